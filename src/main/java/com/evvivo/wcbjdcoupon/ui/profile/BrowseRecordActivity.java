package com.evvivo.wcbjdcoupon.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.BaseInfo;
import com.evvivo.wcbjdcoupon.bean.BrowseRecordInfo;
import com.evvivo.wcbjdcoupon.common.CheckReturnState;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.BrowseRecordAdapter;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.PickerViewUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBrowaseRecordBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 我的足迹 (browse record): the goods the user viewed (getBrowseRecord), the latest first, under
 * the day they were viewed, a page (PNUM goods) at a time; pull to refresh, up for more. The title's
 * calendar picks a day to show alone, its clear empties the record (clearBrowseRecord); both show
 * while there is something to act on. A row opens its goods; an empty list shows the empty state.
 */
public class BrowseRecordActivity extends BaseActivity {
    private static final int PNUM = 10;

    private LayoutCommonTitleBrowaseRecordBinding title;
    private SmartRefreshLayout refresh;
    private View empty;
    private final BrowseRecordAdapter adapter = new BrowseRecordAdapter();
    private int page = 1;
    /** The day picked on the calendar (yyyy-MM-dd), or null: every day. */
    private String day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_record);
        title = LayoutCommonTitleBrowaseRecordBinding.bind(findViewById(R.id.browseRecordTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_browse_record);
        title.commonTitleBrowaseRecordCalendar.setOnClickListener(v -> pickDay());
        title.commonTitleBrowaseRecordClear.setOnClickListener(v -> clear());
        refresh = findViewById(R.id.browse_record_refresh);
        empty = findViewById(R.id.browse_record_empty);
        RecyclerView list = findViewById(R.id.browse_record_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                ZiyingGoodsDetailActivity.start(this, adapter.getData().get(position).getSkuId()));
        refresh.setOnRefreshListener(layout -> load(1));
        refresh.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int wanted) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        if (day != null) map.put("date", day);
        RetrofitHelper.setParamsCompleteGetAPI(map).getBrowseRecord(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<BrowseRecordInfo.DataEntity>>(this) {
                    @Override
                    public void reload() {
                        load(wanted);
                    }

                    @Override
                    protected void next(List<BrowseRecordInfo.DataEntity> days) {
                        List<BrowseRecordInfo.DataEntity.ListEntity> rows = new ArrayList<>();
                        for (BrowseRecordInfo.DataEntity d : days) {
                            if (d.getList() == null) continue;
                            for (BrowseRecordInfo.DataEntity.ListEntity goods : d.getList()) {
                                goods.setListDate(d.getDate());
                                rows.add(goods);
                            }
                        }
                        page = wanted;
                        if (wanted == 1) adapter.setNewData(rows);
                        else adapter.addData(rows);
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        refresh.setNoMoreData(rows.size() < PNUM);
                        shown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isFinishing()) return;
                        refresh.finishRefresh(false);
                        refresh.finishLoadMore(false);
                    }
                });
    }

    /** The empty state for an empty list; the calendar and clear while there is something to act on. */
    private void shown() {
        empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        title.commonTitleLlReload.setVisibility(adapter.getData().isEmpty() && day == null ? View.GONE : View.VISIBLE);
    }

    private void pickDay() {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        PickerViewUtils.timePickerViewWithRangeAndDateByBrowseRecord((date, v) -> {
            day = dayFormat.format(date);
            load(1);
        }, "2018-01-01 00:00:00", now, day == null ? now : day + " 00:00:00", new boolean[]{true, true, true, false, false, false});
    }

    private void clear() {
        Map<String, String> map = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(map).clearBrowseRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseInfo>(this) {
                    @Override
                    public void reload() {
                        clear();
                    }

                    @Override
                    protected void next(BaseInfo info) {
                        if (info.getCode() != 1) {
                            CheckReturnState.check(BrowseRecordActivity.this, info.getCode(), info.getMessage(), this);
                            return;
                        }
                        day = null;
                        adapter.setNewData(new ArrayList<>());
                        refresh.setNoMoreData(true);
                        shown();
                    }
                });
    }
}
