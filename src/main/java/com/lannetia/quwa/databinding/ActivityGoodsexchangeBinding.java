package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * Binding for activity_goodsexchange (GoodsExchangeActivity): the title include, the address,
 * reason and new-goods rows, the count stepper, the description with its length, the picture grid
 * and the confirm button, all required, under a LinearLayout root.
 */
public final class ActivityGoodsexchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout exchangeReasonLayout;

  @NonNull
  public final TextView exchangeReasonTv;

  @NonNull
  public final LinearLayout exchangeGoodsLayout;

  @NonNull
  public final TextView exchangeGoodsSkuTv;

  @NonNull
  public final TextView subImg;

  @NonNull
  public final TextView exchangeCountTv;

  @NonNull
  public final TextView addImg;

  @NonNull
  public final EditText submitContentET;

  @NonNull
  public final TextView contentNumTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmBtn;

  private ActivityGoodsexchangeBinding(@NonNull LinearLayout rootView, @NonNull LayoutCommonTitleBinding commonTitleLayout, @NonNull LinearLayout addressLayout, @NonNull TextView namePhoneTv, @NonNull TextView addressTv, @NonNull LinearLayout exchangeReasonLayout, @NonNull TextView exchangeReasonTv, @NonNull LinearLayout exchangeGoodsLayout, @NonNull TextView exchangeGoodsSkuTv, @NonNull TextView subImg, @NonNull TextView exchangeCountTv, @NonNull TextView addImg, @NonNull EditText submitContentET, @NonNull TextView contentNumTv, @NonNull RecyclerView recyclerView, @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.addressLayout = addressLayout;
    this.namePhoneTv = namePhoneTv;
    this.addressTv = addressTv;
    this.exchangeReasonLayout = exchangeReasonLayout;
    this.exchangeReasonTv = exchangeReasonTv;
    this.exchangeGoodsLayout = exchangeGoodsLayout;
    this.exchangeGoodsSkuTv = exchangeGoodsSkuTv;
    this.subImg = subImg;
    this.exchangeCountTv = exchangeCountTv;
    this.addImg = addImg;
    this.submitContentET = submitContentET;
    this.contentNumTv = contentNumTv;
    this.recyclerView = recyclerView;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goodsexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsexchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addImg;
      TextView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentNumTv;
      TextView contentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNumTv == null) {
        break missingId;
      }

      id = R.id.exchangeCountTv;
      TextView exchangeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCountTv == null) {
        break missingId;
      }

      id = R.id.exchangeGoodsLayout;
      LinearLayout exchangeGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGoodsLayout == null) {
        break missingId;
      }

      id = R.id.exchangeGoodsSkuTv;
      TextView exchangeGoodsSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGoodsSkuTv == null) {
        break missingId;
      }

      id = R.id.exchangeReasonLayout;
      LinearLayout exchangeReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeReasonLayout == null) {
        break missingId;
      }

      id = R.id.exchangeReasonTv;
      TextView exchangeReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeReasonTv == null) {
        break missingId;
      }

      id = R.id.namePhoneTv;
      TextView namePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subImg;
      TextView subImg = ViewBindings.findChildViewById(rootView, id);
      if (subImg == null) {
        break missingId;
      }

      id = R.id.submitContentET;
      EditText submitContentET = ViewBindings.findChildViewById(rootView, id);
      if (submitContentET == null) {
        break missingId;
      }

      return new ActivityGoodsexchangeBinding((LinearLayout) rootView, binding_commonTitleLayout, addressLayout, namePhoneTv, addressTv, exchangeReasonLayout, exchangeReasonTv, exchangeGoodsLayout, exchangeGoodsSkuTv, subImg, exchangeCountTv, addImg, submitContentET, contentNumTv, recyclerView, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
