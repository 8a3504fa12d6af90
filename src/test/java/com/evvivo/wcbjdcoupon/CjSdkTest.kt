package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lannetia.quwa.R
import com.torrotra.sdk.ling.CJShortVideo
import com.torrotra.sdk.ling.CJVideoContent
import com.torrotra.sdk.ling.CJVideoEnhance
import com.torrotra.sdk.ling.ad.KSSDK
import com.torrotra.sdk.ling.content.videoContent.CJVideoContentActivity
import com.torrotra.sdk.ling.listener.CJRewardListener
import com.torrotra.sdk.ling.listener.CJShortVideoListener
import com.torrotra.sdk.ling.listener.CJVideoContentListener
import com.torrotra.sdk.ling.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The CJ SDK: its short-video page, video content from the stand-in server, the rewarded content page and supply downloads. */
@RunWith(RobolectricTestRunner::class)
class CjSdkTest {
    private class Content : CJVideoContentListener {
        var page: Fragment? = null
        var error: String? = null
        override fun onLoad(fragment: Fragment) { page = fragment }
        override fun onError(code: String, msg: String) { error = "$code $msg" }
    }

    @Before
    fun server() {
        StandIn.server
        Common.appKey = "cj-app-test"
    }

    @Test
    fun shortVideoFragmentShows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var shown = 0
        val fragment = CJShortVideo().getFragment(activity, "cj-short-001", object : CJShortVideoListener {
            override fun onShow() { shown++ }
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.requireView().isShown)
        assertEquals("cj-short-001", fragment.requireView().findViewById<TextView>(R.id.cj_short_video_pos).text.toString())
        assertEquals(1, shown)
    }

    @Test
    fun videoContentComesFromTheServer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = Content()
        CJVideoContent().loadVideoContent(activity, "cj-video-001", content)
        val page = StandIn.waitFor { content.page } as KSSDK.ContentPage
        assertEquals("5012000001", page.requireArguments().getString("posId"))

        // an empty answer (a position with no platforms) and a refused request (no app key)
        val empty = Content()
        CJVideoContent().loadVideoContent(activity, "cj-unknown", empty)
        assertTrue(StandIn.waitFor { empty.error }.startsWith("CJ-10003 "))
        Common.appKey = ""
        val refused = Content()
        CJVideoContent().loadVideoContent(activity, "cj-video-002", refused)
        assertEquals("CJ-0 appKey不能为空", StandIn.waitFor { refused.error })
    }

    @Test
    fun videoEnhancePageReportsTheReward() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rewards = mutableListOf<String>()
        CJVideoEnhance().setVideoContentId("cj-video-001").setRewardId("reward-7").setRewardCount(1).setRewardTime(15)
            .showPage(host, object : CJRewardListener {
                override fun onReward(rewardId: String, rewardCountNow: Int) { rewards += "$rewardId $rewardCountNow" }
            })
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CJVideoContentActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(CJVideoContentActivity::class.java, intent).setup().get()
        StandIn.waitFor { page.supportFragmentManager.findFragmentById(R.id.cj_content) }
        assertTrue(rewards.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(listOf("reward-7 1"), rewards)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(1, rewards.size)
    }

    /** A supply package downloads from the stand-in server, and a failed request reports an error. */
    @Test
    fun supplyDownloadsItsPackageAndReportsAFailedOne() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val url = StandIn.server.baseUrl() + "cj/supply/demo.apk"
        val events = java.util.concurrent.CopyOnWriteArrayList<String>()
        val listener = object : com.torrotra.sdk.ling.ad.supply.DownListener {
            override fun onError() { events += "error" }
            override fun onProgress(progress: Int) { events += "progress" }
            override fun onSuccess() { events += "done" }
        }
        com.torrotra.sdk.ling.ad.supply.SupplyUtil.downloadFile(app, url, "demo", listener)
        StandIn.waitFor { events.takeIf { "done" in it || "error" in it } }
        assertEquals("done", events.last())
        assertTrue(events.contains("progress"))
        assertTrue(com.torrotra.sdk.ling.ad.supply.SupplyUtil.isDownFinish(app, "demo", url))

        events.clear()
        // nothing answers on port 1
        com.torrotra.sdk.ling.ad.supply.SupplyUtil.downloadFile(app, "http://127.0.0.1:1/demo.apk", "other", listener)
        StandIn.waitFor { events.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("error"), events)

        events.clear()
        // an error answer is no package
        com.torrotra.sdk.ling.ad.supply.SupplyUtil.downloadFile(app, StandIn.server.baseUrl() + "cj/supply/", "missing", listener)
        StandIn.waitFor { events.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("error"), events)
    }
}
