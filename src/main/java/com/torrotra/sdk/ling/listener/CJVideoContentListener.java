package com.torrotra.sdk.ling.listener;

import androidx.fragment.app.Fragment;

/** Callbacks of CJVideoContent.loadVideoContent: the content page to show, or an error code ("CJ-...") and message. */
public interface CJVideoContentListener {
    void onLoad(Fragment fragment);

    void onError(String code, String msg);
}
