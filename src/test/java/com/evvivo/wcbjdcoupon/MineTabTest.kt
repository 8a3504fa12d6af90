package com.evvivo.wcbjdcoupon

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.activity.FeedBackListActivity
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.evvivo.wcbjdcoupon.ui.profile.SettingActivity
import com.evvivo.wcbjdcoupon.ui.ziying.AddressListActivity
import com.lannetia.quwa.R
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
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer

/** The main screen's mine tab, logged out and logged in. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun keyed() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
    }

    @After
    fun closeScreens() {
        main?.destroy()
    }

    private fun mineTab(): MainActivity {
        shadowOf(app).clearNextStartedActivities()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        activity.findViewById<View>(R.id.myTabLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun started(): String = waitFor { shadowOf(app).nextStartedActivity }.component!!.className

    @Test
    fun loggedOutTheMineTabLeadsToTheLoginScreen() {
        mineTab()
        assertEquals(ChooseLoginRegActivity::class.java.name, started())
        // the tab's refused requests log out in their turn (clearing the cache): not in the next test
        StandIn.settle()
    }

    @Test
    fun loggedInTheMineTabShowsTheUserSalesOrdersAndBannersAndOpensItsEntries() {
        StandIn.signIn()
        val tab = mineTab()
        val name = StandIn.server.userByOpenid(StandIn.server.lastOpenid()).username
        waitFor { tab.findViewById<TextView>(R.id.myNickNameTv).text.toString().takeIf { it == name } }
        assertEquals("0.00", tab.findViewById<TextView>(R.id.todayMoneyTv).text.toString())
        assertEquals(7, tab.findViewById<RecyclerView>(R.id.ziyingRrderRecyclerView).adapter!!.itemCount)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.profile_banner).visibility)
        // a new user has no safe code yet: the settings entry carries the red dot
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.profileSettingRedTv).visibility)

        for ((entry, screen) in listOf(R.id.shezhiLayout to SettingActivity::class.java,
                R.id.tousujianyiLayout to FeedBackListActivity::class.java,
                R.id.shouhuodizhiLayout to AddressListActivity::class.java)) {
            shadowOf(app).clearNextStartedActivities()
            tab.findViewById<View>(entry).performClick()
            assertEquals(screen.name, started())
        }
    }

    @Test
    fun theParcelsNotSignedForPopUpOnTheMineTab() {
        // the seed user has two parcels on their way
        val login = Robolectric.buildActivity(ChooseLoginRegActivity::class.java).setup().get()
        login.findViewById<View>(R.id.aty_choose_login_reg_phonelogin_ll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.phone_login_phone_et).setText(ApiServer.SEED_MOBILE)
        login.findViewById<EditText>(R.id.phone_login_password_et).setText(ApiServer.SEED_PASSWORD)
        login.findViewById<View>(R.id.phone_login_tv).performClick()
        waitFor { login.isFinishing.takeIf { it } }

        mineTab()
        // among the dialogs the tab shows (its requests' progress dialogs come and go)
        val pages = waitFor { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<ViewPager2>(R.id.viewpager) } }
        assertEquals(2, pages.adapter!!.itemCount)
    }
}
