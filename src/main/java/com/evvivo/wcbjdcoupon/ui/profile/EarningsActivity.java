package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ReportInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的收益 (the mine tab's income figures and 收益明细 open it): the income report of the signed-in
 * user (API getEarnings, ReportInfo), one figure a row: balance, frozen, total income and withdrawn,
 * then this month's estimates and last month's, each own, fans', team's and their sum.
 */
public class EarningsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_earnings);
        load();
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(params).getEarnings(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ReportInfo.DataEntity>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(ReportInfo.DataEntity d) {
                        show(R.id.earningsNameTv, 0, d.getUsername());
                        show(R.id.earningsMoneyTv, R.string.earnings_balance, d.getMoney());
                        show(R.id.earningsFrozenTv, R.string.earnings_frozen, d.getFrozenAmount());
                        show(R.id.earningsTotalTv, R.string.earnings_total, d.getTotalmoney());
                        show(R.id.earningsWithdrawnTv, R.string.earnings_withdrawn, d.getMoneyTxt());
                        show(R.id.earningsTxtTv, 0, d.getTxt());
                        show(R.id.earningsMyEstimateTv, R.string.earnings_mine, d.getMyEstimateMoney());
                        show(R.id.earningsFansEstimateTv, R.string.earnings_fans, d.getFansEstimateMoney());
                        show(R.id.earningsTeamEstimateTv, R.string.earnings_team, d.getTeamEstimateMoney());
                        show(R.id.earningsSumEstimateTv, R.string.earnings_sum, d.getSumEstimateMonery());
                        show(R.id.earningsMyLastTv, R.string.earnings_mine, d.getMyLastMoney());
                        show(R.id.earningsFansLastTv, R.string.earnings_fans, d.getFansLastMoney());
                        show(R.id.earningsTeamLastTv, R.string.earnings_team, d.getTeamLastMoney());
                        show(R.id.earningsSumLastTv, R.string.earnings_sum, d.getSumLastMonery());
                    }
                });
    }

    /** Puts value into the row id, through the format label when there is one (0: as it is). */
    private void show(int id, int label, String value) {
        String text = MyUtils.getString(value);
        ((TextView) findViewById(id)).setText(label == 0 ? text : getString(label, text));
    }
}
