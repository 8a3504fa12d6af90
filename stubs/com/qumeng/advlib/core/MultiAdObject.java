/*
 * Stand-in for the Qumeng (趣盟) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qumeng.advlib.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The stand-in's ad: a splash ends after 3 s or on skip; a reward video plays 5 s, then rewards
 * and closes ("×" earlier closes it unrewarded); an interstitial and a feed view close on "×".
 */
final class MultiAdObject extends StandInAd implements IMultiAdObject {
    private final AdRequestParam param;
    private boolean closed;

    MultiAdObject(AdRequestParam param) {
        super(param.getAdslotID());
        this.param = param;
    }

    void load() {
        AdRequestParam.ADLoadListener l = param.getAdLoadListener();
        request(() -> l.onADLoaded(this), l::onAdFailed);
    }

    @Override
    public void showSplashView(ViewGroup container, AdRequestParam.ADEventListener listener) {
        if (!isValid()) return;
        shown = true;
        container.removeAllViews();
        container.addView(panel(container.getContext(), "跳过", listener::onAdClick, () -> close(listener), null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADExposed();
        MAIN.postAtTime(() -> close(listener), this, android.os.SystemClock.uptimeMillis() + 3000);
    }

    @Override
    public void showRewardVideo(Activity activity, AdRequestParam.ADRewardVideoListener listener) {
        if (!isValid() || activity == null || activity.isFinishing()) return;
        shown = true;
        TextView[] counter = new TextView[1];
        showDialog(activity, panel(activity, "×", listener::onAdClick, () -> close(listener), counter));
        listener.onADExposed();
        countdown(counter[0], 5, () -> {
            listener.onVideoComplete(new Bundle());
            listener.onReward(new Bundle());
            close(listener);
        });
    }

    @Override
    public void showInteractionAd(Activity activity, AdRequestParam.ADEventListener listener) {
        if (!isValid() || activity == null || activity.isFinishing()) return;
        shown = true;
        showDialog(activity, panel(activity, "×", listener::onAdClick, () -> close(listener), null));
        listener.onADExposed();
    }

    @Override
    public View getExpressView(Context context, AdRequestParam.ADEventListener listener) {
        FrameLayout view = panel(context, "×", listener::onAdClick, () -> close(listener), null);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onADExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    @Override
    public void winNotice(int price) {
        sendWinNotification(price);
    }

    @Override
    public void lossNotice(int price, String reason, String winner) {
    }

    private void close(AdRequestParam.ADEventListener listener) {
        if (closed) return;
        closed = true;
        closeDialog();
        listener.onAdClose(new Bundle());
    }
}
