package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.BrandBean
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.ui.activity.BrandHomepagerActivity
import com.evvivo.wcbjdcoupon.ui.activity.CouponCategoryActivity
import com.evvivo.wcbjdcoupon.ui.activity.StoreDetailsActivity
import com.evvivo.wcbjdcoupon.ui.activity.StoreListActivity
import com.evvivo.wcbjdcoupon.ui.home.BanneractivitiesActivity
import com.evvivo.wcbjdcoupon.ui.home.GoodsDetailsActivity
import com.evvivo.wcbjdcoupon.ui.ziying.PinpaizhuanchangActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.lannetia.quwa.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BrandsTest {
    private val server = StandIn.server

    @Before
    fun key() = StandIn.keyed()

    /** The screen that the home tab's plate of [type] (of [platformType]: any) starts (through PictureClickPresenter). */
    private fun <T : Activity> fromHome(type: String, screen: Class<T>, platformType: String? = null): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val plates = waitFor { main.findViewById<RecyclerView>(R.id.bankuaiRv)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val at = (plates.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst {
            (it as NewHomeBean.DataBean.BannerEntity).type == type && (platformType == null || it.platformType == platformType)
        }
        plates.scrollToPosition(at)
        waitFor { plates.findViewHolderForAdapterPosition(at) }.itemView.performClick()
        return open(main, screen)
    }

    /** The screen of [screen] that [from] has started. */
    private fun <T : Activity> open(from: Activity, screen: Class<T>): T {
        val started = waitFor { shadowOf(from).nextStartedActivity }
        assertEquals(screen.name, started.component!!.className)
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /** The list of [page] once it shows [count] rows. */
    private fun rows(page: Activity, count: Int, id: Int = R.id.listRv): RecyclerView =
        waitFor { page.findViewById<RecyclerView>(id).takeIf { it.adapter!!.itemCount == count } }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun theStoresPlateListsTheStoresAndARowEntersItsStore() {
        val stores = fromHome("23", StoreListActivity::class.java)
        val row = rows(stores, 9).getChildAt(0)
        // the best-selling store first; its score is the average of its goods' review stars
        assertEquals("口腔护理专营店", text(row, R.id.brandNameTv))
        assertEquals("3.8", text(row, R.id.scoreTv))
        row.performClick()
        assertEquals("12", open(stores, StoreDetailsActivity::class.java).intent.getStringExtra(StoreDetailsActivity.STORE_ID))
    }

    @Test
    fun theBrandsPlateShowsTheHeaderTheTopBrandsAndABrandOpensItsGoods() {
        val brands = fromHome("22", BrandHomepagerActivity::class.java)
        val top = rows(brands, 3, R.id.topBrandRv)
        rows(brands, 6)
        val header = brands.findViewById<View>(R.id.headerLayout).background as GradientDrawable
        assertEquals(listOf(0xFFFF3D3D.toInt(), 0xFFFF7A00.toInt()), header.colors!!.toList())
        assertEquals("美妆个护", text(top.getChildAt(0), R.id.brandNameTv))
        top.getChildAt(0).performClick()
        assertEquals("9", open(brands, PinpaizhuanchangActivity::class.java).intent.getStringExtra(PinpaizhuanchangActivity.BRAND_ID))
    }

    @Test
    fun theBrandListLoadsItsNextPageOnAPullAtTheEndUntilThereIsNoMore() {
        val brands = fromHome("22", BrandHomepagerActivity::class.java)
        rows(brands, 6)
        val refresh = brands.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        pullUp(refresh)
        val names = (rows(brands, 9).adapter as BaseQuickAdapter<*, *>).data.map { (it as BrandBean).name }
        assertEquals(listOf("水果", "粮油调味", "休闲零食"), names.drop(6))
        // the second page was not full: a pull asks for no more
        val asked = server.calls("getBrandList")
        pullUp(refresh)
        assertEquals(asked, server.calls("getBrandList"))
    }

    /** A pull up past the end of the list, as the user loads more. */
    private fun pullUp(layout: View) {
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
    }

    @Test
    fun aBrandSessionOfTheHomeListsItsGoodsAndAGoodsOpensItsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = waitFor { main.findViewById<RecyclerView>(R.id.zhuanchangRv)?.getChildAt(0) }
        session.findViewById<View>(R.id.tv_jinruhuichang).performClick()
        val brand = open(main, PinpaizhuanchangActivity::class.java)
        // brand 1 groups its children's goods, the best selling first
        val cell = rows(brand, 12).getChildAt(0)
        assertEquals("水果 精选 4", text(cell, R.id.adapter_category_goods_title_tv))
        assertEquals("21.90", text(cell, R.id.adapter_category_goods_xianjia_tv))
        cell.performClick()
        assertEquals("P00012", open(brand, ZiyingGoodsDetailActivity::class.java).intent.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))
    }

    @Test
    fun anotherPlatformsSubsidyPlateListsItsGoodsAndAGoodsOpensItsPage() {
        val subsidy = fromHome("111", BanneractivitiesActivity::class.java, platformType = "1")
        // JD's three goods, the best selling first
        val cell = rows(subsidy, 3).getChildAt(0)
        assertEquals("保温杯 大容量 京东", text(cell, R.id.adapter_category_goods_title_tv))
        assertEquals("27.81", text(cell, R.id.adapter_category_goods_xianjia_tv))
        cell.performClick()
        val page = open(subsidy, GoodsDetailsActivity::class.java)
        assertEquals("100001", page.intent.getStringExtra(GoodsDetailsActivity.SKU_ID))
        assertEquals("1", page.intent.getStringExtra(GoodsDetailsActivity.PLATFORM))
    }

    @Test
    fun theSubsidyPlateListsSubsidisedGoodsWithTheirTip() {
        val subsidy = fromHome("111", BanneractivitiesActivity::class.java)
        assertEquals("限时补贴", subsidy.findViewById<TextView>(R.id.common_title_tv_center).text.toString())
        val cell = rows(subsidy, 20).getChildAt(0)
        assertEquals("口腔护理 精选 4", text(cell, R.id.adapter_category_goods_title_tv))
        assertEquals("41.31", text(cell, R.id.adapter_category_goods_xianjia_tv))
        assertEquals("补贴4.59元", text(cell, R.id.adapter_category_goods_coupon_tv))
        assertEquals("已补贴3600件", text(cell, R.id.adapter_category_goods_subsidynum_tv))

        subsidy.findViewById<View>(R.id.common_title_tv_right).performClick()
        val tip = ShadowDialog.getLatestDialog()
        assertEquals(subsidy.getString(R.string.subsidy_tip), text(tip.findViewById(R.id.dialog_banneractivities_dialog_ll), R.id.search_banneractivities_content))
        tip.findViewById<View>(R.id.search_banneractivities_close).performClick()
        assertFalse(tip.isShowing)

        cell.performClick()
        assertEquals("P00036", open(subsidy, ZiyingGoodsDetailActivity::class.java).intent.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))
    }

    @Test
    fun aCouponReceivedFromTheHomeOpensTheGoodsItAppliesTo() {
        StandIn.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val coupon = fromHome("15", CouponCategoryActivity::class.java)
        val cell = rows(coupon, 1).getChildAt(0)
        assertEquals("3元优惠券，以下商品可用", coupon.findViewById<TextView>(R.id.couponTv).text.toString())
        cell.performClick()
        assertEquals("P00036", open(coupon, ZiyingGoodsDetailActivity::class.java).intent.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))
    }

    @Test
    fun aPageGivenAnIdTheServerDoesNotKnowShowsItsEmptyTip() {
        unknown(PinpaizhuanchangActivity::class.java, PinpaizhuanchangActivity.BRAND_ID)
        unknown(BanneractivitiesActivity::class.java, BanneractivitiesActivity.BANNER_ID)
        unknown(CouponCategoryActivity::class.java, CouponCategoryActivity.COUPON_ID)
    }

    private fun <T : Activity> unknown(screen: Class<T>, extra: String) {
        val page = Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, "999")).setup().get()
        waitFor { page.findViewById<View>(R.id.emptyTv).takeIf { it.visibility == View.VISIBLE } }
    }
}
