package com.evvivo.wcbjdcoupon.ui.adapter

import android.view.View
import android.widget.VideoView

/**
 * One video at a time inside the rows of a list or banner (VideoImgBannerAdapter,
 * ZiyingGoodsVideoAdapter): the row's VideoView plays over its cover and play button, a tap on
 * the playing video pauses it, and the end of the video or an error puts the cover back.
 */
class InlineVideoPlayer {
    /** Position of the row that is playing; -1 while nothing plays (paused counts as not playing). */
    var playingPosition = -1
        private set

    private var videoView: VideoView? = null
    private var cover: View? = null
    private var playButton: View? = null
    private var pausedPosition = -1

    /**
     * A row paused at the same position resumes where it stopped; any other row that plays is
     * stopped first.
     */
    fun play(position: Int, url: String?, videoView: VideoView, cover: View, playButton: View) {
        if (url.isNullOrEmpty()) return
        if (this.videoView === videoView && pausedPosition == position) {
            pausedPosition = -1
            playButton.visibility = View.GONE
            videoView.start()
            playingPosition = position
            return
        }
        stop()
        this.videoView = videoView
        this.cover = cover
        this.playButton = playButton
        videoView.visibility = View.VISIBLE
        cover.visibility = View.GONE
        playButton.visibility = View.GONE
        videoView.setOnCompletionListener { stop() }
        videoView.setOnErrorListener { _, _, _ ->
            stop()
            true
        }
        videoView.setOnClickListener { pause() }
        videoView.setVideoPath(url)
        videoView.start()
        playingPosition = position
    }

    fun pause() {
        val view = videoView ?: return
        if (playingPosition == -1) return
        view.pause()
        playButton?.visibility = View.VISIBLE
        pausedPosition = playingPosition
        playingPosition = -1
    }

    fun stop() {
        videoView?.let {
            it.setOnCompletionListener(null)
            it.setOnErrorListener(null)
            it.setOnClickListener(null)
            it.stopPlayback()
            it.visibility = View.GONE
        }
        cover?.visibility = View.VISIBLE
        playButton?.visibility = View.VISIBLE
        videoView = null
        cover = null
        playButton = null
        playingPosition = -1
        pausedPosition = -1
    }

    /** A row that is bound to other data stops its video first. */
    fun release(videoView: VideoView) {
        if (this.videoView === videoView) stop()
    }
}
