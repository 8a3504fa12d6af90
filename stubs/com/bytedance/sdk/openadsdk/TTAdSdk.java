/*
 * Stand-in for the Pangle/CSJ ad SDK (an ad network that cannot run here). Members the app calls.
 * The stand-in network always fills a splash request: a plain full-screen placeholder ("广告" and a
 * skip button) that closes itself after 3 s (closeType 2) or on skip (closeType 1).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.UUID;

public class TTAdSdk {
    private static final long SPLASH_MILLIS = 3000;

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return (slot, listener, timeout) -> new Handler(Looper.getMainLooper()).post(() -> {
                if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                    listener.onSplashLoadFail(new CSJAdError(40006, "invalid code id"));
                    return;
                }
                SplashAd ad = new SplashAd(context, slot.getCodeId());
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            });
        }

        @Override
        public String getSDKVersion() {
            return "stand-in";
        }
    };

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static final class SplashAd implements CSJSplashAd, MediationBaseManager {
        private final FrameLayout view;
        private final MediationAdEcpmInfo ecpm;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private CSJSplashAd.SplashAdListener listener;
        private boolean closed;

        SplashAd(Context context, String codeId) {
            ecpm = new MediationAdEcpmInfo("pangle", codeId, "0", UUID.randomUUID().toString());
            view = new FrameLayout(context);
            view.setBackgroundColor(Color.parseColor("#3F51B5"));
            TextView label = new TextView(context);
            label.setText("广告");
            label.setTextColor(Color.WHITE);
            label.setTextSize(32);
            view.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            TextView skip = new TextView(context);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setBackgroundColor(Color.parseColor("#66000000"));
            skip.setPadding(32, 16, 32, 16);
            skip.setOnClickListener(v -> close(1));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END);
            lp.setMargins(0, 48, 48, 0);
            view.addView(skip, lp);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onSplashAdShow(SplashAd.this);
                    handler.postDelayed(() -> close(2), SPLASH_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        private void close(int closeType) {
            if (closed) return;
            closed = true;
            if (listener != null) listener.onSplashAdClose(this, closeType);
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return ecpm;
        }

        @Override
        public void destroy() {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
