package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.MyCollectListBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.BrowseRecordAdapter;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.lannetia.quwa.databinding.ActivityMycollectedziyinggoodsBinding;
import com.lannetia.quwa.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏 (collected goods) on its binding: the user's favourites (getMyCollectedZiyingGoods), a page
 * (PNUM) at a time, the last collected first; pull to refresh, up for more. A row opens its goods;
 * an empty list shows the empty state.
 */
public class MyCollectedZiyingGoodsActivity extends BaseActivity {
    private static final int PNUM = 10;

    private ActivityMycollectedziyinggoodsBinding binding;
    private BaseQuickAdapter<MyCollectListBean.GoodsIngo, BaseViewHolder> adapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMycollectedziyinggoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener(v -> finish());
        binding.commonTitleLayout.commonTitleTvCenter.setText(R.string.title_my_collected);
        adapter = new BaseQuickAdapter<MyCollectListBean.GoodsIngo, BaseViewHolder>(R.layout.item_browse_goods) {
            @Override
            protected void convert(BaseViewHolder helper, MyCollectListBean.GoodsIngo item) {
                BrowseRecordAdapter.bindGoods(helper, item.getGoodsInfo());
                helper.setGone(R.id.tv_browse_goods_time, !TextUtils.isEmpty(item.getUpdate_time_format()));
                helper.setText(R.id.tv_browse_goods_time, getString(R.string.collected_time, item.getUpdate_time_format()));
            }
        };
        adapter.setOnItemClickListener((a, view, position) ->
                ZiyingGoodsDetailActivity.start(this, adapter.getData().get(position).getGoodsInfo().getSkuId()));
        binding.mycollectedGoodsRV.setLayoutManager(new LinearLayoutManager(this));
        binding.mycollectedGoodsRV.setAdapter(adapter);
        binding.smartrefresh.setOnRefreshListener(layout -> load(1));
        binding.smartrefresh.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int wanted) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        RetrofitHelper.setParamsCompleteGetAPI(map).getMyCollectedZiyingGoods(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<MyCollectListBean>(this) {
                    @Override
                    public void reload() {
                        load(wanted);
                    }

                    @Override
                    protected void next(MyCollectListBean data) {
                        List<MyCollectListBean.GoodsIngo> list = data.getList() == null ? new ArrayList<>() : data.getList();
                        page = wanted;
                        if (wanted == 1) adapter.setNewData(list);
                        else adapter.addData(list);
                        binding.emptyLayout.emptyRootLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        binding.smartrefresh.finishRefresh();
                        binding.smartrefresh.finishLoadMore();
                        binding.smartrefresh.setNoMoreData(list.size() < PNUM);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isFinishing()) return;
                        binding.smartrefresh.finishRefresh(false);
                        binding.smartrefresh.finishLoadMore(false);
                    }
                });
    }
}
