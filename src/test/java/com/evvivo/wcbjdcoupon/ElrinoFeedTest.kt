package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.sdk.AdShowListener
import com.elrino.sdk.R
import com.elrino.sdk.feed.MyFeedAdapter
import com.garvevel.sdk.core.ad.feed.AdInteractionListener
import com.garvevel.sdk.core.ad.feed.IFeedAdData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MyFeedAdapter shows each feed ad's media view and relays its events to AdShowListener. */
@RunWith(RobolectricTestRunner::class)
class ElrinoFeedTest {
    /** A loaded feed ad as a network hands it over: a media view, a video state, and the events it fires. */
    private class FeedAd(activity: Activity) : IFeedAdData {
        val view = View(activity)
        var listener: AdInteractionListener? = null
        var playing = false
        override fun render() {}
        override fun getMediaView() = view
        override fun setAdInteractionListener(l: AdInteractionListener) { listener = l }
        override fun isPlaying() = playing
        override fun videoPlay() { playing = true }
        override fun videoPause() { playing = false }
    }

    private val events = mutableListOf<String>()
    private val shows = object : AdShowListener {
        override fun onAdExposure(id: String) { events += "exposure $id" }
        override fun onAdClicked(id: String) { events += "click $id" }
        override fun onAdShowFailed(id: String, message: String) { events += "failed $id $message" }
        override fun onRewardAdPlayStart(id: String) { events += "play $id" }
        override fun onRewardAdPlayEnd(id: String) { events += "end $id" }
        override fun onSkippedAd(id: String) { events += "skip $id" }
    }

    @Test
    fun feedRowsRelayShowClickAndRewardEvents() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ads = listOf(FeedAd(activity), FeedAd(activity))
        val adapter = MyFeedAdapter(ads, activity, shows, "feed-1")
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 1920))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0).findViewById<FrameLayout>(R.id.fl_root)
        assertSame(ads[0].view, row.getChildAt(0))

        val ad = ads[0].listener!!
        ad.onAdExposure(); ad.onVideoStart(); ad.onAdClicked(); ad.onVideoCompleted(); ad.onSkip()
        ad.onVideoError("timeout")
        assertEquals(listOf("exposure feed-1", "play feed-1", "click feed-1", "end feed-1", "skip feed-1",
            "failed feed-1 timeout"), events)

        ads[1].playing = true
        adapter.startVideo(0)
        assertTrue(ads[0].playing)
        assertFalse(ads[1].playing)

        ad.onAdClosed()
        assertEquals(0, row.childCount)
    }
}
