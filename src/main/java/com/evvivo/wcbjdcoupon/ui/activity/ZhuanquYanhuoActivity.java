package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ClassifyBean;
import com.evvivo.wcbjdcoupon.bean.InspectionBean;
import com.evvivo.wcbjdcoupon.bean.YanhuoClassifyAdapter;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter;
import com.evvivo.wcbjdcoupon.ui.adapter.HomeMainProductsAdapter;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 验货专区 (inspected-goods zone). Shows the zone's InspectionBean (getZhuanquYanhuo): its banners,
 * which open their targets through PictureClickPresenter, and its categories in
 * YanhuoClassifyAdapter; the chosen category's goods (getZiyingGoodsListData, pull up for more)
 * open their products.
 */
public class ZhuanquYanhuoActivity extends BaseActivity {
    private static final int PNUM = 20;

    private Banner<NewHomeBean.DataBean.BannerEntity, BannerImageAdapter<NewHomeBean.DataBean.BannerEntity>> banner;
    private SmartRefreshLayout refresh;
    private final List<ClassifyBean> categories = new ArrayList<>();
    private YanhuoClassifyAdapter classifyAdapter;
    private HomeMainProductsAdapter goodsAdapter;
    private int selected;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanqu_yanhuo);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_zhuanqu_yanhuo);
        banner = findViewById(R.id.yanhuoBanner);
        refresh = findViewById(R.id.yanhuoRefresh);

        RecyclerView classify = findViewById(R.id.yanhuoClassifyRv);
        classify.setLayoutManager(new LinearLayoutManager(this));
        classifyAdapter = new YanhuoClassifyAdapter(categories, new MyResultCallback() {
            @Override
            public void onCallback(int position) {
                selected = position;
                loadGoods(1);
            }
        });
        classify.setAdapter(classifyAdapter);

        goodsAdapter = new HomeMainProductsAdapter(this, new ArrayList<ZiyingGoodsListData.DataDTO>());
        goodsAdapter.setEmptyView(View.inflate(this, R.layout.vlayout_message_list_no_data, null));
        goodsAdapter.setOnItemClickListener((a, view, position) ->
                ZiyingGoodsDetailActivity.start(this, ((ZiyingGoodsListData.DataDTO) goodsAdapter.getItem(position)).getProduct_num()));
        RecyclerView goods = findViewById(R.id.yanhuoGoodsRv);
        goods.setLayoutManager(new GridLayoutManager(this, 2));
        goods.setAdapter(goodsAdapter);
        refresh.setOnLoadMoreListener(layout -> {
            if (categories.isEmpty()) {
                refresh.finishLoadMore();
                return;
            }
            loadGoods(page + 1);
        });
        load();
    }

    private void load() {
        Map<String, String> map = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(map).getZhuanquYanhuo(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<InspectionBean>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(InspectionBean zone) {
                        if (zone == null) return;
                        showBanners(zone.getBanner_list());
                        if (zone.getCategory_list() != null) categories.addAll(zone.getCategory_list());
                        classifyAdapter.notifyDataSetChanged();
                        if (!categories.isEmpty()) loadGoods(1);
                    }
                });
    }

    private void showBanners(List<NewHomeBean.DataBean.BannerEntity> banners) {
        if (banners == null || banners.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        PictureClickPresenter presenter = new PictureClickPresenter(this);
        banner.setAdapter(new BannerImageAdapter<NewHomeBean.DataBean.BannerEntity>(banners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, NewHomeBean.DataBean.BannerEntity data, int position, int size) {
                        GlideUtil.load(ZhuanquYanhuoActivity.this, holder.imageView, data.getThumb());
                    }
                }, true)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener((data, position) ->
                        presenter.onPictureClick(PictureClickPresenter.getBannerEntity((NewHomeBean.DataBean.BannerEntity) data)));
    }

    /** Page `wanted` of the chosen category's goods; an answer for another category is dropped. */
    private void loadGoods(int wanted) {
        int category = selected;
        Map<String, String> map = new HashMap<>();
        map.put("fixed_type", MyUtils.getString(categories.get(category).getId()));
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        RetrofitHelper.setParamsCompleteGetAPI(map).getZiyingGoodsListData(map)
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
                        if (wanted == 1) goodsAdapter.setNewData(new ArrayList<MultiItemEntity>(got));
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
