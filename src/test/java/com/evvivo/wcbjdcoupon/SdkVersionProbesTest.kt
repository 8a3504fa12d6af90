package com.evvivo.wcbjdcoupon

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** torrotra's SDK version probes: each asks its ad SDK for its version and logs it under its tag. */
@RunWith(RobolectricTestRunner::class)
class SdkVersionProbesTest {
    private val probes = mapOf("BD" to "code-bd", "BLK" to "code-blk", "FW" to "code-fw", "Hic" to "code-hic",
        "HuiX" to "code-hx", "JD" to "code-jd", "JT" to "code-jt", "JY" to "code-qy", "KS" to "code-ks",
        "KY" to "code-ky", "LMG" to "code-lmg", "QX" to "code-qx", "QuMeng" to "code-qm", "SigMob" to "code-sig",
        "TT" to "code-csj", "TaKu" to "code-tk", "Tencent" to "code-gdt", "WangM" to "code-wm", "ZF" to "code-zf")

    @Test
    fun eachProbeAnswersItsSdksVersionAndLogsIt() {
        for ((name, tag) in probes) {
            val probe = Class.forName("com.torrotra.sdk.ling.ad.codeUtil.${name}Code").getDeclaredConstructor().newInstance()
            // WangMCode names it getVersion
            val ask = probe.javaClass.methods.first { it.name == "getVersionCode" || it.name == "getVersion" }
            val version = ask.invoke(probe) as String
            assertTrue(name, version.isNotEmpty() && !version.contains("null"))
            ShadowLog.clear()
            probe.javaClass.getMethod("printVersionCode").invoke(probe)
            assertEquals(name, listOf("version-$version"), ShadowLog.getLogsForTag(tag).map { it.msg })
        }
        // the wrapped SDKs' own answers come through: FW prefixes its channel, LMG names a fixed one
        assertEquals("ly-2.3.1", com.torrotra.sdk.ling.ad.codeUtil.FWCode().versionCode)
        assertEquals(com.bytedance.sdk.openadsdk.TTAdSdk.getAdManager().sdkVersion, com.torrotra.sdk.ling.ad.codeUtil.TTCode().versionCode)
    }
}
