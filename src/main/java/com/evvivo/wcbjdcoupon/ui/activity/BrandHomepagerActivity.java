package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.BrandBean;
import com.evvivo.wcbjdcoupon.bean.BrandHomeBean;
import com.evvivo.wcbjdcoupon.bean.BrandListBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.ziying.PinpaizhuanchangActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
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
 * 品牌主页 (brand home). Opened by the banner router (type 22). The header (getBrandHome, a
 * BrandHomeBean): its image on the start-to-end colour gradient and the top brands; below, the brands
 * (getBrandList, BrandListBean, a page at a time). A brand opens its goods (PinpaizhuanchangActivity).
 */
public class BrandHomepagerActivity extends BaseActivity {
    private static final int PNUM = 6;

    private final List<BrandBean> brands = new ArrayList<>();
    private Brands topAdapter, adapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyTv;
    private int page = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BrandHomepagerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_homepager);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_brand_homepager);
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyTv = findViewById(R.id.emptyTv);
        RecyclerView top = findViewById(R.id.topBrandRv);
        top.setLayoutManager(new GridLayoutManager(this, 3));
        top.setAdapter(topAdapter = new Brands(new ArrayList<>()));
        RecyclerView list = findViewById(R.id.listRv);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter = new Brands(brands));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        loadHeader();
        load(1);
    }

    private void loadHeader() {
        Map<String, String> map = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(map).getBrandHome(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BrandHomeBean>(this) {
                    @Override
                    public void reload() {
                        loadHeader();
                    }

                    @Override
                    protected void next(BrandHomeBean data) {
                        BrandHomeBean.TopIndex index = data.getTop_index();
                        if (index != null) {
                            Integer start = colour(index.getStart_color()), end = colour(index.getEnd_color());
                            if (start != null && end != null) {
                                findViewById(R.id.headerLayout).setBackground(new GradientDrawable(
                                        GradientDrawable.Orientation.LEFT_RIGHT, new int[]{start, end}));
                            }
                            GlideUtil.load(BrandHomepagerActivity.this, findViewById(R.id.headerImg), index.getBack_img());
                        }
                        topAdapter.setNewData(data.getTop_brand());
                    }
                });
    }

    /** A colour given as text (#RRGGBB), or null when absent or not a colour. */
    private static Integer colour(String text) {
        if (MyUtils.isEmpty(text)) return null;
        try {
            return Color.parseColor(text.startsWith("#") ? text : "#" + text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void load(int wanted) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        RetrofitHelper.setParamsCompleteGetAPI(map).getBrandList(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BrandListBean>(this) {
                    @Override
                    public void reload() {
                        load(wanted);
                    }

                    @Override
                    protected void next(BrandListBean data) {
                        List<BrandBean> got = data.getDataRows() == null ? new ArrayList<>() : data.getDataRows();
                        page = wanted;
                        brands.addAll(got);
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

    /** Ends a load: the tip shows when there are no brands, more loads only after a full page. */
    private void shown(boolean more) {
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(more);
        emptyTv.setVisibility(brands.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Brand cells (adapter_brand): logo and name; a tap opens the brand's goods. */
    private static class Brands extends BaseQuickAdapter<BrandBean, BaseViewHolder> {
        Brands(List<BrandBean> data) {
            super(R.layout.adapter_brand, data);
            setOnItemClickListener((a, view, position) ->
                    PinpaizhuanchangActivity.start(view.getContext(), getItem(position).getId()));
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandBean item) {
            GlideUtil.load(mContext, (ImageView) helper.getView(R.id.brandImg), item.getLogo());
            helper.setText(R.id.brandNameTv, MyUtils.getString(item.getName()));
        }
    }
}
