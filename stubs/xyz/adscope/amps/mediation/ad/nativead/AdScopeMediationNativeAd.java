/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.mediation.ad.nativead;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.ad.nativead.AMPSNativeLoadEventListener;
import xyz.adscope.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.mediation.AdScopeMediationBaseAd;

/**
 * A native space is filled by AdScope's own demand (no custom native adapters are configured): adCount
 * express ads at the space's price; an unknown space fails.
 */
public class AdScopeMediationNativeAd extends AdScopeMediationBaseAd {
    private final AMPSNativeLoadEventListener nativeListener;
    private boolean filled;

    public AdScopeMediationNativeAd(Context context, AMPSRequestParameters params, AMPSNativeLoadEventListener listener) {
        super(context, params, null, "native");
        this.nativeListener = listener;
    }

    @Override
    public void loadAd() {
        handler.post(() -> {
            JSONObject space = AMPSSDK.space(params.getSpaceId());
            if (space == null || !"native".equals(space.optString("type"))) {
                nativeListener.onAmpsAdFailed(new AMPSError("20001", "no native space " + params.getSpaceId()));
                return;
            }
            List<AMPSNativeAdExpressInfo> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, params.getAdCount()); i++) {
                list.add(new AMPSNativeAdExpressInfo(context, params.getWidth(), params.getHeight()));
            }
            seatId = "adscope";
            ecpm = space.optInt("price");
            loaded = true;
            filled = true;
            nativeListener.onAmpsAdLoad(list);
        });
    }

    @Override
    public boolean isReady() {
        return filled;
    }

    /** Express placeholders hold no video to resume. */
    public void resume() {
    }

    @Override
    public void destroy() {
        super.destroy();
        filled = false;
    }
}
