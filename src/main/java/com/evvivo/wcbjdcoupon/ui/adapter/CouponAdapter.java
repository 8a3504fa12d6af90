package com.evvivo.wcbjdcoupon.ui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvivo.wcbjdcoupon.bean.CouponBean;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.lannetia.quwa.R;

/**
 * Coupon rows by the bean's view type: 1 in the receive popup (received or to receive), 2 a
 * choosable coupon (one chosen at a time, reported to the callback), 3 a coupon not usable here.
 */
public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    private int selectedPosition = 0;
    private MyResultCallback myResultCallback;

    public CouponAdapter() {
        super(R.layout.adapter_coupon);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setMyResultCallback(MyResultCallback myResultCallback) {
        this.myResultCallback = myResultCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        if (item == null) return;
        TextView moneyTv = helper.getView(R.id.couponMoneyTv);
        TextView stateTv = helper.getView(R.id.couponStateTv);
        RadioButton selectRb = helper.getView(R.id.couponSelectRb);
        moneyTv.setText(String.format(mContext.getString(R.string.coupon_money), item.getMoney()));
        helper.itemView.setAlpha(1f);
        switch (item.getmTypeView()) {
            case 2:
                stateTv.setVisibility(View.GONE);
                selectRb.setVisibility(View.VISIBLE);
                selectRb.setChecked(helper.getBindingAdapterPosition() == selectedPosition);
                // Choosing a row moves the single selection and reports the coupon.
                helper.itemView.setOnClickListener(v -> {
                    int position = helper.getBindingAdapterPosition();
                    if (position < 0 || position >= getData().size()) return;
                    if (getData().get(position).getmTypeView() != 2) return;
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (myResultCallback != null) {
                        myResultCallback.onResult(getData().get(position));
                    }
                });
                break;
            case 3:
                selectRb.setVisibility(View.GONE);
                stateTv.setVisibility(View.VISIBLE);
                stateTv.setText(R.string.coupon_unusable);
                stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_95));
                stateTv.setBackground(null);
                helper.itemView.setAlpha(0.5f);
                break;
            default:
                selectRb.setVisibility(View.GONE);
                stateTv.setVisibility(View.VISIBLE);
                if (item.isGet()) {
                    stateTv.setText(R.string.coupon_received);
                    stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_F8433C));
                    stateTv.setBackground(null);
                } else {
                    stateTv.setText(R.string.coupon_receive_now);
                    stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    stateTv.setBackgroundResource(R.drawable.coupon_receive_btn_bg);
                }
                break;
        }
    }
}
