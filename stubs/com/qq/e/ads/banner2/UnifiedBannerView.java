/*
 * Stand-in for the GDT (优量汇) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandInAd;

/** A banner view: loadAD fills it; shown (exposure) when attached; "×" closes it. */
public class UnifiedBannerView extends FrameLayout {
    private final Ad ad;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        this.ad = new Ad(posId);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (ad.isLoaded()) listener.onADExposure();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void loadAD() {
        ad.load();
    }

    public boolean isValid() {
        return ad.isValid();
    }

    public int getECPM() {
        return ad.getECPM();
    }

    public void destroy() {
        ad.destroy();
        removeAllViews();
    }

    private final class Ad extends StandInAd {
        Ad(String posId) {
            super(posId);
        }

        boolean isLoaded() {
            return loaded;
        }

        void load() {
            request(() -> {
                addView(panel(getContext(), "×", listener::onADClicked, () -> {
                    removeAllViews();
                    listener.onADClosed();
                }, null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                listener.onADReceive();
            }, listener::onNoAD);
        }
    }
}
