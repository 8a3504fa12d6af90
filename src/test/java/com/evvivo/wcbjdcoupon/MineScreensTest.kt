package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.ui.activity.BindPhoneActivity
import com.evvivo.wcbjdcoupon.ui.activity.FeedBackListActivity
import com.evvivo.wcbjdcoupon.ui.activity.LogoffActivity
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.evvivo.wcbjdcoupon.ui.profile.AboutUsActivity
import com.evvivo.wcbjdcoupon.ui.profile.SettingActivity
import com.evvivo.wcbjdcoupon.ui.profile.UpgradeTheOperaterEditInfoNewActivity
import com.evvivo.wcbjdcoupon.ui.profile.UpgradeUpdataStatusOperaterActivity
import com.lannetia.quwa.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The mine tab's screens: feedback, settings, account deletion, operator upgrade. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private val server = StandIn.server
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun keyed() {
        WcbApplication.mWxApi = null
        StandIn.keyed()
    }

    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    /** A button of the common OK/cancel dialog the page shows. */
    private fun dialogButton(id: Int): View = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) }

    @Test
    fun feedbackListsTheUsersFeedbackAndAnUnsatisfiedRatingSticks() {
        // the seed user has two feedbacks, the first answered; only this test changes them
        StandIn.seedSignIn()

        fun list() = open(FeedBackListActivity::class.java).let { page ->
            waitFor { page.findViewById<RecyclerView>(R.id.classifySecRv)?.takeIf { it.adapter!!.itemCount == 2 } }
                .also { shadowOf(Looper.getMainLooper()).idle() }
        }
        val first = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.feedbackItemEvaluateLayout).visibility)
        first.findViewById<View>(R.id.feedbackItemUnsatisfiedTv).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

        val again = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.feedback_rated_unsatisfied), again.findViewById<TextView>(R.id.feedbackItemRatedTv).text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.feedbackItemEvaluateLayout).visibility)
    }

    @Test
    fun settingsShowAboutUsClearTheCacheAndLogOut() {
        StandIn.signIn()
        val junk = File(app.cacheDir, "junk.bin").apply { writeBytes(ByteArray(4096)) }
        val aCache = File(app.cacheDir, "ACache")
        assertTrue(aCache.isDirectory)
        val settings = open(SettingActivity::class.java)
        assertEquals("V4.6.8", text(settings, R.id.profile_home_setting_rl_check_tv_versionname))

        shadowOf(app).clearNextStartedActivities()
        settings.findViewById<View>(R.id.profile_home_setting_rl_about).performClick()
        val about = started()
        assertEquals(AboutUsActivity::class.java.name, about.component!!.className)
        // the about page shows the logo and the app's name
        assertTrue(texts(open(AboutUsActivity::class.java, about).window.decorView).contains(app.getString(R.string.app_name)))

        settings.findViewById<View>(R.id.profile_home_setting_rl_clear_cache).performClick()
        toast(app.getString(R.string.setting_cache_cleared))
        assertFalse(junk.exists())
        assertTrue(aCache.isDirectory)

        settings.findViewById<View>(R.id.profile_home_setting_rl_loginout).performClick()
        dialogButton(R.id.dialog_allbutton_dialog_ok).performClick()
        assertEquals(ChooseLoginRegActivity::class.java.name, started().component!!.className)
        assertFalse(WcbApplication.getInstance().isLogin)
    }

    /** Ticks the agreement on the logoff page and confirms; the dialog's 确认注销 is its left button. */
    private fun confirmLogoff() {
        val logoff = open(LogoffActivity::class.java)
        logoff.findViewById<View>(R.id.checkBoxLayout).performClick()
        logoff.findViewById<View>(R.id.confirmLogoffTv).performClick()
        dialogButton(R.id.dialog_allbutton_dialog_cancle).performClick()
    }

    @Test
    fun deletingAnAccountWithoutMobileForgetsTheUserAndLogsOut() {
        StandIn.signIn()
        val openid = server.lastOpenid()
        confirmLogoff()
        toast("注销成功")
        assertNull(server.userByOpenid(openid))
        assertFalse(WcbApplication.getInstance().isLogin)
        loggedOutToMain()
    }

    /** Waits for the deletion's logout to end on the main screen (so it cannot reach the next test). */
    private fun loggedOutToMain() =
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == MainActivity::class.java.name } }

    @Test
    fun deletingAnAccountWithMobileNeedsTheSmsCodeSentToIt() {
        val phone = "13700137000"
        StandIn.signIn()
        val openid = server.lastOpenid()
        val bind = open(BindPhoneActivity::class.java)
        bind.findViewById<EditText>(R.id.phone_et).setText(phone)
        bind.findViewById<View>(R.id.get_ver_code_tv).performClick()
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is Button && it.text == "点击验证" }.performClick()
        bind.findViewById<EditText>(R.id.ver_code_et).setText(waitFor { server.lastSmsCode(phone) })
        bind.findViewById<View>(R.id.bind_phone_tv).performClick()
        waitFor { bind.isFinishing.takeIf { it } }

        confirmLogoff()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.edt_input_code) != null } }
        assertTrue(texts(dialog.window!!.decorView).any { it.contains("137****7000") })
        val code = waitFor { server.lastSmsCode(phone) }
        dialog.findViewById<EditText>(R.id.edt_input_code).setText(if (code == "000000") "111111" else "000000")
        dialog.findViewById<View>(R.id.dialog_allbutton_dialog_ok).performClick()
        toast("验证码错误")
        assertEquals(phone, server.userByOpenid(openid).mobile)
        assertTrue(WcbApplication.getInstance().isLogin)

        // the code sent to the bound mobile deletes the account
        dialog.findViewById<EditText>(R.id.edt_input_code).setText(code)
        dialog.findViewById<View>(R.id.dialog_allbutton_dialog_ok).performClick()
        waitFor { (server.userByOpenid(openid) == null).takeIf { it } }
        loggedOutToMain()
    }

    @Test
    fun theOperatorUpgradeSavesTheContractPictureAndSubmitOpensTheEditPage() {
        StandIn.signIn()
        val intent = Intent(app, UpgradeUpdataStatusOperaterActivity::class.java)
            .putExtra(UpgradeUpdataStatusOperaterActivity.UPGRADE_THE_OPERATER_TYPE, "1")
        val page = open(UpgradeUpdataStatusOperaterActivity::class.java, intent)
        waitFor { text(page, R.id.aty_upgrade_the_operater_tip2).takeIf { it.contains("运营商合作协议") } }

        val album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val before = album.listFiles()?.size ?: 0
        page.findViewById<View>(R.id.aty_upgrade_the_operater_download_concract).performClick()
        toast(app.getString(R.string.upgrade_operater_saved))
        assertEquals(before + 1, album.listFiles()!!.size)

        shadowOf(app).clearNextStartedActivities()
        page.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        page.findViewById<View>(R.id.paty_upgrade_the_operater_submit).performClick()
        assertEquals(UpgradeTheOperaterEditInfoNewActivity::class.java.name, started().component!!.className)
    }
}
