/*
 * Binds CommentGoodsBean items into adapter_nocomment rows with the product image, title and
 * standard_json text, and passes the item's order_number to MyResultCallback when go-comment is
 * tapped. It differs from MyNoCommentAdapter only in its layout and in hiding the divider under
 * the last row. A null item or product leaves that row's content unwritten.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.CommentGoodsBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

class NotCommentAdapter(data: List<CommentGoodsBean>?, val callback: MyResultCallback) :
    BaseMultiItemQuickAdapter<CommentGoodsBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.adapter_nocomment)
    }

    override fun convert(helper: BaseViewHolder?, item: CommentGoodsBean?) {
        helper?.let { holder ->
            val notcommentGoodsImg = holder.getView<ImageView>(R.id.notcommentGoodsImg)
            val notcommentGoodsTitleTv = holder.getView<TextView>(R.id.notcommentGoodsTitleTv)
            val notcommentGoodsSkuTv = holder.getView<TextView>(R.id.notcommentGoodsSkuTv)
            val goCommentTv = holder.getView<TextView>(R.id.goCommentTv)
            val lineView = holder.getView<View>(R.id.lineView)
            item?.let {
                // The divider is hidden only where adapterPosition equals the last data index;
                // with 3 items, positions 0 and 1 show it and position 2 hides it. This runs
                // before the product check, so it applies even when product is null.
                lineView.visibility = if (holder.adapterPosition ==(data.size-1)) View.GONE else View.VISIBLE
                // product图片
                val product = it.product
                if (product != null) {
                    GlideUtil.getInstance().loadImage(mContext, notcommentGoodsImg, product.product_image)
                    notcommentGoodsTitleTv.text = product.product_title
                    notcommentGoodsSkuTv.text = product.standard_json
                    goCommentTv.setOnClickListener {
                        callback?.onResult(item?.order_number)
                    }
                }
            }
        }
    }
}
