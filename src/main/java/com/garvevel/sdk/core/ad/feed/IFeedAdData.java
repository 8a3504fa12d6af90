package com.garvevel.sdk.core.ad.feed;

import android.view.View;

/** One loaded feed ad: its media view, rendering, video control and event listener. */
public interface IFeedAdData {
    void render();

    View getMediaView();

    void setAdInteractionListener(AdInteractionListener listener);

    boolean isPlaying();

    void videoPlay();

    void videoPause();
}
