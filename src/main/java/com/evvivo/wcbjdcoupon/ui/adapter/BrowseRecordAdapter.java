package com.evvivo.wcbjdcoupon.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.BrowseRecordInfo;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

/**
 * The goods of the browse record (BrowseRecordActivity), one row each with its day (listDate) set
 * from the day group it came in: the first row of a day heads it with the day, so a day that a
 * page break splits keeps one heading.
 */
public class BrowseRecordAdapter extends BaseQuickAdapter<BrowseRecordInfo.DataEntity.ListEntity, BaseViewHolder> {

    public BrowseRecordAdapter() {
        super(R.layout.item_browse_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseRecordInfo.DataEntity.ListEntity item) {
        int at = getData().indexOf(item);
        String before = at > 0 ? getData().get(at - 1).getListDate() : null;
        boolean heads = !TextUtils.isEmpty(item.getListDate()) && !item.getListDate().equals(before);
        helper.setGone(R.id.tv_browse_day, heads);
        helper.setText(R.id.tv_browse_day, item.getListDate());
        bindGoods(helper, item);
    }

    /** The goods part of a row (item_browse_goods): picture, name and price. */
    public static void bindGoods(BaseViewHolder helper, BrowseRecordInfo.DataEntity.ListEntity goods) {
        GlideUtil.loadGoodsImage(helper.itemView.getContext(), (ImageView) helper.getView(R.id.iv_browse_goods_img), goods.getImgUrl());
        helper.setText(R.id.tv_browse_goods_name, goods.getSkuName());
        helper.setText(R.id.tv_browse_goods_price, helper.itemView.getContext().getString(R.string.browse_goods_price,
                goods.getPay_money() == null ? "" : goods.getPay_money()));
    }
}
