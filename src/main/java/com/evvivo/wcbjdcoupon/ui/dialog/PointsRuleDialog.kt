/*
 * Shows a rules dialog whose title, button text, rule list and jump URL all come from a network
 * request. The request starts before the dialog is shown, and the views are filled in only when
 * the response arrives. The confirm button closes the dialog and then opens a web view, but only
 * once a non-empty jump URL has been received. Passing a null context does nothing.
 */
package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.evvivo.wcbjdcoupon.bean.PointRuleBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.PointRuleAdapter
import com.evvivo.wcbjdcoupon.utils.IntentUtils
import com.lannetia.quwa.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class PointsRuleDialog {
    private var dialog: Dialog? = null
    /**
     * Remains null until next() stores the server's vip_url. A confirm tap before the response
     * arrives therefore only dismisses the dialog.
     */
    var jumpUrl:String?=null
    fun show(mContext: Context?) {
        mContext?.let { init(it) }
    }

    private fun init(mContext: Context) {
        dialog = Dialog(mContext, R.style.custom_dialog)
        // 设置dialog布局
        dialog?.setContentView(R.layout.dialog_pointsrrule)
        val pointRuleRv =
            dialog?.findViewById<RecyclerView>(R.id.pointRuleRv) as RecyclerView
        val confirmBtn =
            dialog?.findViewById<TextView>(R.id.confirmBtn) as TextView
        val titleTv =
            dialog?.findViewById<TextView>(R.id.titleTv) as TextView
        pointRuleRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // The view references are handed to the request so its result can populate them after the
        // dialog is already visible.
        getPointsDeduct(mContext,titleTv,confirmBtn,pointRuleRv)

        confirmBtn.setOnClickListener {
            dialog?.dismiss()
            if (!TextUtils.isEmpty(jumpUrl))
                IntentUtils.gotoWebView(mContext,jumpUrl,null)
        }
        val params = dialog?.window?.attributes
        if (params != null) {
            // The width is the screen width minus dp_32 on each side. For example, with a 1080 px
            // screen and dp_32 = 96 px, the width is 1080 - 192 = 888 px.
            params.width = (ScreenUtils.getScreenWidth() - mContext.resources.getDimension(R.dimen.dp_32) * 2).toInt()
        }
        dialog?.window!!.attributes = params
        // 展示dialog
        dialog?.show()
    }

    /**
     * 查询积分兑换规则
     */
    private fun getPointsDeduct(
        mContext: Context,
        titleTv: TextView,
        confirmBtn: TextView,
        pointRuleRv: RecyclerView
    ) {
        val params: MutableMap<String, String> = HashMap()
        // The request runs on the io scheduler, and results are delivered on the main thread so
        // the views can be updated directly.
        RetrofitHelper.setParamsCompleteGetAPI(params).getPointsDeduct(params)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<PointRuleBean>(mContext) {

                // Re-issues the identical request with the same view references, starting a new
                // subscription.
                override fun reload() {

                    getPointsDeduct(mContext,titleTv,confirmBtn,pointRuleRv)

                }

                override fun next(pointRuleBean: PointRuleBean) {
                    jumpUrl = pointRuleBean.vip_url
                    titleTv.text = pointRuleBean.title
                    confirmBtn.text = pointRuleBean.button
                    // The adapter is created only when data arrives, so the list stays empty until
                    // then.
                    pointRuleRv.adapter =
                        PointRuleAdapter(pointRuleBean.list)
                }
            })
    }
}
