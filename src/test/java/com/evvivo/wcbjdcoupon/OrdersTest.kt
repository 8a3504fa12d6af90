package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.call
import com.evvivo.wcbjdcoupon.StandIn.order
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.activity.OrderModifyAddressActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyinglogisticsActivity
import com.evvivo.wcbjdcoupon.ui.order.fragment.ZiyingOrderListFragment
import com.evvivo.wcbjdcoupon.ui.profile.NewOrderDeatilNewActivity
import com.flyco.tablayout.SlidingTabLayout
import com.evvivo.wcbjdcoupon.ui.dialog.CashDeskPopwindow
import com.lannetia.quwa.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import stubserver.moveOrder
import java.time.Duration

/** My orders from the mine tab: the lists by status, an order's detail and what it offers. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val server = StandIn.server
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var openid: String

    @Before
    fun signedIn() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
        StandIn.signIn()
        openid = server.lastOpenid()
    }

    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    private fun saveAddress(name: String, address: String, default: Boolean) = call("saveAddress", mapOf("name" to name,
        "mobile" to "13800000001", "region_id" to "110105001", "address" to address, "house_number" to "",
        "is_default" to if (default) "1" else "0"))

    private fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }
    }

    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    private fun click(view: View) {
        shadowOf(app).clearNextStartedActivities()
        view.performClick()
    }

    /**
     * The mine tab's own-shop order entry at [entry] (0 待付款, 1 待发货, 2 发货中, 3 待收货, 4 已完成,
     * 5 已取消) and the orders screen it starts.
     */
    private fun myOrders(entry: Int): ActivityController<NewOrderDeatilNewActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        main.findViewById<View>(R.id.myTabLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val entries = main.findViewById<RecyclerView>(R.id.ziyingRrderRecyclerView)
        click(waitFor { entries.findViewHolderForAdapterPosition(entry) }.itemView)
        return open(NewOrderDeatilNewActivity::class.java, started())
    }

    /** The list of the shown tab once it has [count] rows. */
    private fun rows(page: Activity, count: Int): RecyclerView {
        val list = waitFor {
            (page as NewOrderDeatilNewActivity).supportFragmentManager.fragments
                .filterIsInstance<ZiyingOrderListFragment>().firstOrNull { it.isResumed }?.binding?.xrcyOrderList
        }
        waitFor {
            list.takeIf { it.adapter.data.size == count && (count == 0 || it.recyclerView.findViewHolderForAdapterPosition(count - 1) != null) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return list.recyclerView
    }

    private fun row(rows: RecyclerView, position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Taps the order row at [position] and gives its detail page once it shows order [number]. */
    private fun detail(rows: RecyclerView, position: Int, number: String): ActivityController<ZiyingOrderDetailActivity> {
        click(row(rows, position))
        val page = open(ZiyingOrderDetailActivity::class.java, started())
        waitFor { text(page.get().window.decorView, R.id.orderNumberTv).takeIf { it.contains(number) } }
        return page
    }

    private fun status(page: Activity, text: String) =
        waitFor { text(page.window.decorView, R.id.statusTv).takeIf { it == text } }

    /** Answers the confirmation the page asks (the common OK/cancel dialog) with its [button]. */
    private fun confirm(button: Int) {
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(button) }.performClick()
    }

    @Test
    fun theMineTabsToPayEntryListsTheUnpaidOrdersAndAllListsEveryOrder() {
        val paid = order()
        val unpaid = order()
        server.moveOrder(openid, paid, 2)
        val page = myOrders(0).get()
        var rows = rows(page, 1)
        assertTrue(text(row(rows, 0), R.id.tv_order_number).contains(unpaid))
        assertEquals("待付款", text(row(rows, 0), R.id.tv_order_status))

        val tabs = page.findViewById<SlidingTabLayout>(R.id.order_tab_layout)
        (tabs.getTitleView(0).parent as View).performClick()
        rows = rows(page, 2)
        assertTrue(text(row(rows, 0), R.id.tv_order_number).contains(unpaid))
        assertTrue(text(row(rows, 1), R.id.tv_order_number).contains(paid))
        assertEquals("待发货", text(row(rows, 1), R.id.tv_order_status))
        // to 已取消 and back (its page rebuilt): 待付款 lists its order again
        (tabs.getTitleView(tabs.tabCount - 2).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (tabs.getTitleView(1).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(text(row(rows(page, 1), 0), R.id.tv_order_number).contains(unpaid))
    }

    @Test
    fun tappingAnOrderOpensItsDetailWithGoodsAddressAndAmounts() {
        val number = order()
        val rows = rows(myOrders(0).get(), 1)
        val title = text(row(rows, 0), R.id.tv_order_goods_title)
        val page = detail(rows, 0, number).get().window.decorView
        assertEquals("待付款", text(page, R.id.statusTv))
        assertEquals(title, text(page, R.id.goodsTitleTv))
        assertTrue(text(page, R.id.receiptNameTv).contains("张三"))
        assertTrue(text(page, R.id.receiptAddressTv).contains("建国路88号"))
        // 10.90 + 6 freight, less 3% commission on one's own purchase (0.32)
        val prices = page.findViewById<android.view.ViewGroup>(R.id.priceLayout)
        val rowsShown = (0 until prices.childCount).map { text(prices.getChildAt(it), R.id.priceTitleTv) to text(prices.getChildAt(it), R.id.priceValueTv) }
        assertTrue(rowsShown.toString(), rowsShown.contains("商品金额" to "¥10.90"))
        assertTrue(rowsShown.toString(), rowsShown.contains("实付款" to "¥16.58"))
    }

    @Test
    fun cancellingAnUnpaidOrderFromItsDetailCancelsItOnTheServerAndTheListDropsIt() {
        val number = order()
        val list = myOrders(0)
        val calls = server.calls("getZiyingOrderList")
        val detail = detail(rows(list.get(), 1), 0, number)
        detail.get().findViewById<View>(R.id.cancelTv).performClick()
        val asked = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView
        assertEquals("确认取消吗？" to "继续操作", text(asked, R.id.dialog_allbutton_dialog_title) to text(asked, R.id.dialog_allbutton_dialog_cancle))
        confirm(R.id.dialog_allbutton_dialog_cancle) // 继续操作
        waitFor { server.orderStatus(openid, number).takeIf { it == 7 } }
        waitFor { detail.get().isFinishing.takeIf { it } }
        // back on the list: it loads again, without the order
        list.pause().resume()
        waitFor { server.calls("getZiyingOrderList").takeIf { it > calls } }
        rows(list.get(), 0)
    }

    @Test
    fun payingAgainFromTheDetailOpensTheCashDeskAndTheOrderStaysUnpaid() {
        val number = order()
        val detail = detail(rows(myOrders(0).get(), 1), 0, number)
        detail.get().findViewById<View>(R.id.payTv).performClick()
        val desk = waitFor {
            (shadowOf(app).latestPopupWindow as? CashDeskPopwindow)?.takeIf {
                it.isShowing && it.contentView.findViewById<RecyclerView>(R.id.payTypeRv).adapter?.itemCount == 4
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        desk.contentView.findViewById<View>(R.id.payCashBtn).performClick()
        waitFor { (!desk.isShowing).takeIf { it } }
        assertEquals(1, server.orderStatus(openid, number))
    }

    @Test
    fun confirmingReceiptOfAShippedOrderCompletesItAndDeletingItRemovesIt() {
        val number = order()
        server.moveOrder(openid, number, 3, "SF1234567890")
        val detail = detail(rows(myOrders(3).get(), 1), 0, number)
        status(detail.get(), "待收货")
        detail.get().findViewById<View>(R.id.confirmTv).performClick()
        confirm(R.id.dialog_allbutton_dialog_ok) // 确认收货
        waitFor { server.orderStatus(openid, number).takeIf { it == 4 } }
        status(detail.get(), "已完成")
        val delete = detail.get().findViewById<View>(R.id.delTv)
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        confirm(R.id.dialog_allbutton_dialog_ok) // 删除订单
        waitFor { detail.get().isFinishing.takeIf { it } }
        assertNull(server.orderStatus(openid, number))
    }

    @Test
    fun theAddressOfAnUnpaidOrderChangesToAnotherOfTheBook() {
        val number = order()
        saveAddress("李四", "朝阳路1号", false)
        val detail = detail(rows(myOrders(0).get(), 1), 0, number)
        click(detail.get().findViewById(R.id.modifyAddressTv))
        val modify = open(OrderModifyAddressActivity::class.java, started()).get()
        // the order's current address heads the page
        val current = text(modify.window.decorView, R.id.addressTv)
        val book = modify.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { book.takeIf { it.adapter?.itemCount == 2 && it.findViewHolderForAdapterPosition(1) != null } }
        val second = book.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(text(second, R.id.addressTv).contains("朝阳路1号"))
        second.findViewById<View>(R.id.rootLayout).performClick()
        modify.findViewById<View>(R.id.submitTv).performClick()
        val done = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.contentTv) != null } }
        assertTrue(text(done.window!!.decorView, R.id.contentTv).contains("朝阳路1号"))
        done.findViewById<View>(R.id.confirmBtn).performClick()
        assertTrue(modify.isFinishing)
        // back on the detail page, which loads the order again
        detail.pause().resume()
        waitFor { text(detail.get().window.decorView, R.id.receiptAddressTv).takeIf { it.contains("朝阳路1号") } }
        assertTrue(text(detail.get().window.decorView, R.id.receiptNameTv).contains("李四"))
        assertTrue("the page headed the order's address with \"$current\"", current.contains("建国路88号"))
    }

    @Test
    fun changingTheAddressOfAnOrderShippedMeanwhileIsRefusedWithTheServersReason() {
        val number = order()
        val detail = detail(rows(myOrders(0).get(), 1), 0, number)
        server.moveOrder(openid, number, 3, "SF1234567890")
        click(detail.get().findViewById(R.id.modifyAddressTv))
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.contentTv) != null } }
        assertEquals("订单已发货，无法修改收货地址", text(dialog.window!!.decorView, R.id.contentTv))
        assertNull(shadowOf(app).nextStartedActivity)
        // 我知道了 loads the order again: shipped, it offers no address change
        dialog.findViewById<View>(R.id.confirmBtn).performClick()
        status(detail.get(), "待收货")
        assertEquals(View.GONE, detail.get().findViewById<View>(R.id.modifyAddressTv).visibility)
    }

    @Test
    fun aShippedOrderShowsItsTrackingNumberAndOpensItsLogistics() {
        val number = order()
        server.moveOrder(openid, number, 3, "SF1234567890")
        val item = row(rows(myOrders(3).get(), 1), 0)
        assertTrue(text(item, R.id.tv_logistic_info).contains("SF1234567890"))
        click(item.findViewById(R.id.tv_view_logistics))
        val intent = started()
        assertEquals(number, intent.getStringExtra(ZiyinglogisticsActivity.ORDER_NUMBER))
        val logistics = open(ZiyinglogisticsActivity::class.java, intent).get()
        waitFor { text(logistics.window.decorView, R.id.tv_wuliu_list_num).takeIf { it == "SF1234567890" } }
    }

    @Test
    fun theBusinessTabLoadsTheTeamOrdersFromTheServer() {
        val page = myOrders(0).get()
        rows(page, 0)
        val calls = server.calls("getZiyingTeamOrderList")
        val tabs = page.findViewById<SlidingTabLayout>(R.id.order_tab_layout)
        assertEquals("业务订单", tabs.getTitleView(tabs.tabCount - 1).text.toString())
        (tabs.getTitleView(tabs.tabCount - 1).parent as View).performClick()
        waitFor { server.calls("getZiyingTeamOrderList").takeIf { it > calls } }
    }
}
