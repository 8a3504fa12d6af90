/*
 * Shows one unsigned logistics entry (image, status, time and latest message) together with a
 * count, and reports the user's choice through MyResultCallback. Data arrives only through the
 * four-argument constructor; with the empty one, bean stays null and the status and time texts are
 * null. The action button depends on isLast. For the last entry it opens the logistics page for
 * the order and then calls onCancel; otherwise it calls onResult. The close icon calls onCancel.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.LogisticsNoSignBean
import com.evvivo.wcbjdcoupon.ui.order.ZiyinglogisticsActivity
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.FragmentLogisticsdialogBinding

class LogisticsDialogFragment : LazyLoadFragment {
    private var count: String? = null
    private var bean: LogisticsNoSignBean.Data? = null
    /**
     * True for the final entry in a sequence; it picks both the button label and what the button
     * does.
     */
    private var isLast = false
    private var resultCallback: MyResultCallback? = null
    lateinit var binding: FragmentLogisticsdialogBinding

    /**
     * Android re-creates fragments through the no-argument constructor, and in that case count,
     * bean and the callback stay null and isLast stays false.
     */
    constructor()
    constructor(
        count: String?,
        bean: LogisticsNoSignBean.Data,
        isLast: Boolean,
        resultCallback: MyResultCallback
    ) {
        this.count = count
        this.bean = bean
        this.isLast = isLast
        this.resultCallback = resultCallback
    }

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentLogisticsdialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View?, bundle: Bundle?) {
        // An empty count falls back to "0" so that the formatted message always shows a number.
        if (MyUtils.isEmpty(count))
            count = "0"
        binding.logiticsCountTv.text = MyUtils.setTextColor(
            mContext,
            String.format(mContext.getString(R.string.place_ninyouduoshaoge), count),
            count,
            com.kwad.sdk.R.color.black,
            R.color.color_FB422E
        )
        binding.logiticsTipsTv.text = MyUtils.setTextColor(
            mContext,
            mContext.getString(R.string.qingninjishiqujian),
            mContext.getString(R.string.qingninjishiqujian2),
            R.color.color_33,
            R.color.color_FB422E
        )
        binding.lookLogiticsTv.setOnClickListener {
            // The logistics screen is started before onCancel, using the order number of the shown
            // entry.
            if (isLast) {
                ZiyinglogisticsActivity.start(mContext, bean?.order_number)
                resultCallback?.onCancel()
            } else {
                resultCallback?.onResult()
            }
        }
        GlideUtil.load(mContext, binding.logiticsImg, bean?.img)
        binding.lookLogiticsTv.text = if (isLast) "查看物流" else "查看下一个"
        binding.logiticsStatusTv.text = bean?.logisticsStatusDesc
        binding.logiticsTimeTv.text = bean?.theLastTime
        var result = bean?.theLastMessage
        binding.logiticsContentTv.text = MyUtils.getContentPhone(
            result,
            mContext.resources.getColor(R.color.color_FB422E)
        )
        binding.closeImg.setOnClickListener { resultCallback?.onCancel() }
    }

}
