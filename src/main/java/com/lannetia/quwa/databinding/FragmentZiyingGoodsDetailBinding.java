package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;
import com.melnykov.fab.FloatingActionButton;
import com.melnykov.fab.ObservableScrollView;

/**
 * A view binding class for the layout {@code fragment_ziying_goods_detail}.
 */
public final class FragmentZiyingGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addShoppingLayout;

  @NonNull
  public final FloatingActionButton atyCategoryListFab;

  @NonNull
  public final ObservableScrollView atyGoodsDetailsScrollview;

  @NonNull
  public final TextView backSuitTv;

  @NonNull
  public final LinearLayout buyBottomLayout;

  @NonNull
  public final ZiyingGoodsDetailBinding goodsDetails;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout managerDreamLayout;

  @NonNull
  public final TextView shareLayout;

  @NonNull
  public final LinearLayout shoppingCartLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFreightRemind;

  @NonNull
  public final LinearLayout yishouqingBottomLayout;

  private FragmentZiyingGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addShoppingLayout, @NonNull FloatingActionButton atyCategoryListFab,
      @NonNull ObservableScrollView atyGoodsDetailsScrollview, @NonNull TextView backSuitTv,
      @NonNull LinearLayout buyBottomLayout, @NonNull ZiyingGoodsDetailBinding goodsDetails,
      @NonNull LinearLayout llKefu, @NonNull LinearLayout managerDreamLayout,
      @NonNull TextView shareLayout, @NonNull LinearLayout shoppingCartLayout,
      @NonNull TextView tvBuy, @NonNull TextView tvFreightRemind,
      @NonNull LinearLayout yishouqingBottomLayout) {
    this.rootView = rootView;
    this.addShoppingLayout = addShoppingLayout;
    this.atyCategoryListFab = atyCategoryListFab;
    this.atyGoodsDetailsScrollview = atyGoodsDetailsScrollview;
    this.backSuitTv = backSuitTv;
    this.buyBottomLayout = buyBottomLayout;
    this.goodsDetails = goodsDetails;
    this.llKefu = llKefu;
    this.managerDreamLayout = managerDreamLayout;
    this.shareLayout = shareLayout;
    this.shoppingCartLayout = shoppingCartLayout;
    this.tvBuy = tvBuy;
    this.tvFreightRemind = tvFreightRemind;
    this.yishouqingBottomLayout = yishouqingBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZiyingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZiyingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ziying_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZiyingGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addShoppingLayout;
      LinearLayout addShoppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (addShoppingLayout == null) {
        break missingId;
      }

      id = R.id.aty_category_list_fab;
      FloatingActionButton atyCategoryListFab = ViewBindings.findChildViewById(rootView, id);
      if (atyCategoryListFab == null) {
        break missingId;
      }

      id = R.id.aty_goods_details_scrollview;
      ObservableScrollView atyGoodsDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (atyGoodsDetailsScrollview == null) {
        break missingId;
      }

      id = R.id.backSuitTv;
      TextView backSuitTv = ViewBindings.findChildViewById(rootView, id);
      if (backSuitTv == null) {
        break missingId;
      }

      id = R.id.buy_bottom_layout;
      LinearLayout buyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyBottomLayout == null) {
        break missingId;
      }

      id = R.id.goods_details;
      View goodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetails == null) {
        break missingId;
      }
      ZiyingGoodsDetailBinding binding_goodsDetails = ZiyingGoodsDetailBinding.bind(goodsDetails);

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.manager_dream_layout;
      LinearLayout managerDreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerDreamLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      TextView shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shoppingCartLayout;
      LinearLayout shoppingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_freight_remind;
      TextView tvFreightRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightRemind == null) {
        break missingId;
      }

      id = R.id.yishouqing_bottom_layout;
      LinearLayout yishouqingBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (yishouqingBottomLayout == null) {
        break missingId;
      }

      return new FragmentZiyingGoodsDetailBinding((LinearLayout) rootView, addShoppingLayout,
          atyCategoryListFab, atyGoodsDetailsScrollview, backSuitTv, buyBottomLayout,
          binding_goodsDetails, llKefu, managerDreamLayout, shareLayout, shoppingCartLayout, tvBuy,
          tvFreightRemind, yishouqingBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
