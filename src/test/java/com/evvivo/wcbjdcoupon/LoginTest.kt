package com.evvivo.wcbjdcoupon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.evvivo.wcbjdcoupon.StandIn.waitFor
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.ui.activity.BindPhoneActivity
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.evvivo.wcbjdcoupon.utils.ACache
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R
import com.lannetia.quwa.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StandIn.server
    private val phone = "13800138000"

    private fun button(root: View, text: String): View? = when {
        root is Button && root.text == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { button(root.getChildAt(it), text) }
        else -> null
    }

    private fun started(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().also { opened += it }.get()

    /** Each test has its own Application: the WeChat handle is made anew from it. */
    @Before
    fun newWeChatHandle() {
        WcbApplication.mWxApi = null
    }

    /** Screens are destroyed after each test, so their EventBus subscriptions end with them. */
    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    @Test
    fun wechatLoginThenBindPhone() {
        val login = open(ChooseLoginRegActivity::class.java)
        login.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        login.findViewById<View>(R.id.aty_choose_login_reg_wxlogin_ll).performClick()

        // the stand-in WeChat answers the app's WXEntryActivity with a code
        val wx = shadowOf(login.application).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, wx.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, wx).create()

        // `third` logs in, the token is cached, keys are agreed again, main opens, then binding
        // (Robolectric hands out the latest started activity first)
        assertEquals(BindPhoneActivity::class.java.name, started(login).component!!.className)
        assertEquals(MainActivity::class.java.name, started(login).component!!.className)
        assertTrue(WcbApplication.getInstance().isLogin)
        assertEquals("", WcbApplication.getInstance().userInfo.data.mobile)

        val bind = open(BindPhoneActivity::class.java)
        bind.findViewById<EditText>(R.id.phone_et).setText(phone)
        bind.findViewById<View>(R.id.get_ver_code_tv).performClick()
        button(ShadowDialog.getLatestDialog().window!!.decorView, "点击验证")!!.performClick()
        val code = waitFor { server.lastSmsCode(phone) }

        bind.findViewById<EditText>(R.id.ver_code_et).setText(code)
        bind.findViewById<View>(R.id.bind_phone_tv).performClick()
        waitFor { bind.isFinishing.takeIf { it } }
        assertEquals(phone, WcbApplication.getInstance().userInfo.data.mobile)
        assertEquals(phone, server.userByOpenid(server.lastOpenid()).mobile)
    }

    @Test
    fun phoneLoginChecksTheNumberAndPasswordThenOpensMain() {
        StandIn.keyed()
        val login = open(ChooseLoginRegActivity::class.java)
        login.findViewById<View>(R.id.aty_choose_login_reg_phonelogin_ll).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val phone = login.findViewById<EditText>(R.id.phone_login_phone_et)
        val password = login.findViewById<EditText>(R.id.phone_login_password_et)
        val submit = login.findViewById<View>(R.id.phone_login_tv)

        submit.performClick()
        assertEquals(login.getString(R.string.toast_phone_null), ShadowToast.getTextOfLatestToast())
        phone.setText("1390000000")
        submit.performClick()
        assertEquals(login.getString(R.string.toast_phone_check), ShadowToast.getTextOfLatestToast())
        phone.setText(ApiServer.SEED_MOBILE)
        password.setText("wrong")
        submit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "手机号或密码错误" } }
        assertFalse(WcbApplication.getInstance().isLogin)

        password.setText(ApiServer.SEED_PASSWORD)
        submit.performClick()
        assertEquals(MainActivity::class.java.name, started(login).component!!.className)
        assertEquals(ApiServer.SEED_MOBILE, WcbApplication.getInstance().userInfo.data.mobile)
    }

    @Test
    fun loginAfterTheServerLostItsKeyRekeysAndRetries() {
        server.forgetKeys()
        val login = open(ChooseLoginRegActivity::class.java)
        login.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        login.findViewById<View>(R.id.aty_choose_login_reg_wxlogin_ll).performClick()
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(login.application).nextStartedActivity).create()

        // `third` answers 4096; ProgressObserver agrees a new key and reloads, and the login goes on
        assertEquals(BindPhoneActivity::class.java.name, started(login).component!!.className)
        assertTrue(WcbApplication.getInstance().isLogin)
    }

    @Test
    fun bindPhoneRefusesEmptyAndMalformedNumbers() {
        val bind = open(BindPhoneActivity::class.java)
        val getCode = bind.findViewById<View>(R.id.get_ver_code_tv)
        getCode.performClick()
        assertEquals(bind.getString(R.string.toast_phone_null), ShadowToast.getTextOfLatestToast())

        bind.findViewById<EditText>(R.id.phone_et).setText("1380013800")
        getCode.performClick()
        assertEquals(bind.getString(R.string.toast_phone_check), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        bind.findViewById<View>(R.id.bind_phone_tv).performClick()
        assertEquals(bind.getString(R.string.toast_phone_check), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expiredLoginClearsCacheRekeysAndOpensLogin() {
        var keyed = false
        NetworkUtils.getServerPublicKey(WcbApplication.getContext(), object : MyResultCallback() {
            override fun onResult() {
                keyed = true
            }
        })
        waitFor { keyed.takeIf { it } }
        val stale = UserLoginInfo().apply {
            code = 1
            data = UserLoginInfo.DataEntity().apply { token = "stale-token" }
        }
        val cache = ACache.get(WcbApplication.getContext())
        cache.put("token", stale, ACache.TIME_DAY)
        cache.put("islogin", "1")
        val key = WcbApplication.getInstance().aesKey

        val bind = open(BindPhoneActivity::class.java)
        bind.findViewById<EditText>(R.id.phone_et).setText(phone)
        bind.findViewById<EditText>(R.id.ver_code_et).setText("123456")
        bind.findViewById<View>(R.id.bind_phone_tv).performClick()

        val next = waitFor { shadowOf(bind.application).nextStartedActivity }
        assertEquals(ChooseLoginRegActivity::class.java.name, next.component!!.className)
        assertFalse(WcbApplication.getInstance().isLogin)
        assertNull(cache.getAsObject("token"))
        assertFalse(key.contentEquals(WcbApplication.getInstance().aesKey))
    }
}
