package com.evvivo.wcbjdcoupon

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.evvivo.wcbjdcoupon.bean.CreateOrderBean
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity
import com.lannetia.quwa.R
import com.lannetia.quwa.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubserver.ApiServer

/**
 * The stand-in API server at the address of the app's server_url setting. Robolectric loads test
 * classes once per sandbox, so a server that another sandbox started is closed first.
 */
object StandIn {
    val server: ApiServer by lazy {
        (System.getProperties()["standin.server"] as AutoCloseable?)?.close()
        val url = RuntimeEnvironment.getApplication().getString(R.string.server_url)
        ApiServer().start(Uri.parse(url).port).also { System.getProperties()["standin.server"] = it }
    }

    /** Agrees a key with the server, as the launcher does before the main screen. */
    fun keyed() {
        server
        NetworkUtils.getServerPublicKey(RuntimeEnvironment.getApplication(), null)
        waitFor { WcbApplication.getInstance().aesKey }
    }

    /**
     * Signs a new user in through the app's WeChat login (each test's device is a new WeChat user),
     * up to where the login screen has started the main screen and closed.
     */
    fun signIn() {
        WcbApplication.mWxApi = null
        val login = Robolectric.buildActivity(ChooseLoginRegActivity::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        login.findViewById<View>(R.id.aty_choose_login_reg_wxlogin_ll).performClick()
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(login.application).nextStartedActivity).create()
        waitFor { login.isFinishing.takeIf { it } }
    }

    /** Signs the seed user (a shop manager) in by phone and password, up to where the login screen has closed. */
    fun seedSignIn() {
        val login = Robolectric.buildActivity(ChooseLoginRegActivity::class.java).setup().get()
        login.findViewById<View>(R.id.aty_choose_login_reg_phonelogin_ll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.phone_login_phone_et).setText(ApiServer.SEED_MOBILE)
        login.findViewById<EditText>(R.id.phone_login_password_et).setText(ApiServer.SEED_PASSWORD)
        login.findViewById<View>(R.id.phone_login_tv).performClick()
        waitFor { login.isFinishing.takeIf { it } }
    }

    /**
     * The data of the app's own API layer's answer to [method] with [fields] (a test setting up the
     * user's state as the app's screens would; null when the answer has none).
     */
    fun call(method: String, fields: Map<String, String>): Any? {
        val params = HashMap(fields)
        val api = com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper.setParamsCompleteGetAPI(params)
        val answer = (api.javaClass.getMethod(method, Map::class.java).invoke(api, params) as io.reactivex.Observable<*>).blockingFirst()
        return (answer as? com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper.HttpResult<*>)?.data
    }

    /**
     * An unpaid order of one [productNum]-1 to the signed-in user's default address (the first call
     * saves one), its commission taken off now (type 1) or paid back later (2); its number.
     */
    fun order(productNum: String = "P00001", commissionDeductionType: String = "1"): String {
        if ((call("getdefaultAddress", emptyMap()) as AddressBean.DataDTO?)?.id == null) {
            call("saveAddress", mapOf("name" to "张三", "mobile" to "13800000001", "region_id" to "110105001",
                "address" to "建国路88号", "house_number" to "", "is_default" to "1"))
        }
        val address = call("getdefaultAddress", emptyMap()) as AddressBean.DataDTO
        return (call("createOrder", mapOf("productNum" to productNum, "skuId" to "$productNum-1", "num" to "1",
            "addressId" to address.id, "isCoupon" to "2", "isDeduct" to "2",
            "commissionDeductionType" to commissionDeductionType)) as CreateOrderBean).order_number
    }

    /** What the app sends WeChat from now on: its handle is swapped for one that records and passes on. */
    fun recordWeChat(): List<BaseReq> {
        val sent = mutableListOf<BaseReq>()
        WcbApplication.getInstance().registToWX()
        val weChat = WcbApplication.mWxApi
        WcbApplication.mWxApi = object : IWXAPI by weChat {
            override fun sendReq(req: BaseReq) = weChat.sendReq(req).also { sent += req }
        }
        return sent
    }

    /** Runs the main looper for [ms] of real time, so that answers still on their way land in this test. */
    fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper, moving its clock on, until [value] gives non-null (answers arrive from
     * the server's thread; timed UI such as the splash ad needs the clock).
     */
    fun <T> waitFor(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
