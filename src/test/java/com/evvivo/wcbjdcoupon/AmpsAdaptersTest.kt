package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.engine.turbo.core.modules.anim.BaseAnimation
import com.engine.turbo.core.modules.fade.*
import com.engine.turbo.core.modules.scale.*
import com.engine.turbo.core.modules.spin.SpinSlideInLeft
import com.engine.turbo.core.modules.spin.SpinSlideOutRight
import com.engine.turbo.sdk.TurboError
import com.engine.turbo.sdk.tn.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.adscope.amps.AMPSSDK
import xyz.adscope.amps.ad.interstitial.AMPSInterstitialLoadEventListener
import xyz.adscope.amps.ad.nativead.inter.AMPSNativeAdExpressInfo
import xyz.adscope.amps.ad.reward.AMPSRewardVideoLoadEventListener
import xyz.adscope.amps.ad.splash.AMPSSplashLoadEventListener
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters
import xyz.adscope.amps.mediation.AdScopeMediationBaseAd
import xyz.adscope.amps.mediation.ad.interstitial.AdScopeMediationInterstitialAd
import xyz.adscope.amps.mediation.ad.reward.AdScopeMediationRewardVideoAd
import xyz.adscope.amps.mediation.ad.splash.AdScopeMediationSplashAd
import java.time.Duration

/** The AMPS custom adapters (com.engine.turbo) under the AMPS host stand-in, the MK ads and the animations. */
@RunWith(RobolectricTestRunner::class)
class AmpsAdaptersTest {
    private lateinit var activity: Activity
    private val pkg = "com.engine.turbo.sdk.custom"

    /** The network's unit for a slot, as each adapter reads its space id. */
    private fun unit(channel: String, slot: String) = when (channel) {
        "vlion" -> """{\"unit_id\":\"$slot\",\"k\":\"vl-key\"}"""
        "fs" -> """{\"unit_id\":\"$slot\",\"app_id\":\"fs-app\"}"""
        else -> slot
    }

    private val adapters = mapOf(
        "advista" to mapOf("splash" to "advista.AdvistaSplashAdapter", "interstitial" to "advista.AdvistaInterstitialAdapter",
            "reward" to "advista.AdvistaRewardedVideoAdapter"),
        "vlion" to mapOf("splash" to "vlion.VlionSplashAdapter", "interstitial" to "vlion.VlionInterstitialAdapter",
            "reward" to "vlion.VlionRewardAdapter"),
        "fs" to mapOf("splash" to "fs.FsCustomerSplashAdapter", "interstitial" to "fs.FsCustomerInterstitialAdapter",
            "reward" to "fs.FsCustomerRewardAdapter"),
        "mgc" to mapOf("interstitial" to "mg.MgcCustomerInterstitialAdapter"))

    private fun source(channel: String, type: String, slot: String, bidding: Boolean, adapter: String? = null) =
        """{"channel":"$channel","adapter":"${adapter ?: "$pkg." + adapters.getValue(channel).getValue(type)}",""" +
            """"unit":"${unit(channel, slot)}","bidding":$bidding,"price":500}"""

    /** Spaces "<channel>-<type>" for every adapter (splash by waterfall, the others bidding), plus the named extras. */
    private fun start(extra: Map<String, String> = emptyMap()) {
        val spaces = adapters.flatMap { (channel, types) ->
            types.keys.mapIndexed { i, type ->
                "\"$channel-$type\":{\"type\":\"$type\",\"sources\":[${source(channel, type, "90${i}1200", type != "splash")}]}"
            }
        } + extra.map { (k, v) -> "\"$k\":$v" } + "\"native\":{\"type\":\"native\",\"price\":800}"
        val channels = listOf(
            """{"name":"advista","init":"$pkg.advista.AdvistaCommon","appId":"adv-app"}""",
            """{"name":"vlion","init":"$pkg.vlion.VlionCommon","appId":"vl-app","appSecret":"vl-key"}""",
            """{"name":"fs","init":"$pkg.fs.FsCommon","appId":"fs-token","appSecret":"fs-app"}""",
            """{"name":"mgc","init":"$pkg.mg.MgcCommon","appId":"mg-app"}""",
            """{"name":"g","init":"$pkg.g.GCommon","appId":"g-app"}""",
            """{"name":"qy","init":"$pkg.qy.QyCommon","appId":"qy-app"}""")
        AMPSSDK.init(activity, """{"channels":[${channels.joinToString(",")}],"spaces":{${spaces.joinToString(",")}}}""",
            PrivacyUtils.toAMPSPrivacyConfig(null))
        idle()
    }

    @Before
    fun host() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Records the host's callbacks for any ad type. */
    private class Events : AMPSSplashLoadEventListener, AMPSInterstitialLoadEventListener, AMPSRewardVideoLoadEventListener {
        val seen = mutableListOf<String>()
        var error: AMPSError? = null
        override fun onAmpsAdLoaded() { seen += "loaded" }
        override fun onAmpsAdFailed(error: AMPSError) { seen += "failed"; this.error = error }
        override fun onAmpsAdShow() { seen += "show" }
        override fun onAmpsAdClicked() { seen += "click" }
        override fun onAmpsAdDismiss() { seen += "dismiss" }
        override fun onAmpsAdRewardArrived() { seen += "reward" }
    }

    private fun params(space: String) = AMPSRequestParameters.Builder().setSpaceId(space).build()

    private fun load(space: String, type: String, events: Events): AdScopeMediationBaseAd = when (type) {
        "splash" -> AdScopeMediationSplashAd(activity, params(space), events)
        "interstitial" -> AdScopeMediationInterstitialAd(activity, params(space), events)
        else -> AdScopeMediationRewardVideoAd(activity, params(space), events)
    }.also { it.loadAd(); idle() }

    private fun button(v: View, text: String): View? = when {
        v is TextView && v.text == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { button(v.getChildAt(it), text) }
        else -> null
    }

    /** Shows a loaded ad, taps it, lets a video play out and closes it. */
    private fun showAndClose(ad: AdScopeMediationBaseAd) {
        if (ad is AdScopeMediationSplashAd) {
            val container = FrameLayout(activity).also { activity.setContentView(it) }
            ad.show(container)
            idle()
            container.getChildAt(0).performClick()
            idle(3000)
            return
        }
        if (ad is AdScopeMediationRewardVideoAd) ad.show(activity) else (ad as AdScopeMediationInterstitialAd).show(activity)
        idle()
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        content.performClick()
        idle(5000)
        button(content, "×")!!.performClick()
        idle()
    }

    @Test
    fun eachNetworkAdapterLoadsAndShowsThroughTheHost() {
        start()
        for (channel in listOf("advista", "vlion", "fs", "mgc", "g", "qy")) {
            assertEquals(channel, true, AMPSSDK.isChannelInited(channel))
        }
        for ((channel, types) in adapters) for (type in types.keys) {
            val events = Events()
            val ad = load("$channel-$type", type, events)
            assertEquals("$channel $type", listOf("loaded"), events.seen)
            assertEquals(channel, ad.seatId)
            // splash by waterfall at the configured price, the others at their bid (the slot's last four digits)
            assertEquals(if (type == "splash") 500 else 1200, ad.ecpm)
            showAndClose(ad)
            val expected = listOf("loaded", "show", "click") + (if (type == "reward") listOf("reward") else emptyList()) + "dismiss"
            assertEquals("$channel $type", expected, events.seen)
        }
    }

    @Test
    fun mkAdsLoadAndShowThroughAmps() {
        start()
        val seen = mutableListOf<String>()
        val reward = MKRewardAd(activity, "vlion-reward", null, object : RewardAdListener() {
            override fun onAmpsAdLoaded() { seen += "reward loaded" }
            override fun onAmpsAdFailed(error: AMPSError) { seen += "failed $error" }
            override fun onAmpsAdShow() {}
            override fun onAmpsAdClicked() {}
            override fun onAmpsAdDismiss() { seen += "reward closed" }
            override fun onAmpsAdRewardArrived() { seen += "rewarded" }
        })
        reward.loadAd()
        idle()
        assertTrue(reward.isReady)
        assertEquals(1200.0, reward.ecpm, 0.0)
        assertEquals("vlion", reward.seatId)
        reward.show(activity)
        idle(5000)
        button(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "×")!!.performClick()
        idle()
        assertEquals(listOf("reward loaded", "rewarded", "reward closed"), seen)

        val splash = MKSplashAd(activity, "fs-splash", null, object : SplashAdListener() {
            override fun onAmpsAdLoaded() { seen += "splash loaded" }
            override fun onAmpsAdFailed(error: AMPSError) { seen += "failed $error" }
            override fun onAmpsAdShow() { seen += "splash shown" }
            override fun onAmpsAdClicked() {}
            override fun onAmpsAdDismiss() { seen += "splash closed" }
        })
        splash.loadAd()
        idle()
        splash.show(FrameLayout(activity).also { activity.setContentView(it) })
        idle(3000)
        assertEquals(listOf("splash loaded", "splash shown", "splash closed"), seen.drop(3))

        val interstitial = MKInterstitialAd(activity, "mgc-interstitial", object : InterstitialAdListener() {
            override fun onAmpsAdLoaded() { seen += "interstitial loaded" }
            override fun onAmpsAdFailed(error: AMPSError) { seen += "failed $error" }
            override fun onAmpsAdShow() { seen += "interstitial shown" }
            override fun onAmpsAdClicked() {}
            override fun onAmpsAdDismiss() {}
        })
        interstitial.loadAd()
        idle()
        interstitial.show(activity)
        idle()
        assertEquals(listOf("interstitial loaded", "interstitial shown"), seen.drop(6))

        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val native = MKNativeAd(activity, "native", mapOf(TurboConstants.KEY.AD_COUNT to 2), object : NativeAdLoadListener() {
            override fun onAmpsAdFailed(error: AMPSError) { seen += "failed $error" }
        })
        native.loadAd()
        idle()
        assertEquals(2, native.nativeAdInfoList.size)
        assertEquals(800.0, native.ecpm, 0.0)
        native.renderAd(container, object : NativeAdListener() {
            override fun onRenderSuccess(view: View) { container.addView(view) }
            override fun onRenderFail(error: AMPSError) {}
            override fun onAdShow() { seen += "native shown" }
            override fun onAdClicked() { seen += "native clicked" }
            override fun onAdClosed() {}
        })
        idle()
        container.getChildAt(0).performClick()
        assertEquals(listOf("native shown", "native clicked"), seen.drop(8))
    }

    @Test
    fun theHighestBidWinsAndTheWaterfallIsTheFallback() {
        start(mapOf(
            "auction" to """{"type":"reward","sources":[${source("vlion", "reward", "901300", true)},""" +
                "${source("fs", "reward", "902900", true)},${source("advista", "reward", "900700", true)}]}",
            "fallback" to """{"type":"interstitial","sources":[${source("vlion", "interstitial", "none", true)},""" +
                "${source("advista", "interstitial", "904100", false)}]}"))
        val auction = load("auction", "reward", Events())
        assertEquals("fs", auction.seatId)
        assertEquals(2900, auction.ecpm)
        val fallback = load("fallback", "interstitial", Events())
        assertEquals("advista", fallback.seatId)
        assertEquals(500, fallback.ecpm)
    }

    @Test
    fun aLosingBidderAnsweringLastIsDestroyedOnlyAfterItsCallback() {
        // the higher bid comes first; Fission's lower bid, the last answer, ends the auction
        start(mapOf("fs-loses" to """{"type":"reward","sources":[${source("vlion", "reward", "902900", true)},""" +
            "${source("fs", "reward", "901200", true)}]}"))
        val events = Events()
        val auction = load("fs-loses", "reward", events)
        assertEquals(listOf("loaded"), events.seen)
        assertEquals("vlion", auction.seatId)
        assertEquals(2900, auction.ecpm)
    }

    @Test
    fun anUnregisteredAdapterOrUnknownSpaceFailsAndTheNextSourceFills() {
        start(mapOf(
            "missing" to """{"type":"splash","sources":[${source("vlion", "splash", "901200", false, "$pkg.nope.NoAdapter")}]}""",
            "second" to """{"type":"splash","sources":[${source("vlion", "splash", "901200", false, "$pkg.nope.NoAdapter")},""" +
                "${source("advista", "splash", "902200", false)}]}"))
        val missing = Events().also { load("missing", "splash", it) }
        assertEquals("20003", missing.error!!.code)
        val unknown = Events().also { load("no-such-space", "reward", it) }
        assertEquals("20001", unknown.error!!.code)
        assertEquals("advista", load("second", "splash", Events()).seatId)
    }

    @Test
    fun networkErrorsReachTheHostAsTheAdaptersMapThem() {
        start(mapOf(
            "vlion-bad" to """{"type":"splash","sources":[${source("vlion", "splash", "unknown", false)}]}""",
            "advista-bad" to """{"type":"interstitial","sources":[${source("advista", "interstitial", "unknown", false)}]}""",
            "fs-bad" to """{"type":"reward","sources":[${source("fs", "reward", "unknown", false)}]}""",
            "mgc-bad" to """{"type":"interstitial","sources":[${source("mgc", "interstitial", "unknown", false)}]}"""))
        fun code(space: String, type: String) = Events().also { load(space, type, it) }.error!!.code
        assertEquals("10002", code("vlion-bad", "splash"))
        assertEquals("40004", code("advista-bad", "interstitial"))
        // the Fission reward adapter reports every load error as its own adapter-load error
        assertEquals(TurboError.ERROR_AD_ADAPTER_LOAD.errorCode.toString(), code("fs-bad", "reward"))
        assertEquals("2001", code("mgc-bad", "interstitial"))
    }

    @Test
    fun eachAnimationEndsAtItsDocumentedState() {
        val parent = FrameLayout(activity)
        val view = View(activity).apply { setPadding(20, 0, 20, 0) }
        parent.addView(view, FrameLayout.LayoutParams(300, 400).apply { leftMargin = 200; topMargin = 300 })
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1080, 1920)
        // alpha, translationX, translationY, scale, rotation at the end
        val ends = mapOf<BaseAnimation, List<Float>>(
            FadeSlideInBottom() to listOf(1f, 0f, 0f, 1f, 0f), FadeSlideInLeft() to listOf(1f, 0f, 0f, 1f, 0f),
            FadeSlideInRight() to listOf(1f, 0f, 0f, 1f, 0f), FadeSlideInTop() to listOf(1f, 0f, 0f, 1f, 0f),
            FadeSlideOutBottom() to listOf(0f, 0f, 1920f - 300, 1f, 0f), FadeSlideOutLeft() to listOf(0f, -500f, 0f, 1f, 0f),
            FadeSlideOutRight() to listOf(0f, 1080f - 200, 0f, 1f, 0f), FadeSlideOutTop() to listOf(0f, 0f, -700f, 1f, 0f),
            ScaleBounceInBottom() to listOf(1f, 0f, 0f, 1f, 0f), ScaleBounceInLeft() to listOf(1f, 0f, 0f, 1f, 0f),
            ScaleBounceInRight() to listOf(1f, 0f, 0f, 1f, 0f), ScaleBounceInTop() to listOf(1f, 0f, 0f, 1f, 0f),
            ScaleIn() to listOf(1f, 0f, 0f, 1f, 0f), SpinSlideInLeft() to listOf(1f, 0f, 0f, 1f, 0f),
            SpinSlideOutRight() to listOf(0f, 300f, 0f, 1f, 120f))
        for ((animation, end) in ends) {
            animation.start(view)
            idle(BaseAnimation.DURATION + 100)
            val name = animation.javaClass.simpleName
            assertEquals(name, end, listOf(view.alpha, view.translationX, view.translationY, view.scaleX, view.rotation))
        }
    }
}
