package com.solvinor.xysdk.api;

import android.content.Context;
import android.view.View;

import java.util.List;

/** What an ad tells about itself: texts, pictures, price and the advertised app. */
public interface IAdInfo {
    AppInfo getAppInfo();

    String getDesc();

    String getTitle();

    List<String> getImageUrls();

    int getMaterialType();

    String getImageUrl();

    int getInteractionType();

    int getECPM();

    View getVideoView(Context context);
}
