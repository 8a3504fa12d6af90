/*
 * Click listener that carries a fixed set of refund-dialog values and hands them, with the clicked
 * view, to DialogHelper._lambda$showRequestRefundMoneyDialog$67 on every click. It holds no logic
 * of its own, so the behavior lives entirely in that handler.
 */
package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.bean.RefundTypeBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean;
import com.evvivo.wcbjdcoupon.ui.adapter.RefundReasonAdapter;

import java.util.List;

public final class RefundMoneyClickListener implements View.OnClickListener {
    /**
     * The array fields are shared by reference, so an element the handler writes into flags,
     * adapterHolder or refundTypeHolder is seen by every other holder of the same array.
     */
    public final boolean[] flags;
    public final RefundReasonAdapter[] adapterHolder;
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ZiyingOrderDetailBean.DataDTO.OrderMainDTO orderMain;
    /**
     * A raw List, so its element type is not checked here.
     */
    public final List list;
    public final RefundTypeBean[] refundTypeHolder;

    public RefundMoneyClickListener(boolean[] flags, RefundReasonAdapter[] adapterHolder, Activity activity, RecyclerView recyclerView, TextView firstTextView, TextView secondTextView, ZiyingOrderDetailBean.DataDTO.OrderMainDTO orderMain, List list, RefundTypeBean[] refundTypeHolder) {
        this.flags = flags;
        this.adapterHolder = adapterHolder;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.orderMain = orderMain;
        this.list = list;
        this.refundTypeHolder = refundTypeHolder;
    }

    @Override
    public final void onClick(View view) {
        // The argument order must match the handler's parameters, with the clicked view passed
        // last.
        DialogHelper._lambda$showRequestRefundMoneyDialog$67(this.flags, this.adapterHolder, this.activity, this.recyclerView, this.firstTextView, this.secondTextView, this.orderMain, this.list, this.refundTypeHolder, view);
    }
}
