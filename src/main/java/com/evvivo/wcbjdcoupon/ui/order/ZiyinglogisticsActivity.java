package com.evvivo.wcbjdcoupon.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ziying.RefundOrderBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 物流详情 (the shipping progress of an order). Extra ORDER_NUMBER. The order's parcel
 * (RefundOrderBean.LogisticDTO: carrier, number, status, last message and trace, newest first),
 * drawn as ReturnGoodsRefundFragmentHasLogistics draws a return's parcel: the newest entry marked
 * red. An order not shipped yet has none; the server's reason is shown.
 */
public class ZiyinglogisticsActivity extends BaseActivity {
    public static final String ORDER_NUMBER = "order_number";

    public static void start(Context context, String orderNumber) {
        context.startActivity(new Intent(context, ZiyinglogisticsActivity.class).putExtra(ORDER_NUMBER, orderNumber));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziying_logistics);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_ziying_logistics);
        getLogistics();
    }

    private void getLogistics() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_number", MyUtils.getString(getIntent().getStringExtra(ORDER_NUMBER)));
        RetrofitHelper.setParamsCompleteGetAPI(map).getOrderLogistics(map)
                .map(new RetrofitHelper.HttpResultFuct<RefundOrderBean.DataDTO.LogisticDTO>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<RefundOrderBean.DataDTO.LogisticDTO>(this) {
                    @Override
                    protected void next(RefundOrderBean.DataDTO.LogisticDTO logistic) {
                        showLogistics(logistic);
                    }

                    @Override
                    public void reload() {
                        getLogistics();
                    }
                });
    }

    private void showLogistics(RefundOrderBean.DataDTO.LogisticDTO logistic) {
        findViewById(R.id.ll_wuliu_list_layout).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_wuliu_status)).setText(getString(R.string.logistics_status, MyUtils.getString(logistic.getLogisticsStatusDesc())));
        ((TextView) findViewById(R.id.tv_wuliu_last_message)).setText(MyUtils.getString(logistic.getTheLastMessage()));
        ((TextView) findViewById(R.id.tv_wuliu_list_name)).setText(logistic.getLogisticsCompanyName());
        ((TextView) findViewById(R.id.tv_wuliu_list_num)).setText(logistic.getOrderNo());
        findViewById(R.id.tv_copy_wuliu_num).setOnClickListener(v -> {
            ClipboardUtils.copyText(logistic.getOrderNo(), this);
            ToastUtils.toast(getString(R.string.toast_copy_success));
        });
        LinearLayout list = findViewById(R.id.ll_wuliu_list);
        list.removeAllViews();
        if (logistic.getLogisticsTraceDetailList() == null) {
            return;
        }
        for (int i = 0; i < logistic.getLogisticsTraceDetailList().size(); i++) {
            RefundOrderBean.DataDTO.LogisticDTO.LogisticsTraceDetailListDTO trace = logistic.getLogisticsTraceDetailList().get(i);
            View itemView = View.inflate(this, R.layout.wuliu_list_item_layout, null);
            // The newest entry alone gets a red status icon.
            if (i == 0) {
                ((ImageView) itemView.findViewById(R.id.iv_status_tin)).setColorFilter(getResources().getColor(R.color.red));
            }
            ((TextView) itemView.findViewById(R.id.tv_wuliu_item_status)).setText(trace.getStatusTxt());
            ((TextView) itemView.findViewById(R.id.tv_wuliu_item_time)).setText(trace.getTime());
            ((TextView) itemView.findViewById(R.id.tv_wuliu_item_detail)).setText(trace.getDesc());
            list.addView(itemView);
        }
    }
}
