/*
 * Binds MyOrderBean entries into adapter_myziyingorder rows and first forces each row's root to a
 * fixed width, so about five and a half entries span the screen. Each row then gets the icon, the
 * title and an unread badge, which shows for any count except 0.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.MyOrderBean
import com.lannetia.quwa.R

class MyZiyingOrderAdapter(data: List<MyOrderBean>?) :
    BaseMultiItemQuickAdapter<MyOrderBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.adapter_myziyingorder)
    }

    override fun convert(helper: BaseViewHolder?, item: MyOrderBean?) {
        helper?.let { it ->
            val myorderImg = it.getView<ImageView>(R.id.myorderImg)
            val myorderUnreadMsgTv = it.getView<TextView>(R.id.myorderUnreadMsgTv)
            val myorderTitleTv = it.getView<TextView>(R.id.myorderTitleTv)
            //我的订单布局
            val itemOrderRootLayout = it.getView<ViewGroup>(R.id.itemOrderRootLayout)

            // The width is set on every bind and before the null check on item, so each row gets
            // it whatever its data.
            val layoutParams = itemOrderRootLayout.layoutParams
            // For example, a 1080 px screen with dp_10 resolving to 30 px gives (1080 - 60) / 5.5
            // = 185.45, which is truncated below to 185 px.
            val itemWidth = (ScreenUtils.getScreenWidth() - mContext.resources.getDimension(R.dimen.dp_10) * 2) / 5.5 //屏幕宽度减去两侧边距后按5.5份平分
            layoutParams.width = itemWidth.toInt()
            itemOrderRootLayout.layoutParams = layoutParams
            item?.let {
                myorderImg.setImageResource(item.resourceId)
                myorderUnreadMsgTv.visibility = if (item.unreadCount == 0) View.GONE else View.VISIBLE
                myorderUnreadMsgTv.text = item.unreadCount.toString()
                myorderTitleTv.text = item.title
            }
        }
    }

}
