package com.torrotra.sdk.ling.listener;

/** Callbacks of the short-video page (CJShortVideo.getFragment). */
public interface CJShortVideoListener {
    /** The page is shown. */
    void onShow();
}
