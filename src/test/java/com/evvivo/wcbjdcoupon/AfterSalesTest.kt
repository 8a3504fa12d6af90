package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.call
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.activity.GoodsExchangeActivity
import com.evvivo.wcbjdcoupon.ui.order.ReturnGoodsRefundActivity
import com.evvivo.wcbjdcoupon.ui.order.ZiyingOrderDetailActivity
import com.evvivo.wcbjdcoupon.ui.order.fragment.ZiyingOrderListFragment
import com.evvivo.wcbjdcoupon.ui.profile.NewOrderDeatilNewActivity
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper
import com.lannetia.quwa.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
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
import org.robolectric.shadows.ShadowToast
import stubserver.afterSale
import stubserver.moveOrder
import java.io.File

/** After-sales from the mine tab's orders: refund only, return and refund, exchange, withdrawing. */
@RunWith(RobolectricTestRunner::class)
class AfterSalesTest {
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

    /** An order of one P00001-1 (StandIn.order), moved on to [status] as paying and shipping would. */
    private fun order(status: Int): String =
        StandIn.order().also { server.moveOrder(openid, it, status, if (status == 2) null else "SF1234567890") }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    private fun click(view: View) {
        shadowOf(app).clearNextStartedActivities()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The only order of the mine tab's order entry [entry] (1 待发货, 4 已完成): its row in the list. */
    private fun orderRow(entry: Int): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        main.findViewById<View>(R.id.myTabLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val entries = main.findViewById<RecyclerView>(R.id.ziyingRrderRecyclerView)
        click(waitFor { entries.findViewHolderForAdapterPosition(entry) }.itemView)
        val page = open(NewOrderDeatilNewActivity::class.java, started())
        val list = waitFor {
            page.supportFragmentManager.fragments.filterIsInstance<ZiyingOrderListFragment>()
                .firstOrNull { it.isResumed }?.binding?.xrcyOrderList
        }
        waitFor { list.takeIf { it.adapter.data.size == 1 && it.recyclerView.findViewHolderForAdapterPosition(0) != null } }
        shadowOf(Looper.getMainLooper()).idle()
        return list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The newest dialog showing that holds [id]. */
    private fun dialogWith(id: Int): Dialog =
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /** The refund-type sheet of a received order's 退货/售后 button, with [option] chosen and confirmed. */
    private fun afterSalesType(option: Int) {
        click(orderRow(4).findViewById(R.id.tv_return_goods_refund))
        val types = dialogWith(R.id.tuiHuoLayout)
        types.findViewById<View>(option).performClick()
        types.findViewById<View>(R.id.confirmBtn).performClick()
    }

    /** Picks the first reason of a reason list dialog and goes on with [next]. */
    private fun firstReason(dialog: Dialog, next: Int) {
        val reasons = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { reasons.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        dialog.findViewById<View>(next).performClick()
    }

    @Test
    fun refundOnlyOfAPaidUnshippedOrderNeedsAReasonAndPutsTheOrderInAfterSales() {
        val number = order(2)
        click(orderRow(1).findViewById(R.id.tv_return_refund))
        val page = open(ReturnGoodsRefundActivity::class.java, started())
        val confirm = waitFor { page.findViewById<View>(R.id.tv_confirm) }
        confirm.performClick()
        toast("请选择售后原因")
        assertEquals(2, server.orderStatus(openid, number))

        page.findViewById<View>(R.id.aftersale_reasons_only_refund).performClick()
        dialogWith(R.id.wheelview).findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("不想要了", page.findViewById<TextView>(R.id.tv_reasons_text_only_refund).text.toString())
        confirm.performClick()
        waitFor { page.isFinishing.takeIf { it } }
        assertEquals(6, server.orderStatus(openid, number))
        assertEquals("不想要了", server.afterSale(openid, number)!!["reason"])
    }

    @Test
    fun aReturnOfAReceivedOrderIsAppliedForThenItsTrackingNumberIsSentFromTheOrder() {
        val number = order(4)
        afterSalesType(R.id.tuiHuoLayout)
        firstReason(dialogWith(R.id.backLastStepBtn), R.id.nextStepBtn)
        dialogWith(R.id.tuikuanReasonLayout).findViewById<View>(R.id.confirmBtn).performClick()
        waitFor { server.orderStatus(openid, number).takeIf { it == 6 } }
        assertEquals("七天无理由退货", server.afterSale(openid, number)!!["reason"])

        // the order's after-sales line opens the request's page, which asks for the parcel sent back
        ZiyingOrderDetailActivity.start(opened.last().get() as Activity, number, OrderHelper.OrderStatus.AFTER_SALES)
        val detail = open(ZiyingOrderDetailActivity::class.java, started())
        val line = waitFor { detail.findViewById<TextView>(R.id.afterSaleTv).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("退货申请已同意，请寄回商品", line.text.toString())
        click(line)
        val page = open(ReturnGoodsRefundActivity::class.java, started())
        val carrier = waitFor { page.findViewById<EditText>(R.id.edt_wuliu_name)?.takeIf { it.isEnabled } }
        page.findViewById<View>(R.id.tv_confirm).performClick()
        toast("请完善物流信息")
        carrier.setText("顺丰速运")
        page.findViewById<EditText>(R.id.edt_wuliu_num).setText("SF0000000001")
        page.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { page.findViewById<TextView>(R.id.tv_wuliu_list_num)?.takeIf { it.text.toString() == "SF0000000001" } }
        assertEquals("SF0000000001", server.afterSale(openid, number)!!["tracking"])
    }

    @Test
    fun anExchangeOfAReceivedOrderForAnotherSkuUploadsItsPhotoAndIsApplied() {
        val number = order(4)
        afterSalesType(R.id.huanHuoLayout)
        val page = open(GoodsExchangeActivity::class.java, started())
        waitFor { page.findViewById<TextView>(R.id.addressTv).text.takeIf { it.contains("建国路88号") } }
        page.findViewById<View>(R.id.confirmBtn).performClick()
        toast("请选择换货原因")

        page.findViewById<View>(R.id.exchangeReasonLayout).performClick()
        firstReason(dialogWith(R.id.nextStepBtn), R.id.nextStepBtn)
        page.findViewById<View>(R.id.exchangeGoodsLayout).performClick()
        val skus = dialogWith(R.id.skuConfirmBtn)
        waitFor { skus.findViewById<RecyclerView>(R.id.skuRecyclerView).findViewHolderForAdapterPosition(1) }.itemView.performClick()
        skus.findViewById<View>(R.id.skuConfirmBtn).performClick()
        // a photo comes back from the gallery
        val photo = File.createTempFile("proof", ".png").apply { deleteOnExit(); writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { path = photo.path; fileName = photo.name; mimeType = "image/png" }
        GoodsExchangeActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(page, 188, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))

        click(page.findViewById(R.id.confirmBtn))
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == ZiyingOrderDetailActivity::class.java.name } }
        val request = server.afterSale(openid, number)!!
        assertEquals("exchange", request["kind"])
        assertEquals("P00001-2", request["sku"])
        assertEquals(1, request["photos"])
    }

    @Test
    fun withdrawingAnAfterSalesRequestPutsTheOrderBack() {
        val number = order(2)
        call("operationOrder", mapOf("order_number" to number, "status" to "2", "type" to "101"))
        assertEquals(6, server.orderStatus(openid, number))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        ZiyingOrderDetailActivity.start(main, number, OrderHelper.OrderStatus.AFTER_SALES)
        val detail = open(ZiyingOrderDetailActivity::class.java, started())
        click(waitFor { detail.findViewById<View>(R.id.cancelSaleTv).takeIf { it.visibility == View.VISIBLE } })
        dialogWith(R.id.confirmBtn).findViewById<View>(R.id.confirmBtn).performClick()
        waitFor { server.orderStatus(openid, number).takeIf { it == 2 } }
        assertNull(server.afterSale(openid, number))
    }
}
