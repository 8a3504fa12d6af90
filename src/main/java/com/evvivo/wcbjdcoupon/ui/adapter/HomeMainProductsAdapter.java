package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvivo.wcbjdcoupon.bean.ziying.SelfsupportNewIndex;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * The home page's product rows, by each item's type: 1 the limited sale (button tv_quguangguang),
 * 2 a brand session (button tv_jinruhuichang), 3 a goods cell, 11 a pushed product (button
 * tv_lijiqianggou), 12 a coupon cell. Buttons report through the item-child click listener, rows
 * through the item click listener.
 */
public class HomeMainProductsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /** data: the rows, any of the item types above (the list itself becomes the adapter's data). */
    @SuppressWarnings("unchecked")
    public HomeMainProductsAdapter(Context context, List<? extends MultiItemEntity> data) {
        super((List<MultiItemEntity>) data);
        this.mContext = context;
        addItemType(ZiyingHomeData.DataDTO.SpecialDTO.SPECIAL, R.layout.adapter_home_main_special);
        addItemType(ZiyingHomeData.DataDTO.MonopolyDTO.MONOPOLY, R.layout.adapter_home_main_monopoly);
        addItemType(ZiyingGoodsListData.DataDTO.QUMIAOGOODSLISTITEM, R.layout.adapter_home_main_goods);
        addItemType(SelfsupportNewIndex.DataDTO.SecondaryPushDTO.SELFSUPPORSECONDARYPUSH, R.layout.adapter_home_main_secondary);
        addItemType(ZiyingGoodsListData.DataDTO.TYPEVIEW_COUPON_LINEAR, R.layout.adapter_home_main_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ZiyingHomeData.DataDTO.SpecialDTO.SPECIAL:
                helper.addOnClickListener(R.id.tv_quguangguang);
                break;
            case ZiyingHomeData.DataDTO.MonopolyDTO.MONOPOLY: {
                ZiyingHomeData.DataDTO.MonopolyDTO monopoly = (ZiyingHomeData.DataDTO.MonopolyDTO) item;
                GlideUtil.load(mContext, (ImageView) helper.getView(R.id.monopolyLogoImg), monopoly.getImg());
                helper.setText(R.id.monopolyTitleTv, MyUtils.getString(monopoly.getTitle()))
                        .setText(R.id.monopolyTagsTv, monopoly.getTags() == null ? "" : String.join("  ", monopoly.getTags()))
                        .setText(R.id.monopolyProductsTv, productNames(monopoly.getProducts()))
                        .addOnClickListener(R.id.tv_jinruhuichang);
                break;
            }
            case SelfsupportNewIndex.DataDTO.SecondaryPushDTO.SELFSUPPORSECONDARYPUSH: {
                SelfsupportNewIndex.DataDTO.SecondaryPushDTO push = (SelfsupportNewIndex.DataDTO.SecondaryPushDTO) item;
                GlideUtil.load(mContext, (ImageView) helper.getView(R.id.secondaryImg), push.getImgurl());
                helper.setText(R.id.secondaryTitleTv, MyUtils.getString(push.getTitle()))
                        .setText(R.id.secondaryPriceTv, mContext.getString(R.string.home_price, MyUtils.getString(push.getPrice())))
                        .addOnClickListener(R.id.tv_lijiqianggou);
                break;
            }
            case ZiyingGoodsListData.DataDTO.TYPEVIEW_COUPON_LINEAR:
                helper.setText(R.id.mainCouponTitleTv, MyUtils.getString(((ZiyingGoodsListData.DataDTO) item).getTitle()));
                break;
            default: {
                ZiyingGoodsListData.DataDTO goods = (ZiyingGoodsListData.DataDTO) item;
                GlideUtil.loadGoodsImage(mContext, (ImageView) helper.getView(R.id.mainGoodsImg), goods.getImgurl());
                helper.setText(R.id.mainGoodsTitleTv, MyUtils.getString(goods.getTitle()))
                        .setText(R.id.mainGoodsPriceTv, mContext.getString(R.string.home_price, MyUtils.getString(goods.getPrice())));
                TextView marketPrice = helper.getView(R.id.mainGoodsMarketPriceTv);
                marketPrice.setText(mContext.getString(R.string.home_price, MyUtils.getString(goods.getMarket_price())));
                marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                break;
            }
        }
    }

    /** The session's products by name, one line. */
    private static String productNames(List<ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO> products) {
        StringBuilder names = new StringBuilder();
        if (products != null) {
            for (ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO product : products) {
                if (names.length() > 0) names.append(" · ");
                names.append(MyUtils.getString(product.getTitle()));
            }
        }
        return names.toString();
    }
}
