package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.TaskListBean
import com.evvivo.wcbjdcoupon.ui.activity.PointsExchangeCouponActivity
import com.evvivo.wcbjdcoupon.ui.fragment.TaskFragment
import com.evvivo.wcbjdcoupon.ui.ziying.JiFenShangChengActivity
import com.evvivo.wcbjdcoupon.utils.AdHelper
import com.gartenor.adsdklibrary.ui.CustomAdDialog
import com.lannetia.quwa.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen's tasks tab: the task list, daily sign-in, reward videos and the points mall. */
@RunWith(RobolectricTestRunner::class)
class TaskTabTest {
    private val server = StandIn.server
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        WcbApplication.mWxApi = null
        AdHelper.setAdData(null)
        server.sdkAds = true
        StandIn.keyed()
        StandIn.signIn()
    }

    @After
    fun closeScreens() {
        server.sdkAds = true
        server.rewardCode = "reward-001"
        opened.forEach { it.destroy() }
    }

    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().also { opened += it }.get()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The tasks tab once its daily tasks are in. */
    private fun tasksTab(): MainActivity {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.quzhuanfenTabLayout).performClick()
        waitFor { main.findViewById<RecyclerView>(R.id.dayRecyclerView)?.takeIf { it.adapter!!.itemCount == 3 } }
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun tapTask(main: MainActivity, position: Int) =
        main.findViewById<RecyclerView>(R.id.dayRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun taskStatus(main: MainActivity, position: Int) =
        main.findViewById<RecyclerView>(R.id.dayRecyclerView).findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<TextView>(R.id.taskStatusTv).text.toString()

    /** The reward dialog the tab shows after a claim, with the points it names. */
    private fun rewardDialog(points: Int): Dialog = waitFor {
        ShadowDialog.getLatestDialog()?.takeIf {
            it.isShowing && it.findViewById<TextView>(R.id.taskSuccessDrawTv)?.text?.toString() == "$points"
        }
    }

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    @Test
    fun theTasksTabShowsTheSeckillGoodsAndTasksAndPullToRefreshReloads() {
        val main = tasksTab()
        // the seckill goods come in their own answer
        waitFor { main.findViewById<RecyclerView>(R.id.skillRecyclerView).adapter?.takeIf { it.itemCount == 4 } }
        assertEquals(1, main.findViewById<RecyclerView>(R.id.newRecyclerView).adapter!!.itemCount)
        assertEquals("签到", taskStatus(main, 0))
        val before = server.calls("getTasklistTest")
        main.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitFor { (server.calls("getTasklistTest") > before).takeIf { it } }
    }

    @Test
    fun signingInAsksForTheCaptchaOnceThenRewardsAndASecondSignInIsRefused() {
        val main = tasksTab()
        val signTask = (main.findViewById<RecyclerView>(R.id.dayRecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>)
            .data[0] as TaskListBean.TasklistDTO.DayDTO
        tapTask(main, 0)
        // a device the server has not seen gets the captcha (10103); passing it signs in
        val captcha = waitFor { ShadowDialog.getLatestDialog()?.takeIf { d -> views(d.window!!.decorView).any { it is Button && it.text == "点击验证" } } }
        views(captcha.window!!.decorView).first { it is Button && it.text == "点击验证" }.performClick()
        rewardDialog(10)
        assertEquals(10, server.points(server.lastOpenid()))
        waitFor { taskStatus(main, 0).takeIf { it == "已签到" } }

        // the same claim again that day is refused with the server's message
        val tab = main.supportFragmentManager.findFragmentByTag("tab" + MainActivity.TAB_TASK) as TaskFragment
        tab.signIn(signTask, null, null, null)
        toast("今天已经签到过了")
        assertEquals(10, server.points(server.lastOpenid()))
    }

    @Test
    fun aRewardVideoPlaysThroughTheAdSdkAndItsRewardIsRecorded() {
        val main = tasksTab()
        tapTask(main, 1)
        // the stand-in video counts down, reports the reward and closes; the tab then claims it
        rewardDialog(5)
        assertEquals(5, server.points(server.lastOpenid()))
        // the next video waits for its cooldown
        waitFor { taskStatus(main, 1).takeIf { it.matches(Regex("\\d\\d:\\d\\d")) } }
    }

    @Test
    fun aRewardCodeWithNoFillFallsBackToTheRetryCode() {
        server.rewardCode = "reward-000"
        tapTask(tasksTab(), 1)
        // the retry code's video plays and rewards by itself (the own image ad would wait for a tap)
        rewardDialog(5)
    }

    @Test
    fun withSdkAdsOffTheAppsOwnImageAdShowsInsteadAndATapEarnsTheReward() {
        server.sdkAds = false
        val asked = server.calls("setUserADstatus")
        val main = tasksTab()
        tapTask(main, 1)
        val ad = waitFor { main.fragmentManager.findFragmentByTag(CustomAdDialog.TAG) as CustomAdDialog? }
        shadowOf(Looper.getMainLooper()).idle()
        ad.dialog!!.findViewById<View>(R.id.custom_ad_image).performClick()
        rewardDialog(5)
        assertEquals(asked + 1, server.calls("setUserADstatus"))
    }

    @Test
    fun thePointsMallPagesAndAnExchangeTakesThePointsButTooFewAreRefused() {
        val main = tasksTab()
        main.findViewById<View>(R.id.pointShoppingTv).performClick()
        assertEquals(JiFenShangChengActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val mall = open(JiFenShangChengActivity::class.java)
        val list = waitFor { mall.findViewById<RecyclerView>(R.id.homegoodsTabRV)?.takeIf { it.adapter!!.itemCount == 20 } }
        val scroll = mall.findViewById<NestedScrollView>(R.id.homegoodsTabScrollView)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        waitFor { list.takeIf { it.adapter!!.itemCount == 40 } }

        // the first goods is the 10-point coupon: a new user has no points
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PointsExchangeCouponActivity::class.java.name, intent.component!!.className)
        fun coupon(): PointsExchangeCouponActivity {
            val page = Robolectric.buildActivity(PointsExchangeCouponActivity::class.java, intent).setup().also { opened += it }.get()
            waitFor { page.findViewById<TextView>(R.id.titleTv).text.toString().takeIf { it == "1元无门槛券" } }
            return page
        }
        val page = coupon()
        val exchanges = server.calls("exchangeVirtualProduct")
        page.findViewById<View>(R.id.pointExchangeTv).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { d -> texts(d.window!!.decorView).any { it.contains("积分不足") } } }
        assertEquals(exchanges, server.calls("exchangeVirtualProduct"))

        // ten points from the daily sign-in buy it
        server.addPoints(server.lastOpenid(), 10)
        val again = coupon()
        again.findViewById<View>(R.id.pointExchangeTv).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { d -> texts(d.window!!.decorView).any { it.contains("换购成功") } } }
        assertEquals(0, server.points(server.lastOpenid()))
    }
}
