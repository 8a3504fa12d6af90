/*
 * Loads one splash ad through TTAdNative as soon as the activity is created, shows it in
 * fl_content, and finishes the activity when the ad fails to load, fails to render or is closed.
 * onCreate sets the layout and the container before loading, because the render callback adds the
 * ad view to that container. initListeners builds the load listener and the interaction listener
 * that is attached to the rendered ad. onDestroy releases the ad's mediation manager, and no
 * result is passed back to a caller.
 */
package com.gartenor.adsdklibrary.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.gartenor.adsdklibrary.AdSdkManager;
import com.gartenor.adsdklibrary.R;

public class MediationSplashActivity extends Activity {


    private FrameLayout mSplashContainer;

    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    /**
     * The last rendered ad, kept so that onDestroy can destroy its mediation manager.
     */
    private CSJSplashAd mCsjSplashAd;

    private String TAG = "MediationSplashActivity";


    /**
     * Code id placed in the AdSlot built by loadAndShowSplashAd.
     */
    private String splashAdCode = "YOUR_SPLASH_AD_CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediation_activity_splash);
        mSplashContainer = (FrameLayout) findViewById(R.id.fl_content);

        // Must follow setContentView and findViewById so that mSplashContainer is set before any
        // render callback arrives.
        loadAndShowSplashAd();


    }



    private void loadAndShowSplashAd( ) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdCode)
                .setImageAcceptedSize(1080, 1920)
                .build();
        TTAdNative mTTAdNative = AdSdkManager.getInstance().getTTAdSdkManager().createAdNative(this);

        // Builds the listeners before the load call, because the load listener is passed to
        // loadSplashAd and must not be null.
        initListeners();

        // 加载开屏广告，设置超时时间为3500 ms
        mTTAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);

    }

    private void initListeners() {
        // 初始化广告位加载监听器
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {

                mCsjSplashAd = ad;
                ad.setSplashAdListener(mCSJSplashInteractionListener);

                View view = ad.getSplashView();

                // Detaches the view from any previous parent and clears the container, since
                // addView throws for a view that already has a parent.
                removeFromParent(view);

                mSplashContainer.removeAllViews();

                //把SplashView 添加到ViewGroup中.
                mSplashContainer.addView(view);

            }

            public void onSplashLoadSuccess() {
                Log.d(TAG, "splash load success");
            }


            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // Finishing the activity is the only response to a failure; nothing else is shown.
                MediationSplashActivity.this.finish();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                MediationSplashActivity.this.finish();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }


        };

        // 初始化广告位interaction listener
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d(TAG, "splash show");
            }


            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d(TAG, "splash click");
            }


            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (closeType == 1) {
                    Log.d(TAG, "开屏广告点击跳过");
                } else if (closeType == 2) {
                    Log.d(TAG, "开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    Log.d(TAG, "点击跳转");
                }
                // Every close finishes the activity, including closeType values other than 1 to 3.
                MediationSplashActivity.this.finish();
            }

        };


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the mediation manager only if an ad rendered. Unlike the fragment, there is no
        // try block, so an exception here propagates.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }


    /**
     * Does nothing for a null view or a parent that is not a ViewGroup.
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup mParent = ((ViewGroup) parent);
                mParent.removeView(view);
            }
        }
    }


}
