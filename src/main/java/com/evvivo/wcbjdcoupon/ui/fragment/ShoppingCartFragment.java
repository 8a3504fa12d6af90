package com.evvivo.wcbjdcoupon.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvivo.wcbjdcoupon.base.BaseFragment;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.ShoppingBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingListBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean;
import com.evvivo.wcbjdcoupon.http.NetworkUtils;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.presenter.ShoppingCartContract;
import com.evvivo.wcbjdcoupon.presenter.ShoppingCartPresenter;
import com.evvivo.wcbjdcoupon.ui.activity.ShoppingCartActivity;
import com.evvivo.wcbjdcoupon.ui.activity.ShoppingCartConfirmOrderActivity;
import com.evvivo.wcbjdcoupon.ui.adapter.ShoppingCartAdapter;
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper;
import com.evvivo.wcbjdcoupon.ui.ziying.fragment.ProductSkuDialog;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.FragmentShoppingCartBinding;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart page (MainActivity's cart tab and ShoppingCartActivity): the server's cart through
 * ShoppingCartPresenter; each edit goes to the server and the answer is shown as it comes back.
 */
public class ShoppingCartFragment extends BaseFragment implements ShoppingCartContract.View {

    private FragmentShoppingCartBinding binding;
    private ShoppingCartPresenter presenter;
    private final ShoppingCartAdapter adapter = new ShoppingCartAdapter();
    private ShoppingListBean cart;

    @Override
    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentShoppingCartBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // ShoppingCartActivity shows its own title bar with back.
        binding.titleTv.setVisibility(getActivity() instanceof ShoppingCartActivity ? View.GONE : View.VISIBLE);
        binding.cartRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.cartRv.setAdapter(adapter);
        adapter.setOnCartActionListener(new ShoppingCartAdapter.OnCartActionListener() {
            @Override
            public void onSelect(ShoppingBean item, boolean isSelected) {
                presenter.selectShoppingCart(isSelected, item.getCart_id());
            }

            @Override
            public void onStepNum(ShoppingBean item, int num, int type) {
                if (num < 1) {
                    ToastUtils.toastCenter(mContext, getString(R.string.cartpage_min_num));
                    return;
                }
                presenter.editCartNum(String.valueOf(num), item.getCart_id(), type);
            }

            @Override
            public void onInputNum(ShoppingBean item) {
                DialogHelper.showShoppingCartNumDialog(mContext, item, new MyResultCallback() {
                    @Override
                    public void onCallback(int num) {
                        if (num < 1) {
                            ToastUtils.toastCenter(mContext, getString(R.string.cartpage_min_num));
                        } else if (num != ShoppingCartAdapter.getNum(item)) {
                            // type 3: a number typed in the dialog.
                            presenter.editCartNum(String.valueOf(num), item.getCart_id(), 3);
                        }
                    }
                });
            }

            @Override
            public void onChangeSku(ShoppingBean item) {
                showSkuDialog(item);
            }

            @Override
            public void onClearInvalid() {
                presenter.clearInvalidProduct();
            }
        });
        // "1" selects every valid line, "2" deselects them, as selectShoppingCart does for one.
        binding.allCheckBox.setOnClickListener(v -> {
            if (adapter.getData().isEmpty()) {
                binding.allCheckBox.setChecked(false);
                return;
            }
            presenter.allSelected(binding.allCheckBox.isChecked() ? 1 : 2);
        });
        binding.deleteBtn.setOnClickListener(v -> {
            String cartIds = selectedCartIds();
            if (cartIds.isEmpty()) {
                ToastUtils.toastCenter(mContext, getString(R.string.cartpage_choose_delete));
            } else {
                presenter.deleteGoods(cartIds);
            }
        });
        binding.checkoutBtn.setOnClickListener(v -> checkout());
    }

    @Override
    protected void main() {
        presenter = new ShoppingCartPresenter(this, mContext);
        presenter.subscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown again (back from the product or confirm page): the cart may have changed there.
        if (!isHidden()) presenter.getCartList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && presenter != null) presenter.getCartList();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void refreshData(ShoppingListBean dataBean) {
        showCart(dataBean);
    }

    @Override
    public void deleteRefreshData(ShoppingListBean dataBean, String cartId) {
        // An answer without the cart (e.g. an empty cart read as null) is fetched again.
        if (dataBean == null) {
            presenter.getCartList();
        } else {
            showCart(dataBean);
        }
    }

    @Override
    public void refreshCartListData(ShoppingListBean dataBean) {
        showCart(dataBean);
    }

    /** Shows the server's cart: valid lines, then invalid ones, the totals, and the badge count. */
    private void showCart(ShoppingListBean dataBean) {
        if (binding == null) return;
        cart = dataBean;
        List<ShoppingBean> valid = new ArrayList<>();
        List<ShoppingBean> invalid = new ArrayList<>();
        int count = 0;
        if (dataBean != null && dataBean.getRes() != null) {
            for (ShoppingBean line : dataBean.getRes()) {
                if (line == null) continue;
                (ShoppingCartAdapter.isInvalid(line) ? invalid : valid).add(line);
                count += ShoppingCartAdapter.getNum(line);
            }
        }
        valid.addAll(invalid);
        adapter.setNewData(valid);
        binding.emptyTv.setVisibility(valid.isEmpty() ? View.VISIBLE : View.GONE);
        binding.cartRv.setVisibility(valid.isEmpty() ? View.GONE : View.VISIBLE);

        ShoppingListBean.PriceData price = dataBean == null ? null : dataBean.getPrice_data();
        String total = price == null || MyUtils.isEmpty(price.getTotal_price()) ? "0.00" : price.getTotal_price();
        binding.totalTv.setText(getString(R.string.cartpage_total) + String.format(getString(R.string.place_yuan), total));
        String discount = price == null ? null : price.getDiscount_price();
        boolean hasDiscount = isPositive(discount);
        binding.discountTv.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
        if (hasDiscount) binding.discountTv.setText(String.format(getString(R.string.cartpage_discount), discount));
        // is_all_selected_status: 0 none, 1 some, 2 all selected.
        binding.allCheckBox.setChecked(price != null && "2".equals(price.getIs_all_selected_status()));

        EventBus.getDefault().post(new MessageEvent("event_shoppingcart_num", String.valueOf(count)));
    }

    private static boolean isPositive(String amount) {
        if (MyUtils.isEmpty(amount)) return false;
        try {
            return new BigDecimal(amount.trim()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The selected valid lines' cart_id joined with ",", "" when none. */
    private String selectedCartIds() {
        StringBuilder ids = new StringBuilder();
        for (ShoppingBean line : adapter.getData()) {
            if (!ShoppingCartAdapter.isInvalid(line) && ShoppingCartAdapter.isSelected(line)) {
                if (ids.length() > 0) ids.append(',');
                ids.append(line.getCart_id());
            }
        }
        return ids.toString();
    }

    /** Receives the coupons offered for the selected goods first, if any; then the confirm page. */
    private void checkout() {
        if (selectedCartIds().isEmpty()) {
            ToastUtils.toastCenter(mContext, getString(R.string.cartpage_choose_checkout));
            return;
        }
        String couponIds = cart == null || cart.getPrice_data() == null ? null : cart.getPrice_data().getCoupon_available_ids();
        if (MyUtils.isEmpty(couponIds)) {
            ShoppingCartConfirmOrderActivity.start(mContext);
        } else {
            presenter.receiveCoupons(couponIds);
        }
    }

    /** The product page's SKU picker for a line: its SKUs with the line's preselected, confirm with 确定. */
    private void showSkuDialog(ShoppingBean item) {
        NetworkUtils.getGoodsDetails(item.getProduct_num(), new ProgressObserver<ZiyingProductDetailBean.DataDTO>(mContext) {
            @Override
            protected void next(ZiyingProductDetailBean.DataDTO detail) {
                if (detail == null || detail.getSkuList() == null || detail.getSkuList().isEmpty() || !isAdded()) return;
                ProductSkuDialog dialog = new ProductSkuDialog(mContext);
                dialog.setIsNotShowLimitCount(true);
                dialog.setData(detail, item.getProduct_sku_id(), (sku, quantity, goodsCouponBean) -> {
                    if (sku != null && !sku.getId().equals(item.getProduct_sku_id())) {
                        presenter.changeGoodsSku(item.getCart_id(), item.getProduct_num(), item.getNum(), sku.getId());
                    }
                });
                dialog.show();
                TextView confirmBtn = dialog.findViewById(R.id.skuConfirmBtn);
                if (confirmBtn != null) confirmBtn.setText(R.string.sku_confirm);
            }

            @Override
            public void reload() {
                showSkuDialog(item);
            }
        });
    }
}
