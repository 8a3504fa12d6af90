package com.evvivo.wcbjdcoupon.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderResultBean;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.presenter.ShoppingCartOrderContract;
import com.evvivo.wcbjdcoupon.presenter.ShoppingCartOrderPresenter;
import com.evvivo.wcbjdcoupon.ui.adapter.ShoppingCartConfirmGoodsAdapter;
import com.evvivo.wcbjdcoupon.ui.dialog.CashDeskPopwindow;
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper;
import com.evvivo.wcbjdcoupon.ui.dialog.PointsRuleDialog;
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.AddressSelecteFragment;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单 for the cart's selected goods, which the server knows: the address (default, or picked in the
 * address book), the goods lines, coupon / points / commission rows and the totals from confirmOrder;
 * submitting creates the order of the answer's cartIds and opens the cash desk, or shows the error list.
 */
public class ShoppingCartConfirmOrderActivity extends BaseActivity implements ShoppingCartOrderContract.View {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShoppingCartConfirmOrderActivity.class));
    }

    private ShoppingCartOrderPresenter mPresenter;
    private ShoppingCartConfirmGoodsAdapter goodsAdapter;
    private AddressBean.DataDTO selectAddress;
    private ShoppingConfirmOrderBean orderBean;
    /** 1 deducts the commission from this order (自购抵扣), 2 pays it back after the order (下单后返还). */
    private int commissionDeductionType = 1;

    private View rootView;
    private TextView tipsTv, noAddressTv, addressNameTv, addressTv, giftsTv;
    private TextView goodsMoneyTv, freightTv, couponTv, pointsTv, commissionTv;
    private TextView goodsCountTv, payMoneyTv, subMoneyTv, submitOrderBtn;
    private CheckBox couponCheckBox, discountCheckBox;
    private View commissionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcart_confirm_order);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_ziying_confirm_order);

        rootView = findViewById(android.R.id.content);
        tipsTv = findViewById(R.id.tipsTv);
        noAddressTv = findViewById(R.id.noAddressTv);
        addressNameTv = findViewById(R.id.addressNameTv);
        addressTv = findViewById(R.id.addressTv);
        giftsTv = findViewById(R.id.giftsTv);
        goodsMoneyTv = findViewById(R.id.goodsMoneyTv);
        freightTv = findViewById(R.id.freightTv);
        couponTv = findViewById(R.id.couponTv);
        couponCheckBox = findViewById(R.id.couponCheckBox);
        pointsTv = findViewById(R.id.pointsTv);
        discountCheckBox = findViewById(R.id.discountCheckBox);
        commissionLayout = findViewById(R.id.commissionLayout);
        commissionTv = findViewById(R.id.commissionTv);
        goodsCountTv = findViewById(R.id.goodsCountTv);
        payMoneyTv = findViewById(R.id.payMoneyTv);
        subMoneyTv = findViewById(R.id.subMoneyTv);
        submitOrderBtn = findViewById(R.id.submitOrderBtn);

        RecyclerView goodsRv = findViewById(R.id.goodsRv);
        goodsRv.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new ShoppingCartConfirmGoodsAdapter(new ArrayList<>());
        goodsRv.setAdapter(goodsAdapter);

        findViewById(R.id.addressLayout).setOnClickListener(v -> showAddressPicker());
        // A tap flips a box first, so the order is priced again with its new state.
        couponCheckBox.setOnClickListener(v -> confirmOrder());
        discountCheckBox.setOnClickListener(v -> confirmOrder());
        findViewById(R.id.pointsRuleTv).setOnClickListener(v -> new PointsRuleDialog().show(this));
        commissionLayout.setOnClickListener(v -> DialogHelper.showYongjinDikouDialog(this, commissionDeductionType, new MyResultCallback() {
            @Override
            public void onCallback(int data) {
                commissionDeductionType = data;
                confirmOrder();
            }
        }));
        submitOrderBtn.setOnClickListener(v -> submit());

        showAddress();
        mPresenter = new ShoppingCartOrderPresenter(this, this);
        mPresenter.getdefaultAddress();
    }

    /** Prices the cart's selected goods with the address and the rows as they stand. */
    private void confirmOrder() {
        mPresenter.confirmOrder(couponCheckBox.isChecked(), discountCheckBox.isChecked(),
                selectAddress == null ? null : selectAddress.getId(), commissionDeductionType, null, null);
    }

    private void submit() {
        if (orderBean == null) {
            return;
        }
        if (selectAddress == null) {
            ToastUtils.toast(getString(R.string.confirm_add_address));
            showAddressPicker();
            return;
        }
        setSubmitEnabled(false);
        mPresenter.createOrder(orderBean.getCartIds(), selectAddress.getId(), couponCheckBox.isChecked(),
                discountCheckBox.isChecked(), commissionDeductionType, null, null);
    }

    @Override
    public void refreshAddress(AddressBean.DataDTO data) {
        // An empty default address (no address yet) leaves the page asking for one.
        if (data != null && data.getAddress() != null) {
            selectAddress = data;
            showAddress();
        }
        confirmOrder();
    }

    @Override
    public void refreshOrderData(ShoppingConfirmOrderBean data) {
        orderBean = data;
        if (data == null) {
            return;
        }
        tipsTv.setVisibility(MyUtils.isEmpty(data.getTips()) ? View.GONE : View.VISIBLE);
        tipsTv.setText(MyUtils.getString(data.getTips()));
        goodsAdapter.setNewData(data.getProducts() == null ? new ArrayList<>() : data.getProducts());
        showGifts(data.getGifts());

        goodsMoneyTv.setText(getString(R.string.place_yuan, MyUtils.getString(data.getTotalMoney())));
        freightTv.setText(isPositive(data.getFreight()) ? getString(R.string.place_yuan, data.getFreight()) : getString(R.string.baoyou));

        // Coupon: the server applies the best of the user's coupons while isCoupon is "1".
        boolean useCoupon = "1".equals(data.getIsCoupon());
        couponCheckBox.setChecked(useCoupon);
        couponCheckBox.setEnabled(useCoupon || isPositive(data.getCouponNum()));
        if (useCoupon && isPositive(data.getCouponMoney())) {
            couponTv.setText(getString(R.string.place_yuan_jian, data.getCouponMoney()));
        } else if (isPositive(data.getCouponNum())) {
            couponTv.setText(getString(R.string.confirm_coupon_count, data.getCouponNum()));
        } else {
            couponTv.setText(getString(R.string.confirm_coupon_none));
        }

        // Points: the box can be ticked only when some points can be used.
        if (isPositive(data.getDeductPoints())) {
            discountCheckBox.setEnabled(true);
            discountCheckBox.setChecked("1".equals(data.getIsDeduct()));
            pointsTv.setText(getString(R.string.confirm_points_info, MyUtils.getString(data.getUserPoints()),
                    data.getDeductPoints(), MyUtils.getString(data.getDeductMoney())));
        } else {
            discountCheckBox.setChecked(false);
            discountCheckBox.setEnabled(false);
            pointsTv.setText(getString(R.string.confirm_points_none));
        }

        // Commission: shown only when there is some; type 1 takes it off this order, type 2 pays it back.
        if (isPositive(data.getTotalCommissionMoney())) {
            commissionLayout.setVisibility(View.VISIBLE);
            if (commissionDeductionType == 1) {
                commissionTv.setText(getString(R.string.dlg_yongjin_zigou) + " " + getString(R.string.place_yuan_jian, data.getTotalCommissionMoney()));
            } else {
                commissionTv.setText(getString(R.string.dlg_yongjin_xiadanfan) + " " + getString(R.string.confirm_commission_back, data.getTotalCommissionMoney()));
            }
        } else {
            commissionLayout.setVisibility(View.GONE);
        }

        goodsCountTv.setText(MyUtils.isEmpty(data.getNum()) ? "" : getString(R.string.place_goods_count, data.getNum()));
        payMoneyTv.setText(getString(R.string.place_yuan, MyUtils.getString(data.getPayMoney())));
        subMoneyTv.setText(isPositive(data.getSubMoney()) ? getString(R.string.confirm_sub_money, data.getSubMoney()) : "");
        setSubmitEnabled(!MyUtils.isEmpty(data.getCartIds()));
    }

    @Override
    public void payResult(ShoppingConfirmOrderResultBean data) {
        ShoppingConfirmOrderResultBean.Bean bean = data.getData();
        if (data.getCode() == 1) {
            if (bean == null || MyUtils.isEmpty(bean.getOrder_number())) {
                setSubmitEnabled(true);
                return;
            }
            // Jump type 1: paying or giving up opens the orders page (我的订单) and closes this page.
            CashDeskPopwindow popwindow = new CashDeskPopwindow(this, bean.getOrder_number(), 1, null);
            popwindow.isShoppingCartOrder();
            popwindow.show(rootView);
            return;
        }
        setSubmitEnabled(true);
        // The goods that stopped the order; back to the cart to change them.
        if (bean != null && (bean.getErrorList() != null && !bean.getErrorList().isEmpty() || !MyUtils.isEmpty(bean.getTitle()))) {
            DialogHelper.showShoppingCartErrorDialog(this, data, getString(R.string.cart_order_back), new MyResultCallback() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    private void showGifts(List<ZiyingGoodsListData.DataDTO> gifts) {
        StringBuilder names = new StringBuilder();
        if (gifts != null) {
            for (ZiyingGoodsListData.DataDTO gift : gifts) {
                if (gift == null || MyUtils.isEmpty(gift.getTitle())) {
                    continue;
                }
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(gift.getTitle());
            }
        }
        giftsTv.setVisibility(names.length() == 0 ? View.GONE : View.VISIBLE);
        giftsTv.setText(getString(R.string.cart_order_gifts, names.toString()));
    }

    private void showAddress() {
        AddressSelecteFragment.showChosen(noAddressTv, addressNameTv, addressTv, selectAddress);
    }

    /**
     * The address book's picker. A picked address replaces the current one; coming back from adding an
     * address closes the picker and, with none chosen yet, loads the default address.
     */
    private void showAddressPicker() {
        AddressSelecteFragment picker = AddressSelecteFragment.newInstance();
        picker.setSelectedAddressId(selectAddress == null ? null : selectAddress.getId());
        picker.setAddressSelectOnAddClickListener(new AddressSelecteFragment.OnAddAddressClickListener() {
            @Override
            public void onAddClick(AddressBean.DataDTO dataDTO) {
                if (dataDTO != null) {
                    selectAddress = dataDTO;
                    showAddress();
                    confirmOrder();
                } else {
                    picker.dismiss();
                    if (selectAddress == null) {
                        mPresenter.getdefaultAddress();
                    }
                }
            }

            @Override
            public void onDelAddress(String id) {
                if (selectAddress != null && id != null && id.equals(selectAddress.getId())) {
                    selectAddress = null;
                    showAddress();
                    confirmOrder();
                }
            }
        });
        picker.show(getSupportFragmentManager(), "address_dialog");
    }

    private void setSubmitEnabled(boolean enabled) {
        submitOrderBtn.setEnabled(enabled);
        submitOrderBtn.setBackgroundResource(enabled ? R.drawable.invite_button_bg : R.drawable.invite_button_huibg);
    }

    private static boolean isPositive(String value) {
        try {
            return !MyUtils.isEmpty(value) && new BigDecimal(value).compareTo(BigDecimal.ZERO) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
