package com.evvivo.wcbjdcoupon

import android.view.View
import android.view.ViewGroup
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.activity.SplashActivity
import com.evvivo.wcbjdcoupon.ui.dialog.FirstDialog
import com.evvivo.wcbjdcoupon.utils.AdHelper
import com.lannetia.quwa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun firstRunAsksConsentThenKeysReadsConfigAndOpensMain() {
        StandIn.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(FirstDialog.dialog.isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)

        FirstDialog.dialog.findViewById<View>(R.id.first_ok).performClick()
        // the config turns SDK ads on: the splash ad shows, then closes itself
        waitFor { splash.findViewById<ViewGroup>(R.id.fl_content)?.takeIf { it.childCount > 0 } }
        assertNull(shadowOf(splash).peekNextStartedActivity())
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertNotNull(WcbApplication.getInstance().aesKey)
        assertEquals(1, AdHelper.getAdData().ad)

        // a second launch skips the consent
        FirstDialog.dialog = null
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val second = waitFor { shadowOf(again).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, second.component!!.className)
        assertNull(FirstDialog.dialog)
    }
}
