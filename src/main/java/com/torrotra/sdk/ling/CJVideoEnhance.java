/*
 * Holds reward settings for a video content page and opens that page. Chained setters fill the
 * fields, and showPage copies them into Intent extras for CJVideoContentActivity, then starts it
 * from the given activity.
 */
package com.torrotra.sdk.ling;

import android.app.Activity;
import android.content.Intent;

import com.torrotra.sdk.ling.content.ContentCommon;
import com.torrotra.sdk.ling.content.videoContent.CJVideoContentActivity;
import com.torrotra.sdk.ling.listener.CJRewardListener;

public class CJVideoEnhance {
  public String videoContentId;
  public int rewardCount;
  public int rewardCountNow;
  public String rewardId;
  public int rewardTime;

  public CJVideoEnhance setVideoContentId(String videoContentId) {
    this.videoContentId = videoContentId;
    return this;
  }

  public CJVideoEnhance setRewardCount(int rewardCount) {
    this.rewardCount = rewardCount;
    return this;
  }

  public CJVideoEnhance setRewardCountNow(int rewardCountNow) {
    this.rewardCountNow = rewardCountNow;
    return this;
  }

  public CJVideoEnhance setRewardId(String rewardId) {
    this.rewardId = rewardId;
    return this;
  }

  public CJVideoEnhance setRewardTime(int rewardTime) {
    this.rewardTime = rewardTime;
    return this;
  }

  public void showPage(Activity activity, CJRewardListener rewardListener){
    // The listener does not travel in the Intent. It is stored in the shared ContentCommon field,
    // so each showPage call replaces whatever listener was there before.
    ContentCommon.rewardListener = rewardListener;
    Intent intent = new Intent(activity, CJVideoContentActivity.class);
    intent.putExtra("videoContentId", videoContentId);
    intent.putExtra("rewardId", rewardId);
    intent.putExtra("rewardCount", rewardCount);
    intent.putExtra("rewardTime", rewardTime);
    intent.putExtra("rewardCountNow", rewardCountNow);
    activity.startActivity(intent);
  }
}
