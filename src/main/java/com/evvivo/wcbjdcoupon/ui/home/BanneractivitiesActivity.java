package com.evvivo.wcbjdcoupon.ui.home;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.GoodsListNewInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.AdapterBrandgoodsBinding;
import com.lannetia.quwa.databinding.DialogBanneractivitiesTipBinding;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 活动商品列表 (goods of a banner activity, e.g. 限时补贴). Extras (strings): BANNER_ID, BANNER_TITLE (the
 * title), BANNER_TYPE, BANNER_API_TYPE, PLATFORM_TYPE. Lists the subsidised goods (getSubsidyList,
 * GoodsListNewInfo.ListEntity, a page at a time) in adapter_brandgoods cells with their subsidy money
 * and count; a goods opens its product page on its platform. The title's right text opens the tip
 * dialog (DialogBanneractivitiesTipBinding). An activity the server does not know shows its message
 * and the "nothing here" tip.
 */
public class BanneractivitiesActivity extends BaseActivity {
    public static final String BANNER_ID = "activities_banner_id";
    public static final String BANNER_TITLE = "activities_banner_title";
    public static final String BANNER_TYPE = "activities_banner_type";
    public static final String BANNER_API_TYPE = "activities_banner_api_type";
    public static final String PLATFORM_TYPE = "platformtype";
    private static final int PNUM = 20;

    private final List<GoodsListNewInfo.DataEntity.ListEntity> goods = new ArrayList<>();
    private Goods adapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyTv;
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banneractivities);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_banneractivities);
        String bannerTitle = getIntent().getStringExtra(BANNER_TITLE);
        if (!TextUtils.isEmpty(bannerTitle)) title.commonTitleTvCenter.setText(bannerTitle);
        title.commonTitleTvRight.setText(R.string.subsidy_rule);
        title.commonTitleTvRight.setOnClickListener(v -> showTip());
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyTv = findViewById(R.id.emptyTv);
        RecyclerView list = findViewById(R.id.listRv);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter = new Goods(goods));
        adapter.setOnItemClickListener((a, view, position) -> open(goods.get(position)));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    /** The product page of a goods: the own shop's, or that of the goods' platform. */
    private void open(GoodsListNewInfo.DataEntity.ListEntity item) {
        if (item.getPlatformType() == 0 || item.getPlatformType() == GoodsUtils.Platform.ZIYING.index) {
            ZiyingGoodsDetailActivity.start(this, item.getSkuId());
        } else {
            GoodsDetailsActivity.start(this, item.getSkuId(), String.valueOf(item.getPlatformType()));
        }
    }

    private void showTip() {
        Dialog dialog = new Dialog(this, R.style.custom_dialog);
        DialogBanneractivitiesTipBinding tip = DialogBanneractivitiesTipBinding.inflate(getLayoutInflater());
        tip.searchBanneractivitiesContent.setText(R.string.subsidy_tip);
        tip.searchBanneractivitiesClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(tip.getRoot());
        dialog.show();
    }

    private String extra(String name) {
        return MyUtils.getString(getIntent().getStringExtra(name));
    }

    private void load(int wanted) {
        Map<String, String> map = new HashMap<>();
        map.put("id", extra(BANNER_ID));
        map.put("type", extra(BANNER_TYPE));
        map.put("api_type", extra(BANNER_API_TYPE));
        map.put("platformtype", extra(PLATFORM_TYPE));
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        RetrofitHelper.setParamsCompleteGetAPI(map).getSubsidyList(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<GoodsListNewInfo.DataEntity>(this) {
                    @Override
                    public void reload() {
                        load(wanted);
                    }

                    @Override
                    protected void next(GoodsListNewInfo.DataEntity data) {
                        List<GoodsListNewInfo.DataEntity.ListEntity> got = data.getList() == null ? new ArrayList<>() : data.getList();
                        page = wanted;
                        goods.addAll(got);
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

    /** Ends a load: the tip shows when there are no goods, more loads only after a full page. */
    private void shown(boolean more) {
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(more);
        emptyTv.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The goods cells (adapter_brandgoods): picture, title, the price after the subsidy, the price
     * struck through, the subsidy money and the count subsidised.
     */
    private static class Goods extends BaseQuickAdapter<GoodsListNewInfo.DataEntity.ListEntity, BaseViewHolder> {
        Goods(List<GoodsListNewInfo.DataEntity.ListEntity> data) {
            super(R.layout.adapter_brandgoods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsListNewInfo.DataEntity.ListEntity item) {
            AdapterBrandgoodsBinding cell = AdapterBrandgoodsBinding.bind(helper.itemView);
            GlideUtil.loadGoodsImage(mContext, cell.adapterCategoryGoodsPicIv, item.getImgUrl());
            cell.adapterCategoryGoodsTitleTv.setText(MyUtils.getString(item.getSkuName()));
            cell.adapterCategoryGoodsXianjiaTv.setText(MyUtils.getString(item.getExtensionPrice()));
            cell.adapterCategoryGoodsYuanjiaTv.setText(mContext.getString(R.string.home_price, MyUtils.getString(item.getOriginalPrice())));
            cell.adapterCategoryGoodsYuanjiaTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            cell.adapterCategoryGoodsCouponTv.setVisibility(View.VISIBLE);
            cell.adapterCategoryGoodsCouponTv.setText(mContext.getString(R.string.subsidy_money, MyUtils.getString(item.getSubsidyMoney())));
            cell.adapterCategoryGoodsSubsidynumRl.setVisibility(View.VISIBLE);
            cell.adapterCategoryGoodsSubsidynumTv.setText(mContext.getString(R.string.subsidy_num, MyUtils.getString(item.getSubsidyNum())));
        }
    }
}
