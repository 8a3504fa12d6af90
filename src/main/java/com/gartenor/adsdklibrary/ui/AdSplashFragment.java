/*
 * Loads a splash ad through the ad SDK's TTAdNative, shows it inside a fragment and reports the
 * outcome to an OnDismissListener. The host sets the listener, then calls loadAndShowSplashAd
 * after onCreateView has created mSplashContainer. initListeners builds a load listener that puts
 * the rendered splash view into the container, and an interaction listener that is attached to the
 * ad once it renders. A failed load or render reports an empty string through OnAdFinish, a close
 * reports the shown ad's eCPM details as JSON, and onDestroy releases the mediation manager and
 * calls OnDismiss.
 */
package com.gartenor.adsdklibrary.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.google.gson.Gson;
import com.gartenor.adsdklibrary.AdSdkManager;
import com.gartenor.adsdklibrary.R;

import java.util.HashMap;
import java.util.Map;

public class AdSplashFragment extends Fragment {

    public static String TAG  = "AdSplashFragment";

    /**
     * Set in onCreateView. The render callback adds the ad view here, so the view must exist
     * before a load is started.
     */
    private FrameLayout mSplashContainer;

    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    /**
     * The last rendered ad, kept so that onDestroy can destroy its mediation manager.
     */
    private CSJSplashAd mCsjSplashAd;

    /**
     * May stay null; delayDismiss and onDestroy both check it before calling.
     */
    private OnDismissListener onDismissListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mediation_activity_splash, container, false);
        mSplashContainer = (FrameLayout) view.findViewById(R.id.fl_content);
        return view;
    }


    /**
     * width and height become the accepted image size of the slot. The native loader is created
     * from getActivity(), so the fragment must be attached when this is called.
     */
    public void loadAndShowSplashAd(String adCode,int width ,int height ) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCode)
                .setImageAcceptedSize(width, height)
                .build();
        TTAdNative mTTAdNative = AdSdkManager.getInstance().getTTAdSdkManager().createAdNative(getActivity());

        // Must run before loadSplashAd, because the load listener is passed here and its render
        // callback attaches mCSJSplashInteractionListener; building them later would hand null to
        // the SDK.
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

                // Detaches the splash view from any previous parent and clears the container
                // first, because a View can have only one parent and addView throws if it already
                // has one.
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
                // A failure reports an empty string, the same result a close with no eCPM data
                // produces.
                delayDismiss("");
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                delayDismiss("");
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

            // Field of the anonymous listener, reset at the start of each close so that JSON from
            // a previous close is never reported again.
            String ecpmJson = "";

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // closeType values 1, 2 and 3 only choose a log message; any other value still
                // goes on to the reporting below.
                if (closeType == 1) {
                    Log.d(TAG, "开屏广告点击跳过");
                } else if (closeType == 2) {
                    Log.d(TAG, "开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    Log.d(TAG, "点击跳转");
                }


                // Copies the shown ad's eCPM fields plus closeType into a map and serializes it
                // with Gson. If there is no mediation manager, no show eCPM, or any getter throws,
                // ecpmJson stays "" because it is assigned only after the map is complete.
                try {
                    ecpmJson = "";
                    MediationBaseManager manager = ad.getMediationManager();
                    if (manager != null) {
                        if (manager.getShowEcpm() != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            Map<String, Object> adValuemap = new HashMap<>();
                            adValuemap.put("ecpm", showEcpm.getEcpm());
                            adValuemap.put("sdkName", showEcpm.getSdkName());
                            adValuemap.put("slotId", showEcpm.getSlotId());
                            adValuemap.put("channel", showEcpm.getChannel());
                            adValuemap.put("customSdkName", showEcpm.getCustomSdkName());
                            adValuemap.put("levelTag", showEcpm.getLevelTag());
                            adValuemap.put("requestId", showEcpm.getRequestId());
                            adValuemap.put("ritType", showEcpm.getRitType());
                            adValuemap.put("scenarioId", showEcpm.getScenarioId());
                            adValuemap.put("segmentId", showEcpm.getSegmentId());

                            adValuemap.put("customData", showEcpm.getCustomData());

                            adValuemap.put("subChannel", showEcpm.getSubChannel());

                            adValuemap.put("closeType", closeType);

                            ecpmJson = new Gson().toJson(adValuemap);

                        }


                    }
                } catch (Exception e) {

                }


                // Sits outside the try block, so the listener is notified on every close even when
                // collecting the data failed.
                delayDismiss(ecpmJson);
            }

        };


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

    /**
     * Calls OnAdFinish immediately with the given result; without a listener the result is
     * dropped.
     */
    private void delayDismiss(String ecpmJson) {

        if (onDismissListener!=null){
            onDismissListener.OnAdFinish(ecpmJson);
        }

    }


    public void setOnDismissListener(OnDismissListener listener) {

        this.onDismissListener =listener;

    }

    /**
     * Runs super.onDestroy first, then releases the mediation manager, then calls OnDismiss. All
     * three share one try block, so an exception from the destroy call skips OnDismiss.
     */
    @Override
    public void onDestroy() {

        try {
            super.onDestroy();

            if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
                mCsjSplashAd.getMediationManager().destroy();
            }

            if (onDismissListener != null) {
                onDismissListener.OnDismiss();
            }
        }catch (Exception e){

        }

    }




    /**
     * OnAdFinish carries the close result (JSON or an empty string) and OnDismiss fires when the
     * fragment is destroyed. Both can arrive for one ad, with OnAdFinish first when the ad closes
     * before destruction.
     */
    public static interface OnDismissListener {
        //关闭
        void OnDismiss();
        //回传广告信息
        void OnAdFinish(String result);
    }


}
