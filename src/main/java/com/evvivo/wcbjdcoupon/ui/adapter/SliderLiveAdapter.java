/*
 * Binds banner entities to the slides of an auto image slider. Each slide shows its thumbnail,
 * reports taps through the callback with the slide position, and adds a live overlay chosen by the
 * entity's live status. GIF thumbnails go through a Fresco controller inside a card, and all
 * others go through Glide into a plain ImageView, with the unused view hidden. A status-2 slide
 * with a video URL plays in the holder's JzvdPlayer. playerPosition and jzvdPlayer record that one
 * started player, so rebinds skip restarting it, stopHolderPlayer resets it only from its own
 * holder, and the pause and resume hooks act on it.
 */
package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.evvivo.wcbjdcoupon.utils.view.JzvdPlayer;
import com.lannetia.quwa.R;

import java.util.List;

public class SliderLiveAdapter extends SliderViewAdapter<SliderLiveAdapter.SliderAdapterVH> {

    /**
     * Banner entities in slide order, not bare URLs. getCount and onBindViewHolder read it with no
     * null check, so it must be non-null.
     */
    private List<NewHomeBean.DataBean.BannerEntity> imageUrls;
    private Context context;
    /**
     * May be null; both click handlers check it before calling.
     */
    private MyResultCallback callback;

    public SliderLiveAdapter(Context context, List<NewHomeBean.DataBean.BannerEntity> imageUrls, MyResultCallback callback) {
        this.imageUrls = imageUrls;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Position of the slide whose video was last started, or -1 when none is tracked. It stops the same
     * video restarting each time the slider rebinds that slide.
     */
    private int playerPosition = -1;
    /**
     * The player view last started by onBindViewHolder, or null. It is compared by reference with
     * a holder's player to tell whether that holder owns the playing video.
     */
    private JzvdPlayer jzvdPlayer;

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached, because the slider
        // attaches it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        final NewHomeBean.DataBean.BannerEntity bean = imageUrls.get(position);

        // Both branches set the visibility of the card and of the ImageView because holders are
        // reused. A GIF slide later rebound as a static one must not keep the GIF card showing.
        if (MyUtils.isGif(bean.getThumb())) {
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);

            // Autoplay is on, and the listener also starts the Animatable once the final image is
            // set. Tap-to-retry lets a failed load be reloaded by tapping the view.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().
                    setUri(bean.getThumb())    //设置uri
                    .setAutoPlayAnimations(true)
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            //在此处可以获取gif外,gif和webp中的参数信息（gif和webp的宽高等）
                            //开始动画
                            if (animatable != null) {
                                animatable.start();
                            }
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            LogUtils.e("Fresco", "加载失败", throwable);
                        }

                        @Override
                        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                        }
                    })
                    .setTapToRetryEnabled(true)// 设置加载失败后，可以点击重新加载
                    .build();
            viewHolder.gifImg.setController(controller);//传递给SimpleDraweeView
        } else {
            GlideUtil.load(context, viewHolder.imageView, bean.getThumb());
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
        }

        // Listeners go on both image views because either one may be the visible one. The position
        // passed to the callback is the one captured at bind time.
        viewHolder.imageView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCallback(position);
            }
        });
        viewHolder.gifImg.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCallback(position);
            }
        });

        // Status 1 shows the title and time text and hides the live badge and the video card. It
        // stops the video only if this holder owns the tracked player.
        if (bean.getLive_status() == 1) {//直播状态:1预告 2正在直播
            viewHolder.liveTimeLayout.setVisibility(View.VISIBLE);
            viewHolder.livingLayout.setVisibility(View.GONE);
            viewHolder.liveVideoCard.setVisibility(View.GONE);
            stopHolderPlayer(viewHolder);
            viewHolder.liveTitleTv.setText(bean.getLive_str());
            viewHolder.liveTimeTv.setText(bean.getLive_time());
        } else if (bean.getLive_status() == 2) {
            viewHolder.liveTimeLayout.setVisibility(View.GONE);
            viewHolder.livingLayout.setVisibility(View.VISIBLE);
            // The living badge animation is loaded again on every status-2 bind.
            GlideUtil.getInstance().loadGif(context, viewHolder.livingGif, R.drawable.living);
            if (!MyUtils.isEmpty(bean.getVideo_url())) {
                viewHolder.liveVideoCard.setVisibility(View.VISIBLE);
                // Rebinding the slide that is already playing in this holder returns before bind
                // and startVideo, so its playback is not reset or restarted.
                if (playerPosition == position && jzvdPlayer == viewHolder.videPlayer) {
                    return;
                }
                // bind must run before startVideo because it gives the player its URL through
                // setUp. Recording the position and the player afterwards lets the next bind of
                // the same slide in the same holder return early.
                viewHolder.bind(bean);
                playerPosition = position;
                viewHolder.videPlayer.startVideo();
                jzvdPlayer = viewHolder.videPlayer;
            } else {
                // Status 2 without a video URL hides the card and stops this holder's player if it
                // is the tracked one.
                viewHolder.liveVideoCard.setVisibility(View.GONE);
                stopHolderPlayer(viewHolder);
            }
        } else {
            // Any status other than 1 or 2 hides all three overlays.
            viewHolder.liveTimeLayout.setVisibility(View.GONE);
            viewHolder.livingLayout.setVisibility(View.GONE);
            viewHolder.liveVideoCard.setVisibility(View.GONE);
            stopHolderPlayer(viewHolder);
        }
    }


    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return imageUrls.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageView imageView;
        SimpleDraweeView gifImg;
        CardView cardView;
        ViewGroup liveTimeLayout;
        TextView liveTitleTv;
        TextView liveTimeTv;
        ViewGroup livingLayout;
        ImageView livingGif;
        JzvdPlayer videPlayer;
        CardView liveVideoCard;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_auto_image_slider);
            gifImg = itemView.findViewById(R.id.gifImg);
            cardView = itemView.findViewById(R.id.cardView);
            liveTimeLayout = itemView.findViewById(R.id.liveTimeLayout);
            liveTitleTv = itemView.findViewById(R.id.liveTitleTv);
            liveTimeTv = itemView.findViewById(R.id.liveTimeTv);
            livingLayout = itemView.findViewById(R.id.livingLayout);
            livingGif = itemView.findViewById(R.id.livingGif);
            videPlayer = itemView.findViewById(R.id.videPlayer);
            liveVideoCard = itemView.findViewById(R.id.liveVideoCard);
        }

        /**
         * Sets the video URL with a null second argument. It then hides the progress bar,
         * fullscreen button, time labels, start button, start layout and thumb, so the slide shows
         * only the playing video with no controls. The centre start view's id comes from another
         * library's resources.
         */
        public void bind(NewHomeBean.DataBean.BannerEntity entity) {
            videPlayer.setUp(entity.getVideo_url(), null);
            videPlayer.progressBar.setVisibility(View.GONE);
            videPlayer.fullscreenButton.setVisibility(View.GONE);
            videPlayer.currentTimeTextView.setVisibility(View.GONE);
            videPlayer.totalTimeTextView.setVisibility(View.GONE);
            videPlayer.startButton.setVisibility(View.GONE);
            videPlayer.findViewById(com.kwad.sdk.R.id.start).setVisibility(View.GONE);//中间的开始按钮
            videPlayer.findViewById(R.id.thumb).setVisibility(View.GONE);//全屏是显示的黑色背景图片
            videPlayer.findViewById(cn.jzvd.R.id.start_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no player is tracked. Otherwise it simulates a tap on the player view, so
     * the outcome depends on the player's own click handling.
     */
    public void onPlayerPause() {
        if (jzvdPlayer == null) {
            return;
        }
        jzvdPlayer.performClick();
    }

    /**
     * Same call as onPlayerPause: a simulated tap on the tracked player, or nothing when none is
     * tracked.
     */
    public void onPlayerResume() {
        if (jzvdPlayer == null) {
            return;
        }
        jzvdPlayer.performClick();
    }

    public void onPlayerRelease() {
    }

    /**
     * Acts only when this holder's player is the tracked one, so rebinding any other holder never
     * resets the playing video. For example, if slide 2 plays in holder A and A is rebound to a
     * status-1 slide, A's player is reset and playerPosition goes back to -1. Slide 2 then starts
     * again the next time it is bound with its video.
     */
    private void stopHolderPlayer(SliderAdapterVH viewHolder) {
        if (jzvdPlayer == viewHolder.videPlayer) {
            viewHolder.videPlayer.reset();
            jzvdPlayer = null;
            playerPosition = -1;
        }
    }
}
