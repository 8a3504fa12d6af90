/*
 * Sets up the rows of a comment popup list. For each bound item it gives the nested image/video
 * RecyclerView a three-column grid with spacing, and it wires tap-to-expand on the user comment
 * text and on the reply text. The expanded state lives only in each TextView's maxLines, not in
 * the item. A recycled row therefore starts from whatever line limit its views last had.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.CommentGoodsBean
import com.evvivo.wcbjdcoupon.widget.RecyclerView.RecyclerViewSpacesItemDecoration
import com.lannetia.quwa.R

class CommentPopWAdapter(data: List<CommentGoodsBean>?) : BaseMultiItemQuickAdapter<CommentGoodsBean, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder?, item: CommentGoodsBean?) {
        if (helper == null) return
        val headImg = helper.getView<ImageView>(R.id.commentItemHeadImg)
        val recommendImg = helper.getView<ImageView>(R.id.recommendCommentItemImg)
        val userNameTv = helper.getView<TextView>(R.id.commentItemUserNameTv)
        val timeTv = helper.getView<TextView>(R.id.commentItemTimeTv)
        val recommendTv = helper.getView<TextView>(R.id.recommendCommentItemTv)
        val skuTv = helper.getView<TextView>(R.id.skuCommentItemTv)
        val storeImg1 = helper.getView<ImageView>(R.id.storeCommentItemImg1)
        val storeImg2 = helper.getView<ImageView>(R.id.storeCommentItemImg2)
        val storeImg3 = helper.getView<ImageView>(R.id.storeCommentItemImg3)
        val storeImg4 = helper.getView<ImageView>(R.id.storeCommentItemImg4)
        val storeImg5 = helper.getView<ImageView>(R.id.storeCommentItemImg5)
        val contentUserTv = helper.getView<TextView>(R.id.commentContentUserItemTv)
        val openUserTv = helper.getView<TextView>(R.id.commentOpenUserItemTv)
        val imgsRecyclerView = helper.getView<RecyclerView>(R.id.imgsVideoCommentItemRecyclerView)
        val replyLayout = helper.getView<ViewGroup>(R.id.replyCommentItemLayout)
        val replyContentTv = helper.getView<TextView>(R.id.replyContentUserItemTv)
        val replyOpenTv = helper.getView<TextView>(R.id.replyOpenUserItemTv)
        item?.let {
            // Three grid columns, matching the span count of 3 given to the 5dp spacing
            // decoration; the layout manager is set on every bind, the decoration once per view.
            imgsRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
            // Without this count check, each rebind of a recycled row would add another spacing
            // decoration, and the gaps would grow every time the row is reused.
            if (imgsRecyclerView.itemDecorationCount == 0) {
                imgsRecyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(3, SizeUtils.dp2px(5f), false))
            }
            // A maxLines of 2 counts as collapsed. A tap switches it to 99, which in practice
            // shows the whole text, and a second tap returns it to 2. The label then reads zhankai
            // while collapsed and shouqi while expanded.
            contentUserTv.setOnClickListener {
                if (contentUserTv.maxLines == 2) {
                    contentUserTv.maxLines = 99
                } else {
                    contentUserTv.maxLines = 2
                }
                openUserTv.text = mContext.getString(if (contentUserTv.maxLines == 2) R.string.zhankai else R.string.shouqi)
            }
            // This is the same toggle as for the comment text, applied to the reply text and its
            // own label. The two expand independently of each other.
            replyContentTv.setOnClickListener {
                if (replyContentTv.maxLines == 2) {
                    replyContentTv.maxLines = 99
                } else {
                    replyContentTv.maxLines = 2
                }
                replyOpenTv.text = mContext.getString(if (replyContentTv.maxLines == 2) R.string.zhankai else R.string.shouqi)
            }
        }

    }

    init {
        addItemType(0, R.layout.adapter_comment_popw)
    }
}
