package com.evvivo.wcbjdcoupon.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ContinuouSiginResultBean;
import com.evvivo.wcbjdcoupon.bean.DrawBean;
import com.evvivo.wcbjdcoupon.bean.SiginDaysBean;
import com.evvivo.wcbjdcoupon.bean.SiginDetailsBean;
import com.evvivo.wcbjdcoupon.bean.wode.TaskBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper;
import com.evvivo.wcbjdcoupon.ui.dialog.TaskSuccessDialog;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 签到 (daily sign-in page), opened from a sign-in task whose status is "2": this month's sign-ins of
 * the signed-in user (API getSignInDetails, SiginDetailsBean): the points, the streak, the month's
 * signed and missed days, the calendar (SiginDaysBean cells after blank ones before the 1st) and the
 * streak targets. A missed day asks to be made up (DialogHelper.showSiginDialog with the cost, then
 * makeUpSignIn); a reached target's reward is claimed (continuousSignIn, ContinuouSiginResultBean)
 * and shown in the tasks tab's reward dialog. The page reloads after either.
 */
public class SignInActivity extends BaseActivity {
    private SiginDetailsBean details;
    private BaseQuickAdapter<SiginDaysBean, BaseViewHolder> days;
    private BaseQuickAdapter<SiginDetailsBean.ContinuousSignBean, BaseViewHolder> targets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_sign_in);
        LinearLayout week = findViewById(R.id.signInWeekLayout);
        for (String day : getResources().getStringArray(R.array.signin_week)) {
            TextView tv = new TextView(this);
            tv.setText(day);
            tv.setGravity(Gravity.CENTER);
            week.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        days = new BaseQuickAdapter<SiginDaysBean, BaseViewHolder>(R.layout.adapter_sigin_day, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SiginDaysBean item) {
                String state = item.isPlaceDays() ? ""
                        : item.getSign_status() == 1 ? getString(R.string.signin_day_signed)
                        : item.getSign_status() == 0 ? getString(R.string.signin_day_make_up)
                        : getString(R.string.signin_day_points, MyUtils.getString(item.getPoint_num()));
                helper.setText(R.id.siginDayTv, item.isPlaceDays() ? "" : item.getmDays()).setText(R.id.siginDayStateTv, state);
                helper.itemView.setBackgroundResource(item.isClick() ? R.drawable.shape_white_stroke_fb422e_8 : 0);
            }
        };
        days.setOnItemClickListener((adapter, view, position) -> makeUp(days.getItem(position)));
        RecyclerView daysRv = findViewById(R.id.signInDaysRv);
        daysRv.setLayoutManager(new GridLayoutManager(this, 7));
        daysRv.setAdapter(days);
        targets = new BaseQuickAdapter<SiginDetailsBean.ContinuousSignBean, BaseViewHolder>(R.layout.adapter_sigin_target, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SiginDetailsBean.ContinuousSignBean item) {
                int status = item.getStatus();
                helper.setText(R.id.siginTargetTv, getString(R.string.signin_target, item.getTarget_num()))
                        .setText(R.id.siginTargetRewardTv, getString(R.string.signin_target_reward, MyUtils.getString(item.getPoints_num())))
                        .setText(R.id.siginTargetProgressTv, getString(R.string.signin_target_progress, item.getSign_num(), item.getTarget_num()))
                        .setText(R.id.siginTargetBtn, status == 1 ? R.string.signin_claim : status == 2 ? R.string.signin_claimed : R.string.signin_under_way);
                View claim = helper.getView(R.id.siginTargetBtn);
                claim.setEnabled(status == 1);
                claim.setOnClickListener(status == 1 ? v -> claim(item.getTarget_num()) : null);
            }
        };
        RecyclerView targetsRv = findViewById(R.id.signInTargetsRv);
        targetsRv.setLayoutManager(new LinearLayoutManager(this));
        targetsRv.setAdapter(targets);
        load();
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params).getSignInDetails(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<SiginDetailsBean>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(SiginDetailsBean d) {
                        details = d;
                        String points = d.getUser_info() == null ? "0" : MyUtils.getString(d.getUser_info().getPoints());
                        ((TextView) findViewById(R.id.signInPointsTv)).setText(getString(R.string.signin_points, points));
                        ((TextView) findViewById(R.id.signInStreakTv)).setText(getString(R.string.signin_streak, MyUtils.getString(d.getContinuous_sign_num())));
                        ((TextView) findViewById(R.id.signInMonthTv)).setText(getString(R.string.signin_month,
                                MyUtils.getString(d.getMonth()), MyUtils.getString(d.getSign_num()), MyUtils.getString(d.getNo_sign_num())));
                        days.setNewData(cells(d.getDate_list()));
                        targets.setNewData(d.getContinuous_sign_num_data() == null ? new ArrayList<>() : d.getContinuous_sign_num_data());
                    }
                });
    }

    /** The day cells after one blank cell for each weekday before the 1st (weeks start on Sunday). */
    private static List<SiginDaysBean> cells(List<SiginDaysBean> list) {
        List<SiginDaysBean> cells = new ArrayList<>();
        if (list == null || list.isEmpty()) return cells;
        String[] ymd = list.get(0).getDate().split("-");
        Calendar first = Calendar.getInstance();
        first.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        for (int day = Calendar.SUNDAY; day < first.get(Calendar.DAY_OF_WEEK); day++) cells.add(new SiginDaysBean(true));
        cells.addAll(list);
        return cells;
    }

    /** A missed day: marks it and asks to make it up for the page's cost. */
    private void makeUp(SiginDaysBean day) {
        if (details == null || day.isPlaceDays() || day.getSign_status() != 0) return;
        for (SiginDaysBean d : days.getData()) d.setClick(d == day);
        days.notifyDataSetChanged();
        DialogHelper.showSiginDialog(this, String.valueOf(details.getContinuous_points_num()), new MyResultCallback() {
            @Override
            public void onConfirm(Dialog dialog) {
                super.onConfirm(dialog);
                Map<String, String> params = new HashMap<>();
                params.put("date", day.getDate());
                RetrofitHelper.setParamsCompleteGetAPI(params).makeUpSignIn(params)
                        .map(new RetrofitHelper.HttpResultFuct<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressObserver<String>(SignInActivity.this) {
                            @Override
                            protected void next(String message) {
                                load();
                            }
                        });
            }
        });
    }

    /** Claims the streak reward of target days and shows it. */
    private void claim(int target) {
        Map<String, String> params = new HashMap<>();
        params.put("target_num", String.valueOf(target));
        RetrofitHelper.setParamsCompleteGetAPI(params).continuousSignIn(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ContinuouSiginResultBean>(this) {
                    @Override
                    protected void next(ContinuouSiginResultBean result) {
                        DrawBean draw = result.getDrawInfo();
                        if (draw != null) {
                            new TaskSuccessDialog().tipDialogOK(SignInActivity.this, new TaskBean.DataDTO(draw.getDrawType(),
                                    draw.getDraw(), draw.getDrawUnit(), draw.getDesc(), draw.getDrawTitle(), draw.getDrawTip(), draw.getDrawImg()));
                        }
                        load();
                    }
                });
    }
}
