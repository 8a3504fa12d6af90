package com.evvivo.wcbjdcoupon

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.call
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.dialog.CashDeskPopwindow
import com.evvivo.wcbjdcoupon.ui.dialog.CouponSelectPopwindow
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingConfirmOrderActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.lannetia.quwa.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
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
import java.time.Duration

/** Buying now from the product page: the confirm page, its coupon and deductions, the cash desk. */
@RunWith(RobolectricTestRunner::class)
class BuyNowTest {
    private val server = StandIn.server
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
        StandIn.signIn()
    }

    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    private fun addAddress() = call("saveAddress", mapOf("name" to "张三", "mobile" to "13800000001",
        "region_id" to "110105001", "address" to "建国路88号", "house_number" to "", "is_default" to "1"))

    private fun text(view: View?, id: Int) = view!!.findViewById<TextView>(id).text.toString()

    /** The confirm page for two of P00001's second SKU (经典 家庭装, 20.90 each), bought now. */
    private fun confirmPage(): ZiyingConfirmOrderActivity {
        val product = Robolectric.buildActivity(ZiyingGoodsDetailActivity::class.java,
            Intent(app, ZiyingGoodsDetailActivity::class.java).putExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM, "P00001"))
            .setup().also { opened += it }.get()
        waitFor { product.findViewById<TextView>(R.id.tv_goods_title).text.takeIf { it.isNotEmpty() } }
        product.findViewById<View>(R.id.tv_buy).performClick()
        val sku = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        sku.findViewById<RecyclerView>(R.id.skuRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sku.findViewById<View>(R.id.skuAddTv).performClick()
        sku.findViewById<View>(R.id.skuConfirmBtn).performClick()
        val intent = shadowOf(product).nextStartedActivity
        assertEquals(ZiyingConfirmOrderActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(ZiyingConfirmOrderActivity::class.java, intent).setup().also { opened += it }.get()
        waitFor { page.findViewById<TextView>(R.id.payMoneyTv)?.text?.toString()?.takeIf { it.contains(".") } }
        return page
    }

    private fun payMoney(page: ZiyingConfirmOrderActivity, amount: String) =
        waitFor { page.findViewById<TextView>(R.id.payMoneyTv).text.toString().takeIf { it.contains(amount) } }

    /** Submits the page and gives the cash desk it opens, once it shows the order. */
    private fun cashDesk(page: ZiyingConfirmOrderActivity): CashDeskPopwindow {
        page.findViewById<View>(R.id.submitOrderBtn).performClick()
        return waitFor {
            (shadowOf(app).latestPopupWindow as? CashDeskPopwindow)?.takeIf {
                it.isShowing && it.contentView.findViewById<RecyclerView>(R.id.payTypeRv).adapter?.itemCount == 4
            }
        }.also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun payWith(desk: CashDeskPopwindow, position: Int) {
        val types = desk.contentView.findViewById<RecyclerView>(R.id.payTypeRv)
        types.scrollToPosition(position)
        waitFor { types.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        desk.contentView.findViewById<View>(R.id.payCashBtn).performClick()
    }

    @Test
    fun buyingNowShowsTheAddressGoodsAndTotalAndSubmittingOpensTheCashDesk() {
        addAddress()
        val page = confirmPage()
        assertTrue(text(page.window.decorView, R.id.addressNameTv).contains("张三"))
        assertTrue(text(page.window.decorView, R.id.goodsSkuTv).contains("家庭装"))
        // 2 x 20.90, free delivery, less 3% commission on one's own purchase (1.25)
        payMoney(page, "40.55")
        val desk = cashDesk(page)
        assertTrue(text(desk.contentView, R.id.priceCashTv).contains("40.55"))
        assertEquals(1, server.orderStatus(server.lastOpenid(), server.lastOrderNumber(server.lastOpenid())))
    }

    @Test
    fun withoutAnAddressSubmittingAsksForOne() {
        val page = confirmPage()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.noAddressTv).visibility)
        val created = server.calls("createOrder")
        page.findViewById<View>(R.id.submitOrderBtn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请添加收货地址" } }
        assertEquals(created, server.calls("createOrder"))
    }

    @Test
    fun aCouponThePointsAndTheCommissionChoiceRecomputeTheTotal() {
        addAddress()
        call("receiverCoupon", mapOf("coupon_id" to "11")) // 满30减3 of P00001
        server.addPoints(server.lastOpenid(), 500)
        val page = confirmPage()
        // the best usable coupon is applied: 41.80 - 3 - 1.25
        payMoney(page, "37.55")
        // points: at most a tenth of 41.80, i.e. 4 yuan for 400 points
        page.findViewById<CheckBox>(R.id.discountCheckBox).performClick()
        payMoney(page, "33.55")
        // the commission paid back after the order instead of taken off now
        page.findViewById<View>(R.id.commissionLayout).performClick()
        val commission = ShadowDialog.getLatestDialog()
        commission.findViewById<View>(R.id.xiadanfanLayout).performClick()
        commission.findViewById<View>(R.id.confirmTv).performClick()
        payMoney(page, "34.80")
        // no coupon
        page.findViewById<View>(R.id.couponLayout).performClick()
        val coupons = waitFor { (shadowOf(app).latestPopupWindow as? CouponSelectPopwindow)?.takeIf { it.isShowing } }
        coupons.contentView.findViewById<View>(R.id.unUseCouponBtn).performClick()
        payMoney(page, "37.80")
    }

    @Test
    fun payingEndsUnpaidAndTheCountdownsEndCancelsTheOrder() {
        addAddress()
        val sent = StandIn.recordWeChat()
        var desk = cashDesk(confirmPage())
        val first = server.lastOrderNumber(server.lastOpenid())
        // WeChat pay goes to the mini-program cashier through the WeChat stand-in; nothing is paid
        payWith(desk, 0)
        waitFor { sent.lastOrNull() as? WXLaunchMiniProgram.Req }
        assertEquals(1, server.orderStatus(server.lastOpenid(), first))

        desk = cashDesk(confirmPage())
        val second = server.lastOrderNumber(server.lastOpenid())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
        waitFor { server.orderStatus(server.lastOpenid(), second).takeIf { it == 7 } }
        assertEquals(1, server.orderStatus(server.lastOpenid(), first))
    }

    @Test
    fun payForMeSharesTheOrderThroughWeChat() {
        addAddress()
        val sent = StandIn.recordWeChat()
        val desk = cashDesk(confirmPage())
        payWith(desk, 3)
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.sendTv) != null } }
        dialog.findViewById<View>(R.id.sendTv).performClick()
        val share = waitFor { sent.lastOrNull() as? SendMessageToWX.Req }
        val card = share.message.mediaObject as WXMiniProgramObject
        assertTrue(card.path.contains(server.lastOrderNumber(server.lastOpenid())))
    }
}
