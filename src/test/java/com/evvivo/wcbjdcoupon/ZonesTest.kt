package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.ui.activity.DetectListActivity
import com.evvivo.wcbjdcoupon.ui.activity.GoodsDetectActivity
import com.evvivo.wcbjdcoupon.ui.activity.ZhuanquActivity
import com.evvivo.wcbjdcoupon.ui.activity.ZhuanquYanhuoActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.lannetia.quwa.R
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The zone and inspection pages the home tab opens: a zone, the inspected-goods zone, the reports list, a product's reports. */
@RunWith(RobolectricTestRunner::class)
class ZonesTest {
    private val server = StandIn.server
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun keyed() = StandIn.keyed()

    @After
    fun closeScreens() = opened.forEach { it.destroy() }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Taps the home tab's plate named [name]; what it starts. */
    private fun fromHomePlate(name: String): Intent {
        val main = open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val plate = waitFor { main.findViewById<RecyclerView>(R.id.bankuaiRv)?.takeIf { it.findViewHolderForAdapterPosition(0) != null } }
        val at = (plate.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as NewHomeBean.DataBean.BannerEntity).name == name }
        plate.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        return shadowOf(main).nextStartedActivity
    }

    /** The items of the list [id] of [screen], once there are [count] of them. */
    private fun items(screen: Activity, id: Int, count: Int): RecyclerView = waitFor {
        screen.findViewById<RecyclerView>(id).takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == count && it.findViewHolderForAdapterPosition(0) != null }
    }

    private fun row(list: RecyclerView, at: Int) = list.findViewHolderForAdapterPosition(at)!!.itemView

    private fun goods(list: RecyclerView, at: Int) = (list.adapter as BaseQuickAdapter<*, *>).data[at] as ZiyingGoodsListData.DataDTO

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun started(screen: Activity): Intent = shadowOf(screen).nextStartedActivity

    @Test
    fun aZonePlateOpensTheZonesGoodsWithTheirCommission() {
        StandIn.signIn()
        val zone = open(ZhuanquActivity::class.java, fromHomePlate("当季特选"))
        // the season section's goods: those of 家居日用, best selling first
        val grid = items(zone, R.id.zhuanquRv, 12)
        assertEquals("当季特选", text(zone.window.decorView, R.id.common_title_tv_center))
        assertEquals(View.VISIBLE, zone.findViewById<View>(R.id.zhuanquBannerImg).visibility)
        assertEquals("清洁用品 精选 4", text(row(grid, 0), R.id.zhuanquGoodsTitleTv))
        // a signed-in user sees the commission: 3% of 33.90
        assertEquals("预估佣金¥1.01", text(row(grid, 0), R.id.zhuanquGoodsCommissionTv))
        assertEquals(View.VISIBLE, row(grid, 0).findViewById<View>(R.id.zhuanquGoodsCommissionTv).visibility)
        row(grid, 0).performClick()
        assertEquals("P00024", started(zone).getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))
    }

    @Test
    fun theInspectionPlateOpensItsBannersCategoriesAndTheirGoods() {
        val zone = open(ZhuanquYanhuoActivity::class.java, fromHomePlate("验货专区"))
        items(zone, R.id.yanhuoGoodsRv, 12)
        val categories = items(zone, R.id.yanhuoClassifyRv, 3)
        // another category: its goods replace the first one's, and open their products
        row(categories, 2).performClick()
        val goods = waitFor { zone.findViewById<RecyclerView>(R.id.yanhuoGoodsRv).takeIf { goods(it, 0).title == "口腔护理 精选 4" } }
        row(goods, 0).performClick()
        assertEquals("P00036", started(zone).getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))
        // the first banner opens the reports list through the banner router
        val banner = zone.findViewById<Banner<*, *>>(R.id.yanhuoBanner)
        assertEquals(2, banner.realCount)
        waitFor { (banner.viewPager2.getChildAt(0) as ViewGroup).takeIf { it.childCount > 0 } }.getChildAt(0).performClick()
        assertEquals(DetectListActivity::class.java.name, started(zone).component!!.className)
    }

    @Test
    fun theReportsPlateOpensTheCountsTabsAndInspectedGoods() {
        val list = open(DetectListActivity::class.java, fromHomePlate("检测报告"))
        val goods = items(list, R.id.detectGoodsRv, 10)
        assertEquals("累计检测报告 72 份", text(list.window.decorView, R.id.detectReportCountTv))
        assertEquals("近30天新增 21 份", text(list.window.decorView, R.id.detectReportCount30Tv))
        assertEquals(3, list.findViewById<RecyclerView>(R.id.detectClassifyRv).adapter!!.itemCount)
        // 食品生鲜's goods inspected last first: P00008's third report, six days ago
        val first = row(goods, 0)
        assertEquals("第3次检测", text(first, R.id.detectGoodsTimesTv))
        assertEquals("累计检测3次", text(first, R.id.detectGoodsHistoryCountTv))
        first.performClick()
        val reports = started(list)
        assertEquals(GoodsDetectActivity::class.java.name, reports.component!!.className)
        assertEquals("P00008", reports.getStringExtra(GoodsDetectActivity.PRODUCT_NUM))
        first.findViewById<View>(R.id.detectGoodsImg).performClick()
        assertEquals("P00008", started(list).getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))
    }

    @Test
    fun theProductPagesReportsOpenTheProductsReports() {
        val page = open(ZiyingGoodsDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ZiyingGoodsDetailActivity::class.java).putExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM, "P00008"))
        val section = waitFor { page.findViewById<RecyclerView>(R.id.detectRecyclerView)?.takeIf { it.findViewHolderForAdapterPosition(0) != null } }
        assertEquals("3份报告", text(page.window.decorView, R.id.detectCountTv))
        row(section, 0).performClick()
        val reports = open(GoodsDetectActivity::class.java, started(page))
        val rows = items(reports, R.id.goodsDetectRv, 3)
        val latest = row(rows, 0)
        assertEquals("标签标识检测", text(latest, R.id.detectReportNameTv))
        assertEquals("第3次检测", text(latest, R.id.detectReportTimesTv))
        assertEquals(LocalDate.now().minusDays(6).toString(), text(latest, R.id.detectReportTimeTv))
        assertEquals(2, latest.findViewById<LinearLayout>(R.id.detectReportImgsLayout).childCount)
    }

    /** A finger pulling [layout] up, as the user does at the end of a list to load more. */
    private fun pullUp(layout: View) {
        val downTime = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_UP to 100f)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, action, 50f, y, 0))
        }
    }

    @Test
    fun theReportsListPagesByTenAndATabStartsAtItsFirstPage() {
        val list = open(DetectListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DetectListActivity::class.java))
        val goods = items(list, R.id.detectGoodsRv, 10)
        goods.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idle()
        pullUp(list.findViewById(R.id.detectRefresh))
        waitFor { (goods.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size == 12 } }
        // the last page was short: pulling again asks for nothing
        val asked = server.calls("getDetectGoods")
        pullUp(list.findViewById(R.id.detectRefresh))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(asked, server.calls("getDetectGoods"))
        // another tab lists its own first page: 家居日用's, P00022 inspected last
        row(list.findViewById(R.id.detectClassifyRv), 1).performClick()
        waitFor { goods.takeIf { goods(it, 0).product_num == "P00022" && it.adapter!!.itemCount == 10 } }
    }

    @Test
    fun anIdTheServerDoesNotKnowLeavesThePagesEmptyView() {
        val app = RuntimeEnvironment.getApplication()
        val zone = open(ZhuanquActivity::class.java, Intent(app, ZhuanquActivity::class.java).putExtra(ZhuanquActivity.TYPE, "99"))
        assertEquals("专区不存在", waitFor { ShadowToast.getTextOfLatestToast() })
        showsEmptyView(zone, R.id.zhuanquRv)
        val reports = open(GoodsDetectActivity::class.java, Intent(app, GoodsDetectActivity::class.java).putExtra(GoodsDetectActivity.PRODUCT_NUM, "P99999"))
        assertEquals("商品已下架", waitFor { ShadowToast.getTextOfLatestToast().takeIf { it != "专区不存在" } })
        showsEmptyView(reports, R.id.goodsDetectRv)
    }

    private fun showsEmptyView(screen: Activity, id: Int) {
        val list = screen.findViewById<RecyclerView>(id)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(0, adapter.data.size)
        assertEquals(list, waitFor { adapter.emptyView.parent })
    }
}
