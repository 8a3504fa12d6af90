/*
 * Decides whether the app runs on an emulator by reading Build properties, probing fixed file
 * paths and scanning running process names, and separately reports debugger attachment and su
 * binaries. isEmulator calls the private checks twice. First an if/else chain logs only the
 * earliest check that hits. Then a short-circuit OR computes the answer, so every positive call
 * repeats at least one check. Only the process scan needs the context; with a null context that
 * scan reports false and the other checks still run. No state is kept between calls, so each call
 * reads the system afresh.
 */
package com.evvivo.wcbjdcoupon.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Debug
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.util.Locale

class EmulatorDetector(private val context: Context?) {
    companion object {
        private const val TAG = "EmulatorDetector"
    }

    /**
     * # 安全思维：联合检测
     * 综合多项检测结果，命中的第一项会记录日志。
     */
    fun isEmulator(): Boolean {
        if (isGenericEmulator()) {
            LogUtils.e("安全-通用模拟器特征检测")
        } else if (isLDPlayer()) {
            LogUtils.e("安全-雷电模拟器特征检测")
        } else if (isNox()) {
            LogUtils.e("安全-夜神模拟器特征检测")
        } else if (isNox()) {
            LogUtils.e("安全-夜神模拟器特征检测")
        } else if (isMUMU()) {
            LogUtils.e("安全-木木模拟器特征检测")
        } else if (isVirtualBox()) {
            LogUtils.e("安全-虚拟机模拟器特征检测")
        }  else if (isGenymotion()) {
            LogUtils.e("安全-Genymotion检测")
        } else if (hasEmulatorFiles()) {
            LogUtils.e("安全-检查模拟器特有文件/ 目录是否存在")
        }  else if (hasEmulatorProcess()) {
            LogUtils.e("安全-检查模拟器特有进程")
        }
        // The result is recomputed here rather than taken from the logging chain above; on a
        // device where nothing matches, all eight checks therefore run twice per call.
        return isGenericEmulator() || isLDPlayer() || isNox() || isMUMU() || isVirtualBox() || isGenymotion() ||
                hasEmulatorFiles() || hasEmulatorProcess()
    }

    /**
     * # 安全思维：通用模拟器检测
     * 检查Build属性中的模拟器特征字符串
     */
    private fun isGenericEmulator(): Boolean {
        // 基础特征检测
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            // Both brand and device must start with the prefix; a device whose brand alone matches
            // falls through to the later tests.
            return true
        }
        // These Build comparisons are case-sensitive, unlike the vendor checks below that
        // lowercase first; for example, a fingerprint starting "Generic" does not match.
        if (Build.FINGERPRINT.startsWith("generic")) {
            return true
        }
        if (Build.FINGERPRINT.startsWith("unknown")) {
            return true
        }
        if (Build.HARDWARE.contains("goldfish")) {
            return true
        }
        if (Build.HARDWARE.contains("ranchu")) {
            return true
        }
        if (Build.MODEL.contains("google_sdk")) {
            return true
        }
        if (Build.MODEL.contains("Emulator")) {
            return true
        }
        if (Build.MODEL.contains("Android SDK built for x86")) {
            return true
        }
        if (Build.MANUFACTURER.contains("Genymotion")) {
            return true
        }
        if (Build.PRODUCT.contains("sdk_google")) {
            return true
        }
        if (Build.PRODUCT.contains("google_sdk")) {
            return true
        }
        if (Build.PRODUCT.contains("sdk")) {
            return true
        }
        if (Build.PRODUCT.contains("sdk_x86")) {
            return true
        }
        if (Build.PRODUCT.contains("vbox86p")) {
            return true
        }
        if (Build.PRODUCT.contains("emulator")) {
            return true
        }

        if (Build.PRODUCT.contains("simulator")) {
            return true
        }
        return false
    }


    /**
     * # 安全思维：雷电模拟器专项检测
     */
    private fun isLDPlayer(): Boolean {
        // 1. 读取Build字段（统一转小写）
        val hardware = Build.HARDWARE.lowercase(Locale.ROOT)
        // Lowercasing with Locale.ROOT, as on the line above, keeps the comparisons independent of
        // the device language, so a locale with a dotless i cannot change the result.
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        val device = Build.DEVICE.lowercase(Locale.ROOT)
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val product = Build.PRODUCT.lowercase(Locale.ROOT)

        // 2. 雷电模拟器特征
        val ldSuspiciousValues = listOf(
            hardware.contains("vbox"),         // VirtualBox特征
            device.contains("vbox"),
            product.contains("vbox"),
            brand == "android",
            manufacturer.contains("lightess"),
            manufacturer.contains("ld"),       // 雷电缩写
            product.contains("ldplayer"),      // 产品名特征
            product.contains("ld_box"),        // 另一种命名
            product.contains("leidian")        // 中文拼音
        )
        // One true entry is enough, but all nine expressions are evaluated when the list is built,
        // before any() looks at them.
        if (ldSuspiciousValues.any { it }) {
            return true
        }
        // 3. CPU架构特征：支持x86且非arm
        val isX86 = Build.SUPPORTED_ABIS.any {
            // An ABI entry counts when it names x86 and not arm; "x86_64" matches, "arm64-v8a"
            // does not, and one matching entry among several supported ABIs suffices.
            it.contains("x86") && !it.contains("arm")
        }
        if (isX86) {
            return true
        }
        return false
    }

    /**
     * # 安全思维：夜神模拟器专项检测
     */
    private fun isNox(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val product = Build.PRODUCT.lowercase(Locale.ROOT)

        return product.contains("nox") ||
                product.contains("bignox") ||
                manufacturer.contains("nox") ||
                manufacturer.contains("bignox") ||
                product.contains("smartgaga")
    }

    /**
     * # 安全思维：MUMU模拟器专项检测
     */
    private fun isMUMU(): Boolean {
        val product = Build.PRODUCT.lowercase(Locale.ROOT)

        return product.contains("mumu") ||
                product.contains("nemu") ||
                product.contains("yueliang")
    }

    /**
     * # 安全思维：虚拟机模拟器检测
     */
    private fun isVirtualBox(): Boolean {
        val hardware = Build.HARDWARE.lowercase(Locale.ROOT)
        val device = Build.DEVICE.lowercase(Locale.ROOT)
        val product = Build.PRODUCT.lowercase(Locale.ROOT)

        // VirtualBox特有标识
        return hardware.contains("vbox") ||
                device.contains("vbox") ||
                product.contains("vbox86p") ||
                product.contains("vbox86tp")
    }

    /**
     * # 安全思维：Genymotion检测
     */
    private fun isGenymotion(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val product = Build.PRODUCT.lowercase(Locale.ROOT)

        return model.contains("genymotion") ||
                manufacturer.contains("genymotion") ||
                product.contains("genymotion")
    }


    /**
     * # 安全思维：检查模拟器特有文件
     * 存在任一文件/目录即判定为模拟器
     */
    private fun hasEmulatorFiles(): Boolean {
        val files = listOf(
            "/dev/qemu_pipe",       // QEMU模拟器
            "/dev/socket/qemud",
            "/dev/socket/genyd",    // Genymotion
            "/mnt/shared",          // 共享目录
            "/mnt/hgfs",
            "/sys/class/tty/tty/console",
        )
        // Paths are tested in list order, and the first one that exists ends the scan.
        for (file in files) {
            if (File(file).exists()) {
                return true
            }
        }
        return false
    }

    /**
     * # 安全思维：检测模拟器进程名
     * 运行中进程名包含特征字符串（忽略大小写）即判定为模拟器
     */
    private fun hasEmulatorProcess(): Boolean {
        // Without a context there is no way to reach ActivityManager, so the scan reports no
        // emulator instead of failing.
        if (context == null) {
            return false
        }

        // 获取ActivityManager
        val activityManager = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?: return false

        // 获取所有运行中的进程
        val runningProcesses = try {
            // An exception here is logged and counted as no emulator; the return inside catch
            // leaves the whole function, not just the try expression.
            activityManager.runningAppProcesses
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get running processes: ${e.message}")
            return false
        }

        // 模拟器相关进程名
        val emulatorProcessNames = listOf(
            "com.android.internal.content",
            "com.google.android.gms",     // 谷歌服务
            "ldzipprovider",              // 雷电
            "ldboxhost",                  // 雷电
            "nox",                        // 夜神
            "MUMU",                       // 木木模拟器
            "genymotion",
            "qemu",
            "金诚模拟器",
            "蓝光模拟器"
        )

        // 检查进程名
        for (processInfo in runningProcesses) {
            // Both sides are lowercased, so the upper-case "MUMU" entry still matches; for
            // example, a process named "com.x.mumu.svc" hits it by substring.
            val processName = processInfo.processName.lowercase(Locale.ROOT)
            for (emulatorName in emulatorProcessNames) {
                if (processName.contains(emulatorName.lowercase(Locale.ROOT))) {
                    Log.d(TAG, "Found emulator process: ${processInfo.processName}")
                    // Only the first matching process is logged, because the scan returns
                    // immediately.
                    return true
                }
            }
        }

        return false
    }

    /**
     * # 安全思维：检测调试器附加
     */
    fun isDebuggerConnected(): Boolean {
        // True while a debugger is attached, and also while the process is still paused waiting
        // for one to attach.
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger()
    }

    /**
     * # 安全思维：检测是否获取root权限
     * 检查常见su路径是否存在
     */
    fun isDeviceRooted(): Boolean {
        val paths = arrayOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/su",
            "/system/bin/.ext/su"
        )

        // Any listed su path that exists counts as rooted; a su binary placed at some other path
        // is not detected.
        for (path in paths) {
            if (File(path).exists()) {
                return true
            }
        }
        return false
    }
}
