package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.VideoView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evvivo.wcbjdcoupon.bean.VideoImgBannerBean
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R

/**
 * Content videos of a product, one row each: a cover and a play button until the row is played
 * in place. One video plays at a time.
 */
class ZiyingGoodsVideoAdapter(data: List<VideoImgBannerBean>?) :
    BaseQuickAdapter<VideoImgBannerBean, BaseViewHolder>(R.layout.adapter_ziyinggoods_video, data) {

    private val player = InlineVideoPlayer()

    /** Adapter position of the row that plays, or -1. */
    val currentPlayingPosition: Int
        get() = player.playingPosition

    override fun convert(helper: BaseViewHolder?, item: VideoImgBannerBean?) {
        if (helper == null || item == null) return
        val video = helper.getView<VideoView>(R.id.goodsVideo)
        val cover = helper.getView<ImageView>(R.id.goodsVideoCover)
        val play = helper.getView<View>(R.id.goodsVideoPlay)
        player.release(video)
        GlideUtil.getInstance().loadImage(mContext, cover, item.cover)
        play.setOnClickListener {
            val position = helper.adapterPosition
            if (position != -1) {
                player.play(position, item.url, video, cover, play)
            }
        }
    }

    fun pauseCurrentPlaying() {
        player.pause()
    }
}
