/*
 * Drives the media grid of a comment form. Items with a positive imageResource are the add tile:
 * they show that drawable and have no delete button or watermark. Other items load from a local
 * file path and show the watermark when MyUtils.isVideo reports a video. Tapping any tile sends
 * its adapter position to the callback. The delete button edits the adapter's own list in place
 * and then redraws every row.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ExchangeImgVideoBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R
import java.io.File

class CommentImgVideoAdapter(data: List<ExchangeImgVideoBean>, val callback: MyResultCallback) : BaseMultiItemQuickAdapter<ExchangeImgVideoBean, BaseViewHolder>(data) {
    override fun convert(helper: BaseViewHolder?, item: ExchangeImgVideoBean?) {
        if (helper == null) return
        val img = helper.getView<ImageView>(R.id.img)
        val deleteImg = helper.getView<ImageView>(R.id.deleteImg)
        val videoWatermarkImg = helper.getView<ImageView>(R.id.videoWatermarkImg)
        item?.let {
            // This one test decides both the picture and, further down, whether the delete button
            // is visible. Because of that, the add tile can never be removed through this adapter.
            if (item.imageResource > 0) {
                img.setImageResource(item.imageResource)
                videoWatermarkImg.visibility = View.GONE
            } else {
                videoWatermarkImg.visibility = if (MyUtils.isVideo(item.filePath)) View.VISIBLE else View.GONE

                Glide.with(mContext).load(File(item.filePath)).apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_default_goods)
                        .error(R.drawable.ic_default_goods)
                ).into(img)
            }
            deleteImg.visibility = if (item.imageResource > 0) View.GONE else View.VISIBLE
            img.setOnClickListener { callback.onCallback(helper.adapterPosition) }
            deleteImg.setOnClickListener {
                val position = helper.adapterPosition
                // adapterPosition is negative when the row currently has no valid position, so a
                // tap at that moment does nothing instead of indexing the list with it.
                if (position < 0) return@setOnClickListener
                data.removeAt(position)
                // Re-append the "add" placeholder if the list no longer ends with it
                if (data[data.size - 1].imageResource > 0) {
                } else {
                    data.add(ExchangeImgVideoBean(null, R.drawable.tushipin_comment))
                }
                notifyDataSetChanged()
            }
        }
    }

    init {
        addItemType(0, R.layout.adapter_commentimgvideo)
    }

}
