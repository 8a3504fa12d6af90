package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.im.IMChatActivity
import com.evvivo.wcbjdcoupon.ui.adapter.CommentAdapter
import com.evvivo.wcbjdcoupon.ui.dialog.CommentPopWindow
import com.evvivo.wcbjdcoupon.ui.dialog.CouponGetPopwindow
import com.evvivo.wcbjdcoupon.ui.dialog.RobotAddDelGoodsDialogFragment
import com.evvivo.wcbjdcoupon.ui.dialog.WishAddDialog
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.lannetia.quwa.R
import com.moor.imkf.IMChatManager
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What a signed-in user does on a product page besides buying: coupons, reviews, favourites, wishes, chat, robot. */
@RunWith(RobolectricTestRunner::class)
class ProductActionsTest {
    private val server = StandIn.server
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var page: ZiyingGoodsDetailActivity

    @Before
    fun signedInOnAProduct() {
        StandIn.keyed()
        StandIn.signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        page = openProduct("P00001")
    }

    /** The product page for [num] from the intent the home tab starts, once it shows the goods. */
    private fun openProduct(num: String): ZiyingGoodsDetailActivity {
        val intent = Intent(app, ZiyingGoodsDetailActivity::class.java).putExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM, num)
        val product = Robolectric.buildActivity(ZiyingGoodsDetailActivity::class.java, intent).setup().get()
        waitFor { product.findViewById<TextView>(R.id.tv_goods_title).text.takeIf { it.isNotEmpty() } }
        return product
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /** The popup [row] opens on [activity] (the coupon row, the review section). */
    private inline fun <reified T : PopupWindow> popupFrom(activity: Activity, row: Int): T {
        activity.findViewById<View>(row).performClick()
        return waitFor { (shadowOf(app).latestPopupWindow as? T)?.takeIf { it.isShowing } }
    }

    /** A finger pulling [layout] up by 300px, as the user does at the end of a list to load more. */
    private fun pullUp(layout: View) {
        val downTime = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_UP to 100f)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, action, 50f, y, 0))
        }
    }

    @Test
    fun theCouponPopupReceivesAGoodsCouponOnlyOnce() {
        assertEquals("满80减10", text(page, R.id.descCouponTv))
        val popup = popupFrom<CouponGetPopwindow>(page, R.id.couponLayout)
        assertEquals(listOf("11", "12"), waitFor { popup.lingAdapter!!.data.takeIf { it.size == 2 } }.map { it.couponId })
        tap(popup.contentView.findViewById(R.id.lingquCouponRv), 1)
        toast("领取成功")
        assertEquals(listOf("11"), waitFor { popup.lingAdapter!!.data.takeIf { it.size == 1 } }.map { it.couponId })
        assertEquals(listOf("12"), waitFor { popup.yilingAdapter!!.data.takeIf { it.isNotEmpty() } }.map { it.couponId })
        assertEquals(View.VISIBLE, popup.contentView.findViewById<View>(R.id.unGetCouponLayout).visibility)

        // the server refuses the same coupon a second time
        popup.receiveCoupon("12")
        toast("您已领取过该优惠券")

        // closing tells the page, which offers the next coupon; the popup opened again lists 12 as received
        popup.contentView.findViewById<View>(R.id.zhidaoleBtn).performClick()
        waitFor { text(page, R.id.descCouponTv).takeIf { it == "满30减3" } }
        val again = popupFrom<CouponGetPopwindow>(page, R.id.couponLayout)
        assertEquals(listOf("12"), waitFor { again.yilingAdapter!!.data.takeIf { it.isNotEmpty() } }.map { it.couponId })
        assertEquals(View.VISIBLE, again.contentView.findViewById<View>(R.id.unGetCouponLayout).visibility)
        assertTrue(texts(again.contentView).contains("已领取"))
        assertEquals(listOf("11"), again.lingAdapter!!.data.map { it.couponId })
    }

    @Test
    fun theReviewPopupPagesThroughTheReviewsAndFiltersThemByTag() {
        assertEquals("查看全部(25)", text(page, R.id.allCommentCountTv))
        val popup = popupFrom<CommentPopWindow>(page, R.id.allCommentCountTv)
        val list = popup.contentView.findViewById<RecyclerView>(R.id.commentPopWRecyclerView)
        fun reviews(count: Int) = waitFor { (list.adapter as CommentAdapter).data.takeIf { it.size == count } }
            .map { it.content }
        reviews(20)
        list.scrollToPosition(19)
        shadowOf(Looper.getMainLooper()).idle()
        pullUp(popup.contentView.findViewById(R.id.smartrefreshComment))
        assertTrue(reviews(25).last().endsWith("第25位买家的评价"))

        val tags = popup.contentView.findViewById<TagFlowLayout>(R.id.filterCommmentTF)
        assertEquals(listOf("全部", "图/视频 8", "好评 15", "中评 5", "差评 5"), waitFor { texts(tags).takeIf { it.size == 5 } })
        tags.getChildAt(3).performClick()
        assertTrue(reviews(5).all { it.startsWith("中评：") })
        tags.getChildAt(1).performClick()
        assertEquals((1..8).map { "第${it * 3}位买家的评价" }, reviews(8).map { it.substringAfterLast("，") })
    }

    @Test
    fun collectingMarksTheGoodsAsAFavouriteAndUncollectingUnmarksIt() {
        assertEquals("收藏", text(page, R.id.collectTv))
        page.findViewById<View>(R.id.collectLayout).performClick()
        waitFor { text(page, R.id.collectTv).takeIf { it == "已收藏" } }
        assertEquals("已收藏", text(openProduct("P00001"), R.id.collectTv))

        page.findViewById<View>(R.id.collectLayout).performClick()
        waitFor { text(page, R.id.collectTv).takeIf { it == "收藏" } }
        assertEquals("收藏", text(openProduct("P00001"), R.id.collectTv))
    }

    @Test
    fun theWishEntryAddsThePickedGoodsToTheWishList() {
        page.findViewById<View>(R.id.manager_dream_layout).performClick()
        val sku = ShadowDialog.getLatestDialog()
        tap(sku.findViewById(R.id.skuRecyclerView), 1)
        sku.findViewById<View>(R.id.skuConfirmBtn).performClick()

        val wish = ShadowDialog.getLatestDialog() as WishAddDialog
        assertEquals("代管心愿", wish.findViewById<TextView>(R.id.titleTv).text.toString())
        wish.findViewById<View>(R.id.confirmBtn).performClick()
        waitFor { wish.findViewById<TextView>(R.id.titleTv).text.takeIf { it == "添加成功" } }
        assertEquals(setOf("P00001"), server.wishes(server.lastOpenid()))
    }

    @Test
    fun customerServiceOpensTheChatWithTheGoodsCard() {
        shadowOf(app).clearNextStartedActivities()
        page.findViewById<View>(R.id.ll_kefu).performClick()
        val intent = checkNotNull(shadowOf(app).nextStartedActivity) { "the chat did not start" }
        assertEquals(IMChatActivity::class.java.name, intent.component!!.className)
        assertEquals("商品ID：P00001", IMChatManager.getInstance().newCardInfo.other_title_one)

        val chat = Robolectric.buildActivity(IMChatActivity::class.java, intent).setup().get()
        val card = texts(chat.window.decorView)
        assertTrue(card.any { it.contains(text(page, R.id.tv_goods_title)) })
        assertTrue(card.any { it.contains("商品ID：P00001") })
    }

    @Test
    fun theRobotEntryAddsTheGoodsToAPickedGroupAndRemovesIt() {
        val robot = page.findViewById<TextView>(R.id.tv_zhinengzhuli)
        assertEquals("加入助理", robot.text.toString())
        robot.performClick()
        val goodsPage = page.supportFragmentManager.findFragmentById(R.id.goods_detail_container)!!
        val picker = waitFor { goodsPage.childFragmentManager.fragments.filterIsInstance<RobotAddDelGoodsDialogFragment>().firstOrNull()?.view }
        val groups = picker.findViewById<ViewGroup>(R.id.robotGroupListLayout)
        assertEquals(listOf("我的助理群1", "我的助理群2"), texts(groups))
        groups.getChildAt(1).performClick()
        toast("加入成功")
        assertEquals("移出助理", robot.text.toString())
        assertEquals("移出助理", text(openProduct("P00001"), R.id.tv_zhinengzhuli))

        robot.performClick()
        toast("移除成功")
        assertEquals("加入助理", text(openProduct("P00001"), R.id.tv_zhinengzhuli))
    }
}
