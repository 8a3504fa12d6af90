package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.CustomNetworkHost
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.activity.SplashActivity
import com.evvivo.wcbjdcoupon.ui.dialog.FirstDialog
import com.evvivo.wcbjdcoupon.utils.AdHelper
import com.evvivo.wcbjdcoupon.utils.RewardAdUtils
import com.lannetia.quwa.R
import com.qumeng.advlib.api.AiClkAdManager
import com.sigmob.windad.WindAds
import com.solvinor.xysdk.adn.gdt.IGdtGmAdapter
import com.solvinor.xysdk.adn.qm.QmGmAdapterImpl
import com.solvinor.xysdk.api.XYAdSdk
import com.solvinor.xysdk.api.XYConfig
import com.solvinor.xysdk.utils.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The GroMore custom networks (xysdk's gdt, qm and sigmob adapters) through the CSJ stand-in's host. */
@RunWith(RobolectricTestRunner::class)
class GroMoreAdaptersTest {
    private val adnPackage = "com.solvinor.xysdk.adn"
    private val config = """{"networks": {
        "qm": {"appId": "qm-app", "init": "$adnPackage.config.QmCustomerConfig"},
        "sigmob": {"appId": "sig-app", "appKey": "k", "init": "$adnPackage.config.SigmobCustomerConfig"}},
      "slots": {
        "g-splash": {"network": "gdt", "class": "$adnPackage.gdt.GdtCustomerSplash", "slotId": "8010", "bidding": 1},
        "g-reward": {"network": "gdt", "class": "$adnPackage.gdt.GdtCustomerReward", "slotId": "8020", "price": 500},
        "g-inter": {"network": "gdt", "class": "$adnPackage.gdt.GdtCustomerInterstitial", "slotId": "8030"},
        "g-full": {"network": "gdt", "class": "$adnPackage.gdt.GdtCustomerFullVideo", "slotId": "8030"},
        "g-banner": {"network": "gdt", "class": "$adnPackage.gdt.GdtCustomerBanner", "slotId": "8010"},
        "g-unknown": {"network": "gdt", "class": "$adnPackage.gdt.GdtCustomerSplash", "slotId": "9999"},
        "q-splash": {"network": "qm", "class": "$adnPackage.qm.QmCustomerSplash", "slotId": "qm-7001"},
        "q-reward": {"network": "qm", "class": "$adnPackage.qm.QmCustomerReward", "slotId": "qm-7002", "bidding": 1},
        "q-inter": {"network": "qm", "class": "$adnPackage.qm.QmCustomerInterstitial", "slotId": "qm-7001"},
        "q-feed": {"network": "qm", "class": "$adnPackage.qm.QmCustomerNative", "slotId": "qm-7001"},
        "q-unknown": {"network": "qm", "class": "$adnPackage.qm.QmCustomerReward", "slotId": "qm-0"},
        "s-splash": {"network": "sigmob", "class": "$adnPackage.sigmob.SigCustomerSplash", "slotId": "sig-5001"},
        "s-reward": {"network": "sigmob", "class": "$adnPackage.sigmob.SigCustomerReward", "slotId": "sig-5002"},
        "s-inter": {"network": "sigmob", "class": "$adnPackage.sigmob.SigCustomerInterstitial", "slotId": "sig-5001"},
        "s-unknown": {"network": "sigmob", "class": "$adnPackage.sigmob.SigCustomerSplash", "slotId": "sig-0"},
        "bad-class": {"network": "gdt", "class": "$adnPackage.gdt.NoSuchLoader", "slotId": "8010"},
        "wrong-kind": {"network": "gdt", "class": "$adnPackage.gdt.GdtCustomerReward", "slotId": "8010"}}}"""

    private val events = mutableListOf<String>()
    private lateinit var activity: Activity
    private lateinit var native: TTAdNative

    @Before
    fun host() {
        CustomNetworkHost.setLocalConfig(config)
        XYAdSdk.getInstance().init(XYConfig.Builder().androidId("test-device").build(RuntimeEnvironment.getApplication()))
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        native = TTAdSdk.getAdManager().createAdNative(activity)
    }

    @After
    fun back() {
        CustomNetworkHost.setLocalConfig(null)
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun tap(root: View, text: String) =
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()

    private fun slot(code: String) = AdSlot.Builder().setCodeId(code).build()

    private fun dialogView(): View = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }

    /** Loads and shows a splash in a container; a tap on the ad is a click, "跳过" skips. */
    private fun splash(code: String, label: String, skip: Boolean): CSJSplashAd {
        var loaded: CSJSplashAd? = null
        native.loadSplashAd(slot(code), object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {}
            override fun onSplashLoadFail(error: CSJAdError) { events += "fail:${error.code}" }
            override fun onSplashRenderSuccess(ad: CSJSplashAd) { loaded = ad }
            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {}
        }, 3500)
        val ad = waitFor { loaded }
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd) { events += "show" }
            override fun onSplashAdClick(ad: CSJSplashAd) { events += "click" }
            override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) { events += "close:$closeType" }
        })
        val container = FrameLayout(activity)
        activity.setContentView(container)
        container.addView(ad.splashView)
        waitFor { events.takeIf { "show" in it } }
        tap(container, label)
        waitFor { events.takeIf { "click" in it } }
        if (skip) tap(container, "跳过")
        waitFor { events.lastOrNull()?.takeIf { it.startsWith("close") } }
        return ad
    }

    /** Loads and shows a reward video; a tap is a click; it rewards and closes after its countdown. */
    private fun reward(code: String, label: String) {
        var loaded: TTRewardVideoAd? = null
        native.loadRewardVideoAd(slot(code), object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) { events += "fail:$code" }
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}
            override fun onRewardVideoCached(ad: TTRewardVideoAd) { loaded = ad }
        })
        val ad = waitFor { loaded }
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() { events += "show" }
            override fun onAdVideoBarClick() { events += "click" }
            override fun onVideoComplete() { events += "complete" }
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) { events += "reward:$isRewardValid" }
            override fun onAdClose() { events += "close" }
        })
        ad.showRewardVideoAd(activity)
        tap(dialogView(), label)
        waitFor { events.lastOrNull()?.takeIf { it == "close" } }
        assertEquals(listOf("show", "click", "complete", "reward:true", "close"), events)
    }

    /** An interstitial or full-screen video: shown, a tap is a click, "×" closes it. */
    private fun fullScreen(code: String, label: String) {
        var loaded: TTFullScreenVideoAd? = null
        native.loadFullScreenVideoAd(slot(code), object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) { events += "fail:$code" }
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) { loaded = ad }
        })
        val ad = waitFor { loaded }
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() { events += "show" }
            override fun onAdVideoBarClick() { events += "click" }
            override fun onAdClose() { events += "close" }
            override fun onVideoComplete() {}
            override fun onSkippedVideo() {}
        })
        ad.showFullScreenVideoAd(activity)
        val view = dialogView()
        tap(view, label)
        tap(view, "×")
        waitFor { events.lastOrNull()?.takeIf { it == "close" } }
        assertEquals(listOf("show", "click", "close"), events)
    }

    /** A banner or feed ad as an express view: shown once placed, a tap is a click, "×" dismisses. */
    private fun express(code: String, label: String, banner: Boolean) {
        var loaded: List<TTNativeExpressAd>? = null
        val listener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) { events += "fail:$code" }
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) { loaded = ads }
        }
        if (banner) native.loadBannerExpressAd(slot(code), listener) else native.loadNativeExpressAd(slot(code), listener)
        val ad = waitFor { loaded }.single()
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) { events += "click" }
            override fun onAdShow(view: View, type: Int) { events += "show" }
            override fun onRenderFail(view: View?, msg: String, code: Int) { events += "renderFail" }
            override fun onRenderSuccess(view: View, width: Float, height: Float) { events += "rendered" }
            override fun onAdDismiss() { events += "dismiss" }
        })
        ad.render()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        container.addView(ad.expressAdView)
        waitFor { events.takeIf { "show" in it } }
        tap(container, label)
        tap(container, "×")
        waitFor { events.lastOrNull()?.takeIf { it == "dismiss" } }
        assertEquals(listOf("rendered", "show", "click", "dismiss"), events)
    }

    private fun splashFails(code: String): String {
        native.loadSplashAd(slot(code), object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) { events += "loaded" }
            override fun onSplashLoadFail(error: CSJAdError) { events += "fail:${error.code}" }
            override fun onSplashRenderSuccess(ad: CSJSplashAd) {}
            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {}
        }, 1000)
        return waitFor { events.lastOrNull() }.also { events.clear() }
    }

    @Test
    fun gdtFillsSplashRewardInterstitialFullVideoAndBannerAndItsBidIsThePrice() {
        val ad = splash("g-splash", "广告 · 优量汇", skip = false)
        assertEquals(listOf("show", "click", "close:3"), events) // closed by its timer after a click-through
        val ecpm = ad.mediationManager.showEcpm
        assertEquals("gdt", ecpm.sdkName)
        assertEquals("8010", ecpm.slotId)
        assertEquals("1800", ecpm.ecpm) // the slot bids, so its network's eCPM is the price
        events.clear()
        reward("g-reward", "广告 · 优量汇")
        events.clear()
        fullScreen("g-inter", "广告 · 优量汇")
        events.clear()
        fullScreen("g-full", "广告 · 优量汇")
        events.clear()
        express("g-banner", "广告 · 优量汇", banner = true)
    }

    @Test
    fun qumengInitsThroughItsConfigAndFillsSplashRewardInterstitialAndFeed() {
        splash("q-splash", "广告 · 趣盟", skip = false)
        assertEquals(listOf("show", "click", "close:3"), events)
        assertNotNull(AiClkAdManager.getInstance().config) // the host ran QmCustomerConfig once
        events.clear()
        reward("q-reward", "广告 · 趣盟")
        events.clear()
        fullScreen("q-inter", "广告 · 趣盟")
        events.clear()
        express("q-feed", "广告 · 趣盟", banner = false)
        assertEquals("fail:${QmGmAdapterImpl.QM_NO_AD}", run { reward("q-unknown"); waitFor { events.lastOrNull() } })
    }

    private fun reward(code: String) {
        events.clear()
        native.loadRewardVideoAd(slot(code), object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) { events += "fail:$code" }
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}
            override fun onRewardVideoCached(ad: TTRewardVideoAd) { events += "loaded" }
        })
    }

    @Test
    fun sigmobInitsWithTheConsolesAppIdAndFillsSplashRewardAndInterstitial() {
        splash("s-splash", "广告 · Sigmob", skip = true)
        assertEquals(listOf("show", "click", "close:1"), events) // Sigmob reports the skip
        // the host ran SigmobCustomerConfig once, with the console's app id
        assertTrue(WindAds.sharedAds().options.appId.startsWith("sig-app"))
        events.clear()
        reward("s-reward", "广告 · Sigmob")
        events.clear()
        fullScreen("s-inter", "广告 · Sigmob")
    }

    @Test
    fun unknownSlotsMissingAdaptersAndWrongClassesEndInTheLoadFailure() {
        // the network's own error reaches the host as its code
        assertEquals("fail:5004", splashFails("g-unknown"))
        assertEquals("fail:600100", splashFails("s-unknown"))
        assertEquals("fail:${CustomNetworkHost.ERROR_NO_ADAPTER}", splashFails("bad-class"))
        assertEquals("fail:${CustomNetworkHost.ERROR_NO_ADAPTER}", splashFails("wrong-kind"))
        // no registered network adapter: the loader reports the failure at once
        val gdt = ServiceLocator.getInstance().getService(IGdtGmAdapter::class.java)
        ServiceLocator.getInstance().register(IGdtGmAdapter::class.java, null)
        try {
            assertEquals("fail:0", splashFails("g-splash"))
        } finally {
            ServiceLocator.getInstance().register(IGdtGmAdapter::class.java, gdt)
        }
    }

    @Test
    fun theLaunchSplashAndATaskRewardVideoAreFilledThroughOwnAdapters() {
        CustomNetworkHost.setLocalConfig(null) // the app's own configuration (assets/gromore_custom_adn.json)
        StandIn.server.sdkAds = true
        AdHelper.setAdData(null)
        FirstDialog.dialog = null
        val launch = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        FirstDialog.dialog?.takeIf { it.isShowing }?.findViewById<View>(R.id.first_ok)?.performClick()
        // splash-001 is the GDT adapter's
        val content = waitFor { launch.findViewById<ViewGroup>(R.id.fl_content)?.takeIf { c -> views(c).any { it is TextView && it.text == "广告 · 优量汇" } } }
        assertNotNull(content)
        waitFor { org.robolectric.Shadows.shadowOf(launch).nextStartedActivity }

        // reward-001 is the Sigmob adapter's: it plays, rewards and the task gets its success
        var outcome: String? = null
        RewardAdUtils.showRewardAd(activity, false, object : RewardAdUtils.AdCallBack {
            override fun onSuccess() { outcome = "success" }
            override fun onCancel() { outcome = "cancel" }
        })
        val video = dialogView()
        assertNotNull(views(video).firstOrNull { it is TextView && it.text == "广告 · Sigmob" })
        assertEquals("success", waitFor { outcome })
    }
}
