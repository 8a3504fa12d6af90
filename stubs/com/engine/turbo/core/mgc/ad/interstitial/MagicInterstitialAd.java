/* Stand-in for the MG (MagicAdSDK) ad network (a service that cannot run here). Called members only. */
package com.engine.turbo.core.mgc.ad.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.engine.turbo.core.mgc.manage.MagicAdError;
import com.engine.turbo.core.mgc.manage.MagicAdSDK;

/**
 * An interstitial: tag ids made of digits (after init) fill with a plain placeholder ("广告"), priced
 * (fen) at the id's last four digits; others get no fill (2001). Shown as a dialog until its "×"; a tap
 * is a click.
 */
public class MagicInterstitialAd {
    private final Context context;
    private final String tagId;
    private final int width;
    private final int height;
    private MagicInterstitialListener listener;
    private Dialog dialog;
    private boolean loaded, shown;

    public MagicInterstitialAd(Context context, String tagId, int width, int height) {
        this.context = context;
        this.tagId = tagId;
        this.width = width;
        this.height = height;
    }

    public void loadAd(MagicInterstitialListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!MagicAdSDK.isInited()) {
                listener.onMgcInterstitialAdError(this, new MagicAdError(1001, "MagicAdSDK is not initialized"));
            } else if (tagId == null || !tagId.matches("\\d+")) {
                listener.onMgcInterstitialAdError(this, new MagicAdError(2001, "no ad for tag " + tagId));
            } else {
                loaded = true;
                listener.onMgcInterstitialAdLoaded(this);
            }
        });
    }

    public int getBidPrice() {
        return loaded ? Integer.parseInt(tagId.substring(Math.max(0, tagId.length() - 4))) : 0;
    }

    public void showDialog(Activity activity) {
        if (!loaded || shown) {
            listener.onMgcInterstitialAdError(this, new MagicAdError(3001, "ad is not loaded or already shown"));
            return;
        }
        shown = true;
        FrameLayout view = standin.Panel.of(activity, "#6A1B9A", "×", () -> {
            destroy();
            listener.onMgcInterstitialAdHidden(this);
            listener.onMgcInterstitialAdClose(this);
        }, v -> listener.onMgcInterstitialAdClick(this));
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(view, new FrameLayout.LayoutParams(Math.min(width, 800), Math.min(height, 800)));
        dialog.show();
        listener.onMgcInterstitialAdShow(this);
        listener.onMgcInterstitialAdDidExposure(this);
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
