package com.garvevel.sdk.core.ad.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.elrino.sdk.R;
import com.bumptech.glide.Glide;
import com.garvevel.sdk.bean.AdBean;
import com.garvevel.sdk.bean.AdResponseBean;
import com.garvevel.sdk.bean.UpRequstDataBean;
import com.garvevel.sdk.core.AdCommon;
import com.garvevel.sdk.listener.AdCommonListener;
import com.garvevel.sdk.manager.SensorManagerUtil;

import java.util.HashMap;

/**
 * Full-screen reward ad drawn over the activity's content view. It plays the first ad's video with
 * a countdown, or shows its image, and reports exposure, clicks, completion and close through
 * AdCommon.
 */
public class RewardVideoAd implements IRewardVideoAd {
    private Activity context;
    private AlertDialog outDialog;
    private AdResponseBean adResponseBean;
    private ExoPlayer player;
    private boolean isFirstPlay = false;
    private TextView tv_see_detail, bt_next;
    /**
     * Default of 30 s, replaced by the video's duration when a video ad is shown.
     */
    private long TOTAL_TIME = 30 * 1000; // 总时长 30 秒
    private long INTERVAL = 1000; // 每秒触发一次回调
    private CountDownTimer countDownTimer;
    private CountDownTimer countDownTimerOut;
    private long secondsRemaining = 0;
    /**
     * Length in seconds of the background countdown on the reward dialog.
     */
    private long secondsRemainingOut = 15;
    private boolean isMute = true;
    private int screenWidth;
    private int screenHeight;
    private int realWidth;
    private int realHeight;
    private View footView;
    private ImageView iv_title;
    private TextView tv_message_one;
    private LinearLayout ll_time;
    private TextView tv_content2;
    private TextView tv_content3;
    private String sc_down_x;
    private String sc_down_y;
    private String down_x;
    private String down_y;
    private long downTime;
    private String sc_up_x;
    private String sc_up_y;
    private String up_x;
    private String up_y;
    private long exposureTime;
    private String TAG = "RewardVideoAd";
    private RewardAdMediaListener rewardAdMediaListener;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private boolean isReward = false;
    private boolean isOnPause = true;
    private boolean isOnResume = true;

    public RewardVideoAd(Activity context) {
        this.context = context;
    }

    @Override
    public void showAd(Activity activity) {
        // Replaces the activity given to the constructor, so views, dialogs and receivers attach
        // to the one passed here.
        this.context = activity;
        initFullScreen();
    }

    @Override
    public void setMediaListener(RewardAdMediaListener rewardAdMediaListener) {
        this.rewardAdMediaListener = rewardAdMediaListener;
    }

    public void setAdResponseBean(AdResponseBean adResponseBeanNew) {
        adResponseBean = adResponseBeanNew;
    }

    /**
     * Resets per-show state so the same instance can be shown again. footView is inflated without
     * a parent and added to the activity's content view near the end.
     */
    public void initFullScreen() {
        secondsRemaining = 0;
        isReward = false;
        isFirstPlay = false;
        ViewGroup contentView = (ViewGroup) context.findViewById(android.R.id.content);
        getScreenSize(context);
        footView = LayoutInflater.from(context).inflate(R.layout.layout_reward, null);
        PlayerView playerView = (PlayerView) footView.findViewById(R.id.player_view);
        ImageView iv_bg = (ImageView) footView.findViewById(R.id.iv_bg);
        LinearLayout ll_end_detail = (LinearLayout) footView.findViewById(R.id.ll_end_detail);
        ImageView iv_detail_icon = (ImageView) footView.findViewById(R.id.iv_detail_icon);
        CardView cv_detail_icon = (CardView) footView.findViewById(R.id.cv_detail_icon);
        TextView tv_detail_name = (TextView) footView.findViewById(R.id.tv_detail_name);
        TextView tv_detail_message = (TextView) footView.findViewById(R.id.tv_detail_message);
        tv_see_detail = (TextView) footView.findViewById(R.id.tv_see_detail);
        TextView tv_time = (TextView) footView.findViewById(R.id.tv_time);
        RelativeLayout rl_mute = (RelativeLayout) footView.findViewById(R.id.rl_mute);
        ImageView iv_mute = (ImageView) footView.findViewById(R.id.iv_mute);
        LinearLayout ll_title_right = (LinearLayout) footView.findViewById(R.id.ll_title_right);
        TextView tv_skip = (TextView) footView.findViewById(R.id.tv_skip);
        ImageView iv_icon = (ImageView) footView.findViewById(R.id.iv_icon);
        CardView cv_icon = (CardView) footView.findViewById(R.id.cv_icon);
        TextView tv_name = (TextView) footView.findViewById(R.id.tv_name);
        TextView tv_message = (TextView) footView.findViewById(R.id.tv_message);
        bt_next = (TextView) footView.findViewById(R.id.bt_next);
        LinearLayout rl_bottom = (LinearLayout) footView.findViewById(R.id.rl_bottom);


        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // secondsRemaining is reset to 0 in initFullScreen and set only once playback
                // first reaches STATE_READY. So in the image-only path, and before the video
                // starts, skip closes at once. After the countdown or the dialog countdown sets
                // isReward, skip closes at once too. Otherwise it pauses and asks first.
                if (secondsRemaining <= 0 || isReward) {
                    if (null != outDialog) {
                        if (outDialog.isShowing()) {
                            outDialog.dismiss();
                        }
                    }
                    contentView.removeView(footView);
                    isFirstPlay = false;
                    if (null != player) {
                        player.release();
                        player = null;
                    }
                    if (null != rewardAdMediaListener) {
                        rewardAdMediaListener.onAdClosed();
                    }
                    if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
                        AdCommon.getAdClose(TAG, adResponseBean.getAds().get(0));
                    }
                    if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
                        if (adResponseBean.getAds().get(0).getShake_flag() == 1){
                            // The shake listener is released only when shake_flag is 1, matching
                            // the condition under which yyy registered it.
                            SensorManagerUtil.desSensorManager();
                        }
                    }
                    return;
                }
                if (null != player) {
                    player.setPlayWhenReady(false);
                }
                // 取消正向计时器
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                showClosePrompt(contentView, playerView, iv_bg, ll_end_detail, rl_mute, rl_bottom, tv_time);
            }
        });


        rl_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMute starts true while the player plays at full volume, so true means the next
                // tap mutes.
                if (isMute) {
                    if (null != player) {
                        player.setVolume(0f);
                    }
                    iv_mute.setImageResource(R.mipmap.ttt_mute);
                    isMute = false;
                } else {
                    if (null != player) {
                        player.setVolume(1f);
                    }
                    iv_mute.setImageResource(R.mipmap.tt_unmute);
                    isMute = true;
                }
            }
        });
        iv_bg.setVisibility(View.GONE);
        ll_end_detail.setVisibility(View.GONE);
        // Each touch listener returns false so the click listener still fires. It only records raw
        // screen coordinates and view-local coordinates as strings for the click report.
        bt_next.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sc_down_x = event.getRawX() + "";
                    sc_down_y = event.getRawY() + "";
                    down_x = event.getX() + "";
                    down_y = event.getY() + "";
                    downTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    sc_up_x = event.getRawX() + "";
                    sc_up_y = event.getRawY() + "";
                    up_x = event.getX() + "";
                    up_y = event.getY() + "";
                }
                return false;
            }
        });
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickM(0);
            }
        });
        tv_see_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sc_down_x = event.getRawX() + "";
                    sc_down_y = event.getRawY() + "";
                    down_x = event.getX() + "";
                    down_y = event.getY() + "";
                    downTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    sc_up_x = event.getRawX() + "";
                    sc_up_y = event.getRawY() + "";
                    up_x = event.getX() + "";
                    up_y = event.getY() + "";
                }
                return false;
            }
        });
        tv_see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickM(0);
            }
        });
        // With anti_flag set to 1, a drag on the ad counts as a click, sent with sld 1, when the
        // finger moves more than anti_shake_px on either screen axis between down and up. For
        // example, down at (100, 500) and up at (100, 560) with anti_shake_px 50 gives a 60 px
        // move on y, which counts. A plain tap does not pass this check; it is handled by the
        // click listener below.
        footView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sc_down_x = event.getRawX() + "";
                    sc_down_y = event.getRawY() + "";
                    down_x = event.getX() + "";
                    down_y = event.getY() + "";
                    downTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    sc_up_x = event.getRawX() + "";
                    sc_up_y = event.getRawY() + "";
                    up_x = event.getX() + "";
                    up_y = event.getY() + "";
                    // anti_flag 开启时，按下与抬起的位移超过 anti_shake_px 才算点击
                    if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0
                            && adResponseBean.getAds().get(0).getAnti_flag() == 1) {
                        if ((Math.abs(Float.parseFloat(sc_up_x) - Float.parseFloat(sc_down_x)) > adResponseBean.getAds().get(0).getAnti_shake_px() ||
                                Math.abs(Float.parseFloat(sc_up_y) - Float.parseFloat(sc_down_y)) > adResponseBean.getAds().get(0).getAnti_shake_px())) {
                            // Clearing the pressed state keeps the view's own click from firing for this gesture.
                            v.setPressed(false);
                            onclickM(1);
                        }
                    }
                }
                // A non-clickable view keeps the down event so the up event arrives.
                return event.getAction() == MotionEvent.ACTION_DOWN && !v.isClickable();
            }
        });

        // The whole ad view is clickable only when interaction_sensitivity is above 1 or
        // interaction_flag is 0.
        if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0
                && (adResponseBean.getAds().get(0).getInteraction_sensitivity() > 1 || adResponseBean.getAds().get(0).getInteraction_flag() == 0)) {
            footView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickM(0);
                }
            });
        }
        // Removes itself on the first layout pass, so exposure is checked and reported at most
        // once per show. It counts only when the ad view is larger than half the screen on both
        // axes. On a 1080x2340 screen, that means wider than 540 and taller than 1170.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                footView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                realWidth = footView.getWidth();
                realHeight = footView.getHeight();
                Log.i(TAG, "真实宽高: " + realWidth + "x" + realHeight);

                if (realWidth > screenWidth / 2 && realHeight > screenHeight / 2) {
                    if (null != rewardAdMediaListener) {
                        rewardAdMediaListener.onAdExposure();
                    }
                    exposureTime = System.currentTimeMillis();
                    if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
                        UpRequstDataBean upRequstDataBean = new UpRequstDataBean();
                        // No touch is involved in an exposure, so every coordinate is sent as
                        // "-999".
                        upRequstDataBean.setDown_x("-999");
                        upRequstDataBean.setDown_Y("-999");
                        upRequstDataBean.setSc_down_x("-999");
                        upRequstDataBean.setSc_down_y("-999");
                        upRequstDataBean.setUp_x("-999");
                        upRequstDataBean.setUp_y("-999");
                        upRequstDataBean.setSc_up_x("-999");
                        upRequstDataBean.setSc_up_y("-999");
                        upRequstDataBean.setVideo_duration("0");
                        upRequstDataBean.setShow_time("0");
                        // ts is in seconds and tsm in milliseconds from the same clock.
                        upRequstDataBean.setTs(System.currentTimeMillis() / 1000 + "");
                        upRequstDataBean.setTsm_end("0");
                        upRequstDataBean.setTsm(System.currentTimeMillis() + "");
                        upRequstDataBean.setWith(realWidth + "");
                        upRequstDataBean.setHeight(realHeight + "");
                        AdCommon.getImp(TAG, adResponseBean.getAds().get(0), upRequstDataBean);
                    }
                }
            }
        };
        footView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // Without video data, the ad falls back to its first image with no player and no
        // countdown. If there are no images either, nothing is filled in, but footView is still
        // added.
        if (null == adResponseBean || null == adResponseBean.getAds() || adResponseBean.getAds().size() <= 0 ||
                null == adResponseBean.getAds().get(0).getAst() || null == adResponseBean.getAds().get(0).getAst().getVideo()) {
            //没有视频数据 走素材展示
            if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0 &&
                    null != adResponseBean.getAds().get(0).getAst() && null != adResponseBean.getAds().get(0).getAst().getImgs() && adResponseBean.getAds().get(0).getAst().getImgs().size() > 0) {
                playerView.setVisibility(View.GONE);
                iv_bg.setVisibility(View.VISIBLE);
                ll_end_detail.setVisibility(View.GONE);
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText("领取奖励");
                rl_mute.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.VISIBLE);
                AdCommon.getWin(TAG, adResponseBean.getAds().get(0));
                Glide.with(context)
                        .load(adResponseBean.getAds().get(0).getAst().getImgs().get(0).getUrl())
                        .into(iv_bg);
                if (null != adResponseBean.getAds().get(0).getAst().getIcon()) {
                    if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                        Glide.with(context)
                                .load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())
                                .into(iv_detail_icon);
                        cv_detail_icon.setVisibility(View.VISIBLE);
                    } else {
                        cv_detail_icon.setVisibility(View.INVISIBLE);
                    }
                    tv_detail_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());

                    if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                        Glide.with(context)
                                .load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())
                                .into(iv_icon);
                        cv_icon.setVisibility(View.VISIBLE);
                    } else {
                        cv_icon.setVisibility(View.INVISIBLE);
                    }
                    tv_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
                }
                if (null != adResponseBean.getAds().get(0).getAst().getDesc()) {
                    tv_detail_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
                    tv_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
                }
                if (null != adResponseBean.getAds().get(0).getAst().getCta()) {
                    tv_see_detail.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                    bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                }
            }
        } else {
            //这里就文件视频类
            playerView.setVisibility(View.VISIBLE);
            iv_bg.setVisibility(View.GONE);
            ll_end_detail.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
            rl_mute.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            ll_title_right.setVisibility(View.VISIBLE);
            // Reaching this branch means adResponseBean, the first ad, its ast and its video are
            // all non-null.
            AdCommon.getWin(TAG, adResponseBean.getAds().get(0));
            // dur is in seconds; a dur of 15 gives 15000 ms. TOTAL_TIME is not reset per show and
            // keeps this value until the next video ad.
            TOTAL_TIME = adResponseBean.getAds().get(0).getAst().getVideo().getDur() * 1000L;
            tv_time.setText(adResponseBean.getAds().get(0).getAst().getVideo().getDur() + "");
            Glide.with(context)
                    .load(adResponseBean.getAds().get(0).getAst().getVideo().getCover())
                    .into(iv_bg);
            if (null != adResponseBean.getAds().get(0).getAst().getIcon()) {
                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context)
                            .load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())
                            .into(iv_detail_icon);
                    cv_detail_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_detail_icon.setVisibility(View.INVISIBLE);
                }
                tv_detail_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());

                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context)
                            .load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())
                            .into(iv_icon);
                    cv_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_icon.setVisibility(View.INVISIBLE);
                }
                tv_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
            }
            if (null != adResponseBean.getAds().get(0).getAst().getDesc()) {
                tv_detail_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
                tv_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
            }
            if (null != adResponseBean.getAds().get(0).getAst().getCta()) {
                tv_see_detail.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
            }
            // 创建播放器
            player = new ExoPlayer.Builder(context).build();
            playerView.setPlayer(player);
            MediaItem mediaItem = MediaItem.fromUri(adResponseBean.getAds().get(0).getAst().getVideo().getUrl());
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
            // 监听播放状态
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // 首次进入播放状态
                    if (state == Player.STATE_READY && !isFirstPlay && player.isPlaying()) {
                        isFirstPlay = true;
                        if (null != rewardAdMediaListener) {
                            rewardAdMediaListener.onVideoStart();
                        }
                        //这里视频开始播放
                        secondsRemaining = TOTAL_TIME / 1000;
                        if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
                            adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
                            AdCommon.getAdStart(TAG, adResponseBean.getAds().get(0));
                        }
                        onTimeCountDown(TOTAL_TIME, playerView, iv_bg, ll_end_detail, rl_mute, rl_bottom, tv_time);
                        // Interaction types 2 to 6 open the reward dialog right away and stop the
                        // timer that was just started. Because no tick has run yet,
                        // secondsRemaining still holds the full duration for the resume in the
                        // dialog's cancel button. Other types go straight to watching the page
                        // lifecycle.
                        if (adResponseBean.getAds().get(0).getInteraction_type() == 2
                                || adResponseBean.getAds().get(0).getInteraction_type() == 3
                                || adResponseBean.getAds().get(0).getInteraction_type() == 4
                                || adResponseBean.getAds().get(0).getInteraction_type() == 5
                                || adResponseBean.getAds().get(0).getInteraction_type() == 6) {
                            showClickDialog(contentView, playerView, iv_bg, ll_end_detail, rl_mute, rl_bottom, tv_time);
                            if (null != player) {
                                player.setPlayWhenReady(false);
                            }
                            // 取消正向计时器
                            if (null != countDownTimer) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                        } else {
                            observePageLeave(context, contentView, playerView, iv_bg, ll_end_detail, rl_mute, rl_bottom, tv_time);
                        }
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    if (null != rewardAdMediaListener) {
                        rewardAdMediaListener.onVideoError(error.toString());
                    }
                }
            });
        }
        contentView.addView(footView);
        // Shake detection starts only after the ad view is attached.
        yyy();
    }

    /**
     * Asks the user to confirm leaving early, showing the whole seconds still needed for the
     * reward.
     */
    public void showClosePrompt(ViewGroup contentView, PlayerView playerView, ImageView iv_bg, LinearLayout ll_end_detail, RelativeLayout rl_mute, LinearLayout rl_bottom, TextView tv_time) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_close, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_next = (TextView) view.findViewById(R.id.tv_next);
        TextView tv_clse = (TextView) view.findViewById(R.id.tv_clse);
        tv_message.setText("再看" + secondsRemaining + "s可领取奖励");
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The continue button resumes only if outDialog is not showing, since that dialog
                // resumes playback through its own cancel button.
                if (null == outDialog || !outDialog.isShowing()) {
                    if (null != player) {
                        player.setPlayWhenReady(true);
                    }
                    onTimeCountDown(secondsRemaining * 1000, playerView, iv_bg, ll_end_detail, rl_mute, rl_bottom, tv_time);
                }
            }
        });
        tv_clse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != outDialog) {
                    if (outDialog.isShowing()) {
                        outDialog.dismiss();
                    }
                }
                dialog.dismiss();
                contentView.removeView(footView);
                isFirstPlay = false;
                if (null != player) {
                    player.release();
                    player = null;
                }
                // 取消正向计时器
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Closing early sends onSkip and then onAdClosed, with no onReward.
                if (null != rewardAdMediaListener) {
                    rewardAdMediaListener.onSkip();
                }
                if (null != rewardAdMediaListener) {
                    rewardAdMediaListener.onAdClosed();
                }
                if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
                    AdCommon.getAdClose(TAG, adResponseBean.getAds().get(0));
                }
                if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
                    if (adResponseBean.getAds().get(0).getShake_flag() == 1){
                        SensorManagerUtil.desSensorManager();
                    }
                }
            }
        });
        dialog.setView(view, 0, 0, 0, 0);

        // 显示 Dialog
        dialog.show();
        Window window = dialog.getWindow();
        // 设置圆角背景
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_bg); // 设置圆角背景
        }
    }

    /**
     * Cancels any running timer first, so only one video countdown exists at a time.
     */
    public void onTimeCountDown(long totalTime, PlayerView playerView, ImageView iv_bg, LinearLayout ll_end_detail, RelativeLayout rl_mute, LinearLayout rl_bottom, TextView tv_time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 创建 CountDownTimer，总时长为 totalTime 毫秒，每隔 INTERVAL 毫秒回调一次 onTick
        countDownTimer = new CountDownTimer(totalTime, INTERVAL) {
            // 每个 INTERVAL 毫秒调用一次
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e(TAG, "倒计时：" + "onTick:" + millisUntilFinished);
                // 将剩余时间转化为秒
                secondsRemaining = millisUntilFinished / 1000;
                // 更新 UI 显示剩余时间
                tv_time.setText(secondsRemaining + "秒后可领取奖励");
            }

            // 计时器结束时调用
            @Override
            public void onFinish() {
                Log.e(TAG, "倒计时：" + "onFinish");
                secondsRemaining = 0;
                isFirstPlay = false;
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (null != player) {
                    player.release();
                    player = null;
                }
                if (null != rewardAdMediaListener) {
                    rewardAdMediaListener.onVideoCompleted();
                }
                if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
                    // secondsRemaining is 0 here, so the reported second equals the full duration.
                    adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
                    AdCommon.getComplete(TAG, adResponseBean.getAds().get(0));
                }
                playerView.setVisibility(View.GONE);
                iv_bg.setVisibility(View.VISIBLE);
                ll_end_detail.setVisibility(View.VISIBLE);
                rl_mute.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                tv_time.setText("领取奖励");
                if (null != rewardAdMediaListener) {
                    rewardAdMediaListener.onReward(new HashMap<>());
                }
            }
        }.start(); // 启动计时器
    }

    private DownloadProcessReceiver downloadProcessReceiver;

    /**
     * Registers once. downloadProcessReceiver stays set until unregisterReceiver succeeds, so
     * repeated clicks do not register twice.
     */
    private void registerReceiver() {
        if (downloadProcessReceiver == null) {
            downloadProcessReceiver = new DownloadProcessReceiver();

            IntentFilter filter = new IntentFilter("ACTION_DATA_READY");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(downloadProcessReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(downloadProcessReceiver, filter);
            }
        }
    }

    /**
     * The reference is cleared only when unregistering succeeds; a failure is logged and the
     * receiver is kept.
     */
    public void unregisterReceiver() {
        if (downloadProcessReceiver != null) {
            try {
                context.unregisterReceiver(downloadProcessReceiver);
                downloadProcessReceiver = null;
            } catch (Exception e) {
                Log.e(TAG, "unregisterReceiver error", e);
            }
        }
    }

    /**
     * Type 1 carries a download percentage shown on both buttons. Any other type restores the CTA
     * text and unregisters. It is registered only from goToNext's callback, after onclickM or the
     * shake handler has checked that adResponseBean is not null.
     */
    private class DownloadProcessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getIntExtra("type", 0) == 1) {
                    tv_see_detail.setText("正在下载" + intent.getLongExtra("process", 0) + "%");
                    bt_next.setText("正在下载" + intent.getLongExtra("process", 0) + "%");
                } else {
                    if (null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0
                            && null != adResponseBean.getAds().get(0).getAst() && null != adResponseBean.getAds().get(0).getAst().getCta()) {
                        tv_see_detail.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                        bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                    }
                    unregisterReceiver();
                }
            }
        }
    }

    /**
     * Screen size in pixels, used only for the half-screen exposure check.
     */
    public void getScreenSize(Context context) {
        // 获取屏幕宽度
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * Returns the first ad's price as text, or an empty string when there is no ad.
     */
    @Override
    public String getEcpm() {
        if (null != adResponseBean && null != adResponseBean.getAds()
                && adResponseBean.getAds().size() > 0) {
            return adResponseBean.getAds().get(0).getPrice() + "";
        } else {
            return "";
        }

    }

    public void yyy() {
        if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0
                && adResponseBean.getAds().get(0).getShake_flag() == 1) {
            SHAKE_THRESHOLD = adResponseBean.getAds().get(0).getShake_threshold();
            Log.d("MotionDetector", "浮点值: " + SHAKE_THRESHOLD);
            // Accelerometer values include gravity, so a device lying flat reads about 9.8 on z. A
            // shake_threshold below that fires on every debounce window without any movement.
            SensorManagerUtil.getIsSensorManager(context, new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                        float x = event.values[0];
                        float y = event.values[1];
                        float z = event.values[2];

                        long currentTime = System.currentTimeMillis();

                        // SHAKE_TIMEOUT debounces triggers, so a shake counts at most once per
                        // 1000 ms.
                        if (currentTime - lastShakeTime > SHAKE_TIMEOUT) {
                            if (Math.abs(x) > SHAKE_THRESHOLD || Math.abs(y) > SHAKE_THRESHOLD || Math.abs(z) > SHAKE_THRESHOLD) {
                                // 满足条件，触发事件
                                lastShakeTime = currentTime;
                                Log.d("MotionDetector", "设备正在移动，加速度变化: ");

                                if (null != rewardAdMediaListener) {
                                    rewardAdMediaListener.onAdClicked();
                                }

                                if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
                                    adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
                                    UpRequstDataBean upRequstDataBean = new UpRequstDataBean();
                                    upRequstDataBean.setDown_x("-999");
                                    upRequstDataBean.setDown_Y("-999");
                                    upRequstDataBean.setSc_down_x("-999");
                                    upRequstDataBean.setSc_down_y("-999");
                                    upRequstDataBean.setUp_x("-999");
                                    upRequstDataBean.setUp_y("-999");
                                    upRequstDataBean.setSc_up_x("-999");
                                    upRequstDataBean.setSc_up_y("-999");
                                    upRequstDataBean.setVideo_duration((TOTAL_TIME / 1000 - secondsRemaining) + "");
                                    upRequstDataBean.setShow_time((System.currentTimeMillis() - exposureTime) + "");
                                    // ts and tsm are the shake's time.
                                    upRequstDataBean.setTs((currentTime / 1000) + "");
                                    upRequstDataBean.setTsm(currentTime + "");
                                    upRequstDataBean.setTsm_end(System.currentTimeMillis() + "");
                                    // sld "2" marks a shake; onclickM sends 0 for taps and 1 for
                                    // drags.
                                    upRequstDataBean.setSld("2");
                                    upRequstDataBean.setWith(realWidth + "");
                                    upRequstDataBean.setHeight(realHeight + "");
                                    AdCommon.getClk(TAG, adResponseBean.getAds().get(0), upRequstDataBean);
                                    AdCommon.goToNext(context, adResponseBean.getAds().get(0), new AdCommonListener() {
                                        @Override
                                        public void onNext() {
                                            registerReceiver();
                                        }
                                    });
                                }
                            }
                        }
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    // 无需实现
                }
            });
        }
    }

    /**
     * Milliseconds of the last shake that counted, compared against SHAKE_TIMEOUT.
     */
    private long lastShakeTime = 0; // 上次触发时间
    private float SHAKE_THRESHOLD = 10;      // 摇晃的阈值
    private long SHAKE_TIMEOUT = 1000;  // 防抖时间，单位毫秒

    /**
     * The dialog cannot be cancelled by back or outside touch. FLAG_NOT_TOUCH_MODAL still passes
     * touches outside it through to the ad view underneath.
     */
    public void showClickDialog(ViewGroup contentView, PlayerView playerView, ImageView iv_bg, LinearLayout ll_end_detail, RelativeLayout rl_mute, LinearLayout rl_bottom, TextView tv_time) {
        // Each new dialog restarts its countdown at 15 s.
        secondsRemainingOut = 15;
        outDialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reward_mes, null);
        if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
            adResponseBean.getAds().get(0).getReplace_style();
        }
        tv_message_one = (TextView) view.findViewById(R.id.tv_message_one);
        ll_time = (LinearLayout) view.findViewById(R.id.ll_time);
        ll_time.setVisibility(View.VISIBLE);
        iv_title = (ImageView) view.findViewById(R.id.iv_title);
        // A replace_style of 1 with a non-empty URL swaps the dialog title image.
        if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0 &&
                adResponseBean.getAds().get(0).getReplace_style() == 1 &&
                null != adResponseBean.getAds().get(0).getReplace_style_url() && !"".equals(adResponseBean.getAds().get(0).getReplace_style_url())) {
            Glide.with(context)
                    .load(adResponseBean.getAds().get(0).getReplace_style_url())
                    .into(iv_title);
        }
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        tv_content2 = (TextView) view.findViewById(R.id.tv_content2);
        tv_content3 = (TextView) view.findViewById(R.id.tv_content3);
        tv_content2.setText("去浏览");
        tv_message_one.setText("15秒");
        tv_content3.setText("免看此广告");
        tv_submit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sc_down_x = event.getRawX() + "";
                    sc_down_y = event.getRawY() + "";
                    down_x = event.getX() + "";
                    down_y = event.getY() + "";
                    downTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    sc_up_x = event.getRawX() + "";
                    sc_up_y = event.getRawY() + "";
                    up_x = event.getX() + "";
                    up_y = event.getY() + "";
                }
                return false;
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickM(0);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outDialog.dismiss();
                if (null != player) {
                    player.setPlayWhenReady(true);
                }
                // countDownTimer was cancelled before its first tick, so this resumes with the
                // full duration; for a 30 s video, that is 30000 ms.
                onTimeCountDown(secondsRemaining * 1000, playerView, iv_bg, ll_end_detail, rl_mute, rl_bottom, tv_time);
                if (null != countDownTimerOut) {
                    countDownTimerOut.cancel();
                    countDownTimerOut = null;
                }
                // For the dialog types, the lifecycle observer is registered only here, after the
                // dialog is dismissed.
                observePageLeave(context, contentView, playerView, iv_bg, ll_end_detail, rl_mute, rl_bottom, tv_time);
            }
        });
        if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
            if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                Glide.with(context)
                        .load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())
                        .into(iv_icon);
                iv_icon.setVisibility(View.VISIBLE);
            } else {
                iv_icon.setVisibility(View.INVISIBLE);
            }
            if (null != adResponseBean.getAds().get(0).getAst() && null != adResponseBean.getAds().get(0).getAst().getIcon()) {
                tv_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
            }
            if (null != adResponseBean.getAds().get(0).getAst() && null != adResponseBean.getAds().get(0).getAst().getDesc()) {
                tv_content.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
            }
        }
        outDialog.setView(view, 0, 0, 0, 0);
        outDialog.setCancelable(false);
        outDialog.setCanceledOnTouchOutside(false);
        outDialog.show();
        outDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        outDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Adds a lifecycle observer that is never removed, so each call adds one more. isOnPause and
     * isOnResume flip on every pause and resume, so only the first observer to get an event acts
     * on it and the rest skip it. Pause and resume handling therefore alternates and runs once per
     * transition.
     */
    public void observePageLeave(Context context, ViewGroup contentView, PlayerView playerView, ImageView iv_bg, LinearLayout ll_end_detail, RelativeLayout rl_mute, LinearLayout rl_bottom, TextView tv_time) {
        if (!(context instanceof LifecycleOwner)) {
            return;
        }
        LifecycleOwner lifecycleOwner = (LifecycleOwner) context;

        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                isOnResume = true;
                if (isOnPause) {
                    Log.e("TAG", "离开前台。");
                    if (null != outDialog) {
                        if (outDialog.isShowing()) {
                            outRemaining();
                        }
                    }
                    if (null != player) {
                        player.setPlayWhenReady(false);
                    }
                    // 取消正向计时器
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    isOnPause = false;
                }
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                isOnPause = true;
                if (isOnResume) {
                    Log.e("TAG", "回到前台。");
                    if (null != countDownTimerOut) {
                        countDownTimerOut.cancel();
                        countDownTimerOut = null;
                    }
                    // When outDialog is showing, the timer stays stopped here; the dialog's cancel
                    // button restarts playback and the countdown instead.
                    if (null == outDialog || !outDialog.isShowing()) {
                        if (null != player) {
                            player.setPlayWhenReady(true);
                        }
                        // Restarts from the whole seconds left, dropping any fraction. Paused with
                        // 12.8 s left (shown as 12), the timer resumes with 12000 ms.
                        onTimeCountDown(secondsRemaining * 1000, playerView, iv_bg, ll_end_detail, rl_mute, rl_bottom, tv_time);
                    }
                    isOnResume = false;
                }
            }
        });
    }

    /**
     * This dialog countdown is started from onPause while outDialog is showing and cancelled in
     * onResume. secondsRemainingOut carries over between runs and is reset to 15 only in
     * showClickDialog, so repeated leaves add up to one 15 s total.
     */
    public void outRemaining() {
        if (countDownTimerOut != null) {
            countDownTimerOut.cancel();
            countDownTimerOut = null;
        }
        // 创建 CountDownTimer，总时长为 secondsRemainingOut 秒，每隔 INTERVAL 毫秒回调一次 onTick
        countDownTimerOut = new CountDownTimer(secondsRemainingOut * 1000, INTERVAL) {
            // 每个 INTERVAL 毫秒调用一次
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e(TAG, "弹窗倒计时：" + "onTick:" + millisUntilFinished);
                // 将剩余时间转化为秒
                secondsRemainingOut = millisUntilFinished / 1000;
                // 更新 UI 显示剩余时间
                if (null != tv_message_one) {
                    tv_message_one.setText(secondsRemainingOut + "秒");
                }
            }

            // 计时器结束时调用
            @Override
            public void onFinish() {
                Log.e(TAG, "弹窗倒计时：" + "onFinish");
                // Setting isReward lets the skip button close the ad directly even though the
                // video countdown never finished.
                isReward = true;
                if (null != countDownTimerOut) {
                    countDownTimerOut.cancel();
                    countDownTimerOut = null;
                }
                if (null != iv_title) {
                    iv_title.setImageResource(R.mipmap.ic_dialog_title_2);
                }
                if (null != tv_content2) {
                    tv_content2.setText("恭喜您");
                }
                if (null != tv_message_one) {
                    tv_message_one.setText("已获取");
                }
                if (null != tv_content3) {
                    tv_content3.setText("奖励");
                }
                // Reports completion and grants the reward from the dialog path, using the same
                // callback order as the video timer's onFinish.
                if (null != rewardAdMediaListener) {
                    rewardAdMediaListener.onVideoCompleted();
                }
                if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
                    adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
                    AdCommon.getComplete(TAG, adResponseBean.getAds().get(0));
                }
                if (null != rewardAdMediaListener) {
                    rewardAdMediaListener.onReward(new HashMap<>());
                }
            }
        }.start(); // 启动计时器
    }

    /**
     * Shared click report for every clickable view. Coordinates come from whichever touch listener
     * wrote the fields last.
     */
    public void onclickM(int sld) {
        if (null != rewardAdMediaListener) {
            rewardAdMediaListener.onAdClicked();
        }
        if (null != adResponseBean && null != adResponseBean.getAds() && adResponseBean.getAds().size() > 0) {
            adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
            Log.e("TAG", "down_x=" + down_x + "down_y=" + down_y + "sc_down_x="
                    + sc_down_x + "sc_down_y=" + sc_down_y + "up_x=" + up_x + "up_y=" + up_y
                    + "sc_up_x=" + sc_up_x + "sc_up_y=" + sc_up_y);
            UpRequstDataBean upRequstDataBean = new UpRequstDataBean();
            upRequstDataBean.setDown_x(down_x);
            upRequstDataBean.setDown_Y(down_y);
            upRequstDataBean.setSc_down_x(sc_down_x);
            upRequstDataBean.setSc_down_y(sc_down_y);
            upRequstDataBean.setUp_x(up_x);
            upRequstDataBean.setUp_y(up_y);
            upRequstDataBean.setSc_up_x(sc_up_x);
            upRequstDataBean.setSc_up_y(sc_up_y);
            // Seconds watched so far. With TOTAL_TIME 30000 and 12 s left, this is 18.
            upRequstDataBean.setVideo_duration((TOTAL_TIME / 1000 - secondsRemaining) + "");
            // Milliseconds since the exposure was reported.
            upRequstDataBean.setShow_time((System.currentTimeMillis() - exposureTime) + "");
            upRequstDataBean.setTs((downTime / 1000) + "");
            upRequstDataBean.setTsm(downTime + "");
            upRequstDataBean.setTsm_end(System.currentTimeMillis() + "");
            upRequstDataBean.setSld(sld + "");
            upRequstDataBean.setWith(realWidth + "");
            upRequstDataBean.setHeight(realHeight + "");
            AdCommon.getClk(TAG, adResponseBean.getAds().get(0), upRequstDataBean);
            // Once navigation happens, download progress broadcasts start being listened for.
            AdCommon.goToNext(context, adResponseBean.getAds().get(0), new AdCommonListener() {
                @Override
                public void onNext() {
                    registerReceiver();
                }
            });
        }
    }

}
