package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_ziying_confirm_order}.
 */
public final class FragmentZiyingConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView deliveryRemindTv;

  @NonNull
  public final CheckBox discountCheckBox;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsMoneyTv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsSkuTv;

  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final TextView noAddressTv;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView pointsRuleTv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView subMoneyTv;

  @NonNull
  public final TextView submitOrderBtn;

  private FragmentZiyingConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout,
      @NonNull TextView addressNameTv,
      @NonNull TextView addressTv,
      @NonNull LinearLayout commissionLayout,
      @NonNull TextView commissionTv,
      @NonNull LinearLayout couponLayout,
      @NonNull TextView couponTv,
      @NonNull TextView deliveryRemindTv,
      @NonNull CheckBox discountCheckBox,
      @NonNull TextView freightTv,
      @NonNull ImageView goodsImg,
      @NonNull TextView goodsMoneyTv,
      @NonNull TextView goodsNumTv,
      @NonNull TextView goodsPriceTv,
      @NonNull TextView goodsSkuTv,
      @NonNull TextView goodsTitleTv,
      @NonNull TextView noAddressTv,
      @NonNull TextView payMoneyTv,
      @NonNull LinearLayout pointsLayout,
      @NonNull TextView pointsRuleTv,
      @NonNull TextView pointsTv,
      @NonNull TextView storeNameTv,
      @NonNull TextView subMoneyTv,
      @NonNull TextView submitOrderBtn) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressNameTv = addressNameTv;
    this.addressTv = addressTv;
    this.commissionLayout = commissionLayout;
    this.commissionTv = commissionTv;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.deliveryRemindTv = deliveryRemindTv;
    this.discountCheckBox = discountCheckBox;
    this.freightTv = freightTv;
    this.goodsImg = goodsImg;
    this.goodsMoneyTv = goodsMoneyTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsSkuTv = goodsSkuTv;
    this.goodsTitleTv = goodsTitleTv;
    this.noAddressTv = noAddressTv;
    this.payMoneyTv = payMoneyTv;
    this.pointsLayout = pointsLayout;
    this.pointsRuleTv = pointsRuleTv;
    this.pointsTv = pointsTv;
    this.storeNameTv = storeNameTv;
    this.subMoneyTv = subMoneyTv;
    this.submitOrderBtn = submitOrderBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZiyingConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZiyingConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ziying_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZiyingConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressNameTv;
      TextView addressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commissionTv;
      TextView commissionTv = ViewBindings.findChildViewById(rootView, id);
      if (commissionTv == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponTv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.deliveryRemindTv;
      TextView deliveryRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRemindTv == null) {
        break missingId;
      }

      id = R.id.discountCheckBox;
      CheckBox discountCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (discountCheckBox == null) {
        break missingId;
      }

      id = R.id.freightTv;
      TextView freightTv = ViewBindings.findChildViewById(rootView, id);
      if (freightTv == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goodsMoneyTv;
      TextView goodsMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoneyTv == null) {
        break missingId;
      }

      id = R.id.goodsNumTv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goodsPriceTv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goodsSkuTv;
      TextView goodsSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSkuTv == null) {
        break missingId;
      }

      id = R.id.goodsTitleTv;
      TextView goodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleTv == null) {
        break missingId;
      }

      id = R.id.noAddressTv;
      TextView noAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (noAddressTv == null) {
        break missingId;
      }

      id = R.id.payMoneyTv;
      TextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointsRuleTv;
      TextView pointsRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRuleTv == null) {
        break missingId;
      }

      id = R.id.pointsTv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.subMoneyTv;
      TextView subMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (subMoneyTv == null) {
        break missingId;
      }

      id = R.id.submitOrderBtn;
      TextView submitOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderBtn == null) {
        break missingId;
      }

      return new FragmentZiyingConfirmOrderBinding((LinearLayout) rootView, addressLayout,
          addressNameTv, addressTv, commissionLayout, commissionTv, couponLayout, couponTv,
          deliveryRemindTv, discountCheckBox, freightTv, goodsImg, goodsMoneyTv, goodsNumTv,
          goodsPriceTv, goodsSkuTv, goodsTitleTv, noAddressTv, payMoneyTv, pointsLayout,
          pointsRuleTv, pointsTv, storeNameTv, subMoneyTv, submitOrderBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
