package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_ziying_order_detail}.
 */
public final class FragmentZiyingOrderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView afterSaleTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelSaleTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView cardImg2;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final NestedScrollView detailScrollView;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TextView logisticsInfoTv;

  @NonNull
  public final LinearLayout logisticsLayout;

  @NonNull
  public final TextView logisticsTv;

  @NonNull
  public final TextView modifyAddressTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView receiptAddressTv;

  @NonNull
  public final TextView receiptNameTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  private FragmentZiyingOrderDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addressLayout, @NonNull TextView afterSaleTv, @NonNull LinearLayout bottomLayout, @NonNull TextView cancelSaleTv, @NonNull TextView cancelTv, @NonNull ImageView cardImg, @NonNull ImageView cardImg2, @NonNull TextView confirmTv, @NonNull TextView copyTv, @NonNull TextView createTimeTv, @NonNull TextView delTv, @NonNull NestedScrollView detailScrollView, @NonNull LinearLayout giftLayout, @NonNull RecyclerView giftRv, @NonNull LinearLayout goodsLayout, @NonNull TextView logisticsInfoTv, @NonNull LinearLayout logisticsLayout, @NonNull TextView logisticsTv, @NonNull TextView modifyAddressTv, @NonNull TextView orderNumberTv, @NonNull TextView payTv, @NonNull LinearLayout priceLayout, @NonNull TextView receiptAddressTv, @NonNull TextView receiptNameTv, @NonNull TextView refundTv, @NonNull ImageView statusImg, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.afterSaleTv = afterSaleTv;
    this.bottomLayout = bottomLayout;
    this.cancelSaleTv = cancelSaleTv;
    this.cancelTv = cancelTv;
    this.cardImg = cardImg;
    this.cardImg2 = cardImg2;
    this.confirmTv = confirmTv;
    this.copyTv = copyTv;
    this.createTimeTv = createTimeTv;
    this.delTv = delTv;
    this.detailScrollView = detailScrollView;
    this.giftLayout = giftLayout;
    this.giftRv = giftRv;
    this.goodsLayout = goodsLayout;
    this.logisticsInfoTv = logisticsInfoTv;
    this.logisticsLayout = logisticsLayout;
    this.logisticsTv = logisticsTv;
    this.modifyAddressTv = modifyAddressTv;
    this.orderNumberTv = orderNumberTv;
    this.payTv = payTv;
    this.priceLayout = priceLayout;
    this.receiptAddressTv = receiptAddressTv;
    this.receiptNameTv = receiptNameTv;
    this.refundTv = refundTv;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZiyingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZiyingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ziying_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZiyingOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.afterSaleTv;
      TextView afterSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleTv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelSaleTv;
      TextView cancelSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSaleTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.cardImg2;
      ImageView cardImg2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImg2 == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.delTv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.detailScrollView;
      NestedScrollView detailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollView == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.giftRv;
      RecyclerView giftRv = ViewBindings.findChildViewById(rootView, id);
      if (giftRv == null) {
        break missingId;
      }

      id = R.id.goodsLayout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.logisticsInfoTv;
      TextView logisticsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsInfoTv == null) {
        break missingId;
      }

      id = R.id.logisticsLayout;
      LinearLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.logisticsTv;
      TextView logisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTv == null) {
        break missingId;
      }

      id = R.id.modifyAddressTv;
      TextView modifyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddressTv == null) {
        break missingId;
      }

      id = R.id.orderNumberTv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.payTv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.receiptAddressTv;
      TextView receiptAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptAddressTv == null) {
        break missingId;
      }

      id = R.id.receiptNameTv;
      TextView receiptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptNameTv == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new FragmentZiyingOrderDetailBinding((FrameLayout) rootView, addressLayout, afterSaleTv, bottomLayout, cancelSaleTv, cancelTv, cardImg, cardImg2, confirmTv, copyTv, createTimeTv, delTv, detailScrollView, giftLayout, giftRv, goodsLayout, logisticsInfoTv, logisticsLayout, logisticsTv, modifyAddressTv, orderNumberTv, payTv, priceLayout, receiptAddressTv, receiptNameTv, refundTv, statusImg, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
