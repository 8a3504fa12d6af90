package com.evvivo.wcbjdcoupon

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.ui.adapter.HomeMainProductsAdapter
import com.evvivo.wcbjdcoupon.ui.home.SearchActivity
import com.evvivo.wcbjdcoupon.ui.home.ThemeActivity
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.lannetia.quwa.R
import com.youth.banner.Banner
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val server = StandIn.server

    @Before
    fun key() = StandIn.keyed()

    /** The search screen as the home tab's search box opens it. */
    private fun openSearchFromHome(): SearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<Banner<*, *>>(R.id.topBanner)?.adapter?.takeIf { it.itemCount > 0 } }
        main.findViewById<View>(R.id.searchLayout).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
    }

    /** Taps a view, then runs the main looper: ButterKnife's click debounce re-enables from there. */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SearchActivity.type(word: String) {
        findViewById<TextView>(R.id.aty_search_et).text = word
        tap(findViewById(R.id.aty_search_ll_search))
    }

    private fun TagFlowLayout.words() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    /** The shown result page's goods titles, once [count] are there. */
    private fun SearchActivity.results(count: Int): List<String> = waitFor {
        findViewById<RecyclerView>(R.id.search_result_rv)?.adapter?.let { it as HomeMainProductsAdapter }
            ?.data?.map { (it as ZiyingGoodsListData.DataDTO).title }?.takeIf { it.size == count }
    }

    @Test
    fun searchingFromTheHomeBoxListsMatchingGoodsAndKeepsTheHistory() {
        val search = openSearchFromHome()
        search.type("水果")
        assertEquals(List(4) { "水果 精选 ${it + 1}" }.sorted(), search.results(4).sorted())

        // a tapped goods opens its product page
        val grid = search.findViewById<RecyclerView>(R.id.search_result_rv)
        grid.getChildAt(0).performClick()
        assertEquals(ZiyingGoodsDetailActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)

        // history: newest first, no duplicates; it survives the screen closing
        for (word in listOf("护肤", "水果")) {
            val asked = server.calls("searchGoods")
            search.type(word)
            waitFor { server.calls("searchGoods").takeIf { it >= asked + 4 } } // one page a platform
        }
        search.finish()
        val again = openSearchFromHome()
        val history = again.findViewById<TagFlowLayout>(R.id.aty_search_history_flowlayout)
        assertEquals(listOf("水果", "护肤"), history.words())

        // a history word searches it; the server's hot words lead with what was searched most
        history.getChildAt(1).performClick()
        assertEquals(4, again.results(4).count { it.startsWith("护肤") })
        val hot = again.findViewById<TagFlowLayout>(R.id.aty_search_hot_flowlayout)
        assertEquals("水果", waitFor { hot.words().firstOrNull() })

        // the delete button clears the history
        tap(again.findViewById(R.id.aty_search_history_del))
        assertEquals(0, history.childCount)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.aty_search_no_result_tip).visibility)
    }

    @Test
    fun anEmptyKeywordIsRefused() {
        val search = openSearchFromHome()
        val asked = server.calls("searchGoods")
        search.type("   ")
        assertEquals(search.getString(R.string.search_empty), waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(View.GONE, search.findViewById<View>(R.id.vp_search_view).visibility)
        assertEquals(asked, server.calls("searchGoods"))
    }

    @Test
    fun aKeywordGivenAtStartIsSearchedAtOnce() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra(SearchActivity.KEYWORD, "水果")
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        assertEquals(4, search.results(4).size)
    }

    @Test
    fun theHomePagesThemeEntryOpensAPageListingItsGoods() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the main push's last page is the theme entry (type 6): theme 1 is 食品生鲜
        val pages = waitFor {
            (main.findViewById<ViewGroup>(R.id.zhutuiBanner)?.getChildAt(0) as? ViewPager)?.takeIf { (it.adapter?.count ?: 0) > 0 }
        }
        (pages.adapter!!.instantiateItem(pages, pages.adapter!!.count - 1) as View).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ThemeActivity::class.java.name, started.component!!.className)
        val theme = Robolectric.buildActivity(ThemeActivity::class.java, started).setup().get()
        val rows = waitFor { theme.findViewById<RecyclerView>(R.id.themeRV).takeIf { it.adapter!!.itemCount == 12 } }
        assertEquals("食品生鲜", theme.findViewById<TextView>(R.id.common_title_tv_center).text.toString())
        val first = rows.getChildAt(0)
        assertEquals(theme.getString(R.string.theme_dialog_tip1),
            first.findViewById<TextView>(R.id.adapter_theme_list_banner_tv_title).text.toString())
        assertTrue(first.findViewById<TextView>(R.id.adapter_theme_list_banner_tv_time).text.startsWith("活动时间："))
        first.performClick()
        val product = shadowOf(theme).nextStartedActivity
        assertEquals(ZiyingGoodsDetailActivity::class.java.name, product.component!!.className)
        assertEquals("P00012", product.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))
    }
}
