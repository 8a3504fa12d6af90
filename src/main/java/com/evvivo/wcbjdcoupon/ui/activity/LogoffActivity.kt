/*
 * Runs the account-cancellation screen. The user must tick a consent box before the confirm button
 * does anything. If a security password is set and the user is not a customer, that password is
 * checked on the server before the confirmation dialog opens. Confirming either calls the logoff
 * API directly when no mobile is bound, or first sends an SMS code and asks for it in a dialog. On
 * success the code clears push bindings, preferences and the cache, fetches the server public key
 * and then restarts at MainActivity. The shared state is isSelect and the login data read from the
 * cache in onCreate.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evvivo.wcbjdcoupon.MainActivity
import com.evvivo.wcbjdcoupon.WcbApplication
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.BaseBean
import com.evvivo.wcbjdcoupon.bean.DialogBean
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo
import com.evvivo.wcbjdcoupon.common.getui.GeTuiTools
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.jpush.JpushUtil
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity
import com.evvivo.wcbjdcoupon.utils.ACache
import com.evvivo.wcbjdcoupon.utils.DisplayUtil
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.ToolUtils
import com.evvivo.wcbjdcoupon.utils.VerificationCodeHelper
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityLogoffBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

class LogoffActivity : BaseActivity() {
    private lateinit var binding: ActivityLogoffBinding
    /**
     * Tracks whether the consent box is ticked. It starts false, so the confirm button is ignored
     * until the user ticks the box.
     */
    private var isSelect = false
    /**
     * The data part of the cached login object; its mobile, token and userID are used later when
     * cancelling the account.
     */
    var userLoginInfo: UserLoginInfo.DataEntity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogoffBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.commonTitleLayout.commonTitleTvCenter.text = getString(R.string.zhuxiao_title)
        val aCache = ACache.get(this)
        // Assumes a login object is cached under "token"; the non-null cast throws if nothing is
        // cached there.
        val userinfo = aCache.getAsObject("token") as UserLoginInfo
        userLoginInfo = userinfo.data
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener { v: View? -> finish() }
        binding.checkBoxLayout.setOnClickListener {

            // Branches on the state before the tap: if the box was ticked, this tap unticks it and
            // greys out the button, and otherwise the reverse.
            if(isSelect){
                binding.checkBox.setImageResource(R.drawable.xiyi_weigouxuan)
                binding.confirmLogoffTv.background= AppCompatResources.getDrawable(
                    this@LogoffActivity,
                    R.drawable.invite_button_huibg
                )
                binding.confirmLogoffTv.isClickable =false
            }else{
                binding.checkBox.setImageResource(R.drawable.xieyi_gouxuan)
                binding.confirmLogoffTv.background=AppCompatResources.getDrawable(
                    this@LogoffActivity,
                    R.drawable.invite_button_bg
                )
                binding.confirmLogoffTv.isClickable =true
            }
            // The flag is flipped only after styling, so each branch above handles the change away
            // from the old state.
            isSelect=!isSelect
        }
        binding.confirmLogoffTv.setOnClickListener {
            // This check is the real gate; the isClickable changes above only affect how the
            // button is shown and handled.
            if(!isSelect){
                return@setOnClickListener
            }
            // Requires the security password only when one has been set and the user is not a
            // customer; otherwise it goes straight to confirmation.
            if (WcbApplication.getInstance().isSetSafeCode()&&!WcbApplication.getInstance().isCustomer) {
                showSafepassDialog(userinfo)
            } else {
                showLogoffDialog(userinfo)
            }

        }
        // Opens the cancellation rules page in the in-app web view.
        binding.guizeTv.setOnClickListener {

            val intent = Intent(
                this@LogoffActivity,
                CookieWebviewActivity::class.java
            )
                .putExtra(CookieWebviewActivity.LOAD_URL, "https://h5.shop.example/AgreementLogoutRules.html")
                .putExtra(CookieWebviewActivity.LOAD_TITLE, getString(R.string.zhuxiaoguize2))
            startActivity(intent)

        }



    }
    /**
     * Shows the password prompt, sends the MD5 of the entered text to checksecuritypwd, and treats
     * a result of 2 as verified. Any other result offers a retry, which re-enters this method, or
     * a "forgot password" option that opens SafePassCodeActivity.
     */
    fun showSafepassDialog(userinfo: UserLoginInfo) {
        DialogHelper.showSafepassDialog(this, object : MyResultCallback() {
            override fun onCallback(result: String) {
                val paramsCompleteGetAPI: MutableMap<String, String> = HashMap()
                paramsCompleteGetAPI["password"] = ToolUtils.MD5(result)
                RetrofitHelper.setParamsCompleteGetAPI(paramsCompleteGetAPI).checksecuritypwd(paramsCompleteGetAPI)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ProgressObserver<BaseBean>(this@LogoffActivity) {
                        override fun next(data: BaseBean) {
                            // compareTo ignores scale, so both "2" and "2.00" count as success;
                            // text that is not a number makes the BigDecimal constructor throw.
                            if (BigDecimal(data.data.toString()).compareTo(BigDecimal("2")) == 0) {
                                showLogoffDialog(userinfo)
                            } else {
                                val dialogBean =
                                    DialogBean("提示", "安全密码错误，请重试", "重试", "忘记密码")
                                DialogHelper.showTipsDialog(
                                    this@LogoffActivity,
                                    dialogBean,
                                    object : MyResultCallback() {
                                        override fun onConfirm(dialog: Dialog) {
                                            super.onConfirm(dialog)
                                            showSafepassDialog(userinfo)
                                        }

                                        override fun onCancel(dialog: Dialog) {
                                            super.onCancel(dialog)
                                            this@LogoffActivity.startActivity(
                                                Intent(
                                                    this@LogoffActivity,
                                                    SafePassCodeActivity::class.java
                                                )
                                            )
                                        }
                                    })
                            }
                        }
                    })
            }
        })
    }

     /**
      * Asks for final confirmation; only the confirm action does anything, and the close action is
      * an empty lambda.
      */
     fun showLogoffDialog(userinfo: UserLoginInfo) {
        DisplayUtil.showSimpleDialog(
            this,
            "注销",
            "注销账号后，您所有账户信息、交易信息、用户权益都将失效。请问您是否要注销账号？",
            "确认注销",
            "关闭",
            {
                // With no bound mobile, logs off with an empty phone and code; isHaveMobile=false
                // skips the code check in logoffServer.
                if (TextUtils.isEmpty(userinfo.data.mobile)) {
                    logoffServer("", "", false)
                } else {
                    showLogoffCodePP()
                }
            },
            {

            })
    }

    /**
     * Sends the SMS code first, then builds the dialog that collects it.
     */
    private fun showLogoffCodePP() {
        // userLoginInfo holds the same data that was passed to showLogoffDialog, so this matches
        // the mobile checked at the confirm step.
        val mobile = if (userLoginInfo != null) userLoginInfo!!.mobile else null
        val verificationCodeHelper =
            VerificationCodeHelper(this, TextView(this), mobile)
        verificationCodeHelper.sendVerificationCode("0", mobile, "", "")
        val v = View.inflate(this@LogoffActivity, R.layout.dialog_profile_logoff, null)
        val dialog_content = v.findViewById<TextView>(R.id.dialog_allbutton_dialog_content)
        val edt_input_code = v.findViewById<TextView>(R.id.edt_input_code)
        val cancleButton = v.findViewById<TextView>(R.id.dialog_allbutton_dialog_cancle)
        val sureButton = v.findViewById<TextView>(R.id.dialog_allbutton_dialog_ok)
        // The number is masked in place, so the toString result is not needed. For example,
        // 13800001234 becomes 138****1234. A number shorter than 3 characters makes replace throw,
        // and one shorter than 7 characters is masked to the end.
        val sbMobile = StringBuffer(mobile)
        sbMobile.replace(3, 7, "****")
            .toString()
        dialog_content.text = "已向手机号码" + sbMobile + "发送短信验证，请在下方输入进行验证"
        // The dialog is centred and takes five-sixths of the screen width, e.g. 900 px on a 1080
        // px screen.
        val dialog = DisplayUtil.showDialog(
            this@LogoffActivity,
            v,
            Gravity.CENTER,
            ScreenUtils.getScreenWidth() * 5 / 6
        )
        cancleButton.setOnClickListener { dialog.dismiss() }
        // The dialog is not dismissed here; an empty code only shows a toast, so the user can type
        // it and try again.
        sureButton.setOnClickListener { v1: View? -> logoffServer(mobile, edt_input_code.text.toString(), true) }
    }

    /**
     * Calls the logoff API with code, mobile and token. When isHaveMobile is true, a non-empty
     * code is required first.
     */
    private fun logoffServer(phone: String?, code: String, isHaveMobile: Boolean) {
        if (isHaveMobile && TextUtils.isEmpty(code)) {
            ToastUtils.toast("请输入验证码")
            return
        }
        // A nullable value type is used because the token, and the phone when no mobile path
        // applies, may be null.
        val paramsCompleteGetAPI: MutableMap<String, String?> = HashMap()
        paramsCompleteGetAPI["code"] = code
        paramsCompleteGetAPI["mobile"] = phone
        paramsCompleteGetAPI["token"] = userLoginInfo?.token
        // The response passes through HttpResultFuct before its String result reaches next(), on
        // the main thread.
        RetrofitHelper.setParamsCompleteGetAPI(paramsCompleteGetAPI).logoff(paramsCompleteGetAPI)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<String?>(this) {
                // Runs only after the server accepts the logoff; it tears down the local session
                // in a fixed order.
                override fun next(msg: String?) {
                    this@LogoffActivity.let {
                        ToastUtils.toast("注销成功")
                        // Unbinds the push alias using the userID still held in the field; this
                        // does not depend on the cache, which is cleared later.
                        GeTuiTools.unBindAlias(
                            it,
                            it.userLoginInfo?.userID
                        )
                        //清除极光推送信息
                        JpushUtil.clearJpush(it)
                        // Sets four application-wide task flags to true before the app restarts.
                        WcbApplication.getInstance()
                            .setHomeRedPacketTaskFalg(true)
                        WcbApplication.getInstance()
                            .setHomeOperaterTaskFalg(true)
                        WcbApplication.getInstance()
                            .setProfileTaskFalg(true)
                        WcbApplication.getInstance()
                            .setHomeTaskFalg(true)
                        // Clears the push-tag preferences; commit writes the change synchronously
                        // before continuing.
                        getSharedPreferences(
                            "user_getui_tag",
                            MODE_PRIVATE
                        )?.run {
                            edit()?.run {
                                clear()?.run {
                                    commit()
                                }
                            }
                        }
                        getSharedPreferences(
                            "user_msg_push",
                            MODE_PRIVATE
                        )?.run {
                            edit()?.run {
                                clear()?.run {
                                    commit()
                                }
                            }
                        }


                        // Clearing ACache also removes the cached "token" login object read in
                        // onCreate.
                        ACache.get(it).clear()

                        // The restart happens only inside onResult, so finishing every activity
                        // and opening MainActivity waits until getServerPublicKey calls back.
                        NetworkUtils.getServerPublicKey(it, object : MyResultCallback() {
                            override fun onResult() {
                                super.onResult()
                                ActivityUtils.finishAllActivities()
                                it.startActivity(
                                    Intent(
                                        it,
                                        MainActivity::class.java
                                    )
                                )
                            }
                        })
                    }
                }
            })
    }
}
