package com.evvivo.wcbjdcoupon.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R

/**
 * Invite-friends rules: one line of text per row.
 */
class InviteFriendsRuleAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_invitefriends_rule, data) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.ruleTv, MyUtils.getString(item))
    }
}
