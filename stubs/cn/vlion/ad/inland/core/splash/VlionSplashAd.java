/*
 * Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only.
 * A splash is shown in the app's container and closes itself after 3 s, or at once on "跳过" (skip).
 */
package cn.vlion.ad.inland.core.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.vlion.ad.inland.core.VlionBaseAd;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

public class VlionSplashAd extends VlionBaseAd {
    private boolean ended;

    public VlionSplashAd(Context context, VlionSlotConfig config) {
        super(context, config);
    }

    public void setVlionSplashListener(VlionSplashListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity, ViewGroup container) {
        if (!beginShow()) return;
        FrameLayout view = placeholder(activity);
        corner(view, "跳过", () -> {
            if (ended) return;
            ended = true;
            handler.removeCallbacksAndMessages(null);
            ((VlionSplashListener) listener).onAdSkip();
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdExposure();
        handler.postDelayed(() -> {
            if (ended) return;
            ended = true;
            listener.onAdClose();
        }, 3000);
    }
}
