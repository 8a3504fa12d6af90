package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.FeedbackListInfo
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R

/**
 * One card per feedback. An answered feedback not rated yet offers 满意/不满意, which calls
 * callback.onResult(feedback id, satisfied).
 */
class FeedBackAdapter(
    data: List<FeedbackListInfo.DataEntity.ListEntity>?,
    val callback: MyResultCallback
) : BaseQuickAdapter<FeedbackListInfo.DataEntity.ListEntity, BaseViewHolder>(R.layout.adapter_feedback, data) {

    override fun convert(helper: BaseViewHolder?, item: FeedbackListInfo.DataEntity.ListEntity?) {
        if (helper == null || item == null) {
            return
        }
        val replied = item.status == 1
        helper.setText(R.id.feedbackItemTimeTv, MyUtils.getString(item.create_time))
        helper.setText(R.id.feedbackItemContentTv, MyUtils.getString(item.content))
        helper.setText(
            R.id.feedbackItemStatusTv,
            if (replied) R.string.feedback_status_replied else R.string.feedback_status_pending
        )
        helper.setTextColor(
            R.id.feedbackItemStatusTv,
            ContextCompat.getColor(mContext, if (replied) R.color.color_99 else R.color.color_FB422E)
        )
        helper.setGone(R.id.feedbackItemReplyTv, replied && !MyUtils.isEmpty(item.reply))
        helper.setText(
            R.id.feedbackItemReplyTv,
            mContext.getString(R.string.feedback_reply_prefix, MyUtils.getString(item.reply))
        )
        // The choice shows once the feedback is answered and until it is rated.
        helper.setGone(R.id.feedbackItemEvaluateLayout, replied && item.evaluate == 0)
        helper.setGone(R.id.feedbackItemRatedTv, item.evaluate != 0)
        helper.setText(
            R.id.feedbackItemRatedTv,
            if (item.evaluate == 1) R.string.feedback_rated_satisfied else R.string.feedback_rated_unsatisfied
        )
        helper.getView<View>(R.id.feedbackItemSatisfiedTv).setOnClickListener {
            callback.onResult(item.id, true)
        }
        helper.getView<View>(R.id.feedbackItemUnsatisfiedTv).setOnClickListener {
            callback.onResult(item.id, false)
        }
    }
}
