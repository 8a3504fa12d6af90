package com.evvivo.wcbjdcoupon

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData
import com.evvivo.wcbjdcoupon.ui.adapter.HomeMainProductsAdapter
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity
import com.google.android.material.appbar.AppBarLayout
import com.lannetia.quwa.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = StandIn.server
    private lateinit var main: MainActivity

    @Before
    fun openHome() {
        StandIn.keyed()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<Banner<*, *>>(R.id.topBanner)?.adapter?.takeIf { it.itemCount > 0 } }
        // the goods tabs are built once their row comes on screen: scroll the header away
        main.findViewById<AppBarLayout>(R.id.appBar).setExpanded(false, false)
    }

    /** The goods grid of the shown goods tab, once it holds at least [count] goods. */
    private fun goods(count: Int = 1): RecyclerView = waitFor {
        main.findViewById<RecyclerView>(R.id.homegoodsTabRV)?.takeIf { it.adapter!!.itemCount >= count }
    }

    private fun data(grid: RecyclerView) =
        (grid.adapter as HomeMainProductsAdapter).data.map { (it as ZiyingGoodsListData.DataDTO).product_num }

    /** Scrolls the goods tab to its end, as the user does to see more. */
    private fun scrollToEnd() {
        val scroll = main.findViewById<NestedScrollView>(R.id.homegoodsTabScrollView)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun homeShowsTheServersPageAndOpensWhatIsTapped() {
        // the top banner: the three best-selling goods
        val banner = main.findViewById<Banner<*, *>>(R.id.topBanner)
        assertEquals(3, banner.realCount)

        // the first goods tab: 20 goods, the end of the tab loads the next 16
        val grid = goods(20)
        assertEquals(20, grid.adapter!!.itemCount)
        scrollToEnd()
        waitFor { grid.takeIf { it.adapter!!.itemCount == 36 } }

        // a goods item opens the product screen for that item
        grid.getChildAt(4).performClick()
        val product = shadowOf(main).nextStartedActivity
        assertEquals(ZiyingGoodsDetailActivity::class.java.name, product.component!!.className)
        assertEquals(data(grid)[4], product.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))

        // a banner of type 1 (a product) goes to that product through PictureClickPresenter
        val pages = (banner.viewPager2.getChildAt(0) as ViewGroup)
        waitFor { pages.takeIf { it.childCount > 0 } }.getChildAt(0).performClick()
        val fromBanner = shadowOf(main).nextStartedActivity
        assertEquals(ZiyingGoodsDetailActivity::class.java.name, fromBanner.component!!.className)
        assertEquals("P00036", fromBanner.getStringExtra(ZiyingGoodsDetailActivity.PRODUCT_NUM))

        // a finger held on an item of the self-scrolling inspection row holds the row
        val row = main.findViewById<RecyclerView>(R.id.yanhuoAutoReclerView)
        val item = waitFor { row.findViewHolderForAdapterPosition(0) }.itemView
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, item.left + 1f, item.top + 1f, 0))
        val held = row.computeHorizontalScrollOffset()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(held, row.computeHorizontalScrollOffset())

        // pull to refresh asks the server for the page again
        val before = server.calls("getHomePagerData")
        assertTrue(main.findViewById<SmartRefreshLayout>(R.id.smartrefresh).autoRefresh())
        waitFor { server.calls("getHomePagerData").takeIf { it > before } }
    }

    @Test
    fun pastTheLastPageTheEndLineShowsAndNothingIsAdded() {
        val grid = goods(20)
        scrollToEnd()
        waitFor { grid.takeIf { it.adapter!!.itemCount == 36 } }
        val end = main.findViewById<View>(R.id.bootView)
        assertEquals(View.GONE, end.visibility)

        val asked = server.calls("getZiyingGoodsListData")
        scrollToEnd()
        waitFor { server.calls("getZiyingGoodsListData").takeIf { it > asked } }
        waitFor { end.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(36, grid.adapter!!.itemCount)
    }

    @Test
    fun aFailedRefreshTellsTheUserAndLeavesThePageUsable() {
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.smartrefresh)
        val port = android.net.Uri.parse(main.getString(R.string.server_url)).port
        server.close()
        try {
            assertTrue(refresh.autoRefresh())
            assertNotNull(waitFor { ShadowToast.getTextOfLatestToast() })
        } finally {
            server.start(port)
        }
        // the page keeps what it showed, and the next pull loads again
        assertEquals(3, main.findViewById<Banner<*, *>>(R.id.topBanner).realCount)
        val before = server.calls("getHomePagerData")
        assertTrue(refresh.autoRefresh())
        waitFor { server.calls("getHomePagerData").takeIf { it > before } }
        assertFalse(main.isFinishing)
    }
}
