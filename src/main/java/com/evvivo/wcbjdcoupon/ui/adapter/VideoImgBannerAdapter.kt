package com.evvivo.wcbjdcoupon.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import com.evvivo.wcbjdcoupon.bean.VideoImgBannerBean
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.youth.banner.adapter.BannerAdapter

/**
 * Product banner over pictures and videos (VideoImgBannerBean type 0 and 1). A video slide shows
 * its cover and a play button and plays in place; a tap elsewhere on a slide goes to the banner's
 * own listener.
 */
class VideoImgBannerAdapter(private val context: Context, list: List<VideoImgBannerBean>?) :
    BannerAdapter<VideoImgBannerBean, RecyclerView.ViewHolder>(list) {

    private val player = InlineVideoPlayer()

    /** Index in the list of the video that plays, or -1. */
    val currentPlayingPosition: Int
        get() = player.playingPosition

    override fun getItemViewType(position: Int): Int {
        return getRealData(position)?.type ?: VideoImgBannerBean.TYPE_IMAGE
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == VideoImgBannerBean.TYPE_VIDEO) {
            VideoHolder(inflater.inflate(R.layout.adapter_videoimgbanner_video, parent, false))
        } else {
            ImageHolder(inflater.inflate(R.layout.adapter_videoimgbanner_image, parent, false))
        }
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: VideoImgBannerBean, position: Int, size: Int) {
        if (holder is VideoHolder) {
            player.release(holder.video)
            // The cover is the one given with the video; without one the slide stays blank.
            GlideUtil.getInstance().loadImage(context, holder.cover, data.cover)
            holder.play.setOnClickListener {
                player.play(position, data.url, holder.video, holder.cover, holder.play)
            }
        } else if (holder is ImageHolder) {
            GlideUtil.getInstance().loadImage(context, holder.img, data.url)
        }
    }

    fun pauseCurrentPlaying() {
        player.pause()
    }

    /** Ends the video and shows its cover again, for when the page is left. */
    fun stopPlayer() {
        player.stop()
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.bannerImg)
    }

    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val video: VideoView = itemView.findViewById(R.id.bannerVideo)
        val cover: ImageView = itemView.findViewById(R.id.bannerVideoCover)
        val play: View = itemView.findViewById(R.id.bannerVideoPlay)
    }
}
