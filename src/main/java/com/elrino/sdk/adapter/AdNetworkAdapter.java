/*
 * Contract that each ad network integration fulfils. It exposes the network's name, numeric type,
 * minimum and sort prices, bean, ad id and format. It initializes the network's SDK and accepts
 * per-slot configuration. It fetches a bid and reports it through an AdBiddingListener. It loads
 * an ad synchronously or throws. It shows an already loaded ad object in a container, reporting
 * through an AdShowListener.
 */
package com.elrino.sdk.adapter;

import android.content.Context;
import android.widget.FrameLayout;

import com.elrino.sdk.AdBiddingListener;
import com.elrino.sdk.AdShowListener;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.constant.AdFormat;
import com.elrino.sdk.utils.AdMyBean;

import java.util.Map;

public interface AdNetworkAdapter {
    String getNetworkName(); // 广告平台名称
    int getHxType(); // 广告平台类型
    int getMinPrice();
    int getSortPrice();
    AdMyBean getAdMyBean();
    String getAdId();
    AdFormat getAdFormat();

    // 初始化SDK
    void initSDK(Context context, InitListener listener);
    void configure(Context context, String adId, String adKey,  AdFormat adFormat, int hybirdHour, int hybirdNum, int adWidth, int adHeight, int videoMax, int showInterval);
    void fetchBid(String platId, Context context, int width, int height, AdBiddingListener listener, Map<String, Object> objectMap ,FrameLayout container);
    Object loadAdBlocking(Context context) throws Exception;
    void showAd(String adId, Context context, FrameLayout container, Object ad, AdShowListener listener, String RequestId);
}
