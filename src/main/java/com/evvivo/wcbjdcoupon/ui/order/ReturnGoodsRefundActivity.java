package com.evvivo.wcbjdcoupon.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ziying.RefundOrderBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.order.fragment.ReturnGoodsRefundFragmentHasLogistics;
import com.evvivo.wcbjdcoupon.ui.order.fragment.ReturnGoodsRefundFragmentNoLogistics;
import com.evvivo.wcbjdcoupon.ui.order.fragment.ReturnRefundFragment;
import com.evvivo.wcbjdcoupon.ui.order.fragment.SelecteReturnTypeFragment;
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 申请售后 / 售后详情. Extra ORDER_ITEM: the order (ZiyingOrderDetailBean.DataDTO, Serializable).
 * Not yet in after-sales: SelecteReturnTypeFragment (choose the type, reason, submit). In after-sales
 * (status 6): getRefundOrder, then the refund under review (cancel_check_status "2"), the return with
 * its tracking number, or the form to fill the return's carrier and tracking number.
 */
public class ReturnGoodsRefundActivity extends BaseActivity {
    public static final String ORDER_ITEM = "order_item";

    /** The order this after-sales request is for; null when the screen was opened without one. */
    public ZiyingOrderDetailBean.DataDTO orderItem;
    /** The return of an order in after-sales (getRefundOrder); null before it loads. */
    public RefundOrderBean.DataDTO refundOrder;
    private LayoutCommonTitleBinding title;

    public static void start(Context context, ZiyingOrderDetailBean.DataDTO orderItem) {
        context.startActivity(new Intent(context, ReturnGoodsRefundActivity.class).putExtra(ORDER_ITEM, orderItem));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        orderItem = (ZiyingOrderDetailBean.DataDTO) getIntent().getSerializableExtra(ORDER_ITEM);
        // SelecteReturnTypeFragment takes the order's status; a restored one gets it here too.
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                if (SelecteReturnTypeFragment.class.getName().equals(className)) {
                    return new SelecteReturnTypeFragment(orderStatus());
                }
                return super.instantiate(classLoader, className);
            }
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods_refund);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_return_goods_refund);
        this.title = title;
        Integer status = orderStatus();
        if (savedInstanceState != null) {
            // A restored return without logistics keeps what the user typed; it needs no refundOrder.
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fl_return_container);
            if (shown instanceof ReturnGoodsRefundFragmentNoLogistics) {
                setTitle(getString(R.string.as_title_return));
            } else if (status != null && status == OrderHelper.OrderStatus.AFTER_SALES.getStatusId()) {
                loadRefundOrder(false);
            }
            return;
        }
        if (status == null || status != OrderHelper.OrderStatus.AFTER_SALES.getStatusId()) {
            showFragment(new SelecteReturnTypeFragment(status));
        } else {
            loadRefundOrder(false);
        }
    }

    /** Shows title in the title bar (the pages this screen hosts name the step). */
    public void setTitle(String title) {
        this.title.commonTitleTvCenter.setText(title);
    }

    /** After the return's tracking number is sent: reloads the return and shows it with its logistics. */
    public void showReturnGoodsRefundLogisticsFragment() {
        loadRefundOrder(true);
    }

    private Integer orderStatus() {
        return orderItem != null && orderItem.getOrder_main() != null ? orderItem.getOrder_main().getStatus() : null;
    }

    /** getRefundOrder of the order, kept in refundOrder; then the page its state calls for. */
    private void loadRefundOrder(boolean logistics) {
        Map<String, String> params = new HashMap<>();
        if (orderItem != null && orderItem.getOrder_main() != null) {
            params.put("order_number", orderItem.getOrder_main().getOrder_number());
        }
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .getRefundOrder(params)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<RefundOrderBean.DataDTO>(this) {
                    @Override
                    protected void next(RefundOrderBean.DataDTO data) {
                        refundOrder = data;
                        showAfterSales(logistics);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isFinishing()) {
                            showAfterSales(logistics);
                        }
                    }
                });
    }

    private void showAfterSales(boolean logistics) {
        ZiyingOrderDetailBean.DataDTO.OrderMainDTO main = orderItem != null ? orderItem.getOrder_main() : null;
        if (!logistics && main != null && "2".equals(main.getCancel_check_status())) {
            setTitle(getString(R.string.as_title_refund));
            showFragment(new ReturnRefundFragment());
        } else if (logistics || (refundOrder != null && refundOrder.getDataRow() != null
                && !TextUtils.isEmpty(refundOrder.getDataRow().getLogistic_number()))) {
            setTitle(getString(R.string.as_title_return));
            showFragment(new ReturnGoodsRefundFragmentHasLogistics());
        } else {
            setTitle(getString(R.string.as_title_return));
            showFragment(new ReturnGoodsRefundFragmentNoLogistics());
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_return_container, fragment)
                .commitAllowingStateLoss();
    }
}
