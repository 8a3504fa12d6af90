package com.evvivo.wcbjdcoupon

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ProductSkuDialog
import com.google.android.material.appbar.AppBarLayout
import com.lannetia.quwa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The product page, opened from the home tab: what it shows, choosing a SKU for the cart, a product that is gone. */
@RunWith(RobolectricTestRunner::class)
class ProductTest {
    private lateinit var main: MainActivity
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun signedInOnHome() {
        StandIn.keyed()
        StandIn.signIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
    }

    /** Screens are destroyed after each test, so their EventBus subscriptions end with them. */
    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    /** Taps the first goods of the home tab's goods grid and opens the screen it starts. */
    private fun openFirstGoods(): ZiyingGoodsDetailActivity {
        // the goods tabs are built once their row comes on screen: scroll the header away
        val goods = waitFor(30_000) {
            main.findViewById<AppBarLayout>(R.id.appBar).setExpanded(false, false)
            // goods in the grid, not its empty view
            main.findViewById<RecyclerView>(R.id.homegoodsTabRV)?.takeIf {
                (it.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true && it.findViewHolderForAdapterPosition(0) != null
            }
        }
        // what the login started meanwhile (the phone binding) is not the product page
        shadowOf(main.application).clearNextStartedActivities()
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = Robolectric.buildActivity(ZiyingGoodsDetailActivity::class.java, waitFor { shadowOf(main).nextStartedActivity })
            .setup().also { opened += it }.get()
        waitFor { page.findViewById<TextView>(R.id.tv_goods_title)?.text?.takeIf { it.isNotEmpty() } }
        return page
    }

    private fun text(page: ZiyingGoodsDetailActivity, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun theHomeTabOpensAProductPageFilledFromTheServer() {
        val page = openFirstGoods()
        val num = page.intent.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM)!!
        assertTrue(text(page, R.id.tv_goods_title).contains("精选"))
        assertTrue(text(page, R.id.tv_goods_serial_num).contains(num))
        assertTrue(text(page, R.id.tv_goods_price).isNotEmpty())
        assertEquals(3, page.findViewById<RecyclerView>(R.id.rv_param_list).adapter!!.itemCount)
        assertEquals(2, page.findViewById<RecyclerView>(R.id.commentGoodsDetailsRV).adapter!!.itemCount)
        assertTrue(text(page, R.id.allCommentCountTv).contains("25"))
    }

    @Test
    fun aChosenSkuGoesToTheServersCartAndTheBadgeCounts() {
        val page = openFirstGoods()
        page.findViewById<View>(R.id.addShoppingLayout).performClick()
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? ProductSkuDialog)?.takeIf { it.isShowing } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // nothing chosen yet: refused as the dialog checks it
        dialog.findViewById<View>(R.id.skuConfirmBtn).performClick()
        assertEquals(page.getString(R.string.sku_choose_first), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // the sold-out fourth SKU cannot be chosen; two of the second can
        val skus = dialog.findViewById<RecyclerView>(R.id.skuRecyclerView)
        skus.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.skuAddTv).performClick()
        assertEquals(page.getString(R.string.sku_choose_first), ShadowToast.getTextOfLatestToast())
        skus.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.skuAddTv).performClick()
        dialog.findViewById<View>(R.id.skuConfirmBtn).performClick()

        waitFor { main.findViewById<TextView>(R.id.shoppingCartUnreadCountTv).text.toString().takeIf { it == "2" } }
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aProductThatIsGoneSaysSoAndClosesThePage() {
        val page = Robolectric.buildActivity(ZiyingGoodsDetailActivity::class.java,
            android.content.Intent(main, ZiyingGoodsDetailActivity::class.java)
                .putExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM, "P99999")).setup().also { opened += it }.get()
        val tips = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.confirmBtn) != null } }
        assertEquals("商品已下架", tips.findViewById<TextView>(R.id.contentTv).text.toString())
        tips.findViewById<View>(R.id.confirmBtn).performClick()
        assertTrue(page.isFinishing)
    }
}
