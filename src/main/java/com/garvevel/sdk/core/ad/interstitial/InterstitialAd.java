/*
 * Shows one interstitial ad from an AdResponseBean, either as a full-screen overlay added to the
 * activity's content view or as a centered dialog sized to 80% of the screen, and reports its
 * lifecycle through AdCommon and an InteractionListener. setAdResponseBean and setScreenType must
 * be called before showAd, which does nothing without a response; only the first entry of getAds()
 * is ever read. Each display path inflates a layout, wires touch listeners that record coordinates
 * into shared fields, and registers a one-shot layout listener that reports exposure. It then
 * either plays the video with ExoPlayer and a CountDownTimer or loads the first image, and finally
 * calls yyy to start shake detection. Taps, swipes and shakes each build an UpRequstDataBean, call
 * AdCommon.getClk and then goToNext, whose callback registers a receiver that writes download
 * progress onto the two CTA labels.
 */
package com.garvevel.sdk.core.ad.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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

/**
 * One instance holds the state of one shown ad; the touch coordinates, timer, player and measured
 * size are fields shared by both display modes and by whichever listener fires last.
 */
public class InterstitialAd implements IInterstitialAd {
    /**
     * Root of the inflated layout for the current show; reassigned by each init call, and read by
     * the layout listener and by the skip and close handlers.
     */
    private View footView;

    /**
     * Read by almost every method and listener; every path uses only getAds().get(0).
     */
    private AdResponseBean adResponseBean;
    /**
     * Must be an Activity: it supplies findViewById(android.R.id.content), getWindowManager, the
     * dialog builder and receiver registration.
     */
    private Activity context;
    /**
     * Kept as a field, unlike the other views, because DownloadProcessReceiver rewrites its text
     * with download progress.
     */
    private TextView tv_see_detail;
    /**
     * Field for the same reason as tv_see_detail; both labels always get the same text.
     */
    private TextView bt_next;
    /**
     * Default of 30000 ms seeds secondsRemaining; the video branch replaces it with dur * 1000, so
     * an image ad keeps 30000 and reports 30 - 30 = 0 seconds watched.
     */
    private long TOTAL_TIME = 30 * 1000; // 转换为毫秒
    /**
     * Countdown tick period in milliseconds, so the displayed remaining time changes once per
     * second.
     */
    private long INTERVAL = 1000;
    /**
     * Whole seconds left on the countdown; TOTAL_TIME / 1000 - secondsRemaining is the elapsed
     * value used by the start, complete and click reports. Example: dur 15 and a tick at 9800 ms
     * gives 9, so elapsed is 6.
     */
    private long secondsRemaining = 0;
    /**
     * Also serves as a started flag: the playback listener only starts a countdown and sends the
     * start report while this is null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created only in the video branch; released and set to null by skip, close and dialog cancel,
     * so later taps on mute see null and only change the icon.
     */
    private ExoPlayer player;
    /**
     * Starts true; while true the next tap on the mute control sets volume 0 and flips it to
     * false, while false the next tap restores volume 1.
     */
    private boolean isMute = true;

    /**
     * Touch coordinates are stored as strings because they go straight into UpRequstDataBean;
     * plain x/y are view-local and sc_ values are raw screen positions. All stay null until the
     * first touch.
     */
    private String down_x;
    private String down_y;
    private String up_x;
    private String up_y;
    private String sc_down_x;
    private String sc_down_y;
    private String sc_up_x;
    private String sc_up_y;
    /**
     * Epoch milliseconds of the last ACTION_DOWN; onclickM turns it into ts (seconds) and tsm
     * (milliseconds), and it stays 0 if no touch has happened.
     */
    private long downTime;
    /**
     * Passed to every AdCommon report as well as to Log.
     */
    String TAG = "InterstitialAd";
    /**
     * May be null; each callback site checks it, and because it is read when events fire, setting
     * it after showAd still takes effect.
     */
    private InteractionListener interactionListener;
    /**
     * Measured once by the layout listener and 0 until then; sent as width and height with both
     * impression and click reports.
     */
    private int realWidth;
    private int realHeight;
    /**
     * Kept in a field so the listener can remove itself by reference on its first call.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Filled only by getScreenSize, which only initFullScreen calls; in the dialog path they stay
     * 0 unless a full-screen show ran first, so 0 / 2 = 0 and any laid-out size passes the
     * exposure check.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Epoch milliseconds at which exposure was reported; click reports use now minus this as
     * show_time, and it stays 0 when exposure was not reported.
     */
    private long exposureTime;
    /**
     * Compared with AdInterstialFormat.FULLSCREEN.getFormat() in showAd; any other value selects
     * the dialog.
     */
    private int screenType;

    // 定义加速度传感器的灵敏度阈值（数值越大，需要晃动越剧烈）
    private float SHAKE_THRESHOLD = 10;

    // 用于记录上一次晃动的时间戳，避免一次晃动触发多次
    private long lastShakeTime = 0;

    // 晃动触发的时间间隔（单位：毫秒），可以防止连续快速晃动导致多次触发
    private long SHAKE_TIMEOUT = 1000; // 1秒
    /**
     * Only stores the activity; the ad data and screen type come later through setters.
     */
    public InterstitialAd(Activity context) {
        this.context = context;
    }

    /**
     * Builds the UI each time it is called and returns without doing anything when no response has
     * been set.
     */
    @Override
    public void showAd() {
        if (adResponseBean != null) {
            if (screenType==AdInterstialFormat.FULLSCREEN.getFormat()){
                initFullScreen();
            }else{
                initHalfScreen();
            }
        }
    }

    /**
     * Stores the listener; the display code reads the field at each event, so order relative to
     * showAd does not matter.
     */
    @Override
    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    /*****************广告设置部分*******************/

    public void setAdResponseBean(AdResponseBean adResponseBean) {
        // Must be set before showAd; the receiver, shake listener and click handler also read this
        // field later.
        this.adResponseBean = adResponseBean;
    }

    /**
     * Builds the overlay, wires its listeners, fills it from the first ad, adds it to the activity
     * content view and starts shake detection; views not kept in fields are captured by the
     * listeners below.
     */
    public void initFullScreen() {
        // Seeds the countdown from the current TOTAL_TIME, which is the 30 s default or the
        // duration from an earlier video show, before the video branch overrides it.
        secondsRemaining = TOTAL_TIME / 1000;
        // The overlay is added to this container at the end of the method and removed from it by
        // skip and close.
        ViewGroup content = context.findViewById(android.R.id.content);
        // Screen size must be known before the layout listener compares the measured size against
        // half of it.
        getScreenSize(context);
        // Inflated with a null parent; the view is attached later with content.addView.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_interstitial, null);
        //视频播放相关
        PlayerView playerView = footView.findViewById(R.id.player_view);
        ImageView iv_bg = footView.findViewById(R.id.iv_bg);
        LinearLayout ll_end_detail = footView.findViewById(R.id.ll_end_detail);
        ImageView iv_detail_icon = footView.findViewById(R.id.iv_detail_icon);
        CardView cv_detail_icon = footView.findViewById(R.id.cv_detail_icon);
        TextView tv_detail_name = footView.findViewById(R.id.tv_detail_name);
        TextView tv_detail_message = footView.findViewById(R.id.tv_detail_message);
        tv_see_detail = footView.findViewById(R.id.tv_see_detail);
        TextView tv_time = footView.findViewById(R.id.tv_time);
        RelativeLayout rl_mute = footView.findViewById(R.id.rl_mute);
        ImageView iv_mute = footView.findViewById(R.id.iv_mute);
        TextView tv_fk = footView.findViewById(R.id.tv_fk);
        RelativeLayout rl_close = footView.findViewById(R.id.rl_close);
        LinearLayout ll_title_right = footView.findViewById(R.id.ll_title_right);
        //图片播放相关
        TextView tv_skip = footView.findViewById(R.id.tv_skip);
        ImageView iv_icon = footView.findViewById(R.id.iv_icon);
        CardView cv_icon = footView.findViewById(R.id.cv_icon);
        TextView tv_name = footView.findViewById(R.id.tv_name);
        TextView tv_message = footView.findViewById(R.id.tv_message);
        bt_next = footView.findViewById(R.id.bt_next);
        RelativeLayout rl_bottom = footView.findViewById(R.id.rl_bottom);

        // Skip tears down in the order view, player, timer, listener, sensor; unlike close it
        // sends no close report.
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 移除布局浮层
                content.removeView(footView);
                if (player != null) {
                    player.release();
                    player = null;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (interactionListener != null) {
                    interactionListener.onSkip();
                }
                // Unregisters only when shake_flag is 1, the same condition under which yyy
                // registered the sensor listener.
                if (adResponseBean != null && adResponseBean.getAds() != null
                        && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getShake_flag() == 1) {
                    SensorManagerUtil.desSensorManager();
                }
            }
        });
        // Close does the same teardown as skip but notifies onAdClosed and also sends the close
        // report.
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 移除布局浮层
                content.removeView(footView);
                if (player != null) {
                    player.release();
                    player = null;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (interactionListener != null) {
                    interactionListener.onAdClosed();
                }
                if (adResponseBean != null && adResponseBean.getAds() != null
                        && adResponseBean.getAds().size() > 0) {
                    // Close tracking for the first ad.
                    AdCommon.getAdClose(TAG, adResponseBean.getAds().get(0));
                }
                if (adResponseBean != null && adResponseBean.getAds() != null
                        && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getShake_flag() == 1) {
                    SensorManagerUtil.desSensorManager();
                }
            }
        });
        // Toggles volume between 0 and 1 and swaps the icon; with no player, as in image ads, only
        // the icon and flag change.
        rl_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMute) {
                    if (player != null) {
                        player.setVolume(0);
                    }
                    iv_mute.setImageResource(R.mipmap.ttt_mute);
                    isMute = false;
                } else {
                    if (player != null) {
                        player.setVolume(1);
                    }
                    iv_mute.setImageResource(R.mipmap.tt_unmute);
                    isMute = true;
                }
            }
        });
        // 默认隐藏
        tv_fk.setVisibility(View.GONE);
        // Start hidden; the media branch below decides which of these to show, and with neither
        // video nor images they stay hidden.
        iv_bg.setVisibility(View.GONE);
        ll_end_detail.setVisibility(View.GONE);
        rl_close.setVisibility(View.GONE);

        // Records the gesture for the click report and returns false so the button's own click
        // handling still runs; the touch listener fires before onClick, so onclickM sees this
        // gesture's coordinates.
        bt_next.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Concatenating with an empty string turns the float into its decimal text,
                    // such as "123.5".
                    sc_down_x = "" + event.getRawX();
                    sc_down_y = "" + event.getRawY();
                    down_x = "" + event.getX();
                    down_y = "" + event.getY();
                    // Wall-clock time of the press; later becomes ts and tsm in the click report.
                    downTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Up coordinates are kept for the report; they are only compared with the down
                    // values in the overlay's own touch listener.
                    sc_up_x = "" + event.getRawX();
                    sc_up_y = "" + event.getRawY();
                    up_x = "" + event.getX();
                    up_y = "" + event.getY();
                }
                return false;
            }
        });

        // Tap on the CTA button reports click type 0.
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickM(0);
            }
        });

        // Same coordinate capture as bt_next, for the second CTA label.
        tv_see_detail.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sc_down_x = "" + event.getRawX();
                            sc_down_y = "" + event.getRawY();
                            down_x = "" + event.getX();
                            down_y = "" + event.getY();
                            downTime = System.currentTimeMillis();
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            sc_up_x = "" + event.getRawX();
                            sc_up_y = "" + event.getRawY();
                            up_x = "" + event.getX();
                            up_y = "" + event.getY();
                        }
                        return false;
                    }
                }
        );

        // Tap on the detail label also reports click type 0.
        tv_see_detail.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                onclickM(0);
            }
        });

        // Sees only touches that no child view consumed, such as those on the background; touches
        // handled by the buttons stop at the buttons.
        footView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Overwrites the shared fields, so a later click report uses whichever view
                    // was touched last.
                    sc_down_x = ""+event.getRawX();
                    sc_down_y = ""+event.getRawY();
                    down_x = ""+event.getX();
                    down_y = ""+event.getY();
                    downTime = System.currentTimeMillis();
                }else if (event.getAction() == MotionEvent.ACTION_UP){
                    sc_up_x = ""+event.getRawX();
                    sc_up_y = ""+event.getRawY();
                    up_x = ""+event.getX();
                    up_y = ""+event.getY();
                    // Swipe-to-click. On release, if anti_flag is 1 and the finger moved more than
                    // anti_shake_px in raw screen pixels on either axis, the gesture is reported
                    // as click type 1. For example, down at x=100 and up at x=160 with
                    // anti_shake_px 50 gives 60 > 50, which counts. The listener keeps ACTION_DOWN
                    // when the view is not clickable, so ACTION_UP reaches it either way.
                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getAnti_flag() == 1&&(Math.abs(Float.parseFloat(sc_up_x)-Float.parseFloat(sc_down_x))>adResponseBean.getAds().get(0).getAnti_shake_px()||Math.abs(Float.parseFloat(sc_up_y)-Float.parseFloat(sc_down_y))>adResponseBean.getAds().get(0).getAnti_shake_px())) {
                        //B5.判断用户晃动幅度是否满足条件，满足则能点击跳转，不满足则不能跳转
                        // Clearing the pressed state keeps the view's own click from firing for this gesture.
                        v.setPressed(false);
                        onclickM(1);
                    }
                }
                // A non-clickable view keeps the down event so the up event arrives.
                return event.getAction() == MotionEvent.ACTION_DOWN && !v.isClickable();
            }
        });
        // Background taps count as clicks only when interaction_sensitivity is above 1 or
        // interaction_flag is 0. Setting a click listener makes the view clickable, so with
        // sensitivity 2 a tap clicks, while with sensitivity 1 and flag 1 only a swipe past
        // anti_shake_px does.
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && (adResponseBean.getAds().get(0).getInteraction_sensitivity() > 1 || adResponseBean.getAds().get(0).getInteraction_flag() == 0)) {
            footView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickM(0);
                }
            });
        }

        // Runs on the first layout pass after the overlay is attached, measures it and reports
        // exposure only if both sides exceed half the screen. Example: on a 1080x2340 screen the
        // width must exceed 540 and the height 1170.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，避免重复调用
                footView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                // 获取布局的实际宽高
                realWidth = footView.getWidth();
                // Sizes are in pixels and are kept for the later click reports.
                realHeight = footView.getHeight();
                // Logs the measured size.
                Log.i(TAG, "真实宽高: " + realWidth + "x" + realHeight);
                // 判断是否可见（宽高均超过屏幕的一半）
                if (realWidth > screenWidth/2 && realHeight > screenHeight/2) {
                    // Exposure is reported at most once per show because the listener has already
                    // removed itself.
                    if(interactionListener!=null){
                        interactionListener.onAdExposure();
                    }
                    // B2.记录展示开始的时间戳
                    exposureTime = System.currentTimeMillis();
                    // The impression report only goes out when at least one ad is present.
                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {


                        // The impression has no touch, so every coordinate is "-999" and
                        // video_duration and show_time are "0".
                        UpRequstDataBean upRequstDataBean = new UpRequstDataBean();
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
                        // ts is whole seconds by integer division of epoch milliseconds, while tsm
                        // keeps full milliseconds.
                        upRequstDataBean.setTs(System.currentTimeMillis() / 1000+"");
                        upRequstDataBean.setTsm_end("0");
                        upRequstDataBean.setTsm(System.currentTimeMillis()+"");
                        upRequstDataBean.setWith(realWidth+"");
                        upRequstDataBean.setHeight(realHeight+"");
                        // Sends the impression with the measured width and height.
                        AdCommon.getImp(TAG, adResponseBean.getAds().get(0),upRequstDataBean);
                    }
                }
            }
        };
        // 添加监听器
        footView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // Video takes priority: the image branch runs only when video is null and at least one
        // image exists.
        if (adResponseBean != null && adResponseBean.getAds() != null &&
                adResponseBean.getAds().size() > 0
                && adResponseBean.getAds().get(0).getAst() != null &&
                adResponseBean.getAds().get(0).getAst().getVideo() != null) {
            // Layout for playback: player, timer, mute, close and the bottom bar visible, end card
            // hidden.
            playerView.setVisibility(View.VISIBLE);
            iv_bg.setVisibility(View.GONE);
            ll_end_detail.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
            rl_mute.setVisibility(View.VISIBLE);
            tv_fk.setVisibility(View.GONE);
            rl_close.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            ll_title_right.setVisibility(View.VISIBLE);
            // The win report is sent when the view is built, before exposure, which waits for
            // layout.
            AdCommon.getWin(TAG, adResponseBean.getAds().get(0));
            // dur is in seconds; multiplying by 1000L gives long milliseconds, so dur 15 gives
            // 15000 and a countdown starting at 15.
            TOTAL_TIME = adResponseBean.getAds().get(0).getAst().getVideo().getDur() * 1000L;
            secondsRemaining = TOTAL_TIME / 1000;
            // Shows the full duration until the first tick replaces it.
            tv_time.setText(adResponseBean.getAds().get(0).getAst().getVideo().getDur() + "");

            // The cover is loaded now into the hidden background so the end card can show it when
            // the countdown finishes.
            Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getVideo().getCover()).into(iv_bg);
            // The icon goes into both the end-card view and the bottom-bar view; INVISIBLE keeps
            // its space when the URL is empty.
            if (adResponseBean.getAds().get(0).getAst().getIcon() != null) {
                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_detail_icon);
                    cv_detail_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_detail_icon.setVisibility(View.INVISIBLE);
                }
                tv_detail_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_icon);
                    cv_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_icon.setVisibility(View.INVISIBLE);
                }
                tv_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
            }
            // Description text fills both the end card and the bottom bar.
            if (adResponseBean.getAds().get(0).getAst().getDesc() != null) {
                tv_detail_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
                tv_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
            }
            // CTA text goes on both labels; the receiver restores this same text after a download.
            if (adResponseBean.getAds().get(0).getAst().getCta() != null) {
                tv_see_detail.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
            }
            // 创建播放器实例
            player = new ExoPlayer.Builder(context).build();
            // 将播放器实例与 PlayerView 关联
            playerView.setPlayer(player);

            // 创建媒体项
            MediaItem mediaItem = MediaItem.fromUri(adResponseBean.getAds().get(0).getAst().getVideo().getUrl());
            // Media comes from the video URL of the first ad.
            player.setMediaItem(mediaItem);
            // 准备并播放视频
            player.prepare();
            // Playback starts now, while the listener added just below receives the later READY
            // state.
            player.play();
            // Drives the countdown from playback: the first time the player is ready and playing,
            // it fires the start callback and report and starts a timer of TOTAL_TIME.
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // countDownTimer == null lets this run only once per countdown, even if the
                    // player becomes ready again after buffering.
                    if (state == Player.STATE_READY&&player.isPlaying()&&countDownTimer == null) {
                        if (interactionListener != null) {
                            interactionListener.onVideoStart();
                        }
                        if (adResponseBean != null && adResponseBean.getAds() != null &&
                                adResponseBean.getAds().size() > 0) {
                            // The seconds watched so far are TOTAL_TIME/1000 minus
                            // secondsRemaining. secondsRemaining was set to the full duration at
                            // init and the timer has not ticked yet.
                            adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
                            // Start report carries the elapsed seconds computed just above.
                            AdCommon.getAdStart(TAG, adResponseBean.getAds().get(0));
                        }
                        // 视频准备就绪时的处理
                        countDownTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
                            // Integer division floors, so 14999 ms left shows 14; the timer runs
                            // on wall time and keeps counting while the video buffers or stalls.
                            public void onTick(long millisUntilFinished) {
                                // 更新剩余秒数
                                secondsRemaining = millisUntilFinished / 1000;
                                // The label shows whole seconds left.
                                tv_time.setText(secondsRemaining + "");
                            }

                            // The end of the countdown, not the player's end state, switches to
                            // the end card; the player is left as is until close releases it.
                            public void onFinish() {
                                // Setting the field to null marks the countdown as done.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                if (interactionListener != null) {
                                    interactionListener.onVideoCompleted();
                                }
                                if (adResponseBean != null && adResponseBean.getAds() != null &&
                                        adResponseBean.getAds().size() > 0) {
                                    // Elapsed seconds use the secondsRemaining left by the last
                                    // tick.
                                    adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
                                    // Completion report for the first ad.
                                    AdCommon.getComplete(TAG, adResponseBean.getAds().get(0));
                                }
                                // End-card layout: video hidden, cover and detail shown, close
                                // kept visible, timer, mute and bottom bar hidden.
                                playerView.setVisibility(View.GONE);
                                iv_bg.setVisibility(View.VISIBLE);
                                ll_end_detail.setVisibility(View.VISIBLE);
                                tv_time.setVisibility(View.GONE);
                                rl_mute.setVisibility(View.GONE);
                                tv_fk.setVisibility(View.GONE);
                                rl_close.setVisibility(View.VISIBLE);
                                rl_bottom.setVisibility(View.GONE);
                                ll_title_right.setVisibility(View.GONE);
                            }
                        }.start();
                    }
                }

                // Errors only reach the listener; the overlay stays and no countdown starts if the
                // player never reaches ready and playing.
                @Override
                public void onPlayerError(PlaybackException error) {
                    if (interactionListener != null) {
                        // The error is passed on as its string form.
                        interactionListener.onVideoError(error.toString());
                    }
                }
            });

        } else if (adResponseBean != null && adResponseBean.getAds() != null &&
                adResponseBean.getAds().size() > 0
                && adResponseBean.getAds().get(0).getAst() != null &&
                adResponseBean.getAds().get(0).getAst().getImgs() != null &&
                adResponseBean.getAds().get(0).getAst().getImgs().size() > 0) {
            // Image layout: background image and bottom bar shown, no player, no timer and no mute
            // control.
            playerView.setVisibility(View.GONE);
            iv_bg.setVisibility(View.VISIBLE);
            ll_end_detail.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            rl_mute.setVisibility(View.GONE);
            tv_fk.setVisibility(View.GONE);
            rl_close.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            ll_title_right.setVisibility(View.GONE);
            // Win report, the same as in the video branch.
            AdCommon.getWin(TAG, adResponseBean.getAds().get(0));
            // Only the first image is shown.
            Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getImgs().get(0).getUrl()).into(iv_bg);
            // Icon, description and CTA fill the same views as in the video branch.
            if (adResponseBean.getAds().get(0).getAst().getIcon() != null) {
                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_detail_icon);
                    cv_detail_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_detail_icon.setVisibility(View.INVISIBLE);
                }
                tv_detail_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_icon);
                    cv_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_icon.setVisibility(View.INVISIBLE);
                }
                tv_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
            }
            if (adResponseBean.getAds().get(0).getAst().getDesc() != null) {
                tv_detail_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
                tv_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
            }
            if (adResponseBean.getAds().get(0).getAst().getCta() != null) {
                tv_see_detail.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
            }
        }
        // Attaching triggers layout, which in turn triggers the exposure listener registered
        // above.
        content.addView(footView);
        // Shake detection starts only after the overlay is on screen.
        yyy();
    }

    /**
     * Dialog counterpart of initFullScreen with the same reports and listener flow; it hides with
     * INVISIBLE rather than GONE, has no skip, title-bar or feedback views, and never measures the
     * screen.
     */
    public void initHalfScreen() {
        // Seeds the countdown the same way as the full-screen path.
        secondsRemaining = TOTAL_TIME / 1000;
        // Dialog variant. The layout is inflated fresh, and apart from the two CTA labels the views
        // found below are locals, separate from the fields the full-screen overlay uses.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Runs when the dialog is cancelled, for example by the back key, and tears down player,
        // timer and sensor without a close callback or close report.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (player != null) {
                    player.release();
                    player = null;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (adResponseBean != null && adResponseBean.getAds() != null
                        && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getShake_flag() == 1) {
                    SensorManagerUtil.desSensorManager();
                }
            }
        });
        // Dialog layout, inflated without a parent and handed to the dialog through setView below.
        footView = LayoutInflater.from(context).inflate(R.layout.dialog_interstitial, null);
        FrameLayout fl_root = footView.findViewById(R.id.fl_root);
        //视频播放相关
        PlayerView playerView = footView.findViewById(R.id.player_view);
        ImageView iv_bg = footView.findViewById(R.id.iv_bg);
        LinearLayout ll_end_detail = footView.findViewById(R.id.ll_end_detail);
        ImageView iv_detail_icon = footView.findViewById(R.id.iv_detail_icon);
        CardView cv_detail_icon = footView.findViewById(R.id.cv_detail_icon);
        TextView tv_detail_name = footView.findViewById(R.id.tv_detail_name);
        TextView tv_detail_message = footView.findViewById(R.id.tv_detail_message);
        // Rebinding the field makes the download receiver update this dialog's label.
        tv_see_detail = footView.findViewById(R.id.tv_see_detail);
        TextView tv_time = footView.findViewById(R.id.tv_time);
        RelativeLayout rl_mute = footView.findViewById(R.id.rl_mute);
        ImageView iv_mute = footView.findViewById(R.id.iv_mute);
        RelativeLayout rl_close = footView.findViewById(R.id.rl_close);
        //图片播放相关
        ImageView iv_icon = footView.findViewById(R.id.iv_icon);
        CardView cv_icon = footView.findViewById(R.id.cv_icon);
        TextView tv_name = footView.findViewById(R.id.tv_name);
        TextView tv_message = footView.findViewById(R.id.tv_message);
        // Same rebinding for the button label.
        bt_next = footView.findViewById(R.id.bt_next);
        RelativeLayout rl_bottom = footView.findViewById(R.id.rl_bottom);

        //初始化监听器
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭弹窗
                dialog.dismiss();
                // dismiss does not fire the cancel listener, so this handler does its own teardown
                // and also sends the close callback and report.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (player != null) {
                    player.release();
                    player = null;
                }
                if (interactionListener != null) {
                    interactionListener.onAdClosed();
                }
                if (adResponseBean != null && adResponseBean.getAds() != null
                        && adResponseBean.getAds().size() > 0) {
                    // Close report, as in the full-screen close handler.
                    AdCommon.getAdClose(TAG, adResponseBean.getAds().get(0));
                }
                if (adResponseBean != null && adResponseBean.getAds() != null
                        && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getShake_flag() == 1) {
                    SensorManagerUtil.desSensorManager();
                }
            }
        });
        // Same volume toggle as the full-screen path, sharing the isMute field.
        rl_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMute) {
                    if (player != null) {
                        player.setVolume(0);
                    }
                    iv_mute.setImageResource(R.mipmap.ttt_mute);
                    isMute = false;
                } else {
                    if (player != null) {
                        player.setVolume(1);
                    }
                    iv_mute.setImageResource(R.mipmap.tt_unmute);
                    isMute = true;
                }
            }
        });
        // 默认隐藏
        iv_bg.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps the space of these views, unlike the GONE used in the full-screen
        // layout.
        ll_end_detail.setVisibility(View.INVISIBLE);

        // Captures coordinates for onclickM and returns false so the click still fires.
        bt_next.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sc_down_x = "" + event.getRawX();
                    sc_down_y = "" + event.getRawY();
                    down_x = "" + event.getX();
                    down_y = "" + event.getY();
                    downTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    sc_up_x = "" + event.getRawX();
                    sc_up_y = "" + event.getRawY();
                    up_x = "" + event.getX();
                    up_y = "" + event.getY();
                }
                return false;
            }
        });
        // Tap on the CTA button reports click type 0.
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickM(0);
            }
        });

        // Same capture for the detail label.
        tv_see_detail.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            sc_down_x = "" + event.getRawX();
                            sc_down_y = "" + event.getRawY();
                            down_x = "" + event.getX();
                            down_y = "" + event.getY();
                            downTime = System.currentTimeMillis();
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            sc_up_x = "" + event.getRawX();
                            sc_up_y = "" + event.getRawY();
                            up_x = "" + event.getX();
                            up_y = "" + event.getY();
                        }
                        return false;
                    }
                }
        );

        // Tap on the detail label reports click type 0.
        tv_see_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onclickM(0);
            }
        });

        // Same swipe-to-click handling as the overlay, applied to the dialog's root view.
        footView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sc_down_x = ""+event.getRawX();
                    sc_down_y = ""+event.getRawY();
                    down_x = ""+event.getX();
                    down_y = ""+event.getY();
                    downTime = System.currentTimeMillis();
                }else if (event.getAction() == MotionEvent.ACTION_UP){
                    sc_up_x = ""+event.getRawX();
                    sc_up_y = ""+event.getRawY();
                    up_x = ""+event.getX();
                    up_y = ""+event.getY();
                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getAnti_flag() == 1&&(Math.abs(Float.parseFloat(sc_up_x)-Float.parseFloat(sc_down_x))>adResponseBean.getAds().get(0).getAnti_shake_px()||Math.abs(Float.parseFloat(sc_up_y)-Float.parseFloat(sc_down_y))>adResponseBean.getAds().get(0).getAnti_shake_px())) {
                        //B5.判断用户晃动幅度是否满足条件，满足则能点击跳转，不满足则不能跳转
                        // Clearing the pressed state keeps the view's own click from firing for this gesture.
                        v.setPressed(false);
                        onclickM(1);
                    }
                }
                // A non-clickable view keeps the down event so the up event arrives.
                return event.getAction() == MotionEvent.ACTION_DOWN && !v.isClickable();
            }
        });
        // Same rule as the overlay: background taps count only when sensitivity is above 1 or
        // interaction_flag is 0.
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && (adResponseBean.getAds().get(0).getInteraction_sensitivity() > 1 || adResponseBean.getAds().get(0).getInteraction_flag() == 0)) {
            footView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickM(0);
                }
            });
        }

        // One-shot exposure check against screenWidth and screenHeight, which this path never
        // fills itself.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，避免重复调用
                footView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                // 获取布局的实际宽高
                realWidth = footView.getWidth();
                // Measures the dialog content, which is at most 80% of the screen given the window
                // size set below.
                realHeight = footView.getHeight();
                Log.i(TAG, "真实宽高: " + realWidth + "x" + realHeight);
                // 判断是否可见（宽高均超过屏幕的一半）
                if (realWidth > screenWidth/2 && realHeight > screenHeight/2) {
                    // Exposure callback, followed by the impression report below.
                    if(interactionListener!=null){
                        interactionListener.onAdExposure();
                    }
                    // B2.记录展示开始的时间戳
                    exposureTime = System.currentTimeMillis();
                    // Impression report with no touch: placeholder coordinates and zero times.
                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                        UpRequstDataBean upRequstDataBean = new UpRequstDataBean();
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
                        upRequstDataBean.setTs(System.currentTimeMillis() / 1000+"");
                        upRequstDataBean.setTsm_end("0");
                        upRequstDataBean.setTsm(System.currentTimeMillis()+"");
                        upRequstDataBean.setWith(realWidth+"");
                        upRequstDataBean.setHeight(realHeight+"");
                        AdCommon.getImp(TAG, adResponseBean.getAds().get(0),upRequstDataBean);
                    }
                }
            }
        };
        // 添加监听器
        footView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // Video branch, chosen before images as in the full-screen path.
        if (adResponseBean != null && adResponseBean.getAds() != null &&
                adResponseBean.getAds().size() > 0
                && adResponseBean.getAds().get(0).getAst() != null &&
                adResponseBean.getAds().get(0).getAst().getVideo() != null) {
            playerView.setVisibility(View.VISIBLE);
            iv_bg.setVisibility(View.INVISIBLE);
            ll_end_detail.setVisibility(View.INVISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            rl_mute.setVisibility(View.VISIBLE);
            rl_close.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            // Win report when the dialog is built.
            AdCommon.getWin(TAG, adResponseBean.getAds().get(0));
            // Duration in seconds turned into milliseconds for the countdown, as in the
            // full-screen path.
            TOTAL_TIME = adResponseBean.getAds().get(0).getAst().getVideo().getDur() * 1000L;
            secondsRemaining = TOTAL_TIME / 1000;
            tv_time.setText(adResponseBean.getAds().get(0).getAst().getVideo().getDur() + "");

            // Cover preloaded for the end card.
            Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getVideo().getCover()).into(iv_bg);
            // The icon fills both the end card and the bottom bar.
            if (adResponseBean.getAds().get(0).getAst().getIcon() != null) {
                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_detail_icon);
                    cv_detail_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_detail_icon.setVisibility(View.INVISIBLE);
                }
                tv_detail_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_icon);
                    cv_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_icon.setVisibility(View.INVISIBLE);
                }
                tv_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
            }
            // Description goes to both text views.
            if (adResponseBean.getAds().get(0).getAst().getDesc() != null) {
                tv_detail_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
                tv_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
            }
            // CTA text goes to both labels.
            if (adResponseBean.getAds().get(0).getAst().getCta() != null) {
                tv_see_detail.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
            }
            // 创建播放器实例
            player = new ExoPlayer.Builder(context).build();
            // 将播放器实例与 PlayerView 关联
            playerView.setPlayer(player);
            // 创建媒体项
            MediaItem mediaItem = MediaItem.fromUri(adResponseBean.getAds().get(0).getAst().getVideo().getUrl());
            // Media URL from the first ad's video.
            player.setMediaItem(mediaItem);
            // 准备并播放视频
            player.prepare();
            // Playback starts right away; the listener below reacts to the ready state.
            player.play();
            // Same start-once logic as the full-screen player listener.
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // Starts the countdown only on the first ready-and-playing state while no
                    // timer exists.
                    if (state == Player.STATE_READY&&player.isPlaying()&&countDownTimer == null) {
                        if (interactionListener != null) {
                            interactionListener.onVideoStart();
                        }
                        if (adResponseBean != null && adResponseBean.getAds() != null &&
                                adResponseBean.getAds().size() > 0) {
                            adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
                            // Start report with the elapsed seconds, which are 0 at this point.
                            AdCommon.getAdStart(TAG, adResponseBean.getAds().get(0));
                        }
                        // 视频准备就绪时的处理
                        countDownTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
                            // Floors to whole seconds for the label and the elapsed-time reports.
                            public void onTick(long millisUntilFinished) {
                                // 更新剩余秒数
                                secondsRemaining = millisUntilFinished / 1000;
                                tv_time.setText(secondsRemaining + "");
                            }

                            // The countdown end switches to the end card and sends the completion
                            // report.
                            public void onFinish() {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                if (interactionListener != null) {
                                    interactionListener.onVideoCompleted();
                                }
                                if (adResponseBean != null && adResponseBean.getAds() != null &&
                                        adResponseBean.getAds().size() > 0) {
                                    // Elapsed seconds from the last tick value.
                                    adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
                                    AdCommon.getComplete(TAG, adResponseBean.getAds().get(0));
                                }
                                // End-card layout using INVISIBLE instead of GONE.
                                playerView.setVisibility(View.INVISIBLE);
                                iv_bg.setVisibility(View.VISIBLE);
                                ll_end_detail.setVisibility(View.VISIBLE);
                                tv_time.setVisibility(View.INVISIBLE);
                                rl_mute.setVisibility(View.INVISIBLE);
                                rl_close.setVisibility(View.VISIBLE);
                                rl_bottom.setVisibility(View.INVISIBLE);
                            }
                        }.start();
                    }
                }

                // Forwards playback errors to the listener only.
                @Override
                public void onPlayerError(PlaybackException error) {
                    if (interactionListener != null) {
                        interactionListener.onVideoError(error.toString());
                    }
                }
            });

        } else if (adResponseBean != null && adResponseBean.getAds() != null &&
                adResponseBean.getAds().size() > 0
                && adResponseBean.getAds().get(0).getAst() != null &&
                adResponseBean.getAds().get(0).getAst().getImgs() != null &&
                adResponseBean.getAds().get(0).getAst().getImgs().size() > 0) {
            // Image branch: static background, no player or countdown.
            playerView.setVisibility(View.INVISIBLE);
            iv_bg.setVisibility(View.VISIBLE);
            ll_end_detail.setVisibility(View.INVISIBLE);
            tv_time.setVisibility(View.INVISIBLE);
            rl_mute.setVisibility(View.INVISIBLE);
            rl_close.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            // Win report for the image ad.
            AdCommon.getWin(TAG, adResponseBean.getAds().get(0));
            // Shows the first image only.
            Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getImgs().get(0).getUrl()).into(iv_bg);
            if (adResponseBean.getAds().get(0).getAst().getIcon() != null) {
                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_detail_icon);
                    cv_detail_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_detail_icon.setVisibility(View.INVISIBLE);
                }
                tv_detail_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
                if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                    Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_icon);
                    cv_icon.setVisibility(View.VISIBLE);
                } else {
                    cv_icon.setVisibility(View.INVISIBLE);
                }
                tv_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
            }
            if (adResponseBean.getAds().get(0).getAst().getDesc() != null) {
                tv_detail_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
                tv_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());
            }
            if (adResponseBean.getAds().get(0).getAst().getCta() != null) {
                tv_see_detail.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
            }
        }

        // Zero spacing makes the inflated layout fill the dialog's content area.
        dialog.setView(footView, 0, 0, 0, 0);
        // 获取屏幕宽高
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example: 1080 x 0.8 = 864 and 2340 x 0.8 = 1872, with the cast to int dropping any
        // fraction.
        int width = (int)(displayMetrics.widthPixels * 0.8);  // 80% 的屏幕宽度
        int height = (int)(displayMetrics.heightPixels * 0.8); // 80% 的屏幕高度
        // The window size and background are applied after show, once the dialog window has been
        // set up.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置背景
            window.setBackgroundDrawableResource(R.drawable.dialog_bg);
            // 设置宽高
            window.setLayout(width, height);
            // 设置居中
            window.setGravity(Gravity.CENTER);
        }
        // Shake detection starts after the dialog is shown.
        yyy();
    }
    /**
     * Read by showAd to choose between overlay and dialog, so it must be set before that call.
     */
    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    /*****************下载部分*******************/
    private DownloadProcessReceiver downloadProcessReceiver;

    /**
     * Registers at most once; later click callbacks reuse the existing receiver until a finished
     * or non-progress broadcast unregisters it.
     */
    private void registerReceiver() {
        if (downloadProcessReceiver == null) {
            downloadProcessReceiver = new DownloadProcessReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // Listens for the custom action string that carries the download progress updates.
            intentFilter.addAction("ACTION_DATA_READY");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.registerReceiver(downloadProcessReceiver, intentFilter);
            } else {
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this
                // receiver.
                context.registerReceiver(downloadProcessReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    /**
     * Clears the field only when unregistering succeeds; on an exception the error is logged and
     * the field stays set, which also blocks re-registration.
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
     * Takes the display size in pixels for the exposure check; the argument must be an Activity
     * because of the cast.
     */
    public void getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

    }

    /**
     * Returns the first ad's price as text, or an empty string when there is no response or no
     * ads.
     */
    @Override
    public String getEcpm() {
        if(adResponseBean!=null&&adResponseBean.getAds()!=null&&adResponseBean.getAds().size()>0){
            return adResponseBean.getAds().get(0).getPrice()+"";
        }else{
            return "";
        }
    }

    // 摇一摇交互：加速度超过阈值时按点击处理
    public void yyy(){
        // Registers an accelerometer listener through SensorManagerUtil only when shake_flag is 1;
        // skip, close and dialog cancel unregister it under the same condition.
        if (this.adResponseBean != null && this.adResponseBean.getAds() != null &&
                this.adResponseBean.getAds().size() > 0 && this.adResponseBean.getAds().get(0).getShake_flag()==1){
            // The per-ad threshold replaces the default of 10 before the listener starts reading
            // values.
            SHAKE_THRESHOLD = this.adResponseBean.getAds().get(0).getShake_threshold();
            Log.d("MotionDetector", "浮点值: " + SHAKE_THRESHOLD);
            // The listener stays active until one of the teardown paths unregisters it, so shakes
            // after the end card still count.
            SensorManagerUtil.getIsSensorManager(context, new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // 获取重力加速度的三个分量（单位：m/s²）
                    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
                        // Each axis is checked on its own. Example: with threshold 15, a reading
                        // of (3, 16, 2) at 5000 ms fires when lastShakeTime is 0; another at 5600
                        // ms is ignored because 600 is not above 1000.
                        float ax = event.values[0];
                        float ay = event.values[1];
                        float az = event.values[2];
                        // 记录当前时间
                        long currnetTime = System.currentTimeMillis();

                        // 检测运动
                        if (currnetTime - lastShakeTime > SHAKE_TIMEOUT &&
                                (Math.abs(ax) > SHAKE_THRESHOLD ||
                                        Math.abs(ay) > SHAKE_THRESHOLD ||
                                        Math.abs(az) > SHAKE_THRESHOLD)) {

                            // 更新时间戳
                            lastShakeTime = currnetTime;
                            // An accepted shake is handled as a click, with the same callback,
                            // report and next step as a tap.
                            Log.d("MotionDetector", "设备正在移动，加速度变化: ");

                            // Notifies the listener before the report is built.
                            if (interactionListener != null) {
                                interactionListener.onAdClicked();
                            }
                            if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                                // Stores elapsed seconds on the ad before the click report is
                                // sent.
                                adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
                                // A shake has no touch, so the coordinates are "-999" and sld is
                                // "2". ts and tsm are the shake's time.
                                UpRequstDataBean upRequstDataBean = new UpRequstDataBean();
                                upRequstDataBean.setDown_x("-999");
                                upRequstDataBean.setDown_Y("-999");
                                upRequstDataBean.setSc_down_x("-999");
                                upRequstDataBean.setSc_down_y("-999");
                                upRequstDataBean.setUp_x("-999");
                                upRequstDataBean.setUp_y("-999");
                                upRequstDataBean.setSc_up_x("-999");
                                upRequstDataBean.setSc_up_y("-999");
                                // Elapsed seconds of the countdown at the moment of the shake.
                                upRequstDataBean.setVideo_duration(TOTAL_TIME / 1000 - secondsRemaining + "");
                                // Milliseconds since exposure was reported.
                                upRequstDataBean.setShow_time((System.currentTimeMillis() - exposureTime)+ "");
                                upRequstDataBean.setTs(currnetTime/1000+"");
                                upRequstDataBean.setTsm(currnetTime+"");
                                // tsm_end is read again here, so it can differ from tsm by a few
                                // milliseconds.
                                upRequstDataBean.setTsm_end(System.currentTimeMillis()+"");
                                upRequstDataBean.setSld("2");
                                upRequstDataBean.setWith(realWidth+"");
                                upRequstDataBean.setHeight(realHeight+"");
                                // Click report for the shake.
                                AdCommon.getClk(TAG, adResponseBean.getAds().get(0),upRequstDataBean);
                                // After the click is handled, the callback registers the progress
                                // receiver.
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

                // Accuracy changes are ignored.
                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    // 可选：处理精度变化
                }
            });
        }
    }

    /**
     * Shared click path for taps (type 0) and swipes (type 1): notifies the listener, builds the
     * report from the last recorded touch fields and timing, sends it, then hands off to goToNext.
     */
    public void onclickM(int clickType){
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }
        // Without ads only the listener callback runs and nothing is reported.
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
            //D1.客户端点击（影响回传的时间戳和点击坐标）
            adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000 - secondsRemaining);
            // Logs the eight coordinate strings that go into the report.
            Log.e("TAG",
                    "down_x="+ down_x +
                            "down_y="+ down_y +
                            "sc_down_x="+ sc_down_x +
                            "sc_down_y="+ sc_down_y +
                            "up_x="+ up_x +
                            "up_y="+ up_y +
                            "sc_up_x="+ sc_up_x +
                            "sc_up_y="+ sc_up_y
            );
            // Coordinates come from the shared fields, so they belong to the most recent touch on
            // any of the wired views, or are null if none was recorded.
            UpRequstDataBean upRequstDataBean = new UpRequstDataBean();
            upRequstDataBean.setDown_x(down_x);
            upRequstDataBean.setDown_Y(down_y);
            upRequstDataBean.setSc_down_x( sc_down_x);
            upRequstDataBean.setSc_down_y( sc_down_y);
            upRequstDataBean.setUp_x(up_x);
            upRequstDataBean.setUp_y( up_y);
            upRequstDataBean.setSc_up_x( sc_up_x);
            upRequstDataBean.setSc_up_y(sc_up_y);
            // Elapsed countdown seconds, e.g. dur 15 with 9 left gives "6"; image ads give "0".
            upRequstDataBean.setVideo_duration(TOTAL_TIME / 1000 - secondsRemaining + "");
            // Milliseconds between exposure and this click.
            upRequstDataBean.setShow_time((System.currentTimeMillis() - exposureTime)+ "");
            // Example: downTime 5432 gives ts "5" and tsm "5432".
            upRequstDataBean.setTs(downTime/1000+"");
            upRequstDataBean.setTsm(downTime+"");
            // End timestamp is taken at report time, after the touch was released.
            upRequstDataBean.setTsm_end(System.currentTimeMillis()+"");
            // Click type as text: "0" for taps, "1" for swipes.
            upRequstDataBean.setSld(""+clickType);
            upRequstDataBean.setWith(realWidth+"");
            upRequstDataBean.setHeight(realHeight+"");
            AdCommon.getClk(TAG, adResponseBean.getAds().get(0),upRequstDataBean);
            // Once the next step runs, its callback registers the receiver so the labels can show
            // download progress.
            AdCommon.goToNext(context, adResponseBean.getAds().get(0), new AdCommonListener() {
                @Override
                public void onNext() {
                    registerReceiver();
                }
            });
        }
    }

    /**
     * Inner class so it can reach the CTA labels and the ad data of this instance.
     */
    private class DownloadProcessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing type extra reads as 0 and goes to the restore branch.
                int type = intent.getIntExtra("type", 0);
                if (type == 1) {
                    // Progress appears on both labels as text ending in a percent value, such as
                    // "42%" for process 42.
                    tv_see_detail.setText("正在下载"+intent.getLongExtra("process", 0)+"%");
                    bt_next.setText("正在下载"+intent.getLongExtra("process", 0)+"%");
                } else {
                    if (adResponseBean.getAds() != null
                            && adResponseBean.getAds().size() > 0
                            && adResponseBean.getAds().get(0).getAst() != null
                            && adResponseBean.getAds().get(0).getAst().getCta() != null){
                        tv_see_detail.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                        bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                    }
                    // Unregistering clears the field, so the next click callback can register a
                    // fresh receiver.
                    unregisterReceiver();
                }
            }
        }
    }
}
