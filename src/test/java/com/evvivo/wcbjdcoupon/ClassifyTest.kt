package com.evvivo.wcbjdcoupon

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.http.Constants
import com.evvivo.wcbjdcoupon.ui.activity.ClassifyActivity
import com.evvivo.wcbjdcoupon.ui.adapter.ClassifySecAdapter
import com.lannetia.quwa.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassifyTest {

    @Before
    fun key() = StandIn.keyed()

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** The names of the second-level categories a page holds (rows below the screen included). */
    private fun names(list: RecyclerView) =
        (list.adapter as ClassifySecAdapter).data.map { it.name }

    /** The visible list of second-level rows on the categories tab. */
    private fun secondLevel(main: MainActivity): RecyclerView? =
        main.findViewById<View>(R.id.frameLayoutClassify)?.let { frame ->
            val pages = frame as android.view.ViewGroup
            (0 until pages.childCount).map { pages.getChildAt(it) }.firstOrNull { it.visibility == View.VISIBLE }
                ?.findViewById<RecyclerView>(R.id.classifySecRv)?.takeIf { it.childCount > 0 }
        }

    @Test
    fun categoriesTabListsFirstLevelAndChoosingOneShowsItsSecondLevel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.fenleiTabLayout).performClick()

        val first = waitFor { main.findViewById<RecyclerView>(R.id.classifyFirRv)?.takeIf { it.childCount == 3 } }
        assertEquals(listOf("食品生鲜", "家居日用", "美妆个护"), texts(first, R.id.classifyFirstNameTv))
        assertEquals(listOf("休闲零食", "粮油调味", "水果"), names(waitFor { secondLevel(main) }))

        first.getChildAt(1).performClick()
        waitFor { secondLevel(main)?.takeIf { names(it)[0] == "收纳整理" } }
        assertEquals(listOf("收纳整理", "厨房用品", "清洁用品"), names(secondLevel(main)!!))
    }

    @Test
    fun classifyActivityListsChildrenAndTheEventOpensThatCategoryOnTheTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the home page's category icons: the third is the first-level category 美妆个护 (id 9)
        val icons = waitFor { main.findViewById<RecyclerView>(R.id.categoryRv)?.takeIf { it.childCount > 2 } }
        icons.getChildAt(2).performClick()
        val intent = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals("9", intent.getStringExtra(Constants.KEY_ID))
        val classify = Robolectric.buildActivity(ClassifyActivity::class.java, intent).setup().get()
        val children = waitFor { classify.findViewById<RecyclerView>(R.id.classifyRV)?.takeIf { it.childCount == 3 } }
        assertEquals(listOf("护肤", "洗发护发", "口腔护理"), texts(children, R.id.classifyItemNameTv))

        // a child closes the page and the main screen shows its category on the categories tab
        children.getChildAt(0).performClick()
        assertEquals(true, classify.isFinishing)
        assertEquals(MainActivity.TAB_CLASSIFY, main.currentTab)
        waitFor { secondLevel(main)?.takeIf { names(it)[0] == "护肤" } }
    }

    @Test
    fun aCategoryAskedForThatTheListLacksShowsTheFirstOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        EventBus.getDefault().post(MessageEvent("event_home_go_fenlei", "404"))
        assertEquals(MainActivity.TAB_CLASSIFY, main.currentTab)
        assertEquals(listOf("休闲零食", "粮油调味", "水果"), names(waitFor { secondLevel(main) }))
    }
}
