/*
 * Shows one order-status entry per MyOrderBean, with a local drawable resource as the icon, the
 * title and an unread-count badge. Every item uses the single layout registered as type 0.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.MyOrderBean
import com.lannetia.quwa.R

class MyOrderAdapter(data:List<MyOrderBean>): BaseMultiItemQuickAdapter<MyOrderBean, BaseViewHolder>(data){

    init {
        addItemType(0, R.layout.adapter_myorder)
    }

    override fun convert(helper: BaseViewHolder?, item: MyOrderBean?) {
        helper?.let {
            val myorderImg = it.getView<ImageView>(R.id.myorderImg)
            val myorderUnreadMsgTv = it.getView<TextView>(R.id.myorderUnreadMsgTv)
            val myorderTitleTv = it.getView<TextView>(R.id.myorderTitleTv)
            item?.let {
                myorderImg.setImageResource(item.resourceId)
                // Only a count of exactly 0 hides the badge; any other value, such as 3, shows it
                // with that number as its text.
                myorderUnreadMsgTv.visibility = if(item.unreadCount ==0) View.GONE else View.VISIBLE
                myorderUnreadMsgTv.text=item.unreadCount.toString()
                myorderTitleTv.text=item.title
            }
        }
    }

}
