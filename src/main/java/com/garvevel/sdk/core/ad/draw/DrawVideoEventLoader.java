/*
 * Builds a draw-video ad request from the slot and the context, posts it as protobuf bytes, and
 * turns the JSON reply into a DrawVideoAd or an AdError for the listener. loadAd first calls
 * setData to fill the shared request builder, then builds that builder twice: once into a JSON
 * string and once into bytes for the post. In the callback, a reply code of 200 with a non-empty
 * ads list means success, and any other code or an empty list means failure. Any exception while
 * handling the reply becomes error 1001. Every listener call is skipped when the listener is null.
 */
package com.garvevel.sdk.core.ad.draw;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.garvevel.sdk.bean.AdError;
import com.garvevel.sdk.bean.AdResponseBean;
import com.garvevel.sdk.bean.AdSlot;
import com.garvevel.sdk.core.AdCommon;
import com.garvevel.sdk.http.AsyncHttpHelper;
import com.garvevel.sdk.http.DataManager;
import com.garvevel.sdk.protobuf.AdSlotProtos;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class DrawVideoEventLoader {

    private String TAG = "DrawVideoEventLoader";
    private Context context;
    private AdSlot adSlot;
    private DrawAdLoadListener drawAdLoadListener;
    /**
     * Kept for the loader's lifetime; each setData call sets its ad slot again before the request
     * is built.
     */
    private AdSlotProtos.AdSlot.Builder adSlotBuilder;

    public DrawVideoEventLoader(Context context, AdSlot adSlot, DrawAdLoadListener drawAdLoadListener) {
        this.context = context;
        this.adSlot = adSlot;
        this.drawAdLoadListener = drawAdLoadListener;
        adSlotBuilder = AdSlotProtos.AdSlot.newBuilder();
    }

    public void loadAd() {

        setData();
        Gson gson = new Gson();
        // The JSON string and the byte array both come from separate build() calls on the same
        // builder, so they describe the same request.
        String jsonString = gson.toJson(adSlotBuilder.build());
        AsyncHttpHelper.postAsyncProtobuf(jsonString, DataManager.url + DataManager.adUrl, adSlotBuilder.build().toByteArray(), new AsyncHttpHelper.AsyncCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt yields 0 when code is absent, so a reply without it goes to the
                    // failure branch with 0 as the error code.
                    if (object.optInt("code") == 200) {
                        Gson gson = new Gson();
                        AdResponseBean adResponseBean = gson.fromJson(object.optString("data"), AdResponseBean.class);
                        if (adResponseBean != null && adResponseBean.getAds() != null && adResponseBean.getAds().size() > 0) {
                            // The context is cast to Activity here; if it is not one, the cast
                            // throws inside the try and the listener gets error 1001.
                            DrawVideoAd drawVideoAd = new DrawVideoAd((Activity) context);
                            drawVideoAd.setAdResponseBean(adResponseBean);
                            if (drawAdLoadListener != null) {
                                drawAdLoadListener.onLoadSuccess(drawVideoAd);
                            }
                            Log.e(TAG, "draw广告加载成功");
                        } else {
                            Log.e(TAG, "暂无广告");
                            if (drawAdLoadListener != null) {
                                // 1003 means the reply came back with code 200 but carried no ads.
                                AdError adError = new AdError(1003, "暂无广告");
                                drawAdLoadListener.onLoadFail(adError);
                            }
                        }

                    } else {
                        Log.e(TAG, "draw广告加载错误：" + object.optString("msg"));
                        if (drawAdLoadListener != null) {
                            AdError adError = new AdError(object.optInt("code"), object.optString("msg"));
                            drawAdLoadListener.onLoadFail(adError);
                        }
                    }


                } catch (Exception e) {
                    // This catches bad JSON, a failed mapping of data, and any exception thrown by
                    // the listener's own success handler, all reported as 1001.
                    e.printStackTrace();
                    Log.e(TAG, "draw广告加载数据解析错误");
                    if (drawAdLoadListener != null) {
                        AdError adError = new AdError(1001, "draw广告加载数据解析错误");
                        drawAdLoadListener.onLoadFail(adError);
                    }
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "draw广告加载失败：" + error);
                if (drawAdLoadListener != null) {
                    // 1002 marks a failed request, and the helper's error text becomes the
                    // message.
                    AdError adError = new AdError(1002, error);
                    drawAdLoadListener.onLoadFail(adError);
                }

            }
        });
    }


    /**
     * Fills the slot id, the accepted media type and a fixed 720 by 1280 size, then passes the
     * builder, slot, context and tag to AdCommon.setRequstData.
     */
    public void setData() {
        int height = 0;
        int width = 0;
        DisplayMetrics dm = new DisplayMetrics();
        // This needs a context that can supply the window service, because the display metrics are
        // read from its default display.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;

        AdSlotProtos.AdRequestSlot.Builder adRequestSlotBuilder = AdSlotProtos.AdRequestSlot.newBuilder();
        // Each string placed in the request goes through AdCommon.getUtf first.
        adRequestSlotBuilder.setSlotId(AdCommon.getUtf(adSlot.getSlotId()));

        //设置视频参数
        AdSlotProtos.AdDrawVideo.Builder adDrawVideoBuilder = AdSlotProtos.AdDrawVideo.newBuilder();
        List<String> list = Arrays.asList(AdCommon.getUtf("video"));

        adDrawVideoBuilder.addAllMimes(list);  //支持的媒体类型


        AdSlotProtos.AdSize.Builder adSize = AdSlotProtos.AdSize.newBuilder();
        adSize.setW(720);
        adSize.setH(1280);
        adSize.setUnit(2);
        adDrawVideoBuilder.setAdSize(adSize.build());


        adRequestSlotBuilder.setDrawVideo(adDrawVideoBuilder.build());

        // setAdSlot replaces any slot set by an earlier call, so repeated loads do not stack
        // slots.
        adSlotBuilder.setAdSlot(adRequestSlotBuilder.build());


        AdCommon.setRequstData(adSlotBuilder, adSlot, context, TAG);
    }

}
