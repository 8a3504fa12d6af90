/*
 * Binds one product comment per row: the reviewer's avatar and nickname, the comment text, one
 * preview thumbnail and a count of all attached media. If the content is empty according to
 * MyUtils.isEmpty, the weitianxiepingjianeirong string is shown instead. Tapping the thumbnail
 * gathers every video and image of that comment into one list and opens it in
 * VideoPhotoLookBigDialog. All rows use the single layout that init registers under item type 0.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.CommentDetailsBean
import com.evvivo.wcbjdcoupon.bean.PhotoLookInfo
import com.evvivo.wcbjdcoupon.ui.dialog.VideoPhotoLookBigDialog
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

class CommentGoodsDetailsAdapter(data: List<CommentDetailsBean.DataBean>?) : BaseMultiItemQuickAdapter<CommentDetailsBean.DataBean, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder?, item: CommentDetailsBean.DataBean?) {
        if (helper == null) return
        val headImg = helper.getView<ImageView>(R.id.commentItemHeadImg)
        val goodsImg = helper.getView<ImageView>(R.id.commentItemGoodsImg)
        val userNameTv = helper.getView<TextView>(R.id.commentItemUserNameTv)
        val contentTv = helper.getView<TextView>(R.id.commentContentItemTv)
        val goodsCountTv = helper.getView<TextView>(R.id.commentItemGoodsCountTv)
        val itemLine = helper.getView<View>(R.id.itemLine)
        item?.let {
            // Only the last position hides the divider. With 10 items, position 9 shows none and
            // positions 0 to 8 show it.
            itemLine.visibility = if (helper.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
            GlideUtil.getInstance().loadUserHead(mContext, headImg, item.avatar)
            userNameTv.text = item.nickname
            if (MyUtils.isEmpty(item.content)) {
                contentTv.setText(mContext.getString(R.string.weitianxiepingjianeirong))
            } else {
                contentTv.text = item.content
            }
            // The preview shows the first video if any, otherwise the first image; the count covers both
            var contentsLenght = 0
            var contentImgVideo: String? = null
            if (!item.images.isNullOrEmpty()) {
                contentsLenght = item.images!!.size
                goodsImg.visibility = View.VISIBLE
                contentImgVideo = item.images!![0]
            } else {
                goodsImg.visibility = View.GONE
            }
            if (!item.videos.isNullOrEmpty()) {
                contentImgVideo = item.videos!![0]
                contentsLenght += item.videos!!.size
            }
            if (contentImgVideo != null) {
                goodsImg.visibility = View.VISIBLE
                GlideUtil.getInstance().loadImage(mContext, goodsImg, contentImgVideo)
            } else {
                goodsImg.visibility = View.GONE
            }
            // For example, 3 images and 2 videos give contentsLenght 5. That number goes into the
            // place_jia_num format as the string "5", and the preview loaded above is the first
            // video. A comment with no media still gets a count, "0", while its thumbnail is
            // hidden.
            goodsCountTv.text = String.format(mContext.getString(R.string.place_jia_num), contentsLenght.toString())

            goodsImg.setOnClickListener {
                // The dialog list puts every video first, tagged 1, then every image, tagged 0,
                // and always opens at index 0. With 2 videos and 3 images, indices 0 and 1 are the
                // videos and 2 to 4 are the images, so a video is shown first.
                val list = ArrayList<PhotoLookInfo>()
                if (!item.videos.isNullOrEmpty()) {
                    item.videos!!.forEach {
                        list.add(PhotoLookInfo(it, 1, ""))
                    }
                }
                if (!item.images.isNullOrEmpty()) {
                    item.images!!.forEach {
                        list.add(PhotoLookInfo(it, 0, ""))
                    }
                }
                VideoPhotoLookBigDialog.show(mContext, list, 0)
            }
        }

    }

    init {
        addItemType(0, R.layout.adapter_comment_goodsdetails)
    }

}
