package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.evvivo.wcbjdcoupon.bean.BaseInfo
import com.evvivo.wcbjdcoupon.common.CheckReturnState
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks to add productNum (and skuId) to the managed wishes ("代管心愿") via addWish; once added,
 * "返回首页" closes and calls callback.onCancel(), "我知道了" only closes.
 */
class WishAddDialog(
    private val activity: Activity,
    private val productNum: String,
    private val skuId: String?,
    private val callback: MyResultCallback?
) : Dialog(activity, R.style.custom_dialog) {

    init {
        setContentView(R.layout.dialog_tips)
        setCanceledOnTouchOutside(true)
        window?.let {
            val lp = it.attributes
            lp.gravity = Gravity.CENTER
            lp.width = ScreenUtils.getScreenWidth() * 4 / 5
            it.attributes = lp
        }
        findViewById<TextView>(R.id.titleTv).setText(R.string.wish_add_title)
        findViewById<TextView>(R.id.contentTv).setText(R.string.wish_add_content)
        findViewById<TextView>(R.id.cancelBtn).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.confirmBtn).setOnClickListener { addWish() }
    }

    private fun addWish() {
        val map = HashMap<String, String>()
        map["productNum"] = productNum
        if (!skuId.isNullOrEmpty()) {
            map["skuId"] = skuId
        }
        RetrofitHelper.setParamsCompleteGetAPI(map)
            .addWish(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<BaseInfo>(activity) {
                override fun reload() {
                    addWish()
                }

                override fun next(info: BaseInfo?) {
                    if (info == null) return
                    if (info.code == 1) {
                        showAdded()
                    } else {
                        CheckReturnState.check(activity, info.code, info.message, this)
                    }
                }
            })
    }

    private fun showAdded() {
        findViewById<TextView>(R.id.titleTv).setText(R.string.wish_added_title)
        findViewById<TextView>(R.id.contentTv).setText(R.string.wish_added_content)
        val goHomeTv = findViewById<TextView>(R.id.cancelBtn)
        goHomeTv.setText(R.string.wish_added_go_home)
        goHomeTv.setOnClickListener {
            dismiss()
            callback?.onCancel()
        }
        val okTv = findViewById<TextView>(R.id.confirmBtn)
        okTv.setText(R.string.wish_added_ok)
        okTv.setOnClickListener { dismiss() }
        findViewById<View>(R.id.rightTv).visibility = View.GONE
    }
}
