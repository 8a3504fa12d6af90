/*
 * Shows comment rules as a plain list, with each row setting a title and its content text from one
 * CommentRuleBean.DataBean. A null item leaves the row unchanged.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.CommentRuleBean
import com.lannetia.quwa.R

class CommentRuleAdapter(data: List<CommentRuleBean.DataBean>?) : BaseMultiItemQuickAdapter<CommentRuleBean.DataBean, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder?, item: CommentRuleBean.DataBean?) {
        if (helper == null) return
        val titleTv = helper.getView<TextView>(R.id.commentruleTitleItemTv)
        val subTv = helper.getView<TextView>(R.id.commentruleSubItemTv)
        item?.let {
            titleTv.text = item.title
            subTv.text = item.content
        }
    }

    /**
     * The layout is registered only under item type 0, so every item must report type 0 to be
     * inflated with it.
     */
    init {
        addItemType(0, R.layout.adapter_commentrule)
    }
}
