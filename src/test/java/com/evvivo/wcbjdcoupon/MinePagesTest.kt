package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.call
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.activity.MyCollectedZiyingGoodsActivity
import com.evvivo.wcbjdcoupon.ui.activity.ThirdPlatformDeatilActivity
import com.evvivo.wcbjdcoupon.ui.adapter.BrowseRecordAdapter
import com.evvivo.wcbjdcoupon.ui.profile.BrowseRecordActivity
import com.evvivo.wcbjdcoupon.ui.profile.NewMessageActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview
import com.flyco.tablayout.CommonTabLayout
import com.lannetia.quwa.R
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
import java.time.LocalDate

/** The mine tab's pages: another platform's orders, favourites, browse record, messages. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun keyed() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
    }

    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    /** Logs the seed user in by phone (the only user with other platforms' orders and an old record). */
    private fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        main.findViewById<View>(R.id.myTabLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Clicks [view]: the [type] screen it starts. */
    private fun <T : Activity> started(view: View, type: Class<T>): Intent {
        shadowOf(app).clearNextStartedActivities()
        view.performClick()
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** Clicks [view] and opens the [type] screen it starts. */
    private fun <T : Activity> open(view: View, type: Class<T>): T =
        Robolectric.buildActivity(type, started(view, type)).setup().also { opened += it }.get()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The day heading of each row of the browse record (null: none), each row bound as the list binds it. */
    private fun headings(list: RecyclerView): List<String?> {
        val adapter = list.adapter as BrowseRecordAdapter
        return (0 until adapter.itemCount).map {
            val heading = adapter.createViewHolder(list, 0).also { holder -> adapter.bindViewHolder(holder, it) }
                .itemView.findViewById<TextView>(R.id.tv_browse_day)
            heading.text.toString().takeIf { heading.visibility == View.VISIBLE }
        }
    }

    private fun browseList(page: Activity, count: Int) =
        waitFor { page.findViewById<RecyclerView>(R.id.browse_record_rv).takeIf { it.adapter!!.itemCount == count } }

    @Test
    fun aPlatformsOrdersOpenFromTheMineTabOnTheStatusPicked() {
        StandIn.seedSignIn()
        // the seed user is a shop manager: the mine tab shows the other platforms' orders
        val tab = mineTab()
        tab.findViewById<View>(R.id.orderJDTv).performClick()
        val statuses = tab.findViewById<RecyclerView>(R.id.orderRecyclerView)
        // the entries 已付款, 已完成, 已结算, 无效
        val page = open(waitFor { statuses.findViewHolderForAdapterPosition(1) }.itemView, ThirdPlatformDeatilActivity::class.java)
        // tabs 全部, 已付款, 已完成, 已结算, 无效
        assertEquals(2, page.findViewById<CommonTabLayout>(R.id.type_tab_layout).currentTab)
        val orders = waitFor { page.findViewById<Xrecyclview>(R.id.recyclerview).takeIf { it.adapter.data.size == 1 } }
        shadowOf(Looper.getMainLooper()).idle()
        val row = orders.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("已完成", text(row, R.id.tv_order_status))
        assertEquals("京东", text(row, R.id.tv_order_platform))
        assertEquals("保温杯 500ml", text(row, R.id.tv_goods_name))
    }

    @Test
    fun favouritesListWhatTheProductPageCollectedTheLastFirstAndARowOpensItsGoods() {
        StandIn.signIn()
        val tab = mineTab()
        val none = open(tab.findViewById(R.id.wodeshoucangLayout), MyCollectedZiyingGoodsActivity::class.java)
        waitFor { none.findViewById<View>(R.id.emptyLayout).takeIf { it.visibility == View.VISIBLE } }

        for (goods in listOf("P00002", "P00005")) call("postCollect", mapOf("productNum" to goods, "type" to "0"))
        val page = open(tab.findViewById(R.id.wodeshoucangLayout), MyCollectedZiyingGoodsActivity::class.java)
        val list = waitFor { page.findViewById<RecyclerView>(R.id.mycollectedGoodsRV).takeIf { it.adapter!!.itemCount == 2 } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.findViewById<View>(R.id.emptyLayout).visibility)
        val product = started(list.findViewHolderForAdapterPosition(0)!!.itemView, ZiyingGoodsDetailActivity::class.java)
        assertEquals("P00005", product.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))
    }

    @Test
    fun theBrowseRecordGroupsTheViewedGoodsByDayAndTheCalendarShowsOneDay() {
        // the seed user viewed two goods today, two yesterday, one three days ago; no test views goods as them
        StandIn.seedSignIn()
        val page = open(mineTab().findViewById(R.id.wodezujiLayout), BrowseRecordActivity::class.java)
        val today = LocalDate.now()
        assertEquals(listOf(today, null, today.minusDays(1), null, today.minusDays(3)).map { it?.toString() }, headings(browseList(page, 5)))

        page.findViewById<View>(R.id.common_title_browase_record_calendar).performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // the picker opens on today: confirm it
        val confirm = ArrayList<View>().also { picker.window!!.decorView.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single()
        confirm.performClick()
        assertEquals(listOf(today.toString(), null), headings(browseList(page, 2)))
    }

    @Test
    fun clearingTheBrowseRecordEmptiesItAndItStaysEmptyOnReopening() {
        StandIn.signIn()
        call("getProductDetail", mapOf("productNum" to "P00003")) // the product page's load is a view
        val tab = mineTab()
        val page = open(tab.findViewById(R.id.wodezujiLayout), BrowseRecordActivity::class.java)
        browseList(page, 1)
        page.findViewById<View>(R.id.common_title_browase_record_clear).performClick()
        browseList(page, 0)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.browse_record_empty).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.common_title_ll_reload).visibility)

        val again = open(tab.findViewById(R.id.wodezujiLayout), BrowseRecordActivity::class.java)
        waitFor { again.findViewById<View>(R.id.browse_record_empty).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(0, again.findViewById<RecyclerView>(R.id.browse_record_rv).adapter!!.itemCount)
    }

    @Test
    fun aDaySplitByAPageBreakKeepsOneHeading() {
        StandIn.signIn()
        for (n in 1..11) call("getProductDetail", mapOf("productNum" to "P%05d".format(n)))
        val page = open(mineTab().findViewById(R.id.wodezujiLayout), BrowseRecordActivity::class.java)
        val list = browseList(page, 10)
        list.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idle()
        // a finger pulling the end of the list up loads the next page
        val downTime = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_UP to 100f)) {
            page.findViewById<View>(R.id.browse_record_refresh).dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, action, 50f, y, 0))
        }
        assertEquals(listOf(LocalDate.now().toString()), headings(browseList(page, 11)).filterNotNull())
    }

    @Test
    fun messagesAreWhatTheServersEventsMadeTheNewestFirst() {
        StandIn.signIn()
        val tab = mineTab()
        val none = open(tab.findViewById(R.id.myMsgTopLayout), NewMessageActivity::class.java)
        waitFor { none.findViewById<View>(R.id.fg_message_no_result_tip).takeIf { it.visibility == View.VISIBLE } }

        // an order placed, then cancelled
        val number = StandIn.order(commissionDeductionType = "2")
        call("operationOrder", mapOf("order_number" to number, "status" to "2"))

        val page = open(tab.findViewById(R.id.myMsgTopLayout), NewMessageActivity::class.java)
        val list = waitFor { page.findViewById<ListView>(R.id.aty_message_list_lv).takeIf { it.adapter.count == 2 } }
        val newest = list.adapter.getView(0, null, list)
        assertEquals("订单${number}已取消", text(newest, R.id.tv_message_content))
        assertTrue(text(list.adapter.getView(1, null, list), R.id.tv_message_content).startsWith("订单${number}已提交"))
        assertEquals(View.GONE, page.findViewById<View>(R.id.fg_message_no_result_tip).visibility)
    }
}
