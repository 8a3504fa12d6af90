package com.evvivo.wcbjdcoupon.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.TaskListBean;
import com.evvivo.wcbjdcoupon.common.helper.countdown.CountDownManager;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * One task list of the tasks tab (daily or new-user): icon, name, description and the action button
 * with the task's statusTxt. A task with a countdown (seconds until it can be done again) shows the
 * time left on its button through the shared CountDownManager; when it ends the tab reloads
 * ("event_refresh_task"). The tab cancels that countdown before each reload.
 */
public class NewTaskAdapter extends BaseQuickAdapter<TaskListBean.TasklistDTO.DayDTO, BaseViewHolder> {

    private TextView countDownTv;
    private int countDownLeft;

    public NewTaskAdapter(OnItemClickListener listener) {
        super(R.layout.adapter_new_task);
        setOnItemClickListener(listener);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean.TasklistDTO.DayDTO item) {
        ImageView iconImg = helper.getView(R.id.taskIconImg);
        if (TextUtils.isEmpty(item.getImg())) {
            iconImg.setVisibility(View.GONE);
        } else {
            iconImg.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadNoPlace(mContext, iconImg, item.getImg());
        }
        helper.setText(R.id.taskNameTv, MyUtils.getString(item.getName()));
        TextView describeTv = helper.getView(R.id.taskDescribeTv);
        describeTv.setText(MyUtils.getString(item.getDescribe()));
        describeTv.setVisibility(TextUtils.isEmpty(item.getDescribe()) ? View.GONE : View.VISIBLE);
        TextView rewardTv = helper.getView(R.id.taskRewardTv);
        String reward = !TextUtils.isEmpty(item.getReward_txt()) ? item.getReward_txt() : item.getDescribe_end();
        rewardTv.setText(MyUtils.getString(reward));
        rewardTv.setVisibility(TextUtils.isEmpty(reward) ? View.GONE : View.VISIBLE);

        TextView statusTv = helper.getView(R.id.taskStatusTv);
        String statusTxt = MyUtils.getString(item.getStatusTxt());
        statusTv.setText(statusTxt);
        // Status "1" is a finished task whose reward waits to be claimed.
        statusTv.setBackgroundResource("1".equals(item.getStatus())
                ? R.drawable.task_btn_claim_bg : R.drawable.task_btn_go_bg);
        if (countDownTv == statusTv) {
            countDownTv = null;
        }
        if (item.getCountdown() > 0) {
            CountDownManager countDown = CountDownManager.getInstance();
            countDownTv = statusTv;
            statusTv.setBackgroundResource(R.drawable.task_btn_wait_bg);
            if (countDown.isCountDownRunning()) {
                statusTv.setText(formatLeft(countDownLeft));
            } else {
                countDownLeft = item.getCountdown();
                statusTv.setText(formatLeft(countDownLeft));
                countDown.startCountDown(item.getCountdown() * 1000L, 1000, new CountDownManager.CountDownListener() {
                    @Override
                    public void onTick(int secondsRemaining) {
                        countDownLeft = secondsRemaining;
                        if (countDownTv != null) {
                            countDownTv.setText(formatLeft(secondsRemaining));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (countDownTv != null) {
                            countDownTv.setText(statusTxt);
                        }
                        EventBus.getDefault().post(new MessageEvent("event_refresh_task", ""));
                    }
                });
            }
        }
    }

    /** 75 seconds show as "01:15". */
    private static String formatLeft(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
