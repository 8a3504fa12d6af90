/*
 * Shows the first ad of an AdResponseBean as a full-screen splash inside a caller's ViewGroup, and
 * reports its lifecycle both through AdCommon and through a SplashInteractionListener.
 * setAdResponseBean must run before showAd. showAd inflates the layout, reports the win, starts
 * optional shake detection, wires the tap, swipe and skip handlers, and starts a five-second
 * countdown; on the first layout pass it reports exposure if the view covers more than half the
 * screen on both axes. Taps, swipes and shakes all lead to a click report and then
 * AdCommon.goToNext, whose onNext callback registers a receiver that shows download progress on
 * the CTA label. Touch coordinates, exposure time and measured size are shared fields that later
 * click reports read.
 */
package com.garvevel.sdk.core.ad.splash;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elrino.sdk.R;
import com.bumptech.glide.Glide;
import com.garvevel.sdk.bean.AdBean;
import com.garvevel.sdk.bean.AdResponseBean;
import com.garvevel.sdk.bean.UpRequstDataBean;
import com.garvevel.sdk.core.AdCommon;
import com.garvevel.sdk.listener.AdCommonListener;
import com.garvevel.sdk.manager.SensorManagerUtil;

/**
 * Keeps the state of one display in fields. A second showAd call replaces the timer and layout
 * listener but not the stored touch coordinates, exposure time or measured size.
 */
public class SplashAd implements ISplashAd {
    private Context context;
    private CountDownTimer countDownTimer;
    private SplashInteractionListener splashInteractionListener;
    /**
     * Countdown length and tick period in milliseconds. With 5000 and 1000 the skip label updates
     * about once a second before onFinish runs.
     */
    private long TOTAL_TIME = 5000;
    private long INTERVAL = 1000;
    private AdResponseBean adResponseBean;
    private String TAG = "SplashAd";
    /**
     * Touch positions kept as strings. The sc_ fields hold raw screen coordinates and the others
     * are relative to the touched view. Both touch listeners write them, and onclickM copies them
     * into the click report.
     */
    private String sc_down_x,sc_down_y,down_x,down_y;
    private String sc_up_x,sc_up_y,up_x,up_y;
    /**
     * Wall-clock millis of the last ACTION_DOWN. onclickM sends it as tsm, and divided by 1000 as
     * ts.
     */
    private long downTime;
    /**
     * Set when the exposure check passes. Click reports send the current time minus this value as
     * show_time.
     */
    private long exposureTime;
    /**
     * Filled by getScreenSize at the start of showAd and read only by the half-screen exposure
     * check.
     */
    private int screenWidth, screenHeight;
    /**
     * Non-null while registered. registerReceiver checks it, so at most one receiver is active.
     */
    private DownloadProcessReceiver downloadProcessReceiver;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Ad view size measured on the first global layout. Impression and click reports send it as
     * with and height, and it stays 0 if a click arrives before layout.
     */
    private int realWidth;
    private int realHeight;
    /**
     * Held as a field so the download receiver can replace the CTA text with progress.
     */
    private TextView tv_name;

    public SplashAd(Context context) {
        this.context = context;
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // With no response set, showAd shows nothing and fires no callback.
        if (adResponseBean!=null) {
            // The context must be an Activity, because getScreenSize casts it to one.
            getScreenSize(context);
            View adView = LayoutInflater.from(context).inflate(R.layout.layout_splash, null);
            ImageView iv_bg = adView.findViewById(R.id.iv_bg);
            RelativeLayout rl_finish = adView.findViewById(R.id.rl_finish);
            TextView tv_time = adView.findViewById(R.id.tv_time);
            RelativeLayout rl_jump = adView.findViewById(R.id.rl_jump);
            FrameLayout fl_root = adView.findViewById(R.id.fl_root);
            tv_name = adView.findViewById(R.id.tv_name);
            ImageView iv_icon = adView.findViewById(R.id.iv_icon);
            CardView cv_icon = adView.findViewById(R.id.cv_icon);
            TextView tv_app_name = adView.findViewById(R.id.tv_app_name);
            if (adResponseBean != null) {
                if (adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                    // The win is reported before anything is rendered, and only when the response
                    // holds at least one ad.
                    AdCommon.getWin(TAG, adResponseBean.getAds().get(0));
                }
            }

            // Only the first image of the first ad is used. Glide loads it asynchronously, so the
            // background can appear after the view is attached.
            if (adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getAst() != null && adResponseBean.getAds().get(0).getAst().getImgs() != null && adResponseBean.getAds().get(0).getAst().getImgs().size() > 0) {
                Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getImgs().get(0).getUrl()).into(iv_bg);
            }
            if (adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getAst() != null&&adResponseBean.getAds().get(0).getAst().getCta() != null ) {
                tv_name.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
            }
            // A missing icon URL makes the card INVISIBLE, so it keeps its space. A missing app
            // name makes the text GONE, so it collapses.
            if (adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getAst() != null&&adResponseBean.getAds().get(0).getAst().getIcon() != null  ) {
                if(!TextUtils.isEmpty(adResponseBean.getAds().get(0).getAst().getIcon().getUrl())){
                    Glide.with(context).load(adResponseBean.getAds().get(0).getAst().getIcon().getUrl()).into(iv_icon);
                    cv_icon.setVisibility(View.VISIBLE);
                }else {
                    cv_icon.setVisibility(View.INVISIBLE);
                }
                if(adResponseBean.getAds().get(0).getAst().getIcon().getName()!=null&&!"".equals(adResponseBean.getAds().get(0).getAst().getIcon().getName())){
                    tv_app_name.setText(adResponseBean.getAds().get(0).getAst().getIcon().getName());
                    tv_app_name.setVisibility(View.VISIBLE);
                }else {
                    tv_app_name.setVisibility(View.GONE);
                }
            }
            // Clears the container so the splash is its only child.
            viewGroup.removeAllViews();
            viewGroup.addView(adView);

            // Shake detection starts before the countdown, and only when the ad's shake_flag is 1.
            yyy();
            // Records the gesture and returns false so the click listener below still runs. Touch
            // listeners run before click dispatch, so onclickM reads the coordinates of this same
            // gesture.
            rl_jump.setOnTouchListener(new View.OnTouchListener() {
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


            rl_jump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sld 0 marks an ordinary tap.
                    onclickM(0);
                }
            });

            // Turns a swipe across the whole ad into a click when the ad's anti_flag is 1.
            adView.setOnTouchListener(new View.OnTouchListener() {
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
                        // Worked example: with anti_shake_px 50, a down at raw x 100 and an up at
                        // raw x 180 gives a distance of 80, which is over 50, so onclickM(1) runs.
                        // The y distance is checked only when x stays within the threshold.
                        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getAnti_flag() == 1) {
                            if (Math.abs(Float.parseFloat(sc_up_x) - Float.parseFloat(sc_down_x)) > adResponseBean.getAds().get(0).getAnti_shake_px()) {
                                // Clearing the pressed state keeps the view's own click from firing for this gesture.
                                v.setPressed(false);
                                onclickM(1);
                            } else if (Math.abs(Float.parseFloat(sc_up_y) - Float.parseFloat(sc_down_y)) > adResponseBean.getAds().get(0).getAnti_shake_px()) {
                                // Clearing the pressed state keeps the view's own click from firing for this gesture.
                                v.setPressed(false);
                                onclickM(1);
                            }
                        }
                    }
                    // Returning false lets the view's own click handling still run after this
                    // listener. A non-clickable view keeps the down event so the up event arrives.
                    return event.getAction() == MotionEvent.ACTION_DOWN && !v.isClickable();
                }
            });
            // A tap anywhere on the ad counts as a click only when interaction_sensitivity exceeds
            // 1.0 or interaction_flag is 0. Otherwise only rl_jump, swipes and shakes produce
            // clicks.
            if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0
                    && (adResponseBean.getAds().get(0).getInteraction_sensitivity() > 1.0f || adResponseBean.getAds().get(0).getInteraction_flag() == 0)) {
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onclickM(0);
                    }
                });
            }


            // The skip path sends no close or complete report and calls onSkip instead of
            // onAdClosed. Nulling the timer after cancel means onFinish never runs for this
            // display.
            rl_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewGroup.removeAllViews();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (splashInteractionListener != null) {
                        splashInteractionListener.onSkip();
                    }
                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                        if (adResponseBean.getAds().get(0).getShake_flag() == 1) {
                            SensorManagerUtil.desSensorManager();
                        }
                    }
                }
            });

            // The listener removes itself on its first call, so exposure is checked once per
            // showAd. If the view is not large enough at that moment, no exposure is reported and
            // the check is not retried.
            onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);

                    // 在此处获取布局的实际宽度和高度
                     realWidth = adView.getWidth();
                     realHeight = adView.getHeight();

                    Log.i(TAG, "真实宽高: " + realWidth + "x" + realHeight);
                    // Both halves use integer division. On a 1080x2340 screen, a 1080x2000 view
                    // passes because 1080 > 540 and 2000 > 1170, while a 1080x1000 view fails on
                    // height.
                    if(realWidth>screenWidth/2&&realHeight>screenHeight/2) {
                        if (splashInteractionListener != null) {
                            splashInteractionListener.onAdExposure();
                        }
                        exposureTime = System.currentTimeMillis();
                        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                            // An impression has no touch, so every coordinate is -999 and
                            // show_time is 0. ts carries epoch seconds and tsm carries epoch
                            // millis.
                            UpRequstDataBean UpRequstDataBean = new UpRequstDataBean();
                            UpRequstDataBean.setDown_x("-999");
                            UpRequstDataBean.setDown_Y("-999");
                            UpRequstDataBean.setSc_down_x("-999");
                            UpRequstDataBean.setSc_down_y("-999");
                            UpRequstDataBean.setUp_x("-999");
                            UpRequstDataBean.setUp_y("-999");
                            UpRequstDataBean.setSc_up_x("-999");
                            UpRequstDataBean.setSc_up_y("-999");
                            UpRequstDataBean.setVideo_duration("0");
                            UpRequstDataBean.setShow_time("0");
                            UpRequstDataBean.setTs(System.currentTimeMillis() / 1000 + "");
                            UpRequstDataBean.setTsm_end("0");
                            UpRequstDataBean.setTsm(System.currentTimeMillis() + "");
                            UpRequstDataBean.setWith(realWidth + "");
                            UpRequstDataBean.setHeight(realHeight + "");
                            AdCommon.getImp(TAG, adResponseBean.getAds().get(0), UpRequstDataBean);
                        }
                    }
                }
            };

            // 添加布局完成监听器
            adView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            // The timer is stored so that the skip handler can cancel it. Cancelling prevents both
            // further ticks and onFinish.
            countDownTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates the remaining time, so 4999 ms shows 4.
                    long second = millisUntilFinished / 1000;
                    tv_time.setText("跳过" + second);
                    if (splashInteractionListener != null) {
                        splashInteractionListener.onTimeOver(second);
                    }
                }

                @Override
                public void onFinish() {
                    // The timer has already ended here. Nulling the field makes a later skip tap
                    // find no timer to cancel.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // Order on timeout: the listener's onAdClosed, then the close report, then the
                    // shake sensor stops, then the complete report. The ad view is not removed
                    // from the container here.
                    if (splashInteractionListener != null) {
                        splashInteractionListener.onAdClosed();
                    }

                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                        AdCommon.getAdClose(TAG,adResponseBean.getAds().get(0));
                    }

                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                        if (adResponseBean.getAds().get(0).getShake_flag() == 1) {
                            SensorManagerUtil.desSensorManager();
                        }
                    }
                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                        AdCommon.getComplete(TAG, adResponseBean.getAds().get(0));
                    }
                }
            }.start();
        }
    }

    /**
     * The listener may be set before or after showAd. Every callback site checks it for null
     * first.
     */
    @Override
    public void setInteractionListener(SplashInteractionListener splashInteractionListener) {
        this.splashInteractionListener = splashInteractionListener;
    }

    @Override
    public String getEcpm() {
        // Returns the first ad's price as text, or an empty string when there is no response or no
        // ad.
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
            return adResponseBean.getAds().get(0).getPrice() + "";
        }
        return "";
    }

    public void setAdResponseBean(AdResponseBean adResponseBean) {
        this.adResponseBean=adResponseBean;
    }

    /**
     * Reads the full display size in pixels from the Activity's window manager into screenWidth
     * and screenHeight.
     */
    public void getScreenSize(Context activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    /**
     * Listens for ACTION_DATA_READY broadcasts after a click leads to goToNext, and mirrors
     * download progress onto the CTA label.
     */
    private class DownloadProcessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A type of 1 means progress. Any other type, including a missing extra that
                // defaults to 0, restores the CTA text and unregisters this receiver.
                int type = intent.getIntExtra("type",0);
                if(type==1) {
                    long process = intent.getLongExtra("process",0);
                    // A process extra of 42 shows "正在下载42%".
                    tv_name.setText("正在下载"+process+"%");
                }else {
                    if (adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0 && adResponseBean.getAds().get(0).getAst()!=null&&adResponseBean.getAds().get(0).getAst().getCta()!=null) {
                        tv_name.setText(adResponseBean.getAds().get(0).getAst().getCta().getTxt());
                    }
                    unregisterReceiver();
                }
            }
        }
    }

    /**
     * The null guard keeps repeated clicks from registering a second receiver.
     */
    private void registerReceiver() {
        if (downloadProcessReceiver == null) {
            downloadProcessReceiver = new DownloadProcessReceiver();
            IntentFilter downloadProcessFilter = new IntentFilter("ACTION_DATA_READY");
            // The overload that takes receiver flags exists from API 26, so older versions use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= 26) {
                context.registerReceiver(downloadProcessReceiver, downloadProcessFilter, 4);
            } else {
                context.registerReceiver(downloadProcessReceiver, downloadProcessFilter);
            }
        }
    }

    /**
     * If unregistering throws, the exception is logged and the field stays set, so a later call
     * tries again.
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
     * A default value that yyy replaces with the ad's shake_threshold when shake_flag is 1.
     */
    private float SHAKE_THRESHOLD = 10f; // 定义晃动阈值
    private long SHAKE_TIMEOUT = 1000; // 定义晃动超时时间
    /**
     * Starting at 0 means the first reading over the threshold always passes the timeout check.
     */
    private long lastShakeTime = 0; // 上次晃动时间

    /**
     * Registers an accelerometer listener through SensorManagerUtil when the first ad has
     * shake_flag 1. Each qualifying shake reports a click with sld 2 and then calls goToNext. The
     * sensor is released on skip or when the countdown finishes.
     */
    public void yyy() {
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
            if (adResponseBean.getAds().get(0).getShake_flag() == 1) {
                SHAKE_THRESHOLD = adResponseBean.getAds().get(0).getShake_threshold();
                Log.d("MotionDetector", "浮点值: " + SHAKE_THRESHOLD);
                SensorManagerUtil.getIsSensorManager(context, new SensorEventListener() {

                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        // Only accelerometer events are evaluated.
                        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                            float xAxis = event.values[0];
                            float yAxis = event.values[1];
                            float zAxis = event.values[2];

                            long now = System.currentTimeMillis();
                            // 距上次晃动超过超时时间才处理新的晃动
                            if (now - lastShakeTime > SHAKE_TIMEOUT) {
                                // Accelerometer values include gravity, so an axis at rest reads
                                // about 9.8 m/s². A single axis above the threshold is enough to
                                // fire.
                                if (Math.abs(xAxis) > SHAKE_THRESHOLD || Math.abs(yAxis) > SHAKE_THRESHOLD || Math.abs(zAxis) > SHAKE_THRESHOLD) {
                                    lastShakeTime = now;
                                    // 根据加速度变化判断设备是否正在运动
                                    Log.d("MotionDetector", "设备正在移动，加速度变化: ");
                                    if (splashInteractionListener != null) {
                                        splashInteractionListener.onAdClicked();
                                    }
                                    if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                                        UpRequstDataBean UpRequstDataBean = new UpRequstDataBean();
                                        UpRequstDataBean.setDown_x("-999");
                                        UpRequstDataBean.setDown_Y("-999");
                                        UpRequstDataBean.setSc_down_x("-999");
                                        UpRequstDataBean.setSc_down_y("-999");
                                        UpRequstDataBean.setUp_x("-999");
                                        UpRequstDataBean.setUp_y("-999");
                                        UpRequstDataBean.setSc_up_x("-999");
                                        UpRequstDataBean.setSc_up_y("-999");
                                        UpRequstDataBean.setVideo_duration("0");
                                        // A shake has no touch, so coordinates are -999 and sld is
                                        // 2. ts and tsm are the shake's time.
                                        UpRequstDataBean.setShow_time((System.currentTimeMillis() - exposureTime) + "");
                                        UpRequstDataBean.setTs((now / 1000) + "");
                                        UpRequstDataBean.setTsm(now + "");
                                        UpRequstDataBean.setTsm_end(System.currentTimeMillis() + "");
                                        UpRequstDataBean.setSld("2");
                                        UpRequstDataBean.setWith(realWidth + "");
                                        UpRequstDataBean.setHeight(realHeight + "");
                                        AdCommon.getClk(TAG, adResponseBean.getAds().get(0), UpRequstDataBean);
                                        // After the click is reported, goToNext handles the ad's
                                        // follow-up. Its onNext callback starts listening for
                                        // download progress.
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

                    }
                });


            }
        }
    }

    /**
     * Sends a click report built from the last recorded touch. type is sent as sld: 0 for a tap
     * and 1 for a swipe. The listener's onAdClicked fires even when the response has no ad, but
     * the report and goToNext need one.
     */
    public void onclickM(int type) {
        if (splashInteractionListener != null) {
            splashInteractionListener.onAdClicked();
        }
        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
            Log.e("TAG", "down_x=" + down_x + "down_y=" + down_y + "sc_down_x=" + sc_down_x + "sc_down_y=" + sc_down_y + "up_x=" + up_x + "up_y=" + up_y + "sc_up_x=" + sc_up_x + "sc_up_y=" + sc_up_y);

            UpRequstDataBean UpRequstDataBean = new UpRequstDataBean();
            UpRequstDataBean.setDown_x(down_x);
            UpRequstDataBean.setDown_Y(down_y);
            UpRequstDataBean.setSc_down_x(sc_down_x);
            UpRequstDataBean.setSc_down_y(sc_down_y);
            UpRequstDataBean.setUp_x(up_x);
            UpRequstDataBean.setUp_y(up_y);
            UpRequstDataBean.setSc_up_x(sc_up_x);
            UpRequstDataBean.setSc_up_y(sc_up_y);
            UpRequstDataBean.setVideo_duration("0");
            // Worked example: an exposure at 10000 ms and a click at 12500 ms send show_time
            // "2500".
            UpRequstDataBean.setShow_time((System.currentTimeMillis() - exposureTime) + "");
            // ts and tsm come from the press time, and tsm_end from the moment of the click
            // report, so their difference is the gesture's length plus dispatch delay.
            UpRequstDataBean.setTs((downTime / 1000) + "");
            UpRequstDataBean.setTsm(downTime + "");
            UpRequstDataBean.setTsm_end(System.currentTimeMillis() + "");
            UpRequstDataBean.setSld(type + "");
            UpRequstDataBean.setWith(realWidth + "");
            UpRequstDataBean.setHeight(realHeight + "");
            AdCommon.getClk(TAG, adResponseBean.getAds().get(0), UpRequstDataBean);
            AdCommon.goToNext(context, adResponseBean.getAds().get(0), new AdCommonListener() {
                @Override
                public void onNext() {
                    registerReceiver();
                }
            });
        }
    }

}
