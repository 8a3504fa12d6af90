package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.ExchangeImgVideoBean
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R
import java.io.File

/**
 * The exchange screen's grid of picked pictures and videos. An item with a positive imageResource
 * is the add tile (no file, no delete button). A tap on a tile reports its position through
 * callback.onCallback; a tap on a tile's delete button reports it through callback.onDeleteClick,
 * and the caller removes that entry from the list this adapter was built with.
 */
class ExchangeImgVideoAdapter(data: MutableList<ExchangeImgVideoBean>, val callback: MyResultCallback) :
    BaseMultiItemQuickAdapter<ExchangeImgVideoBean, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.adapter_exchange_imgvideo)
    }

    /**
     * Refills the list the adapter was built with instead of taking the new one, so the caller's
     * list stays this adapter's data (GoodsExchangeActivity removes deleted tiles from it).
     */
    override fun setNewData(data: List<ExchangeImgVideoBean>?) {
        val items = ArrayList(data ?: emptyList())
        mData.clear()
        mData.addAll(items)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: ExchangeImgVideoBean?) {
        if (helper == null || item == null) return
        val img = helper.getView<ImageView>(R.id.img)
        val isAddTile = item.imageResource > 0
        if (isAddTile) {
            img.setImageResource(item.imageResource)
        } else {
            Glide.with(mContext).load(File(item.filePath ?: "")).into(img)
        }
        // The mark shows for videos, told by the picker's mime type (e.g. "video/mp4").
        val isVideo = item.media?.mimeType?.startsWith("video") == true
        helper.getView<View>(R.id.videoWatermarkImg).visibility =
            if (!isAddTile && isVideo) View.VISIBLE else View.GONE
        val deleteImg = helper.getView<View>(R.id.deleteImg)
        deleteImg.visibility = if (isAddTile) View.GONE else View.VISIBLE

        img.setOnClickListener {
            val position = helper.bindingAdapterPosition
            if (position >= 0) callback.onCallback(position)
        }
        deleteImg.setOnClickListener {
            val position = helper.bindingAdapterPosition
            if (position < 0) return@setOnClickListener
            callback.onDeleteClick(position)
            // With a file gone the grid has room again, so the add tile comes back at the end
            // when it is not there.
            if (mData.none { it.imageResource > 0 }) {
                mData.add(ExchangeImgVideoBean(null, R.drawable.huanhuo_shangchuanpingzheng))
            }
            notifyDataSetChanged()
        }
    }
}
