/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import xyz.adscope.amps.AMPSSDK;
import xyz.adscope.amps.ad.AMPSAdLoadEventListener;
import xyz.adscope.amps.ad.AMPSBaseAdapter;
import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener;
import xyz.adscope.amps.ad.reward.adapter.AMPSRewardVideoAdAdapterListener;
import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdAdapterListener;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.model.AMPSAdapterModel;

/**
 * An ad of one space: loadAd asks the space's bidding sources for prices (startBid) and loads the
 * highest bidder (once the last bidder's callback has returned, as a host does: losers are destroyed
 * then, not inside their own bid callback); without a bid it loads the other sources in order until one fills. The winner's
 * callbacks are relayed to the app's listener; an unknown space or no fill ends in onAmpsAdFailed
 * with the last network error.
 */
public abstract class AdScopeMediationBaseAd {
    protected final Context context;
    protected final AMPSRequestParameters params;
    private final AMPSAdLoadEventListener listener;
    private final String type;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected AMPSBaseAdapter winner;
    protected String seatId = "";
    protected int ecpm;
    protected boolean loaded;
    private boolean reloadAfterShow;
    private int round;
    private AMPSError lastError;

    protected AdScopeMediationBaseAd(Context context, AMPSRequestParameters params, AMPSAdLoadEventListener listener, String type) {
        this.context = context;
        this.params = params;
        this.listener = listener;
        this.type = type;
    }

    public void loadAd() {
        handler.post(this::start);
    }

    public void preLoad() {
        loadAd();
    }

    /** After this ad is shown and closed, the next one of the space is loaded. */
    public void addPreLoadAdInfo() {
        reloadAfterShow = true;
    }

    public boolean isReady() {
        return loaded && winner != null && winner.isValid();
    }

    public String getSpaceId() {
        return params.getSpaceId();
    }

    /** The winning channel. */
    public String getSeatId() {
        return seatId;
    }

    /** The price (fen) the loaded ad won with; 0 before it has loaded. */
    public int getECPM() {
        return loaded ? ecpm : 0;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("space_id", params.getSpaceId());
        info.put("seat_id", seatId);
        info.put("ecpm", getECPM());
        return info;
    }

    public void destroy() {
        round++;
        if (winner != null) winner.destroy();
        winner = null;
        loaded = false;
    }

    /** Shows the winner through the given call, or reports why it cannot. */
    protected void showWith(Consumer<AMPSBaseAdapter> show) {
        if (!isReady()) {
            listener.onAmpsAdFailed(new AMPSError("30001", "ad is not ready"));
            return;
        }
        try {
            show.accept(winner);
        } catch (RuntimeException e) {
            listener.onAmpsAdFailed(new AMPSError("30002", e.getMessage()));
        }
    }

    private void start() {
        destroy();
        lastError = null;
        int r = round;
        JSONObject space = AMPSSDK.space(params.getSpaceId());
        if (space == null || !type.equals(space.optString("type"))) {
            listener.onAmpsAdFailed(new AMPSError("20001", "no " + type + " space " + params.getSpaceId()));
            return;
        }
        List<JSONObject> bidders = new ArrayList<>();
        List<JSONObject> waterfall = new ArrayList<>();
        JSONArray sources = space.optJSONArray("sources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            JSONObject s = sources.optJSONObject(i);
            (s.optBoolean("bidding") ? bidders : waterfall).add(s);
        }
        if (bidders.isEmpty()) waterfall(r, waterfall, 0);
        else bid(r, bidders, waterfall);
    }

    private AMPSAdapterModel model(JSONObject source) {
        String channel = source.optString("channel");
        return new AMPSAdapterModel(channel, source.optString("unit"), AMPSSDK.channelConfig(channel));
    }

    private AMPSBaseAdapter adapter(JSONObject source) {
        Object a = AMPSSDK.newInstance(source.optString("adapter"));
        if (a instanceof AMPSBaseAdapter && AMPSSDK.channelConfig(source.optString("channel")) != null) return (AMPSBaseAdapter) a;
        lastError = new AMPSError("20003", "no adapter " + source.optString("adapter"));
        return null;
    }

    private void bid(int r, List<JSONObject> bidders, List<JSONObject> waterfall) {
        final int[] pending = {0};
        final int[] bestPrice = {-1};
        final AMPSBaseAdapter[] best = {null};
        final JSONObject[] bestSource = {null};
        final List<AMPSBaseAdapter> all = new ArrayList<>();
        final boolean[] done = {false};
        Runnable finish = () -> {
            if (done[0] || r != round) return;
            done[0] = true;
            for (AMPSBaseAdapter a : all) if (a != best[0]) a.destroy();
            if (best[0] == null) waterfall(r, waterfall, 0);
            else load(r, best[0], bestSource[0], bestPrice[0], () -> waterfall(r, waterfall, 0));
        };
        for (JSONObject s : bidders) {
            AMPSBaseAdapter a = adapter(s);
            if (a == null) continue;
            all.add(a);
            pending[0]++;
            a.startBid(context, model(s), new xyz.adscope.amps.inner.AMPSAdBiddingListener() {
                boolean answered;

                @Override
                public void onC2SBiddingSuccess(int price) {
                    if (answered) return;
                    answered = true;
                    if (price > bestPrice[0]) {
                        bestPrice[0] = price;
                        best[0] = a;
                        bestSource[0] = s;
                    }
                    if (--pending[0] == 0) handler.post(finish);
                }

                @Override
                public void onC2SBiddingFail(AMPSError error) {
                    if (answered) return;
                    answered = true;
                    lastError = error;
                    if (--pending[0] == 0) handler.post(finish);
                }
            });
        }
        if (pending[0] == 0) finish.run();
        else handler.postDelayed(finish, params.getTimeOut());
    }

    private void waterfall(int r, List<JSONObject> sources, int i) {
        if (r != round) return;
        if (i >= sources.size()) {
            listener.onAmpsAdFailed(lastError != null ? lastError : new AMPSError("20002", "no fill"));
            return;
        }
        AMPSBaseAdapter a = adapter(sources.get(i));
        if (a == null) waterfall(r, sources, i + 1);
        else load(r, a, sources.get(i), sources.get(i).optInt("price"), () -> waterfall(r, sources, i + 1));
    }

    private void load(int r, AMPSBaseAdapter a, JSONObject source, int price, Runnable next) {
        a.hostLoad(context, model(source), new Relay(r, a, source.optString("channel"), price, next));
    }

    /** Relays one adapter's callbacks: its load result to the mediation, the rest to the app. */
    private final class Relay implements AMPSSplashAdAdapterListener, AMPSInterstitialAdAdapterListener,
            AMPSRewardVideoAdAdapterListener {
        private final int r;
        private final AMPSBaseAdapter adapter;
        private final String channel;
        private final int price;
        private final Runnable next;
        private boolean settled;

        Relay(int r, AMPSBaseAdapter adapter, String channel, int price, Runnable next) {
            this.r = r;
            this.adapter = adapter;
            this.channel = channel;
            this.price = price;
            this.next = next;
        }

        @Override
        public void onAdLoad() {
            if (settled || r != round) return;
            settled = true;
            winner = adapter;
            seatId = channel;
            ecpm = price;
            loaded = true;
            listener.onAmpsAdLoaded();
        }

        @Override
        public void onAdFailed(AMPSError error) {
            if (settled || r != round) return;
            settled = true;
            lastError = error;
            adapter.destroy();
            next.run();
        }

        @Override
        public void onAdShow() {
            listener.onAmpsAdShow();
        }

        @Override
        public void onAdShowFailed(AMPSError error) {
            listener.onAmpsAdFailed(error);
        }

        @Override
        public void onAdClicked() {
            listener.onAmpsAdClicked();
        }

        @Override
        public void onAdDismiss() {
            listener.onAmpsAdDismiss();
            if (reloadAfterShow && winner == adapter) loadAd();
        }

        @Override
        public void onRewardArrived(boolean valid, int amount, Map<String, Object> extra) {
            if (valid) listener.onAmpsAdRewardArrived();
        }

        @Override
        public void onVideoComplete() {
            listener.onAmpsAdVideoComplete();
        }

        @Override
        public void onVideoError() {
            listener.onAmpsAdFailed(new AMPSError("30003", "video error"));
        }
    }
}
