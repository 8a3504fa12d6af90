package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.ui.home.GoodsDetailsActivity
import com.evvivo.wcbjdcoupon.ui.home.SearchActivity
import com.evvivo.wcbjdcoupon.ui.home.SearchResultFragment
import com.flyco.tablayout.SlidingTabLayout
import com.lannetia.quwa.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder

/** Goods of the other platforms: their page from the home tab, buying through the user's link, the search tabs. */
@RunWith(RobolectricTestRunner::class)
class OtherPlatformTest {
    private lateinit var main: MainActivity

    @Before
    fun signedInOnHome() {
        StandIn.keyed()
        StandIn.signIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs tap, then opens the screen it started (what the login started meanwhile is left out). */
    private fun <T : Activity> opened(type: Class<T>, tap: () -> Unit): T {
        shadowOf(main.application).clearNextStartedActivities()
        tap()
        val started = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(type.name, started.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    private fun goods(skuId: String, platform: String) =
        opened(GoodsDetailsActivity::class.java) { GoodsDetailsActivity.start(main, skuId, platform) }

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    private fun buy(page: GoodsDetailsActivity) =
        waitFor { page.findViewById<View>(R.id.goods_details_buy).takeIf { it.visibility == View.VISIBLE } }.performClick()

    @Test
    fun theHomeTabsPlateOpensAJdGoodsWhoseBuyOpensTheUsersLink() {
        val weChat = StandIn.recordWeChat()
        val plates = waitFor { main.findViewById<RecyclerView>(R.id.bankuaiRv)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val at = (plates.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as NewHomeBean.DataBean.BannerEntity).type == "1" }
        plates.scrollToPosition(at)
        val page = opened(GoodsDetailsActivity::class.java) { waitFor { plates.findViewHolderForAdapterPosition(at) }.itemView.performClick() }
        waitFor { text(page, R.id.goods_details_name).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("保温杯 大容量 京东", "¥25.90", "¥30.90", "券 ¥5", "预估收益 ¥1.29", "京东自营 · 京东旗舰店"),
            listOf(R.id.goods_details_name, R.id.goods_details_price, R.id.goods_details_original_price, R.id.goods_details_coupon,
                R.id.goods_details_earning, R.id.goods_details_shop).map { text(page, it) })
        assertTrue(text(page, R.id.goods_details_about).startsWith("月销 3700"))
        assertEquals(2, page.findViewById<LinearLayout>(R.id.goods_details_likes).childCount)

        // JD's open-app service hands the user's link to WeChat's JD mini program here
        buy(page)
        val link = waitFor { weChat.filterIsInstance<WXLaunchMiniProgram.Req>().lastOrNull() }.path
        assertTrue(URLDecoder.decode(link.substringAfter("url="), "UTF-8").startsWith("https://item.jd.com/100001.html?subunionid="))
    }

    @Test
    fun buyingATaobaoGoodsAsksForTheTaobaoAuthorisationFirst() {
        buy(goods("200001", "2"))
        val prompt = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(prompt.findViewById<TextView>(android.R.id.message)!!.text.contains("淘宝授权"))
    }

    @Test
    fun aGoodsTheServerDoesNotKnowShowsTheEmptyLine() {
        val page = goods("999999", "1")
        waitFor { page.findViewById<View>(R.id.goods_details_empty).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, page.findViewById<View>(R.id.goods_details_buy).visibility)
    }

    @Test
    fun theSearchTabsCanBeReadAndTheJdTabListsTheJdGoods() {
        waitFor { main.findViewById<Banner<*, *>>(R.id.topBanner)?.adapter?.takeIf { it.itemCount > 0 } }
        val search = opened(SearchActivity::class.java) { main.findViewById<View>(R.id.searchLayout).performClick() }
        search.search("保温杯")
        val tabs = search.findViewById<SlidingTabLayout>(R.id.business_tab_layout)
        (tabs.getTitleView(1).parent as View).performClick()
        val (red, grey) = search.getColor(R.color.color_FB422E) to search.getColor(R.color.color_66)
        assertEquals(listOf(grey, red, grey, grey), (0..3).map { tabs.getTitleView(it).currentTextColor })

        val jd = waitFor {
            search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>()
                .firstOrNull { it.requireArguments().getString("platform") == "1" }?.view?.findViewById<RecyclerView>(R.id.search_result_rv)
        }
        val row = waitFor { jd.findViewHolderForAdapterPosition(0) }
        assertEquals(1, jd.adapter!!.itemCount)
        val page = opened(GoodsDetailsActivity::class.java) { row.itemView.performClick() }
        assertEquals("100001" to "1", page.intent.getStringExtra(GoodsDetailsActivity.SKU_ID) to page.intent.getStringExtra(GoodsDetailsActivity.PLATFORM))
    }
}
