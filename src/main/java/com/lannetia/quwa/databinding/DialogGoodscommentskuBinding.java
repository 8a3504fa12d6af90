package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivo.wcbjdcoupon.widget.sku.view.SkuSelectScrollView;
import com.lannetia.quwa.R;

/**
 * Binding for dialog_goodscommentsku, whose root must be a LinearLayout: the goods picture, title,
 * the choose/chosen lines, the attribute picker, close, reset and confirm.
 */
public final class DialogGoodscommentskuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsTitileTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final SkuSelectScrollView skuSelectScrollView;

  @NonNull
  public final TextView unselectTv;

  private DialogGoodscommentskuBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView confirmBtn, @NonNull ImageView goodsImg, @NonNull TextView goodsTitileTv,
      @NonNull TextView resetTv, @NonNull LinearLayout selectedLayout,
      @NonNull SkuSelectScrollView skuSelectScrollView, @NonNull TextView unselectTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.confirmBtn = confirmBtn;
    this.goodsImg = goodsImg;
    this.goodsTitileTv = goodsTitileTv;
    this.resetTv = resetTv;
    this.selectedLayout = selectedLayout;
    this.skuSelectScrollView = skuSelectScrollView;
    this.unselectTv = unselectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodscommentskuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodscommentskuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goodscommentsku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodscommentskuBinding bind(@NonNull View rootView) {
    // The ids are looked up in field order; the first one missing is the one the exception names.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goodsTitileTv;
      TextView goodsTitileTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitileTv == null) {
        break missingId;
      }

      id = R.id.resetTv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.skuSelectScrollView;
      SkuSelectScrollView skuSelectScrollView = ViewBindings.findChildViewById(rootView, id);
      if (skuSelectScrollView == null) {
        break missingId;
      }

      id = R.id.unselectTv;
      TextView unselectTv = ViewBindings.findChildViewById(rootView, id);
      if (unselectTv == null) {
        break missingId;
      }

      return new DialogGoodscommentskuBinding((LinearLayout) rootView, closeImg, confirmBtn,
          goodsImg, goodsTitileTv, resetTv, selectedLayout, skuSelectScrollView, unselectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
