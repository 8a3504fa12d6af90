package com.evvivo.wcbjdcoupon

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lannetia.quwa.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun mainScreenShowsFiveTabsAndTappingOneSelectsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = listOf(R.id.homeTabLayout, R.id.fenleiTabLayout, R.id.quzhuanfenTabLayout,
            R.id.shoppingCartTabLayout, R.id.myTabLayout).map { main.findViewById<View>(it) }
        assertTrue(tabs.all { it.visibility == View.VISIBLE })
        assertTrue(tabs[0].isSelected)

        tabs[3].performClick()
        assertEquals(MainActivity.TAB_CART, main.currentTab)
        assertTrue(tabs[3].isSelected)
        assertTrue(main.findViewById<View>(R.id.shoppingCartTabTv).isSelected)
        assertFalse(tabs[0].isSelected)
    }
}
