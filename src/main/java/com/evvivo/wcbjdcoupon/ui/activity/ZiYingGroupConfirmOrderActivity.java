package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.CreateOrderBean;
import com.evvivo.wcbjdcoupon.bean.SuitMoneyBean;
import com.evvivo.wcbjdcoupon.bean.SuitProductBean;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.adapter.SuitListAdapter;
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
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 确认订单 for a suit, started by the order list's "buy again" with the order's suit_product_id, an
 * extra (null there) and the quantity: the address, the suit's goods (SuitProductBean, in
 * SuitListAdapter rows that each pick their SKU through SuitDetailObserver and SuitSkuCallback, and
 * show their gifts through DialogHelper.showGiftDialog), the number of suits (up to max_suit_num),
 * and, once every goods has its SKU, the totals (SuitMoneyBean) with the points and commission rows.
 * Submitting with a goods still unchosen is refused; else it creates the order and opens the cash desk.
 * suit_id and extra are sent as ShoppingCartOrderPresenter sends them: only when non-empty.
 */
public class ZiYingGroupConfirmOrderActivity extends BaseActivity {
    public static final String SUIT_ID = "suit_id";
    public static final String EXTRA = "extra";
    public static final String QUANTITY = "quantity";

    public static void start(Context context, String suitId, String extra, int quantity) {
        context.startActivity(new Intent(context, ZiYingGroupConfirmOrderActivity.class)
                .putExtra(SUIT_ID, suitId)
                .putExtra(EXTRA, extra)
                .putExtra(QUANTITY, quantity));
    }

    private String suitId, extra;
    private int quantity, maxQuantity = 1;
    /** 1 deducts the commission from this order (自购抵扣), 2 pays it back after the order (下单后返还). */
    private int commissionDeductionType = 1;
    private AddressBean.DataDTO selectAddress;
    private SuitMoneyBean money;
    private SuitListAdapter adapter;

    private View rootView;
    private TextView noAddressTv, addressNameTv, addressTv, numTv, goodsMoneyTv, freightTv, deliveryRemindTv;
    private TextView pointsTv, commissionTv, payMoneyTv, subMoneyTv, submitOrderBtn;
    private CheckBox discountCheckBox;
    private View commissionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziying_group_confirm_order);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.commonTitleLayout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        title.commonTitleTvCenter.setText(R.string.title_group_confirm_order);
        suitId = getIntent().getStringExtra(SUIT_ID);
        extra = getIntent().getStringExtra(EXTRA);
        quantity = Math.max(1, getIntent().getIntExtra(QUANTITY, 1));

        rootView = findViewById(android.R.id.content);
        noAddressTv = findViewById(R.id.noAddressTv);
        addressNameTv = findViewById(R.id.addressNameTv);
        addressTv = findViewById(R.id.addressTv);
        numTv = findViewById(R.id.numTv);
        goodsMoneyTv = findViewById(R.id.goodsMoneyTv);
        freightTv = findViewById(R.id.freightTv);
        deliveryRemindTv = findViewById(R.id.deliveryRemindTv);
        pointsTv = findViewById(R.id.pointsTv);
        discountCheckBox = findViewById(R.id.discountCheckBox);
        commissionLayout = findViewById(R.id.commissionLayout);
        commissionTv = findViewById(R.id.commissionTv);
        payMoneyTv = findViewById(R.id.payMoneyTv);
        subMoneyTv = findViewById(R.id.subMoneyTv);
        submitOrderBtn = findViewById(R.id.submitOrderBtn);

        RecyclerView suitRv = findViewById(R.id.suitRv);
        suitRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SuitListAdapter(new ArrayList<>(), new MyResultCallback() {
            @Override
            public void onCallback(List<ZiyingGoodsListData.DataDTO> gifts) {
                DialogHelper.showGiftDialog(ZiYingGroupConfirmOrderActivity.this, gifts, 1);
            }

            // Every goods has its SKU now.
            @Override
            public void onResult(String selectedSku) {
                getSuitMoney();
            }

            // A goods of the suit is no longer sold: the suit cannot be bought.
            @Override
            public void onError() {
                setSubmitEnabled(false);
            }
        });
        suitRv.setAdapter(adapter);

        findViewById(R.id.addressLayout).setOnClickListener(v -> showAddressPicker());
        findViewById(R.id.numSubTv).setOnClickListener(v -> setQuantity(quantity - 1));
        findViewById(R.id.numAddTv).setOnClickListener(v -> setQuantity(quantity + 1));
        // A tap flips the box first, so the suit is priced again with its new state.
        discountCheckBox.setOnClickListener(v -> getSuitMoney());
        findViewById(R.id.pointsRuleTv).setOnClickListener(v -> new PointsRuleDialog().show(this));
        commissionLayout.setOnClickListener(v -> DialogHelper.showYongjinDikouDialog(this, commissionDeductionType, new MyResultCallback() {
            @Override
            public void onCallback(int data) {
                commissionDeductionType = data;
                getSuitMoney();
            }
        }));
        submitOrderBtn.setOnClickListener(v -> submit());
        numTv.setText(String.valueOf(quantity));
        showAddress();
        getSuitProduct();
        getdefaultAddress();
    }

    private void setQuantity(int value) {
        if (value < 1 || value > maxQuantity || value == quantity) {
            return;
        }
        quantity = value;
        numTv.setText(String.valueOf(quantity));
        getSuitMoney();
    }

    private void getSuitProduct() {
        HashMap<String, String> map = new HashMap<>();
        map.put("suit_id", MyUtils.getString(suitId));
        RetrofitHelper.setParamsCompleteGetAPI(map).getSuitProduct(map)
                .map(new RetrofitHelper.HttpResultFuct<SuitProductBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<SuitProductBean>(this) {
                    @Override
                    protected void next(SuitProductBean bean) {
                        try {
                            maxQuantity = Math.max(1, Integer.parseInt(bean.getMax_suit_num()));
                        } catch (NumberFormatException e) {
                            maxQuantity = 1;
                        }
                        quantity = Math.min(quantity, maxQuantity);
                        numTv.setText(String.valueOf(quantity));
                        adapter.setNewData(bean.getProducts() == null ? new ArrayList<>() : bean.getProducts());
                    }

                    @Override
                    public void reload() {
                        getSuitProduct();
                    }
                });
    }

    private void getdefaultAddress() {
        HashMap<String, String> map = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(map).getdefaultAddress(map)
                .map(new RetrofitHelper.HttpResultFuct<AddressBean.DataDTO>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<AddressBean.DataDTO>(this) {
                    @Override
                    protected void next(AddressBean.DataDTO data) {
                        // An empty default address (no address yet) leaves the page asking for one.
                        if (data != null && data.getAddress() != null) {
                            selectAddress = data;
                            showAddress();
                            getSuitMoney();
                        }
                    }

                    @Override
                    public void reload() {
                        getdefaultAddress();
                    }
                });
    }

    /** The fields getSuitMoney and createSuitOrder share; flags are "1" for yes and "2" for no. */
    private HashMap<String, String> suitParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("products", adapter.getSelectedSku());
        map.put("num", String.valueOf(quantity));
        map.put("addressId", selectAddress == null || MyUtils.isEmpty(selectAddress.getId()) ? "0" : selectAddress.getId());
        map.put("isDeduct", discountCheckBox.isChecked() ? "1" : "2");
        map.put("commissionDeductionType", commissionDeductionType == 1 ? "1" : "2");
        if (!MyUtils.isEmpty(suitId)) {
            map.put("suit_id", suitId);
        }
        if (!MyUtils.isEmpty(extra)) {
            map.put("extra", extra);
        }
        return map;
    }

    /** Prices the suit once every goods has its SKU. */
    private void getSuitMoney() {
        if (adapter.getData().isEmpty() || adapter.getNotSelectedCount() > 0) {
            return;
        }
        HashMap<String, String> map = suitParams();
        RetrofitHelper.setParamsCompleteGetAPI(map).getSuitMoney(map)
                .map(new RetrofitHelper.HttpResultFuct<SuitMoneyBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<SuitMoneyBean>(this) {
                    @Override
                    protected void next(SuitMoneyBean bean) {
                        showMoney(bean);
                    }

                    @Override
                    public void reload() {
                        getSuitMoney();
                    }
                });
    }

    private void showMoney(SuitMoneyBean data) {
        money = data;
        goodsMoneyTv.setText(getString(R.string.place_yuan, MyUtils.getString(data.getMoney())));
        freightTv.setText(isPositive(data.getFreight()) ? getString(R.string.place_yuan, data.getFreight()) : getString(R.string.baoyou));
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
        if (isPositive(data.getCommissionAmount())) {
            commissionLayout.setVisibility(View.VISIBLE);
            commissionTv.setText(commissionDeductionType == 1
                    ? getString(R.string.dlg_yongjin_zigou) + " " + getString(R.string.place_yuan_jian, data.getCommissionAmount())
                    : getString(R.string.dlg_yongjin_xiadanfan) + " " + getString(R.string.confirm_commission_back, data.getCommissionAmount()));
        } else {
            commissionLayout.setVisibility(View.GONE);
        }
        payMoneyTv.setText(getString(R.string.place_yuan, MyUtils.getString(data.getPayMoney())));
        subMoneyTv.setText(isPositive(data.getSubMoney()) ? getString(R.string.confirm_sub_money, data.getSubMoney()) : "");
        // deliveryStatus "0": the address is outside the delivery area, and the order cannot be placed.
        boolean delivers = !"0".equals(data.getDeliveryStatus());
        deliveryRemindTv.setVisibility(delivers ? View.GONE : View.VISIBLE);
        setSubmitEnabled(delivers);
    }

    private void submit() {
        int notSelected = adapter.getNotSelectedCount();
        if (notSelected > 0) {
            ToastUtils.toast(getString(R.string.suit_choose_sku, notSelected));
            return;
        }
        if (selectAddress == null) {
            ToastUtils.toast(getString(R.string.confirm_add_address));
            showAddressPicker();
            return;
        }
        if (money == null) {
            return;
        }
        setSubmitEnabled(false);
        HashMap<String, String> map = suitParams();
        RetrofitHelper.setParamsCompleteGetAPI(map).createSuitOrder(map)
                .map(new RetrofitHelper.HttpResultFuct<CreateOrderBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<CreateOrderBean>(this) {
                    @Override
                    protected void next(CreateOrderBean data) {
                        setSubmitEnabled(true);
                        if (data == null || MyUtils.isEmpty(data.getOrder_number())) {
                            return;
                        }
                        // Jump type 1: paying or giving up opens the order's detail and closes this page.
                        new CashDeskPopwindow(ZiYingGroupConfirmOrderActivity.this, data.getOrder_number(), 1, null).show(rootView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setSubmitEnabled(true);
                    }

                    @Override
                    public void reload() {
                        submit();
                    }
                });
    }

    private void showAddress() {
        AddressSelecteFragment.showChosen(noAddressTv, addressNameTv, addressTv, selectAddress);
    }

    /** The address book's picker: a picked address replaces the current one and prices the suit again. */
    private void showAddressPicker() {
        AddressSelecteFragment picker = AddressSelecteFragment.newInstance();
        picker.setSelectedAddressId(selectAddress == null ? null : selectAddress.getId());
        picker.setAddressSelectOnAddClickListener(new AddressSelecteFragment.OnAddAddressClickListener() {
            @Override
            public void onAddClick(AddressBean.DataDTO dataDTO) {
                if (dataDTO != null) {
                    selectAddress = dataDTO;
                    showAddress();
                    getSuitMoney();
                } else {
                    picker.dismiss();
                    if (selectAddress == null) {
                        getdefaultAddress();
                    }
                }
            }

            @Override
            public void onDelAddress(String id) {
                if (selectAddress != null && id != null && id.equals(selectAddress.getId())) {
                    selectAddress = null;
                    showAddress();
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
