package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.StoreListBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.StoreListAdapter;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 店铺列表 (shops). Opened by the banner router (type 23). Lists the stores (getStoreList, a page at
 * a time) with StoreListAdapter; a row (with its 进店 label) opens that store.
 */
public class StoreListActivity extends BaseActivity {
    private static final int PNUM = 20;

    private final List<StoreListBean.StoreBean> stores = new ArrayList<>();
    private StoreListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyTv;
    private int page = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StoreListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_store_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyTv = findViewById(R.id.emptyTv);
        RecyclerView list = findViewById(R.id.listRv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreListAdapter(stores);
        // the adapter registers no child taps: a tap anywhere on the row, its 进店 label too, enters
        adapter.setOnItemClickListener((a, view, position) ->
                StoreDetailsActivity.start(this, stores.get(position).getStore_id()));
        list.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int wanted) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        RetrofitHelper.setParamsCompleteGetAPI(map).getStoreList(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<StoreListBean>(this) {
                    @Override
                    public void reload() {
                        load(wanted);
                    }

                    @Override
                    protected void next(StoreListBean data) {
                        List<StoreListBean.StoreBean> got = data.getList() == null ? new ArrayList<>() : data.getList();
                        page = wanted;
                        stores.addAll(got);
                        adapter.notifyDataSetChanged();
                        shown(got.size() >= PNUM);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isFinishing()) shown(true);
                    }
                });
    }

    /** Ends a load: the tip shows when there are no stores, more loads only after a full page. */
    private void shown(boolean more) {
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(more);
        emptyTv.setVisibility(stores.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
