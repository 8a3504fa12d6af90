package com.evvivo.wcbjdcoupon

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evvivo.wcbjdcoupon.StandIn.call
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.LogisticsNoSignBean
import com.evvivo.wcbjdcoupon.ui.activity.FeedBackListActivity
import com.evvivo.wcbjdcoupon.ui.dialog.LogisticsDialog
import com.evvivo.wcbjdcoupon.ui.fragment.LogisticsDialogFragment
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyinglogisticsActivity
import com.evvivo.wcbjdcoupon.ui.profile.SettingActivity
import com.evvivo.wcbjdcoupon.ui.ziying.AddressListActivity
import com.lannetia.quwa.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.moveOrder

/** The main screen's mine tab, logged out and logged in. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null
    private var traces: ActivityController<ZiyinglogisticsActivity>? = null

    @Before
    fun keyed() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
    }

    @After
    fun closeScreens() {
        main?.destroy()
        traces?.destroy()
    }

    private fun mineTab(): MainActivity {
        shadowOf(app).clearNextStartedActivities()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        activity.findViewById<View>(R.id.myTabLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun started(): String = waitFor { shadowOf(app).nextStartedActivity }.component!!.className

    @Test
    fun loggedOutTheMineTabLeadsToTheLoginScreen() {
        mineTab()
        assertEquals(ChooseLoginRegActivity::class.java.name, started())
        // the tab's refused requests log out in their turn (clearing the cache): not in the next test
        StandIn.settle()
    }

    @Test
    fun loggedInTheMineTabShowsTheUserSalesOrdersAndBannersAndOpensItsEntries() {
        StandIn.signIn()
        val tab = mineTab()
        val name = StandIn.server.userByOpenid(StandIn.server.lastOpenid()).username
        waitFor { tab.findViewById<TextView>(R.id.myNickNameTv).text.toString().takeIf { it == name } }
        assertEquals("0.00", tab.findViewById<TextView>(R.id.todayMoneyTv).text.toString())
        assertEquals("已消费0.00元", tab.findViewById<TextView>(R.id.vipLevelMoney).text.toString())
        assertEquals(7, tab.findViewById<RecyclerView>(R.id.ziyingRrderRecyclerView).adapter!!.itemCount)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.profile_banner).visibility)
        // a new user has no safe code yet: the settings entry carries the red dot
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.profileSettingRedTv).visibility)

        for ((entry, screen) in listOf(R.id.shezhiLayout to SettingActivity::class.java,
                R.id.tousujianyiLayout to FeedBackListActivity::class.java,
                R.id.shouhuodizhiLayout to AddressListActivity::class.java)) {
            shadowOf(app).clearNextStartedActivities()
            tab.findViewById<View>(entry).performClick()
            assertEquals(screen.name, started())
        }
    }

    @Test
    fun theParcelsNotSignedForPopUpOnTheMineTabAndTheLastOpensItsTrace() {
        // the seed user has two orders shipped and not yet received
        StandIn.seedSignIn()
        val tab = mineTab()
        // among the dialogs the tab shows (its requests' progress dialogs come and go)
        val pages = waitFor { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<ViewPager2>(R.id.viewpager) } }
        val parcels = (pages.adapter as LogisticsDialog.MyViewPagerAdapter).list.map { it as LogisticsDialogFragment }
        assertEquals(2, parcels.size)
        waitFor { parcels[0].view }.findViewById<View>(R.id.lookLogiticsTv).performClick() // 查看下一个
        shadowOf(Looper.getMainLooper()).idle()
        val last = waitFor { parcels[1].view }
        assertEquals("派送中", last.findViewById<TextView>(R.id.logiticsStatusTv).text.toString())
        shadowOf(app).clearNextStartedActivities()
        last.findViewById<View>(R.id.lookLogiticsTv).performClick() // 查看物流
        val started = waitFor { shadowOf(app).nextStartedActivity }
        val trace = Robolectric.buildActivity(ZiyinglogisticsActivity::class.java, started).setup().also { traces = it }.get()
        // shipped, in transit, out for delivery: not signed for
        waitFor { trace.findViewById<LinearLayout>(R.id.ll_wuliu_list).takeIf { it.childCount == 3 } }
    }

    @Test
    fun anOrderIsAParcelOnlyWhileShippedAndNotReceived() {
        StandIn.signIn()
        val openid = StandIn.server.lastOpenid()
        val number = StandIn.order()
        fun parcels() = (call("getLogisticsNoSign", emptyMap()) as LogisticsNoSignBean).list.map { it.order_number }
        StandIn.server.moveOrder(openid, number, 2)
        assertEquals(emptyList<String>(), parcels())
        StandIn.server.moveOrder(openid, number, 3, "SF1234567890")
        assertEquals(listOf(number), parcels())
        call("operationOrder", mapOf("order_number" to number, "status" to "4"))
        assertEquals(emptyList<String>(), parcels())
    }
}
