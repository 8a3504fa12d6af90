package com.evvivo.wcbjdcoupon.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ZhuanquProductBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 专区 (a zone of goods). Extras TYPE (the zone id) and ID (the goods' platform). Opened through
 * IntentUtils.gotoZhuanquActivity. Shows the zone's ZhuanquProductBean (getZhuanquProduct): its
 * title, banner image and goods grid, each cell with its commission when is_show_commission is
 * "1"; a cell opens its product. A zone the server refuses leaves the grid's empty view.
 */
public class ZhuanquActivity extends BaseActivity {
    public static final String TYPE = "type";
    public static final String ID = "ID";

    private LayoutCommonTitleBinding title;
    private ImageView bannerImg;
    private BaseQuickAdapter<ZiyingGoodsListData.DataDTO, BaseViewHolder> adapter;
    private boolean showCommission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanqu);
        title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_zhuanqu);
        bannerImg = findViewById(R.id.zhuanquBannerImg);
        adapter = new BaseQuickAdapter<ZiyingGoodsListData.DataDTO, BaseViewHolder>(R.layout.adapter_zhuanqu_goods, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ZiyingGoodsListData.DataDTO item) {
                GlideUtil.loadGoodsImage(mContext, helper.getView(R.id.zhuanquGoodsImg), item.getImgurl());
                helper.setText(R.id.zhuanquGoodsTitleTv, MyUtils.getString(item.getTitle()))
                        .setText(R.id.zhuanquGoodsPriceTv, getString(R.string.home_price, MyUtils.getString(item.getPrice())))
                        .setText(R.id.zhuanquGoodsCommissionTv, getString(R.string.zone_commission, MyUtils.getString(item.getCommission_amount())))
                        .setGone(R.id.zhuanquGoodsCommissionTv, showCommission);
            }
        };
        adapter.setEmptyView(View.inflate(this, R.layout.vlayout_message_list_no_data, null));
        adapter.setOnItemClickListener((a, view, position) ->
                ZiyingGoodsDetailActivity.start(this, adapter.getItem(position).getProduct_num()));
        RecyclerView goods = findViewById(R.id.zhuanquRv);
        goods.setLayoutManager(new GridLayoutManager(this, 2));
        goods.setAdapter(adapter);
        load();
    }

    private void load() {
        Map<String, String> map = new HashMap<>();
        map.put("type", MyUtils.getString(getIntent().getStringExtra(TYPE)));
        map.put("ID", MyUtils.getString(getIntent().getStringExtra(ID)));
        RetrofitHelper.setParamsCompleteGetAPI(map).getZhuanquProduct(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ZhuanquProductBean>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(ZhuanquProductBean zone) {
                        if (zone == null) return;
                        if (!MyUtils.isEmpty(zone.getTitle())) title.commonTitleTvCenter.setText(zone.getTitle());
                        if (zone.getBanner() != null) {
                            bannerImg.setVisibility(View.VISIBLE);
                            GlideUtil.load(ZhuanquActivity.this, bannerImg, zone.getBanner().getBanner_img());
                        }
                        showCommission = "1".equals(zone.getIs_show_commission());
                        adapter.setNewData(zone.getList());
                    }
                });
    }
}
