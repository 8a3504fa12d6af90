/*
 * Stand-in for citypickerview's CustomCityPicker (com.lljjcoder, not served): the picker that the
 * app's AddressHelper builds and configures. Nothing in the app shows it, so it only keeps its
 * settings.
 */
package com.lljjcoder.style.citycustome;

import android.content.Context;

import com.lljjcoder.citywheel.CustomConfig;

public class CustomCityPicker {
    private final Context context;
    private CustomConfig config;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }
}
