/*
 * Binds a phone number to the account, with a captcha step before an SMS code is requested.
 * Tapping the get-code view checks the number, shows the progress dialog and opens CaptchaDialog.
 * Its JSON result goes to handleCallback, which on success starts the countdown and calls
 * sendVerificationCode with the ticket and randstr. Tapping the bind view checks the number and
 * code, then sends them, plus a token from the launching intent on the checked channel. The
 * returned login data is cached, the server public key is fetched, and then the screen either
 * restarts MainActivity or just finishes.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.evvivo.wcbjdcoupon.MainActivity
import com.evvivo.wcbjdcoupon.WcbApplication
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.captcha.CaptchaDialog
import com.evvivo.wcbjdcoupon.utils.ACache
import com.evvivo.wcbjdcoupon.utils.DisplayUtil
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.evvivo.wcbjdcoupon.utils.ToolUtils
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityBindphoneBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import org.json.JSONObject

/**
 * The only state kept here is the view binding; phone, code, channel and extras are read fresh
 * from views or the intent each time they are needed.
 */
class BindPhoneActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs, so every listener below can read it.
     */
    private lateinit var binding: ActivityBindphoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindphoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.bindphoneTitleLayout.commonTitleLlBack.setOnClickListener { finish() }
        binding.bindphoneTitleLayout.commonTitleTvCenter.text = getString(R.string.bangdingshoujihao)

        // On the checked channel the alert text is shown and there is no skip control. Every other
        // channel gets an underlined right-title text that opens the skip confirmation.
        if (MyUtils.getString(WcbApplication.getInstance().channel) == "kuaishou") {
            binding.kuaishouArletTv.visibility = View.VISIBLE
        } else {
            binding.kuaishouArletTv.visibility = View.GONE
            binding.bindphoneTitleLayout.commonTitleTvRight.textSize = 17.0f
            // Assigning paintFlags replaces every existing flag with the underline flag alone.
            binding.bindphoneTitleLayout.commonTitleTvRight.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.bindphoneTitleLayout.commonTitleTvRight.text = getString(R.string.tiaoguo)
            binding.bindphoneTitleLayout.commonTitleTvRight.setOnClickListener { showBindPhoneAlertDialog() }
        }

        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Both fields are read again here, so the bind view gets the active background only
            // when the phone and the code are both non-empty.
            override fun afterTextChanged(editable: Editable?) {
                val phone = binding.phoneEt.text.toString()
                val verCode = binding.verCodeEt.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    binding.phoneClearImg.visibility = View.GONE
                } else {
                    binding.phoneClearImg.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(verCode)) {
                        binding.bindPhoneTv.background = AppCompatResources.getDrawable(this@BindPhoneActivity, R.drawable.invite_button_bg)
                    }
                }
            }
        })

        binding.verCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Mirrors the phone watcher, so typing in either field last can switch the bind view
            // to the active drawable.
            override fun afterTextChanged(editable: Editable?) {
                val phone = binding.phoneEt.text.toString()
                val code = binding.verCodeEt.text.toString()
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
                    binding.bindPhoneTv.background = AppCompatResources.getDrawable(this@BindPhoneActivity, R.drawable.invite_button_bg)
                }
            }
        })

        binding.getVerCodeTv.setOnClickListener {
            // This check uses the untrimmed text, while the bind handler trims before it checks.
            if (StringUtils.isEmpty(binding.phoneEt.text.toString())) {
                ToastUtils.toast(getString(R.string.toast_phone_null))
                return@setOnClickListener
            } else if (!ToolUtils.isMobileNum(binding.phoneEt.text.toString())) {
                ToastUtils.toast(getString(R.string.toast_phone_check))
                return@setOnClickListener
            }

            // The dialog is closed later by handleCallback, by sendVerificationCode's observer, or
            // right here when the captcha result is not valid JSON.
            showProgressDialog()
            CaptchaDialog(this@BindPhoneActivity)
                    .setCallBack(object : CaptchaDialog.Callback {
                        override fun onCodeSuccess(jsonObject: String) {
                            try {
                                handleCallback(JSONObject(jsonObject))
                            } catch (e: Exception) {
                                dismissProgressDialog()
                            }
                        }
                    }).show()
        }

        binding.bindPhoneTv.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.verCodeEt)
            // Trimming every char up to the space character removes spaces and control characters
            // from both ends, as Java's String.trim does.
            val phone = binding.phoneEt.text.toString().trim { it <= ' ' }
            val code = binding.verCodeEt.text.toString().trim { it <= ' ' }

            if (StringUtils.isEmpty(phone)) {
                ToastUtils.toast(getString(R.string.toast_phone_null))
                return@setOnClickListener
            }

            if (!ToolUtils.isMobileNum(phone)) {
                ToastUtils.toast(getString(R.string.toast_phone_check))
                return@setOnClickListener
            }

            if (StringUtils.isEmpty(code)) {
                ToastUtils.toast(getString(R.string.toast_code_check))
                return@setOnClickListener
            }
            showProgressDialog()

            // The values are nullable because the token extra may be missing from the launching
            // intent.
            val params = HashMap<String, String?>()
            params["mobile"] = phone
            params["code"] = code

            val isKuaiShou = MyUtils.getString(WcbApplication.getInstance().channel) == "kuaishou"
            if (isKuaiShou) {
                val intent = intent
                // Added only for the checked channel. Other channels send just mobile and code.
                params["token"] = intent?.getStringExtra("token")
            }
            // HttpResultFuct unwraps the response into its data entity. The request runs on the io
            // scheduler and results arrive on the main thread.
            val observable = RetrofitHelper.setParamsCompleteGetAPI(params).bindPhone(params)
                    .map(RetrofitHelper.HttpResultFuct<UserLoginInfo.DataEntity>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe(object : ProgressObserver<UserLoginInfo.DataEntity>(applicationContext) {
                override fun next(dataEntity: UserLoginInfo.DataEntity?) {
                    dismissProgressDialog()
                    dataEntity?.let {
                        val appContext = this@BindPhoneActivity
                        // Clearing first drops every earlier cache entry. The new login is wrapped
                        // with code 1 and stored under "token" for 15 days (ACache.TIME_DAY * 15).
                        val mCache = ACache.get(appContext)
                        mCache.clear()
                        val userInfo = UserLoginInfo()
                        userInfo.code=1
                        userInfo.data=dataEntity
                        mCache.put("token", userInfo, ACache.TIME_DAY * 15)
                        // Stored without a lifetime, unlike the token entry.
                        mCache.put("islogin", "1")

                        ToastUtils.toast(getString(R.string.bindphone_success))

                        //获取服务器公钥接口
                        NetworkUtils.getServerPublicKey(appContext,object : MyResultCallback() {
                            override fun onResult() {
                                super.onResult()
                                if (isKuaiShou) {
                                    val startMainIntent = Intent(this@BindPhoneActivity, MainActivity::class.java)
                                    val launchIntent = this@BindPhoneActivity.intent
                                    // Deep-link extras are forwarded only when type converts to 1
                                    // and url is non-empty. For example, type "1" with a url
                                    // copies both, while type "2" opens MainActivity with neither.
                                    if (MyUtils.stringToBigDecimal(launchIntent.getStringExtra("type")) == 1 && !MyUtils.isEmpty(launchIntent.getStringExtra("url"))){
                                        startMainIntent.putExtra("type", launchIntent.getStringExtra("type"))
                                        startMainIntent.putExtra("url", launchIntent.getStringExtra("url"))
                                    }
                                    // Every activity is finished before MainActivity starts, so
                                    // the new main screen is left alone on the stack. The finish()
                                    // below still runs on both channels.
                                    ActivityUtils.finishAllActivities()
                                    startActivity(startMainIntent)
                                }
                                finish()
                            }
                        })
                    }
                }

                // The base observer handles the error first, then the progress dialog shown before
                // the request is closed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissProgressDialog()
                }
            })
        }
    }

    /**
     * ret -1001 asks for a new captcha, and 0 means it passed. Any other value is reported as a
     * failure, and both failure paths close the progress dialog. A missing "ret" key throws and is
     * caught below.
     */
    fun handleCallback(jsonObject: JSONObject) {
        LogUtils.e("tCaptchaDialog$jsonObject")
        try {
            val ret = jsonObject.getInt("ret")
            when (ret) {
                //刷新验证码
                -1001 -> {
                    ToastUtils.toast(getString(R.string.captcha_tip3))
                    dismissProgressDialog()
                }
                //验证成功
                0 -> {
                    val ticket = jsonObject.getString("ticket")
                    val randstr = jsonObject.getString("randstr")
                    // The countdown is posted to the UI thread because it changes the get-code
                    // view.
                    runOnUiThread { MyUtils.getTiming(binding.getVerCodeTv) }

                    val mobile = binding.phoneEt.text.toString()
                    // The dialog stays open until the code request finishes, and its observer
                    // dismisses it.
                    sendVerificationCode("1", mobile, ticket, randstr)
                }
                else -> {
                    ToastUtils.toast(getString(R.string.captcha_tip2))
                    dismissProgressDialog()
                }
            }
        } catch (e: Exception) {
        }

    }

    //验证码
    private fun sendVerificationCode(type: String, mobile: String, ticket: String, randstr: String) {
        // Sends the type, the mobile number and the captcha ticket and randstr together in one
        // request.
        val params = HashMap<String, String>()
        params["type"] = type
        params["mobile"] = mobile
        params["ticket"] = ticket
        params["randstr"] = randstr
        val observable = RetrofitHelper.setParamsCompleteGetAPI(params).verificationCode(params)
                .map(RetrofitHelper.HttpResultFuct<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : ProgressObserver<String>(this@BindPhoneActivity) {

            override fun onError(e: Throwable) {
                super.onError(e)
                this@BindPhoneActivity.dismissProgressDialog()
            }

            // The returned string is not used; success only closes the progress dialog.
            override fun next(vercode: String) {
                dismissProgressDialog()
            }
        })
    }

    //tip
    private fun showBindPhoneAlertDialog() {
        // The first callback does nothing, leaving the user on this screen. The second finishes
        // the activity without binding a phone.
        DisplayUtil.showSimpleDialog(this, getString(R.string.dialog_tip), getString(R.string.alert_bindphonetiaoguo), getString(R.string.alert_bindphonejixu), getString(R.string.ok), { }) { finish() }
    }
}
