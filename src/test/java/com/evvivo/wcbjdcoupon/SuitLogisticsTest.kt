package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.order
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.activity.OrderSearchResultActivity
import com.evvivo.wcbjdcoupon.ui.activity.ZiYingGroupConfirmOrderActivity
import com.evvivo.wcbjdcoupon.ui.dialog.CashDeskPopwindow
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyinglogisticsActivity
import com.evvivo.wcbjdcoupon.ui.order.fragment.ZiyingOrderListFragment
import com.evvivo.wcbjdcoupon.ui.profile.NewOrderDeatilNewActivity
import com.evvivo.wcbjdcoupon.ui.ziying.JiFenShangChengActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingConfirmOrderActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ZiyingGoodsDetailFragment
import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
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
import org.robolectric.shadows.ShadowToast
import stubserver.moveOrder

/** Buying a suit again, an order's logistics, a goods' orders and a points goods. */
@RunWith(RobolectricTestRunner::class)
class SuitLogisticsTest {
    private val server = StandIn.server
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

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A new WeChat user with an address and an unpaid order of one productNum-1; its number. */

    private fun cashDesk(): CashDeskPopwindow = waitFor {
        (shadowOf(app).latestPopupWindow as? CashDeskPopwindow)?.takeIf { it.isShowing }
    }

    /** Picks the first SKU of the product in the SKU dialog just opened. */
    private fun pickSku() {
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.skuRecyclerView) != null } }
        idle()
        dialog.findViewById<RecyclerView>(R.id.skuRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.skuConfirmBtn).performClick()
    }

    @Test
    fun theSeedUsersFinishedSuitIsBoughtAgainWithASkuForEachGoods() {
        StandIn.seedSignIn()

        val orders = open(NewOrderDeatilNewActivity::class.java, Intent(app, NewOrderDeatilNewActivity::class.java)
            .putExtra(NewOrderDeatilNewActivity.ORDER_STATUS, OrderHelper.OrderStatus.COMPLETED))
        val rows = waitFor {
            orders.supportFragmentManager.fragments.filterIsInstance<ZiyingOrderListFragment>().firstOrNull { it.isResumed }
                ?.binding?.xrcyOrderList?.takeIf { it.adapter.data.isNotEmpty() }?.recyclerView
                ?.takeIf { it.findViewHolderForAdapterPosition(0) != null }
        }
        shadowOf(app).clearNextStartedActivities()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bugAgainTv).performClick()
        val page = open(ZiYingGroupConfirmOrderActivity::class.java, started())
        val suit = page.findViewById<RecyclerView>(R.id.suitRv)
        waitFor { suit.takeIf { it.adapter!!.itemCount == 3 && it.findViewHolderForAdapterPosition(2) != null } }

        // the first goods' gift
        suit.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.giftLayout).performClick()
        val gifts = ShadowDialog.getLatestDialog()
        assertEquals("共1款赠品", text(gifts.window!!.decorView, R.id.goodsCountDialogTv))
        gifts.dismiss()

        for (row in 0..2) {
            suit.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.suitselectTv).performClick()
            pickSku()
            idle()
        }
        assertEquals("经典;标准装", text(suit.findViewHolderForAdapterPosition(0)!!.itemView, R.id.suitSkuTv))
        // P00001-1 10.90 + P00005-1 14.90 + P00009-1 18.90 = 44.70, free delivery, less 3% commission (1.34)
        waitFor { text(page.window.decorView, R.id.payMoneyTv).takeIf { it.contains("43.36") } }
        page.findViewById<View>(R.id.submitOrderBtn).performClick()
        // a new unpaid order of the seed user (openid "seed")
        assertEquals(1, server.orderStatus("seed", cashDesk().mOrderNumber))
    }

    @Test
    fun aSuitWithAGoodsWithoutItsSkuIsRefused() {
        StandIn.signIn()
        val page = open(ZiYingGroupConfirmOrderActivity::class.java, Intent(app, ZiYingGroupConfirmOrderActivity::class.java)
            .putExtra(ZiYingGroupConfirmOrderActivity.SUIT_ID, "S1"))
        val suit = page.findViewById<RecyclerView>(R.id.suitRv)
        waitFor { suit.takeIf { it.findViewHolderForAdapterPosition(2) != null } }
        suit.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.suitselectTv).performClick()
        pickSku()
        val created = server.calls("createSuitOrder")
        page.findViewById<View>(R.id.submitOrderBtn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "还有2件商品未选择规格" } }
        assertEquals(created, server.calls("createSuitOrder"))
    }

    /** The logistics page of an order once it has drawn its trace of [rows] entries. */
    private fun logistics(intent: Intent, rows: Int): ZiyinglogisticsActivity {
        val page = open(ZiyinglogisticsActivity::class.java, intent)
        waitFor { page.findViewById<LinearLayout>(R.id.ll_wuliu_list).takeIf { it.childCount == rows } }
        return page
    }

    @Test
    fun aShippedOrdersDetailOpensItsTrackingNewestFirst() {
        StandIn.signIn()
        val number = order()
        server.moveOrder(server.lastOpenid(), number, 3, "SF1234567890")
        val detail = open(ZiyingOrderDetailActivity::class.java, Intent(app, ZiyingOrderDetailActivity::class.java)
            .putExtra(ZiyingOrderDetailActivity.ORDER_NUMBER, number))
        waitFor { text(detail.window.decorView, R.id.statusTv).takeIf { it == "待收货" } }
        shadowOf(app).clearNextStartedActivities()
        detail.findViewById<View>(R.id.logisticsTv).performClick()
        val page = logistics(started(), 3).window.decorView
        assertEquals("顺丰速运", text(page, R.id.tv_wuliu_list_name))
        assertEquals("SF1234567890", text(page, R.id.tv_wuliu_list_num))
        assertEquals("物流状态：派送中", text(page, R.id.tv_wuliu_status))
        val newest = page.findViewById<LinearLayout>(R.id.ll_wuliu_list).getChildAt(0)
        assertEquals("派送中", text(newest, R.id.tv_wuliu_item_status))
        assertEquals(text(page, R.id.tv_wuliu_last_message), text(newest, R.id.tv_wuliu_item_detail))
    }

    @Test
    fun anOrderHasATraceOnlyOnceShippedAndItEndsSignedForOnceReceived() {
        StandIn.signIn()
        val number = order()
        val intent = Intent(app, ZiyinglogisticsActivity::class.java).putExtra(ZiyinglogisticsActivity.ORDER_NUMBER, number)
        val unshipped = open(ZiyinglogisticsActivity::class.java, intent)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "订单尚未发货，暂无物流信息" } }
        assertEquals(View.GONE, unshipped.findViewById<View>(R.id.ll_wuliu_list_layout).visibility)

        server.moveOrder(server.lastOpenid(), number, 4, "SF1234567890")
        val received = logistics(intent, 4).window.decorView
        assertEquals("已签收", text(received.findViewById<LinearLayout>(R.id.ll_wuliu_list).getChildAt(0), R.id.tv_wuliu_item_status))
    }

    @Test
    fun aBoughtGoodsPageListsTheOrdersHoldingIt() {
        StandIn.signIn()
        val number = order("P00001")
        order("P00005")
        val product = open(ZiyingGoodsDetailActivity::class.java, Intent(app, ZiyingGoodsDetailActivity::class.java)
            .putExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM, "P00001"))
        val bought = waitFor { product.findViewById<View>(R.id.hasBuyGoodsLayout).takeIf { it.visibility == View.VISIBLE } }
        shadowOf(app).clearNextStartedActivities()
        bought.performClick()
        val page = open(OrderSearchResultActivity::class.java, started())
        val rows = waitFor {
            page.findViewById<Xrecyclview>(R.id.xrcy_order_list)
                .takeIf { it.adapter.data.size == 1 }?.recyclerView
        }
        idle()
        assertTrue(text(rows.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_order_number).contains(number))
    }

    @Test
    fun aPointsMallGoodsShowsItsPointsPriceAndIsBoughtWithPoints() {
        StandIn.signIn()
        order()
        server.addPoints(server.lastOpenid(), 500)
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.quzhuanfenTabLayout).performClick()
        waitFor { main.findViewById<View>(R.id.pointShoppingTv) }.performClick()
        val mall = open(JiFenShangChengActivity::class.java, started())
        // four coupons, then the goods
        val list = waitFor { mall.findViewById<RecyclerView>(R.id.homegoodsTabRV)?.takeIf { it.findViewHolderForAdapterPosition(4) != null } }
        shadowOf(app).clearNextStartedActivities()
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val product = open(ZiyingGoodsDetailActivity::class.java, started())
        waitFor { product.findViewById<TextView>(R.id.tv_goods_price).text.toString().takeIf { it == "100积分+￥10.90" } }
        assertEquals("积分换", text(product.window.decorView, R.id.tv_price_type))
        val detail = product.supportFragmentManager.fragments.filterIsInstance<ZiyingGoodsDetailFragment>().single()
        waitFor { detail.userTotalPoints.takeIf { it == 500 } }

        product.findViewById<View>(R.id.tv_buy).performClick()
        pickSku()
        val page = open(ZiyingConfirmOrderActivity::class.java, started())
        // 10.90 and 100 points (1.00) + 6 freight, less 3% commission (0.35); the points take 1.00 off
        waitFor { text(page.window.decorView, R.id.payMoneyTv).takeIf { it.contains("17.55") } }
        page.findViewById<CheckBox>(R.id.discountCheckBox).performClick()
        waitFor { text(page.window.decorView, R.id.payMoneyTv).takeIf { it.contains("16.55") } }
        page.findViewById<View>(R.id.submitOrderBtn).performClick()
        cashDesk()
        assertEquals(400, server.points(server.lastOpenid()))
    }
}
