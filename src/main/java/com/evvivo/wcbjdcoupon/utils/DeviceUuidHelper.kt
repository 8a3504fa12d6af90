/*
 * Keeps a device identifier in a hidden file in the app's external files directory, falling back
 * to internal files. Calls return the stored value when it is present and non-empty, and otherwise
 * generate a new one and save it.
 */
package com.evvivo.wcbjdcoupon.utils

import android.content.Context
import java.io.File

class DeviceUuidHelper {
    private val FILE_NAME = ".quwayouxuan_device_info" // 以点开头，表示隐藏文件

    public  fun getPersistentUUID(context: Context): String {
        val uuidFile = getUuidFile(context)
        if (uuidFile.exists()) {
            try {
                val storedUUID = uuidFile.readText().trim()
                if (storedUUID.isNotEmpty()) {
                    return storedUUID
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val newUUID = MyUtils.getUuid()
        try {
            uuidFile.parentFile?.mkdirs()
            // A failed write is only logged, so the new value is still returned but a later call
            // may generate a different one.
            uuidFile.writeText(newUUID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newUUID
    }

    private fun getUuidFile(context: Context): File {
        // 存储在外部应用专属目录
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return File(dir, FILE_NAME)
    }
}
