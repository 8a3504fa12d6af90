/*
 * Shows a full-screen video ad over the activity's content view, built from the first ad in the
 * AdResponseBean set before showAd. initFullScreen inflates the layout, fills the icon, name, text
 * and button, and plays the video URL with an ExoPlayer. It reports win, exposure, video start,
 * completion and clicks through AdCommon and mirrors them to the DrawAdMediaListener. A click can
 * come from a tap on the button, a tap on the whole view (depending on interaction settings), a
 * swipe past anti_shake_px when anti_flag is 1, or an accelerometer shake when shake_flag is 1.
 * Touch listeners store coordinates and the press time in shared fields that onclickM reads later,
 * and a click hands off to AdCommon.goToNext, whose onNext callback starts listening for
 * download-progress broadcasts.
 */
package com.garvevel.sdk.core.ad.draw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Each showAd call rebuilds the view and player from whatever adResponseBean holds at that moment.
 * The listeners created there share the fields below.
 */
public class DrawVideoAd implements IDrawVideoAd {
    /**
     * Replaced on every showAd. It is used to inflate the layout, to register the receiver, to
     * start the sensor listener and, when it is a LifecycleOwner, to observe the page lifecycle.
     */
    private Activity context;
    private DrawAdMediaListener drawAdMediaListener;
    private ExoPlayer player;
    private int screenWidth;
    private int screenHeight;
    private AdResponseBean adResponseBean;
    private View footView;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_message_one;
    /**
     * These flags make video start and completion report at most once per initFullScreen, which
     * resets both.
     */
    private boolean isFirstPlay = false;
    private boolean isEndPlay = false;
    /**
     * Overwritten with the ad's duration in milliseconds when a video is present, so a dur of 15
     * gives 15000. On completion it is reported back as 15 seconds.
     */
    private long TOTAL_TIME = 30 * 1000;//视频总时长
    private long INTERVAL = 1 * 1000;//间隔时间
    private long secondsRemainingOut = 15;
    private AlertDialog outDialog;
    private TextView bt_next;
    /**
     * The plain fields hold view-local touch coordinates (getX/getY) and the sc_ fields hold
     * screen coordinates (getRawX/getRawY), all as strings. Both touch listeners write them and
     * onclickM sends them.
     */
    private String down_x, down_y, sc_down_x, sc_down_y, up_x, up_y, sc_up_x, sc_up_y;
    /**
     * Wall-clock milliseconds of the last ACTION_DOWN. The click report derives its ts and tsm
     * from it.
     */
    private long downTime;
    private LinearLayout ll_time;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private String TAG = "DrawVideoAd";
    /**
     * Set when exposure is reported, and show_time is measured from it. Until then it is 0, so
     * show_time would equal the current epoch milliseconds.
     */
    private long exposureTime;
    /**
     * Both dimensions stay 0 until the first global layout of footView has run.
     */
    private int realWidth;//表示实际宽度分辨率
    private int realHeight;//表示实际高度分辨率
    private ImageView iv_title;
    /**
     * These flags debounce the lifecycle callbacks: pause acts only after a resume re-armed it,
     * and resume acts only after a pause re-armed it.
     */
    private boolean isOnPause = true;
    private boolean isOnResume = true;

    /**
     * Compared against the absolute value of each accelerometer axis in m/s². That reading
     * includes gravity, so a phone lying flat shows about 9.8 on one axis, just under this
     * default.
     */
    private float SHAKE_THRESHOLD = 10.0f;// 浮点值设置
    /**
     * Together with lastShakeTime, this allows at most one shake click per second.
     */
    private long SHAKE_TIMEOUT = 1000; // 超时间隔（毫秒）
    private long lastShakeTime = 0;
    /**
     * Non-null exactly while a registration is believed active, which stops registerReceiver from
     * registering twice.
     */
    private DownloadProcessReceiver downloadProcessReceiver;


    /**
     * Only stores the activity. Nothing is shown until setAdResponseBean and showAd are called.
     */
    public DrawVideoAd(Activity context) {
        this.context = context;
    }

    @Override
    public void showAd(Activity context) {
        this.context = context;
        initFullScreen();
    }

    @Override
    public void setMediaListener(DrawAdMediaListener drawAdMediaListener) {
        this.drawAdMediaListener = drawAdMediaListener;
    }

    public void setAdResponseBean(AdResponseBean adResponseBean) {
        this.adResponseBean = adResponseBean;
    }

    /**
     * Builds and attaches a new ad view. When there is no ad or no video asset, the view is still
     * added, but no player, win, start or complete events occur.
     */
    public void initFullScreen() {
        isFirstPlay = false;
        isEndPlay = false;
        // The activity's content root, to which footView is appended as the last step.
        ViewGroup content = context.findViewById(android.R.id.content);
        // The screen size is needed by the exposure check in the layout listener below.
        getScreenSize(context);
        // Inflated without a parent, so the layout parameters come from the later addView.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_draw, null);
        PlayerView player_view = footView.findViewById(R.id.player_view);
        ImageView iv_icon = footView.findViewById(R.id.iv_icon);
        CardView cv_icon = footView.findViewById(R.id.cv_icon);
        LinearLayout rl_bottom = footView.findViewById(R.id.rl_bottom);

        TextView tv_name = footView.findViewById(R.id.tv_name);
        TextView tv_message = footView.findViewById(R.id.tv_message);
        bt_next = footView.findViewById(R.id.bt_next);
        // Only records the gesture and returns false, so the button's normal click handling still
        // runs and calls onclickM(0).
        bt_next.setOnTouchListener(new View.OnTouchListener() {
            //当前视图的点击事件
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
        bt_next.setOnClickListener(v -> {
            onclickM(0);
        });

        // Records the same fields for touches on the ad body that no child consumed.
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

                    // A swipe counts as a click only when the ad has anti_flag 1 and the screen
                    // movement on either axis exceeds anti_shake_px. For example, with
                    // anti_shake_px 20, a down at x 100 and an up at x 130 moves 30 and is
                    // reported with sld 1.
                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                        if (adResponseBean.getAds().get(0).getAnti_flag() == 1) {
                            if (Math.abs(Float.parseFloat(sc_up_x) - Float.parseFloat(sc_down_x)) > adResponseBean.getAds().get(0).getAnti_shake_px() || Math.abs(Float.parseFloat(sc_up_y) - Float.parseFloat(sc_down_y)) > adResponseBean.getAds().get(0).getAnti_shake_px()) {
                                // Clearing the pressed state keeps the view's own click from firing for this gesture.
                                v.setPressed(false);
                                onclickM(1);
                            }
                        }
                    }

                }
                // A non-clickable view keeps the down event so the up event arrives.
                return event.getAction() == MotionEvent.ACTION_DOWN && !v.isClickable();
            }
        });
        // The whole body becomes tappable only when interaction_sensitivity is above 1 or
        // interaction_flag is 0. Setting the click listener also makes footView clickable, which
        // changes the return value of the touch listener above.
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && (adResponseBean.getAds().get(0).getInteraction_sensitivity() > 1 || adResponseBean.getAds().get(0).getInteraction_flag() == 0)) {
            footView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickM(0);
                }
            });
        }

        // Runs on the first layout pass and then removes itself, so exposure is checked only once.
        // If footView is not larger than half the screen in both dimensions at that moment,
        // exposure is never reported for this view. For example, a 1080x2340 screen needs more
        // than 540 by 1170 pixels.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，防止多次调用
                footView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                // 获取实际尺寸
                realWidth = footView.getWidth();
                realHeight = footView.getHeight();
                Log.i(TAG, "真实宽高: " + realWidth + "x" + realHeight);
                if (realWidth > (screenWidth / 2) && realHeight > (screenHeight / 2)) {
                    if (drawAdMediaListener != null) {
                        drawAdMediaListener.onAdExposure();
                    }
                    exposureTime = System.currentTimeMillis();
                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                        // An impression has no touch, so every coordinate is sent as -999 and
                        // duration and show time as 0.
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


                        // ts is in whole seconds and tsm in milliseconds, taken at two separate
                        // clock reads.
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

        // Registered before the view is added, so the first layout pass after addView triggers it.
        footView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
            // Only a video asset creates the player and sends the win notice. Icon, description
            // and button text are filled only in this branch.
            if (adResponseBean.getAds().get(0).getAst() != null && adResponseBean.getAds().get(0).getAst().getVideo() != null) {
                player_view.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.VISIBLE);
                AdCommon.getWin(TAG, adResponseBean.getAds().get(0));
                TOTAL_TIME = adResponseBean.getAds().get(0).getAst().getVideo().getDur() * 1000L;
                // An empty icon URL hides the card with INVISIBLE, which keeps its space in the
                // layout. The name is set either way.
                if (adResponseBean.getAds().get(0).getAst().getIcon() != null) {
                    if (!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())) {
                        Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_icon);
                        cv_icon.setVisibility(View.VISIBLE);
                    } else {
                        cv_icon.setVisibility(View.INVISIBLE);
                    }
                    tv_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());

                }
                if (adResponseBean.getAds().get(0).getAst().getDesc() != null) {
                    tv_message.setText(adResponseBean.getAds().get(0).getAst().getDesc().getTxt());

                }
                if (adResponseBean.getAds().get(0).getAst().getCta() != null) {
                    bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                }

                // Releases a player left over from an earlier showAd before a new one replaces the
                // field.
                if (player != null) {
                    player.release();
                }
                player = new ExoPlayer.Builder(context).build();
                player_view.setPlayer(player);
                MediaItem mediaItem = MediaItem.fromUri(adResponseBean.getAds().get(0).getAst().getVideo().getUrl());
                player.setMediaItem(mediaItem);
                // With repeat off, STATE_ENDED is reached after a single pass through the video.
                player.setRepeatMode(Player.REPEAT_MODE_OFF);
                player.prepare();
                player.play();
                // prepare() is asynchronous, so the READY and ENDED changes still reach this
                // listener even though it is added after play().
                player.addListener(new Player.Listener() {

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        switch (playbackState) {
                            case Player.STATE_IDLE:
                                // 空闲状态
                                break;
                            case Player.STATE_BUFFERING:
                                // 缓冲中
                                break;
                            case Player.STATE_READY:
                                // 准备就绪，可开始播放
                                if (player.isPlaying() && !isFirstPlay) {
                                    isFirstPlay = true;
                                    if (drawAdMediaListener != null) {
                                        drawAdMediaListener.onVideoStart();
                                    }
                                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                                        adResponseBean.getAds().get(0).setVideoSecond(0);
                                        AdCommon.getAdStart(TAG, adResponseBean.getAds().get(0));
                                    }
                                    // rl_bottom is passed as the ll_time parameter, which the
                                    // observer does not use.
                                    observePageLeave(context, content, player_view, rl_bottom);
                                }
                                break;
                            case Player.STATE_ENDED:
                                // 播放结束

                                if (!isEndPlay) {
                                    isEndPlay = true;
                                    if (drawAdMediaListener != null) {
                                        drawAdMediaListener.onVideoCompleted();
                                    }
                                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                                        // Completion reports the full declared duration in seconds
                                        // rather than the player position.
                                        adResponseBean.getAds().get(0).setVideoSecond(TOTAL_TIME / 1000);
                                        AdCommon.getComplete(TAG, adResponseBean.getAds().get(0));
                                    }

                                }
                                break;
                        }
                    }


                    @Override
                    public void onPlayerError(PlaybackException error) {
                        if (drawAdMediaListener != null) {
                            drawAdMediaListener.onVideoError(error.toString());
                        }
                    }
                });

            }
        }


        // The view is attached only after its listeners and player are set up. Shake detection
        // then starts if the ad asks for it.
        content.addView(footView);
        registerShakeListener();
    }

    /**
     * Registers only when no receiver is held. On API 26 and above it is registered as not
     * exported, so only broadcasts from this app's process reach it.
     */
    private void registerReceiver() {
        if (downloadProcessReceiver == null) {
            downloadProcessReceiver = new DownloadProcessReceiver();
            IntentFilter intentFilter = new IntentFilter("ACTION_DATA_READY");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(downloadProcessReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(downloadProcessReceiver, intentFilter);
            }
        }

    }

    /**
     * With type 1, the button shows the progress, so a process of 42 displays "正在下载42%". Any other
     * type, including a missing extra that defaults to 0, restores the button text and
     * unregisters, which ends the progress display.
     */
    private class DownloadProcessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int type = intent.getIntExtra("type", 0);
                if (type == 1) {
                    long process = intent.getLongExtra("process", 0);
                    bt_next.setText("正在下载" + process + "%");
                } else {
                    if (adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                        if (adResponseBean.getAds().get(0).getAst() != null) {
                            if (adResponseBean.getAds().get(0).getAst().getCta() != null) {
                                bt_next.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                            }
                        }
                    }
                    unregisterReceiver();
                }

            }

        }
    }

    /**
     * The field is cleared only when unregistering succeeds. After an exception the field stays
     * set, so registerReceiver will not register again.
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
     * The context must be an Activity, or the cast throws a ClassCastException. The pixel sizes
     * come from the default display's metrics.
     */
    public void getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;

    }

    @Override
    public String getEcpm() {
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
            return adResponseBean.getAds().get(0).getPrice() + "";
        }
        return "";
    }


    /**
     * The sensor listener is started only when the first ad has shake_flag 1, and the server's
     * shake_threshold then replaces the default threshold.
     */
    public void registerShakeListener() {

        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
            if (adResponseBean.getAds().get(0).getShake_flag() == 1) {
                SHAKE_THRESHOLD = adResponseBean.getAds().get(0).getShake_threshold();
                Log.d("MotionDetector", "浮点值: " + SHAKE_THRESHOLD);
                SensorManagerUtil.getIsSensorManager(context, new SensorEventListener() {
                            @Override
                            public void onSensorChanged(SensorEvent event) {
                                // Only accelerometer readings are considered. Each axis is tested
                                // on its own rather than as a combined magnitude.
                                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                                    float x = event.values[0];  // x轴方向的重力加速度，向右为正
                                    float y = event.values[1];  // y轴方向的重力加速度
                                    float z = event.values[2];
                                    // 判断手机位置变化
                                    long currentTime = System.currentTimeMillis();
                                    // With the one-second timeout, a shake at 1000 ms counts, one
                                    // at 1500 ms is ignored, and one at 2100 ms counts again.
                                    if ((currentTime - lastShakeTime) > SHAKE_TIMEOUT) {
                                        if (Math.abs(x) > SHAKE_THRESHOLD || Math.abs(y) > SHAKE_THRESHOLD
                                                || Math.abs(z) > SHAKE_THRESHOLD) {
                                            lastShakeTime = currentTime;
                                            Log.d("MotionDetector", "设备正在移动，加速度变化: "
                                            );
                                            if (drawAdMediaListener != null) {
                                                drawAdMediaListener.onAdClicked();
                                            }
                                            if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                                                // The playback position is reported in whole
                                                // seconds, so 12700 ms becomes 12.
                                                if (player != null) {
                                                    adResponseBean.getAds().get(0).setVideoSecond(player.getCurrentPosition() / 1000);
                                                }

                                                UpRequstDataBean upRequstDataBean = new UpRequstDataBean();
                                                upRequstDataBean.setDown_x("-999");
                                                upRequstDataBean.setDown_Y("-999");
                                                upRequstDataBean.setSc_down_x("-999");
                                                upRequstDataBean.setSc_down_y("-999");

                                                upRequstDataBean.setUp_x("-999");
                                                upRequstDataBean.setUp_y("-999");
                                                upRequstDataBean.setSc_up_x("-999");
                                                upRequstDataBean.setSc_up_y("-999");
                                                if (player != null) {
                                                    upRequstDataBean.setVideo_duration(player.getCurrentPosition() / 1000 + "");
                                                }
                                                // Measured from exposureTime, in milliseconds.
                                                upRequstDataBean.setShow_time((System.currentTimeMillis() - exposureTime) + "");
                                                upRequstDataBean.setTs((currentTime / 1000) + "");
                                                upRequstDataBean.setTsm(currentTime + "");
                                                upRequstDataBean.setTsm_end(System.currentTimeMillis() + "");
                                                // Shake clicks report sld "2" and -999 coordinates.
                                                // ts and tsm come from the time of the shake.
                                                upRequstDataBean.setSld("2");
                                                upRequstDataBean.setWith(realWidth + "");
                                                upRequstDataBean.setHeight(realHeight + "");

                                                AdCommon.getClk(TAG, adResponseBean.getAds().get(0), upRequstDataBean);
                                                // The click is reported before the next step. Only
                                                // the onNext callback starts the download-progress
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
                            }

                            // Accuracy changes do not affect shake detection.
                            @Override
                            public void onAccuracyChanged(Sensor sensor, int accuracy) {

                            }
                        }
                );

            }
        }
    }

    /**
     * Does nothing unless the context is a LifecycleOwner, such as an AndroidX activity. In that
     * case the player is never paused, resumed or released by the page lifecycle. The observer
     * stays registered for the life of that lifecycle.
     */
    public void observePageLeave(Context context, ViewGroup content, PlayerView player_view, LinearLayout ll_time) {
        if (!(context instanceof LifecycleOwner owner)) return;

        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onPause(LifecycleOwner owner) {
                // Re-arms the resume handling, then pauses playback only if the previous event was
                // a resume or the initial state.
                isOnResume = true;
                if (isOnPause) {
                    Log.e("TAG", "离开前台。");
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    isOnPause = false;
                }

            }

            @Override
            public void onResume(LifecycleOwner owner) {
                // Re-arms the pause handling. The first resume after attaching also sets
                // playWhenReady to true, which matches the already playing state.
                isOnPause = true;
                if (isOnResume) {
                    Log.e("TAG", "回到前台。");
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                    isOnResume = false;
                }
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                // Releases the player attached to this view. The field is cleared only when it
                // still points to that same player, so a newer player from a later showAd keeps
                // its reference.
                Player pagePlayer = player_view.getPlayer();
                if (pagePlayer != null) {
                    pagePlayer.release();
                    if (pagePlayer == player) {
                        player = null;
                    }
                }
            }

        });
    }

    /**
     * sld identifies the trigger: 0 for a tap on the button or body, 1 for a swipe, and the shake
     * path sends 2 separately. The media listener is notified before the ad check, so it fires
     * even without ad data.
     */
    public void onclickM(int sld) {
        if (drawAdMediaListener != null) {
            drawAdMediaListener.onAdClicked();
        }
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
            if (player != null) {
                // The position is stored on the ad in whole seconds, for example 8400 ms becomes
                // 8.
                adResponseBean.getAds().get(0).setVideoSecond(player.getCurrentPosition() / 1000);
            }

            Log.e("TAG", "down_x=" + down_x + "down_y=" + down_y + "sc_down_x=" + sc_down_x + "sc_down_y=" + sc_down_y + "up_x=" + up_x + "up_y=" + up_y + "sc_up_x=" + sc_up_x + "sc_up_y=" + sc_up_y);
            UpRequstDataBean upRequstDataBean = new UpRequstDataBean();
            upRequstDataBean.setDown_x(down_x);
            upRequstDataBean.setDown_Y(down_y);
            upRequstDataBean.setSc_down_x(sc_down_x);
            upRequstDataBean.setSc_down_y(sc_down_y);

            upRequstDataBean.setUp_x(up_x);
            upRequstDataBean.setUp_y(up_y);
            upRequstDataBean.setSc_up_x(sc_up_x);
            upRequstDataBean.setSc_up_y(sc_up_y);
            if (player != null) {
                upRequstDataBean.setVideo_duration(player.getCurrentPosition() / 1000 + "");
            }
            upRequstDataBean.setShow_time((System.currentTimeMillis() - exposureTime) + "");
            // Both values come from the press time, not the release, so a downTime of 5123456 ms
            // gives a ts of "5123" and a tsm of "5123456". tsm_end is the time of the click
            // handling.
            upRequstDataBean.setTs((downTime / 1000) + "");
            upRequstDataBean.setTsm(downTime + "");
            upRequstDataBean.setTsm_end(System.currentTimeMillis() + "");
            upRequstDataBean.setSld(sld + "");
            upRequstDataBean.setWith(realWidth + "");
            upRequstDataBean.setHeight(realHeight + "");
            // The click is reported first. goToNext then performs the ad's next action, and its
            // onNext callback starts the download-progress receiver.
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
