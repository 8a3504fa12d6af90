package com.evvivo.wcbjdcoupon

import android.content.Intent
import android.view.View
import com.evvivo.wcbjdcoupon.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lannetia.quwa.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherOpensMainScreenAndTabsSelect() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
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
