package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.CouponProducts;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.HomeMainProductsAdapter;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 优惠券可用商品 (goods a coupon applies to). Extra COUPON_ID: the coupon id. Shows the coupon and its
 * goods (getCouponProducts, a CouponProducts) in goods cells (HomeMainProductsAdapter); a goods opens
 * its product page. A coupon the server does not know shows its message and the "nothing here" tip.
 */
public class CouponCategoryActivity extends BaseActivity {
    public static final String COUPON_ID = "coupon_id";

    private final List<ZiyingGoodsListData.DataDTO> goods = new ArrayList<>();
    private HomeMainProductsAdapter adapter;

    public static void start(Context context, String couponId) {
        context.startActivity(new Intent(context, CouponCategoryActivity.class).putExtra(COUPON_ID, couponId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_category);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_coupon_category);
        RecyclerView list = findViewById(R.id.listRv);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter = new HomeMainProductsAdapter(this, goods));
        adapter.setOnItemClickListener((a, view, position) ->
                ZiyingGoodsDetailActivity.start(this, goods.get(position).getProduct_num()));
        load();
    }

    private void load() {
        Map<String, String> map = new HashMap<>();
        map.put("coupon_id", MyUtils.getString(getIntent().getStringExtra(COUPON_ID)));
        RetrofitHelper.setParamsCompleteGetAPI(map).getCouponProducts(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<CouponProducts>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(CouponProducts data) {
                        if (data.getCouponInfo() != null) {
                            ((TextView) findViewById(R.id.couponTv)).setText(
                                    getString(R.string.coupon_products, MyUtils.getString(data.getCouponInfo().getMoney())));
                        }
                        if (data.getProducts() != null) goods.addAll(data.getProducts());
                        adapter.notifyDataSetChanged();
                        shown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isFinishing()) shown();
                    }
                });
    }

    /** The tip shows when there are no goods. */
    private void shown() {
        findViewById(R.id.emptyTv).setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
