/*
 * Shows the images and videos attached to one comment as thumbnails in a MyCommentAdapter row and
 * marks videos with an overlay. Tapping any thumbnail opens a full-screen viewer over all of the
 * comment's files, starting at the tapped one.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.CommentUploadFileBean
import com.evvivo.wcbjdcoupon.bean.PhotoLookInfo
import com.evvivo.wcbjdcoupon.ui.dialog.VideoPhotoLookBigDialog
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

class MyCommentImgVideoAdapter(mData: List<CommentUploadFileBean>?) : BaseMultiItemQuickAdapter<CommentUploadFileBean, BaseViewHolder>(mData) {
    init {
        addItemType(0, R.layout.adapter_mycommentimgvideo)
    }

    override fun convert(helper: BaseViewHolder?, item: CommentUploadFileBean?) {
        if (helper != null) {
            val img:ImageView=helper.getView(R.id.img)
            val videoShuiyinImg:ImageView=helper.getView(R.id.videoShuiyinImg)
            if (item != null) {
                GlideUtil.getInstance().loadImage(mContext,img,item.file_url)
                // file_type 2 marks a video and shows the overlay; any other type hides it. The
                // overlay is made non-clickable so it doesn't handle the tap itself.
                videoShuiyinImg.visibility=if (MyUtils.isEqueals(item.file_type,2)){
                    View.VISIBLE }else{View.GONE}
                videoShuiyinImg.isClickable=false

                img.setOnClickListener {
                    val mLists=ArrayList<PhotoLookInfo>()
                   // The viewer list is built from the whole data list in order, with type 2
                   // mapped to 1 and every other type to 0, so adapterPosition points at the
                   // tapped file in it.
                   data.takeIf { it.isNotEmpty()} ?.forEach {
                       mLists.add(PhotoLookInfo(it.file_url,if (MyUtils.isEqueals(it.file_type,2)){1}else{0},""))
                   }
                    VideoPhotoLookBigDialog.show(mContext,mLists,helper.adapterPosition)
                }

            }
        }
    }
}
