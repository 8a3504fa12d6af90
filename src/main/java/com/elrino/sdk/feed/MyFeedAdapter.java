/*
 * RecyclerView adapter that shows one feed ad item per row. Each bind renders the item and
 * attaches an interaction listener. That listener logs events and forwards most of them to the
 * optional AdShowListener, tagged with the placement id. The bind then swaps the item's media view
 * into the row's container. The caller's list is stored without copying, so it remains the data
 * source. startVideo pauses any other playing item before playing the chosen one.
 */
package com.elrino.sdk.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elrino.sdk.AdShowListener;
import com.elrino.sdk.R;
import com.elrino.sdk.utils.CommonUtil;
import com.garvevel.sdk.core.ad.feed.AdInteractionListener;
import com.garvevel.sdk.core.ad.feed.IFeedAdData;

import java.util.List;

public class MyFeedAdapter extends RecyclerView.Adapter<MyFeedAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row container found by id in the inflated layout; each bind empties it and adds the
         * current item's media view.
         */
        private FrameLayout fl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            fl_root = itemView.findViewById(R.id.fl_root);
        }
    }

    private static final String TAG = "AdNetworkAdapter";
    private Context context;
    private List<IFeedAdData> list;
    private AdShowListener listener;
    private String placementId;

    public MyFeedAdapter(List<IFeedAdData> list, Context context, AdShowListener listener, String placementId) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row to its parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_my, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IFeedAdData iFeedAdData = list.get(position);
        iFeedAdData.render();
        iFeedAdData.setAdInteractionListener(new AdInteractionListener() {
            @Override
            public void onVideoStart() {
                CommonUtil.logI(TAG, "广告开始播放");
                if (listener != null) {
                    listener.onRewardAdPlayStart(placementId);
                }
            }

            @Override
            public void onVideoCompleted() {
                CommonUtil.logI(TAG, "广告播放完成");
                if (listener != null) {
                    listener.onRewardAdPlayEnd(placementId);
                }
            }

            @Override
            public void onVideoError(String message) {
                CommonUtil.logI(TAG, "广告播放失败");
                if (listener != null) {
                    // A playback error is reported as a show failure, passing the network's
                    // message through unchanged.
                    listener.onAdShowFailed(placementId, message);
                }
            }

            @Override
            public void onAdClicked() {
                CommonUtil.logI(TAG, "广告点击");
                if (listener != null) {
                    listener.onAdClicked(placementId);
                }
            }

            @Override
            public void onAdExposure() {
                CommonUtil.logI(TAG, "广告曝光");
                if (listener != null) {
                    listener.onAdExposure(placementId);
                }
            }

            @Override
            public void onAdClosed() {
                // Closing only detaches the media view from this row; no AdShowListener callback
                // fires for a close.
                if (holder.fl_root != null) {
                    holder.fl_root.removeView(iFeedAdData.getMediaView());
                }
            }

            @Override
            public void onSkip() {
                CommonUtil.logI(TAG, "广告跳过");
                if (listener != null) {
                    listener.onSkippedAd(placementId);
                }
            }
        });
        // Clearing first keeps the row to a single ad view when a holder is bound again; otherwise
        // the previous bind's view would stay beside the new one.
        holder.fl_root.removeAllViews();
        holder.fl_root.addView(iFeedAdData.getMediaView());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * position must be in 0..size-1, or list.get throws IndexOutOfBoundsException. Example: with
     * three items where item 2 is playing, startVideo(0) pauses item 2, leaves item 1 alone, then
     * plays item 0.
     */
    public void startVideo(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i != position && list.get(i).isPlaying()) {
                list.get(i).videoPause();
            }
        }
        list.get(position).videoPlay();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
