/*
 * Builds a short-video fragment: getFragment creates a ShortVideoFragment, hands it the activity,
 * position id and listener through chained setters, and returns it for the caller to attach.
 */
package com.torrotra.sdk.ling;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.torrotra.sdk.ling.content.shortvideo.ShortVideoFragment;
import com.torrotra.sdk.ling.listener.CJShortVideoListener;

public class CJShortVideo {
  public Fragment getFragment(Activity activity, String cjPosId, CJShortVideoListener listener) {
    ShortVideoFragment shortVideoFragment = new ShortVideoFragment();
    shortVideoFragment.setActivity(activity).setPosId(cjPosId).setListener(listener);
    return shortVideoFragment;
  }
}
