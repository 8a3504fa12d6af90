package com.evvivo.wcbjdcoupon.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.ShoppingBean;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.lannetia.quwa.R;

/**
 * The cart page's lines in the server's order, valid ones first: check box, picture, title, SKU,
 * price and quantity stepper; invalid lines carry a tag instead, and the first of them the header
 * with "clear invalid goods". Every change is handed to the listener; the adapter keeps no state.
 */
public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingBean, BaseViewHolder> {

    /** What the user asked of a line. */
    public interface OnCartActionListener {
        void onSelect(ShoppingBean item, boolean isSelected);

        /** type: 1 plus one, 2 minus one (editCartNum's type). */
        void onStepNum(ShoppingBean item, int num, int type);

        void onInputNum(ShoppingBean item);

        void onChangeSku(ShoppingBean item);

        void onClearInvalid();
    }

    private OnCartActionListener listener;

    public ShoppingCartAdapter() {
        super(R.layout.adapter_shopping_cart);
    }

    public void setOnCartActionListener(OnCartActionListener listener) {
        this.listener = listener;
    }

    /** is_invalid "1": goods no longer on sale. */
    public static boolean isInvalid(ShoppingBean item) {
        return "1".equals(item.getIs_invalid());
    }

    /** is_selected "1": the line is selected for checkout. */
    public static boolean isSelected(ShoppingBean item) {
        return "1".equals(item.getIs_selected());
    }

    public static int getNum(ShoppingBean item) {
        try {
            return Integer.parseInt(MyUtils.getString(item.getNum()).trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBean item) {
        if (item == null) return;
        boolean invalid = isInvalid(item);
        int position = getData().indexOf(item);
        int invalidCount = 0;
        int firstInvalid = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (isInvalid(getData().get(i))) {
                invalidCount++;
                if (firstInvalid < 0) firstInvalid = i;
            }
        }
        // BaseViewHolder.setGone(id, true) shows the view, false removes it.
        helper.setGone(R.id.invalidHeaderLayout, invalid && position == firstInvalid)
                .setText(R.id.invalidTitleTv, String.format(mContext.getString(R.string.cartpage_invalid_title), invalidCount));
        helper.getView(R.id.clearInvalidTv).setOnClickListener(v -> {
            if (listener != null) listener.onClearInvalid();
        });

        GlideUtil.load(mContext, helper.getView(R.id.goodsImg), item.getProduct_image());
        ((ImageView) helper.getView(R.id.goodsImg)).setAlpha(invalid ? 0.5f : 1f);
        helper.setText(R.id.goodsTitleTv, MyUtils.getString(item.getProduct_title()))
                .setText(R.id.goodsPriceTv, String.format(mContext.getString(R.string.place_yuan), MyUtils.getString(item.getPrice())))
                .setText(R.id.numTv, MyUtils.getString(item.getNum()));
        // Lines without SKUs show no SKU; a valid line's SKU opens the SKU change.
        boolean hasSku = !MyUtils.isEmpty(item.getProduct_sku_id());
        helper.setGone(R.id.goodsSkuTv, hasSku)
                .setText(R.id.goodsSkuTv, MyUtils.getString(item.getSku_name()) + (invalid ? "" : " ▾"));
        helper.getView(R.id.goodsSkuTv).setOnClickListener(invalid ? null : v -> {
            if (listener != null) listener.onChangeSku(item);
        });

        CheckBox checkBox = helper.getView(R.id.itemCheckBox);
        checkBox.setVisibility(invalid ? View.INVISIBLE : View.VISIBLE);
        checkBox.setChecked(!invalid && isSelected(item));
        checkBox.setOnClickListener(v -> {
            if (listener != null) listener.onSelect(item, checkBox.isChecked());
        });
        helper.setGone(R.id.invalidTagTv, invalid)
                .setGone(R.id.stepperLayout, !invalid);

        helper.getView(R.id.subTv).setOnClickListener(v -> {
            if (listener != null) listener.onStepNum(item, getNum(item) - 1, 2);
        });
        helper.getView(R.id.addTv).setOnClickListener(v -> {
            if (listener != null) listener.onStepNum(item, getNum(item) + 1, 1);
        });
        helper.getView(R.id.numTv).setOnClickListener(v -> {
            if (listener != null) listener.onInputNum(item);
        });
    }
}
