/*
 * Stand-in for the GDT (优量汇) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.qq.e.comm.util.StandInAd;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A reward video: plays 5 s full screen, then rewards and closes; "×" before that closes unrewarded. */
public class RewardVideoAD extends StandInAd {
    private static final int SECONDS = 5;
    private final RewardVideoADListener listener;
    private boolean closed;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAD() {
        request(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        }, listener::onError);
    }

    public void showAD(Activity activity) {
        if (!isValid() || activity == null || activity.isFinishing()) return;
        shown = true;
        TextView[] counter = new TextView[1];
        showDialog(activity, panel(activity, "×", listener::onADClick, this::close, counter));
        listener.onADShow();
        listener.onADExpose();
        countdown(counter[0], SECONDS, () -> {
            listener.onVideoComplete();
            Map<String, Object> map = new HashMap<>();
            map.put("transId", UUID.randomUUID().toString());
            listener.onReward(map);
            close();
        });
    }

    private void close() {
        if (closed) return;
        closed = true;
        closeDialog();
        listener.onADClose();
    }
}
