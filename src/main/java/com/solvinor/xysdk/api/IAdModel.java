/*
 * Supplies neutral defaults for every IAdInfo query, with null for the app info and video view,
 * empty strings, zero for numbers and an empty image list, plus show and destroy methods that do
 * nothing. Callers pass a container or Activity together with a listener to the show method for
 * one ad form, and the listener receives that form's callbacks. The nested listener types share
 * show and click callbacks and add the close, skip, failure and reward events of their own form.
 */
package com.solvinor.xysdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class IAdModel implements IAdInfo {
    @Override
    public AppInfo getAppInfo() {
        // Callers must handle null here, since the default model has no app info.
        return null;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public List<String> getImageUrls() {
        // A new list is built on each call, so a caller that adds to it does not change what later
        // calls return.
        return new ArrayList<>();

    }

    @Override
    public int getMaterialType() {
        return 0;
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public View getVideoView(Context context) {
        return null;
    }

    /**
     * Does nothing in this class, so the listener is never called unless an override calls it.
     */
    public void showSplashView(ViewGroup parent, AdSplashEventListener listener) {

    }

    public void showBannerView(ViewGroup parent, AdBannerListener listener) {

    }

    public void showTemplateView(ViewGroup parent, AdBannerListener listener) {

    }

    public void showInteractionAd(Activity activity, AdInterstitialListener listener) {

    }

    public void showRewardVideo(Activity activity, AdRewardVideoListener listener) {

    }

    public void destroy() {

    }

    public void onDestroy() {

    }


    /**
     * Each of the four listener types below extends this one and so receives show and click
     * events.
     */
    public interface AdEventListener {
        void onAdShow();

        void onAdClicked();
    }

    public interface AdSplashEventListener extends AdEventListener {
        void onAdSkip();

        void onAdDismiss();

    }

    /**
     * Used by both the banner and the template show methods.
     */
    public interface AdBannerListener extends AdEventListener {
        void onAdClosed();

        void onAdShowFail(String msg);
    }

    public interface AdInterstitialListener extends AdEventListener {
        void onAdShowFail(String msg);

        void onAdClose(Bundle bundle);
    }


    /**
     * The close, completion, error, reward and skip events each carry a Bundle.
     */
    public interface AdRewardVideoListener extends AdEventListener {
        void onAdClose(Bundle bundle);

        void onVideoComplete(Bundle bundle);

        void onVideoError(Bundle bundle);

        void onReward(Bundle bundle);

        void onSkippedVideo(Bundle bundle);
    }
}
