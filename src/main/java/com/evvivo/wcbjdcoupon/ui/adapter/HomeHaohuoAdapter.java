package com.evvivo.wcbjdcoupon.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingHomeData;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

import java.util.List;

/**
 * The products of a home section (inspected, season, guess) in its auto-scrolling row: picture,
 * name and price (the coupon price when there is one). Items are section products
 * (ZiyingHomeData...ProductsDTO); the host repeats a long list so the row keeps scrolling.
 */
public class HomeHaohuoAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public HomeHaohuoAdapter(List<Object> data) {
        super(R.layout.adapter_home_haohuo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (!(item instanceof ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO)) {
            return;
        }
        ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO product = (ZiyingHomeData.DataDTO.MonopolyDTO.ProductsDTO) item;
        GlideUtil.load(mContext, (ImageView) helper.getView(R.id.haohuoGoodsImg), product.getImgurl());
        String price = MyUtils.isEmpty(product.getCoupon_price()) ? product.getPrice() : product.getCoupon_price();
        helper.setText(R.id.haohuoGoodsTitleTv, MyUtils.getString(product.getTitle()))
                .setText(R.id.haohuoGoodsPriceTv, mContext.getString(R.string.home_price, MyUtils.getString(price)));
    }
}
