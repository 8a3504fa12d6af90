package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 邀请好友 as the tasks tab's invite task opens it: the invite-friends page (InviteFriendsActivity)
 * under this name, with the task's invite_task_id (INVITE_TASK_ID).
 */
public class ShareFriendsActivity extends InviteFriendsActivity {

    public static void start(Context context, String inviteTaskId) {
        Intent intent = new Intent(context, ShareFriendsActivity.class);
        intent.putExtra(INVITE_TASK_ID, inviteTaskId);
        context.startActivity(intent);
    }
}
