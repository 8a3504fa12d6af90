package com.torrotra.sdk.ling.content.videoContent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannetia.quwa.R;
import com.torrotra.sdk.ling.CJVideoContent;
import com.torrotra.sdk.ling.content.ContentCommon;
import com.torrotra.sdk.ling.listener.CJVideoContentListener;

/**
 * The video-content page of CJVideoEnhance.showPage: loads the content of videoContentId and, once it shows,
 * gives a reward to ContentCommon.rewardListener every rewardTime seconds until rewardCount rewards are given.
 */
public class CJVideoContentActivity extends FragmentActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String rewardId;
    private int rewardCount, rewardCountNow, rewardTime;
    private TextView tip;
    private boolean loaded;

    private final Runnable reward = new Runnable() {
        @Override
        public void run() {
            rewardCountNow++;
            showTip();
            if (ContentCommon.rewardListener != null) {
                ContentCommon.rewardListener.onReward(rewardId, rewardCountNow);
            }
            startCountdown();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cj_activity_video_content);
        findViewById(R.id.cj_back).setOnClickListener(v -> finish());
        tip = findViewById(R.id.cj_reward_tip);
        rewardId = getIntent().getStringExtra("rewardId");
        rewardCount = getIntent().getIntExtra("rewardCount", 0);
        rewardCountNow = getIntent().getIntExtra("rewardCountNow", 0);
        rewardTime = getIntent().getIntExtra("rewardTime", 0);
        showTip();
        new CJVideoContent().loadVideoContent(this, getIntent().getStringExtra("videoContentId"), new CJVideoContentListener() {
            @Override
            public void onLoad(Fragment fragment) {
                if (isFinishing() || isDestroyed()) return;
                getSupportFragmentManager().beginTransaction().replace(R.id.cj_content, fragment).commitAllowingStateLoss();
                loaded = true;
                startCountdown();
            }

            @Override
            public void onError(String code, String msg) {
                tip.setText(msg + "（" + code + "）");
            }
        });
    }

    private void showTip() {
        tip.setText(getString(R.string.cj_reward_progress, rewardTime, rewardCountNow, rewardCount));
    }

    private void startCountdown() {
        handler.removeCallbacks(reward);
        if (loaded && rewardCountNow < rewardCount) handler.postDelayed(reward, rewardTime * 1000L);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(reward);
        super.onDestroy();
    }
}
