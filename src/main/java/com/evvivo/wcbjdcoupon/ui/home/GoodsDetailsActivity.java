package com.evvivo.wcbjdcoupon.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ExtensionLinkInfo;
import com.evvivo.wcbjdcoupon.bean.GoodsDetailsInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品详情 of another platform's goods (JD, Taobao, PDD). Extras SKU_ID, GOODS_ID, PLATFORM
 * (GoodsUtils.Platform index as text). Shows the server's GoodsDetailsInfo (getGoodsDetails) through
 * the GoodsUtils provider interfaces it implements: pictures, price after the coupon, original
 * price, coupon, estimated earning, name, sales and reviews, shop, the goods to like (a tap opens
 * one); a goods the server cannot give shows the empty line. Buying (signed in) asks
 * getOtherExtensionLink for the user's link to the goods and opens it through GoodsUtils.toBuy; a
 * platform not yet authorised answers 70007 / 70008, which ProgressObserver takes to the
 * authorisation.
 */
public class GoodsDetailsActivity extends BaseActivity {
    public static final String SKU_ID = "sku_id";
    public static final String GOODS_ID = "goods_id";
    public static final String PLATFORM = "platform";

    private GoodsDetailsInfo.DataEntity goods;

    public static void start(Context context, String skuId, String platform) {
        start(context, skuId, skuId, platform);
    }

    public static void start(Context context, String skuId, String goodsId, String platform) {
        context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                .putExtra(SKU_ID, skuId)
                .putExtra(GOODS_ID, goodsId)
                .putExtra(PLATFORM, platform));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_goods_details);
        findViewById(R.id.goods_details_buy).setOnClickListener(v -> buy());
        load();
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        params.put("skuId", MyUtils.getString(getIntent().getStringExtra(SKU_ID)));
        params.put("platform", MyUtils.getString(getIntent().getStringExtra(PLATFORM)));
        RetrofitHelper.setParamsCompleteGetAPI(params).getGoodsDetails(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<GoodsDetailsInfo.DataEntity>(this) {
                    @Override
                    public void reload() {
                        load();
                    }

                    @Override
                    protected void next(GoodsDetailsInfo.DataEntity data) {
                        show(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        findViewById(R.id.goods_details_empty).setVisibility(View.VISIBLE);
                    }
                });
    }

    private void show(GoodsDetailsInfo.DataEntity data) {
        goods = data;
        List<String> pictures = data.getImgArr() == null ? new ArrayList<>() : data.getImgArr();
        Banner<String, BannerImageAdapter<String>> banner = findViewById(R.id.goods_details_banner);
        banner.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter<String>(pictures) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                GlideUtil.load(GoodsDetailsActivity.this, holder.imageView, url);
            }
        });
        text(R.id.goods_details_price, R.string.goods_details_price, data.getExtensionPrice());
        TextView original = text(R.id.goods_details_original_price, R.string.goods_details_price, data.getOriginalPrice());
        original.setPaintFlags(original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        text(R.id.goods_details_coupon, R.string.goods_details_coupon, MyUtils.getString(data.getDiscount()).matches("[0.]*") ? "" : data.getDiscount());
        text(R.id.goods_details_earning, R.string.goods_details_earning, data.getEstimateMoney());
        ((TextView) findViewById(R.id.goods_details_name)).setText(data.getSkuName());
        ((TextView) findViewById(R.id.goods_details_about)).setText(getString(R.string.goods_details_about,
                MyUtils.getString(data.getInOrderCount30Days()), MyUtils.getString(data.getComments()),
                MyUtils.getString(data.getGoodCommentsShare())));
        ((TextView) findViewById(R.id.goods_details_shop)).setText(getString(R.string.goods_details_shop, shopLabel(data),
                MyUtils.getString(data.getShopName())));
        LinearLayout likes = findViewById(R.id.goods_details_likes);
        likes.removeAllViews();
        if (data.getLikeGoodsArr() != null) {
            for (GoodsDetailsInfo.DataEntity.LikeGoodsArrEntity like : data.getLikeGoodsArr()) {
                TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_goods_details_like, likes, false);
                row.setText(getString(R.string.goods_details_like, MyUtils.getString(like.getSkuName()),
                        MyUtils.getString(like.getExtensionPrice())));
                row.setOnClickListener(v -> start(this, like.getSkuId(), like.getId(), String.valueOf(like.getPlatformType())));
                likes.addView(row);
            }
        }
        findViewById(R.id.goods_details_empty).setVisibility(View.GONE);
        findViewById(R.id.goods_details_content).setVisibility(View.VISIBLE);
        findViewById(R.id.goods_details_buy).setVisibility(View.VISIBLE);
    }

    /** Sets the text of view id to format with value, or hides the view when value is empty. */
    private TextView text(int id, int format, String value) {
        TextView view = findViewById(id);
        view.setVisibility(MyUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        view.setText(MyUtils.isEmpty(value) ? "" : getString(format, value));
        return view;
    }

    /** The platform's name, Tmall for a Tmall shop, with 自营 for the platform's own shop. */
    private String shopLabel(GoodsUtils.GoodsInfoProvider info) {
        String label = "";
        for (GoodsUtils.Platform p : GoodsUtils.Platform.values()) {
            if (p.index == info.getPlatformType()) label = p.name;
        }
        if ("1".equals(info.getIsTmall())) label = getString(R.string.goods_details_tmall);
        if ("g".equals(info.getOwner())) label += getString(R.string.goods_details_self);
        return label;
    }

    private void buy() {
        if (goods == null || !checkAndLogin()) return;
        Map<String, String> params = new HashMap<>();
        params.put("url", GoodsUtils.goodsUrl(goods.getPlatformType(), goods.getSkuId()));
        RetrofitHelper.setParamsCompleteGetAPI(params).getOtherExtensionLink(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ExtensionLinkInfo.DataEntity>(this) {
                    @Override
                    protected void next(ExtensionLinkInfo.DataEntity data) {
                        GoodsUtils.toBuy(GoodsDetailsActivity.this, String.valueOf(goods.getPlatformType()), data.getLink());
                    }
                });
    }
}
