package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.CategoryBean;
import com.evvivo.wcbjdcoupon.bean.DetectClassifyBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.DetectClassifyAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.DetectGoodsAdapter;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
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
 * 检测报告列表 (inspection reports). Opened by the banner router (type 909). Shows the server's
 * DetectClassifyBean (getDetectClassify): the report counts and the categories as
 * DetectClassifyAdapter's tabs; the chosen category's inspected goods (getDetectGoods, pull up for
 * more) in DetectGoodsAdapter, whose rows open their reports (GoodsDetectActivity).
 */
public class DetectListActivity extends BaseActivity {
    private static final int PNUM = 10;

    private SmartRefreshLayout refresh;
    private final List<CategoryBean> categories = new ArrayList<>();
    private DetectClassifyAdapter classifyAdapter;
    private DetectGoodsAdapter goodsAdapter;
    private int selected;
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DetectListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detect_list);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_detect_list);
        refresh = findViewById(R.id.detectRefresh);

        classifyAdapter = new DetectClassifyAdapter(categories, new MyResultCallback() {
            @Override
            public void onCallback(int position) {
                selected = position;
                loadGoods(1);
            }
        });
        RecyclerView tabs = findViewById(R.id.detectClassifyRv);
        tabs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tabs.setAdapter(classifyAdapter);

        goodsAdapter = new DetectGoodsAdapter(new ArrayList<>());
        goodsAdapter.setEmptyView(View.inflate(this, R.layout.vlayout_message_list_no_data, null));
        RecyclerView goods = findViewById(R.id.detectGoodsRv);
        goods.setLayoutManager(new LinearLayoutManager(this));
        goods.setAdapter(goodsAdapter);
        refresh.setOnLoadMoreListener(layout -> loadGoods(page + 1));
        load();
    }

    private void load() {
        Map<String, String> map = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(map).getDetectClassify(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<DetectClassifyBean>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(DetectClassifyBean reports) {
                        if (reports == null) return;
                        ((TextView) findViewById(R.id.detectReportCountTv)).setText(
                                getString(R.string.detect_report_count, MyUtils.getString(reports.getReport_count())));
                        ((TextView) findViewById(R.id.detectReportCount30Tv)).setText(
                                getString(R.string.detect_report_count_30, MyUtils.getString(reports.getReport_count_30())));
                        if (reports.getCategory_list() != null) categories.addAll(reports.getCategory_list());
                        classifyAdapter.notifyDataSetChanged();
                        if (!categories.isEmpty()) loadGoods(1);
                    }
                });
    }

    /** Page `wanted` of the chosen category's goods; an answer for another category is dropped. */
    private void loadGoods(int wanted) {
        if (categories.isEmpty()) {
            refresh.finishLoadMore();
            return;
        }
        int category = selected;
        Map<String, String> map = new HashMap<>();
        map.put("category_name", MyUtils.getString(categories.get(category).getName()));
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        RetrofitHelper.setParamsCompleteGetAPI(map).getDetectGoods(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<ZiyingGoodsListData.DataDTO>>(this) {
                    @Override
                    public void reload() {
                        loadGoods(wanted);
                    }

                    @Override
                    protected void next(List<ZiyingGoodsListData.DataDTO> list) {
                        refresh.finishLoadMore();
                        if (category != selected) return;
                        List<ZiyingGoodsListData.DataDTO> got = list == null ? new ArrayList<>() : list;
                        page = wanted;
                        if (wanted == 1) goodsAdapter.setNewData(new ArrayList<>(got));
                        else goodsAdapter.addData(got);
                        refresh.setEnableLoadMore(got.size() >= PNUM);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refresh.finishLoadMore();
                    }
                });
    }
}
