package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evvivo.wcbjdcoupon.StandIn.call
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.activity.ShoppingCartConfirmOrderActivity
import com.evvivo.wcbjdcoupon.ui.dialog.CashDeskPopwindow
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.lannetia.quwa.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen's cart tab: the lines from the server, their edits, and checkout. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val server = StandIn.server
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        server.offSale("P00002", false)
        opened.forEach { it.destroy() }
    }

    private fun signedIn() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
        StandIn.signIn()
    }

    /** P00001's first SKU at 10.90 and P00002's second at 21.90, as the product page's cart button adds them. */
    private fun addToCart(first: Int, second: Int) {
        if (first > 0) call("addCard", mapOf("productNum" to "P00001", "skuId" to "P00001-1", "num" to "$first"))
        if (second > 0) call("addCard", mapOf("productNum" to "P00002", "skuId" to "P00002-2", "num" to "$second"))
    }

    private fun <T : Activity> open(type: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    private fun cartTab(): MainActivity {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.shoppingCartTabLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun lines(main: MainActivity, count: Int): RecyclerView {
        val rv = main.findViewById<RecyclerView>(R.id.cartRv)
        waitFor { rv.takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == count && (count == 0 || it.findViewHolderForAdapterPosition(count - 1) != null) } }
        shadowOf(Looper.getMainLooper()).idle()
        return rv
    }

    private fun line(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView

    private fun total(main: MainActivity, amount: String) =
        waitFor { main.findViewById<TextView>(R.id.totalTv).text.toString().takeIf { it.contains(amount) } }

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    @Test
    fun loggedOutTheCartTabLeadsToTheLoginScreen() {
        StandIn.keyed()
        cartTab()
        assertEquals(ChooseLoginRegActivity::class.java.name, waitFor { shadowOf(app).nextStartedActivity }.component!!.className)
    }

    @Test
    fun theCartTabListsTheAddedGoodsWithTheirTotalAndTheBadge() {
        signedIn()
        addToCart(1, 2)
        val main = cartTab()
        lines(main, 2)
        total(main, "54.70")
        assertTrue(main.findViewById<CheckBox>(R.id.allCheckBox).isChecked)
        waitFor { main.findViewById<TextView>(R.id.shoppingCartUnreadCountTv).text.toString().takeIf { it == "3" } }
    }

    @Test
    fun selectingChangingQuantityAndSkuDeletingAndClearingInvalidGoodsComeBackFromTheServer() {
        signedIn()
        addToCart(1, 2)
        val main = cartTab()
        var rv = lines(main, 2)
        // only the selected lines count
        line(rv, 0).findViewById<View>(R.id.itemCheckBox).performClick()
        total(main, "43.80")
        main.findViewById<View>(R.id.allCheckBox).performClick()
        total(main, "54.70")
        // one more of the first, then typed: eleven is past its stock of ten (the dialog refuses and
        // offers ten), ten is taken, and one more than that the server refuses
        line(rv, 0).findViewById<View>(R.id.addTv).performClick()
        total(main, "65.60")
        line(lines(main, 2), 0).findViewById<View>(R.id.numTv).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.inputNumET).setText("11")
        dialog.findViewById<View>(R.id.confirmBtn).performClick()
        toast("已达最大库存，无法增加件数")
        assertEquals("10", dialog.findViewById<EditText>(R.id.inputNumET).text.toString())
        dialog.findViewById<View>(R.id.confirmBtn).performClick()
        total(main, "152.80")
        line(lines(main, 2), 0).findViewById<View>(R.id.addTv).performClick()
        toast("库存不足")
        total(main, "152.80")
        // the second line onto its first SKU (11.90)
        line(lines(main, 2), 1).findViewById<View>(R.id.goodsSkuTv).performClick()
        val sku = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.skuRecyclerView) != null } }
        shadowOf(Looper.getMainLooper()).idle()
        sku.findViewById<RecyclerView>(R.id.skuRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sku.findViewById<View>(R.id.skuConfirmBtn).performClick()
        total(main, "132.80")
        // delete the first line
        rv = lines(main, 2)
        line(rv, 1).findViewById<View>(R.id.itemCheckBox).performClick()
        total(main, "109.00")
        main.findViewById<View>(R.id.deleteBtn).performClick()
        rv = lines(main, 1)
        // the second goods goes off sale: its line is invalid and clearing takes it away
        server.offSale("P00002", true)
        main.findViewById<View>(R.id.homeTabLayout).performClick()
        main.findViewById<View>(R.id.shoppingCartTabLayout).performClick()
        waitFor { line(lines(main, 1), 0).findViewById<View>(R.id.invalidTagTv).takeIf { it.visibility == View.VISIBLE } }
        line(lines(main, 1), 0).findViewById<View>(R.id.clearInvalidTv).performClick()
        lines(main, 0)
    }

    /** The cart's checkout: the offered coupons are received, and the cart confirm page opens, priced. */
    private fun checkout(main: MainActivity): ShoppingCartConfirmOrderActivity {
        lines(main, 1)
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.checkoutBtn).performClick()
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(ShoppingCartConfirmOrderActivity::class.java.name, intent.component!!.className)
        val page = open(ShoppingCartConfirmOrderActivity::class.java, intent)
        // 3 x 10.90 = 32.70, free delivery, less the received 满30减3 and 3% commission (0.98)
        waitFor { page.findViewById<TextView>(R.id.payMoneyTv).text.toString().takeIf { it.contains("28.72") } }
        return page
    }

    @Test
    fun checkingOutReceivesTheCouponsCreatesTheOrderAndTheBoughtLinesLeaveTheCart() {
        signedIn()
        call("saveAddress", mapOf("name" to "张三", "mobile" to "13800000001", "region_id" to "110105001",
            "address" to "建国路88号", "house_number" to "", "is_default" to "1"))
        addToCart(3, 0)
        val main = cartTab()
        val page = checkout(main)
        page.findViewById<View>(R.id.submitOrderBtn).performClick()
        val desk = waitFor { (shadowOf(app).latestPopupWindow as? CashDeskPopwindow)?.takeIf { it.isShowing } }
        waitFor { desk.contentView.findViewById<TextView>(R.id.priceCashTv).text.toString().takeIf { it.contains("28.72") } }
        assertEquals(1, server.orderStatus(server.lastOpenid(), server.lastOrderNumber(server.lastOpenid())))
        main.findViewById<View>(R.id.homeTabLayout).performClick()
        main.findViewById<View>(R.id.shoppingCartTabLayout).performClick()
        lines(main, 0)
    }

    @Test
    fun aLineGoneOffSaleBetweenConfirmAndCreateIsListedAndNoOrderIsMade() {
        signedIn()
        call("saveAddress", mapOf("name" to "张三", "mobile" to "13800000001", "region_id" to "110105001",
            "address" to "建国路88号", "house_number" to "", "is_default" to "1"))
        addToCart(3, 0)
        val page = checkout(cartTab())
        server.offSale("P00001", true)
        try {
            page.findViewById<View>(R.id.submitOrderBtn).performClick()
            val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.backTv) != null } }
            val goods = dialog.findViewById<RecyclerView>(R.id.goodsRv)
            assertEquals(1, goods.adapter!!.itemCount)
            assertTrue(shadowOf(app).latestPopupWindow !is CashDeskPopwindow)
        } finally {
            server.offSale("P00001", false)
        }
    }
}
