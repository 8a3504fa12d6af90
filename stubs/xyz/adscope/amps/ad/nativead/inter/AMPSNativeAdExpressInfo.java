/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.ad.nativead.inter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One express native ad: render() builds a plain placeholder ("广告" and a "×") of the asked size and hands
 * it to the listener; showing it on screen, a tap and the "×" are reported.
 */
public class AMPSNativeAdExpressInfo {
    private final Context context;
    private final int width;
    private final int height;
    private AMPSNativeAdExpressListener listener;
    private View view;

    public AMPSNativeAdExpressInfo(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setAMPSNativeAdExpressListener(AMPSNativeAdExpressListener listener) {
        this.listener = listener;
    }

    public View getExpressView() {
        return view;
    }

    public void render() {
        FrameLayout ad = new FrameLayout(context);
        ad.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : -1, height > 0 ? height : -2));
        ad.setBackgroundColor(Color.parseColor("#ECEFF1"));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setPadding(32, 48, 32, 48);
        ad.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> {
            if (ad.getParent() instanceof ViewGroup) ((ViewGroup) ad.getParent()).removeView(ad);
            if (listener != null) listener.onAdClosed();
        });
        ad.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view = ad;
        if (listener != null) listener.onRenderSuccess(ad);
    }
}
