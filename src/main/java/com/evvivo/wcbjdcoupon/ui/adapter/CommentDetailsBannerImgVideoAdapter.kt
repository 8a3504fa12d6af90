/*
 * Feeds a banner with a comment's uploaded files, loading each file URL as an image and marking
 * videos with an overlay icon. Tapping any page turns the whole list into preview entries and
 * opens the full-screen viewer at the tapped position, so the viewer can page through every file
 * and not only the one shown.
 */
package com.evvivo.wcbjdcoupon.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evvivo.wcbjdcoupon.bean.CommentUploadFileBean
import com.evvivo.wcbjdcoupon.bean.PhotoLookInfo
import com.evvivo.wcbjdcoupon.ui.dialog.VideoPhotoLookBigDialog
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.youth.banner.adapter.BannerAdapter

public class CommentDetailsBannerImgVideoAdapter(val context: Context,
                                                 val list:List<CommentUploadFileBean>?) : BannerAdapter<CommentUploadFileBean, CommentDetailsBannerImgVideoAdapter.BannerItemHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerItemHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.adapter_commentdetailsbannerimgvideo, parent, false)
        return BannerItemHolder(context,inflate)
    }

    override fun onBindView(
        holder: BannerItemHolder?,
        data: CommentUploadFileBean?,
        position: Int,
        size: Int
    ) {
        GlideUtil.getInstance().loadImage(context,holder?.img,data?.file_url)
        // file_type 2 marks a video; the overlay is made non-clickable so it does not consume taps
        // meant for the image listener.
        holder?.videoShuiyinImg?.visibility = if (MyUtils.isEqueals(data?.file_type,2)) View.VISIBLE else View.GONE
        holder?.videoShuiyinImg?.setClickable(false)
        holder?.img?.setOnClickListener{
            val listData:MutableList<PhotoLookInfo> = arrayListOf()
            // The preview list is rebuilt from the constructor's list at tap time; file_type 2
            // becomes viewer type 1 and every other type 0, and a null or empty list opens the
            // viewer with no entries.
            list?.takeIf { it.isNotEmpty() }?.forEach { item->
                listData.add(
                    PhotoLookInfo(
                        item.file_url,
                        if (MyUtils.isEqueals(item.file_type,2)) 1 else 0,//0图片1视频
                        ""
                    )
                )
            }
            VideoPhotoLookBigDialog.show(context, listData as List<PhotoLookInfo?>?, position)

        }
    }
    /**
     * Views are looked up once when the holder is created, so onBindView only reads the stored
     * references.
     */
    class BannerItemHolder(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView
        val videoShuiyinImg: ImageView

        init {
            img = itemView.findViewById(R.id.img)
            videoShuiyinImg = itemView.findViewById(R.id.videoShuiyinImg)
        }
    }
}
