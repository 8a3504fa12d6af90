package com.evvivo.wcbjdcoupon.ui.ziying;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.AdapterBrandgoodsBinding;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 品牌专场 (one brand's goods). Extra BRAND_ID. Lists the brand's goods (getBrandGoods, a page at a
 * time) in adapter_brandgoods cells (AdapterBrandgoodsBinding); a goods opens its product page. A
 * brand the server does not know shows its message and the "nothing here" tip.
 */
public class PinpaizhuanchangActivity extends BaseActivity {
    public static final String BRAND_ID = "brand_id";
    private static final int PNUM = 20;

    private final List<ZiyingGoodsListData.DataDTO> goods = new ArrayList<>();
    private Goods adapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyTv;
    private int page = 0;

    public static void start(Context context, String brandId) {
        context.startActivity(new Intent(context, PinpaizhuanchangActivity.class).putExtra(BRAND_ID, brandId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinpaizhuanchang);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_pinpaizhuanchang);
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyTv = findViewById(R.id.emptyTv);
        RecyclerView list = findViewById(R.id.listRv);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter = new Goods(goods));
        adapter.setOnItemClickListener((a, view, position) ->
                ZiyingGoodsDetailActivity.start(this, goods.get(position).getProduct_num()));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int wanted) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", MyUtils.getString(getIntent().getStringExtra(BRAND_ID)));
        map.put("page", String.valueOf(wanted));
        map.put("pnum", String.valueOf(PNUM));
        RetrofitHelper.setParamsCompleteGetAPI(map).getBrandGoods(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<List<ZiyingGoodsListData.DataDTO>>(this) {
                    @Override
                    public void reload() {
                        load(wanted);
                    }

                    @Override
                    protected void next(List<ZiyingGoodsListData.DataDTO> data) {
                        List<ZiyingGoodsListData.DataDTO> got = data == null ? new ArrayList<>() : data;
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

    /** The goods cells (adapter_brandgoods): picture, title, price and the struck-through market price. */
    private static class Goods extends BaseQuickAdapter<ZiyingGoodsListData.DataDTO, BaseViewHolder> {
        Goods(List<ZiyingGoodsListData.DataDTO> data) {
            super(R.layout.adapter_brandgoods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZiyingGoodsListData.DataDTO item) {
            AdapterBrandgoodsBinding cell = AdapterBrandgoodsBinding.bind(helper.itemView);
            GlideUtil.loadGoodsImage(mContext, cell.adapterCategoryGoodsPicIv, item.getImgurl());
            cell.adapterCategoryGoodsTitleTv.setText(MyUtils.getString(item.getTitle()));
            cell.adapterCategoryGoodsXianjiaTv.setText(MyUtils.getString(item.getPrice()));
            cell.adapterCategoryGoodsYuanjiaTv.setText(mContext.getString(R.string.home_price, MyUtils.getString(item.getMarket_price())));
            cell.adapterCategoryGoodsYuanjiaTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
