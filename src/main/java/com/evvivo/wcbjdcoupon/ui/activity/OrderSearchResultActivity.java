package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderListBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.presenter.ZiyingOrderContract;
import com.evvivo.wcbjdcoupon.presenter.ZiyingOrderPresenter;
import com.evvivo.wcbjdcoupon.ui.adapter.ziying.ZiyingOrderAdapter;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The user's orders of one product (已购买 on a product page). Extra PRODUCT_NUM. The paged orders
 * holding it, newest first, in the order list's rows (ZiyingOrderAdapter), whose taps and buttons
 * ZiyingOrderPresenter handles as on my orders.
 */
public class OrderSearchResultActivity extends BaseActivity implements ZiyingOrderContract.View {
    public static final String PRODUCT_NUM = "product_num";

    public static void start(Context context, String productNum) {
        context.startActivity(new Intent(context, OrderSearchResultActivity.class).putExtra(PRODUCT_NUM, productNum));
    }

    private Xrecyclview orderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search_result);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_order_search_result);
        String productNum = MyUtils.getString(getIntent().getStringExtra(PRODUCT_NUM));

        ZiyingOrderPresenter presenter = new ZiyingOrderPresenter(this, this);
        // An unpaid order whose pay time runs out is cancelled by the server when the list is read again.
        ZiyingOrderAdapter adapter = new ZiyingOrderAdapter(R.layout.ziying_order_list_item, null, new MyResultCallback() {
            @Override
            public void onCallback(String orderNumber) {
                onRefreshData();
            }
        });
        adapter.setEmptyView(View.inflate(this, R.layout.neworder_deatil_empty, null));
        adapter.setOnItemChildClickListener((ad, view, position) -> {
            if (position >= 0) presenter.onChilidClick(adapter, view, position, null);
        });
        adapter.setOnItemClickListener((ad, view, position) -> {
            if (position >= 0) presenter.onItemClick(adapter, view, position, null);
        });
        orderList = findViewById(R.id.xrcy_order_list);
        orderList.setLayoutManager(new LinearLayoutManager(this));
        orderList.setAdapter(adapter);
        orderList.setOnLoadData((Xrecyclview.LoadDataApiService<List<ZiyingOrderListBean.DataDTO>>) (page, pnum) -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(page));
            params.put("pnum", String.valueOf(pnum));
            params.put("product_num", productNum);
            return RetrofitHelper.setParamsCompleteGetAPI(params).getZiyingOrderList(params)
                    .map(new RetrofitHelper.HttpResultFuct<List<ZiyingOrderListBean.DataDTO>>())
                    .observeOn(AndroidSchedulers.mainThread());
        });
        orderList.setShowDialog(false);
        orderList.autoRefrensh();
    }

    /** Back from an order's detail or another page its buttons open, the list may have changed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRefreshData();
    }

    @Override
    public void onRefreshData() {
        if (!isFinishing()) {
            orderList.refresh();
        }
    }
}
