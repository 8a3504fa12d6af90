/*
 * Contract for a loaded draw video ad: showing it, media callbacks, eCPM.
 */
package com.garvevel.sdk.core.ad.draw;

import android.app.Activity;

public interface IDrawVideoAd {

    void showAd(Activity activity);

    void setMediaListener(DrawAdMediaListener drawAdMediaListener);

    String getEcpm();
}
