package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * 邀请好友 (invite friends), opened from an invite task with its invite_task_id. Plain screen for
 * now: a title bar with back.
 */
public class ShareFriendsActivity extends BaseActivity {
    public static final String INVITE_TASK_ID = "invite_task_id";

    public static void start(Context context, String inviteTaskId) {
        Intent intent = new Intent(context, ShareFriendsActivity.class);
        intent.putExtra(INVITE_TASK_ID, inviteTaskId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_friends);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_share_friends);
    }
}
