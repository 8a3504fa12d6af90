package com.evvivo.wcbjdcoupon.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.OrderListInfo;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

/**
 * Orders of a business order page (BusinessOrderFragment): number, status, times, the buyer on team
 * pages, the goods lines with their estimated earning, the order amount.
 */
public class NewOrderListAdpater extends BaseQuickAdapter<OrderListInfo.DataEntity.ListEntity, BaseViewHolder> {

    /** Status code of the page's tab (GoodsUtils.OrderStatus.status as a string). */
    private String orderItem;
    /** 0 my orders, 1 team orders, other: other orders; pages other than 0 show the buyer. */
    private int orderType;
    private GoodsUtils.Platform platform;

    public NewOrderListAdpater(int layoutResId) {
        super(layoutResId);
    }

    public void setOrderItem(String orderItem) {
        this.orderItem = orderItem;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPlatform(GoodsUtils.Platform platform) {
        this.platform = platform;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListInfo.DataEntity.ListEntity item) {
        OrderListInfo.DataEntity.ListEntity.BaseinfoEntity base = item.getBaseinfo();
        java.util.List<OrderListInfo.DataEntity.ListEntity.GoodsEntity> goods = item.getGoods();
        OrderListInfo.DataEntity.ListEntity.GoodsEntity first =
                goods != null && !goods.isEmpty() ? goods.get(0) : null;

        String orderId = base != null ? base.getOrderId() : first != null ? first.getOrderId() : null;
        helper.setText(R.id.tv_order_id, mContext.getString(R.string.business_order_id, text(orderId)));
        helper.setText(R.id.tv_order_status, statusName(base != null ? base.getValidCode() : null));

        String orderTime = base == null ? null
                : !TextUtils.isEmpty(base.getOrderTimeTxt()) ? base.getOrderTimeTxt() : base.getOrderTime();
        helper.setText(R.id.tv_order_time, mContext.getString(R.string.business_order_time, text(orderTime)));
        String finishTime = base != null ? base.getFinishTimeTxt() : null;
        helper.setGone(R.id.tv_order_finish_time, !TextUtils.isEmpty(finishTime));
        helper.setText(R.id.tv_order_finish_time, mContext.getString(R.string.business_finish_time, text(finishTime)));

        String buyer = first != null ? first.getUid() : null;
        helper.setGone(R.id.tv_order_buyer, orderType != 0 && !TextUtils.isEmpty(buyer));
        helper.setText(R.id.tv_order_buyer, mContext.getString(R.string.business_order_buyer, text(buyer)));

        TextView platformTv = helper.getView(R.id.tv_order_platform);
        if (platformTv != null) {
            GoodsUtils.Platform shown = platform;
            if (first != null) {
                for (GoodsUtils.Platform p : GoodsUtils.Platform.values()) {
                    if (p.index == first.getPlatformType()) {
                        shown = p;
                    }
                }
            }
            platformTv.setVisibility(shown != null ? View.VISIBLE : View.GONE);
            platformTv.setText(shown != null ? shown.name : "");
        }

        helper.setText(R.id.tv_order_money, mContext.getString(R.string.business_order_money,
                text(base != null ? base.getMoney() : null)));

        LinearLayout goodsLayout = helper.getView(R.id.ll_order_goods);
        goodsLayout.removeAllViews();
        if (goods != null) {
            for (OrderListInfo.DataEntity.ListEntity.GoodsEntity line : goods) {
                View row = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_detail_goods, goodsLayout, false);
                String img = !TextUtils.isEmpty(line.getImg()) ? line.getImg() : line.getFirstPicture();
                GlideUtil.loadGoodsImage(mContext, (ImageView) row.findViewById(R.id.iv_goods_img), img);
                ((TextView) row.findViewById(R.id.tv_goods_name)).setText(text(line.getSkuName()));
                ((TextView) row.findViewById(R.id.tv_goods_price)).setText(
                        mContext.getString(R.string.business_goods_price, text(line.getPrice())));
                ((TextView) row.findViewById(R.id.tv_goods_num)).setText(
                        mContext.getString(R.string.business_goods_num, text(line.getSkuNum())));
                TextView feeTv = row.findViewById(R.id.tv_goods_fee);
                feeTv.setVisibility(TextUtils.isEmpty(line.getEstimateFee()) ? View.GONE : View.VISIBLE);
                feeTv.setText(mContext.getString(R.string.business_goods_fee, text(line.getEstimateFee())));
                goodsLayout.addView(row);
            }
        }
    }

    /** The status title of an order's code, else that of the page's tab. */
    private String statusName(String validCode) {
        for (String code : new String[]{validCode, orderItem}) {
            for (GoodsUtils.OrderStatus status : GoodsUtils.OrderStatus.values()) {
                if ((status.status + "").equals(code) && status != GoodsUtils.OrderStatus.QUANBU) {
                    return status.name;
                }
            }
        }
        return "";
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
