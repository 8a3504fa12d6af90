package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout {@code activity_pointsexchangecoupon}.
 */
public final class ActivityPointsexchangecouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goodsLinePriceTv;

  @NonNull
  public final LinearLayout kefuLayout;

  @NonNull
  public final RelativeLayout limitCountLayout;

  @NonNull
  public final TextView limitCountTv;

  @NonNull
  public final TextView pointExchangeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final LinearLayout yishouqingBottomLayout;

  @NonNull
  public final LayoutYishouqingList147Binding yishouqingList147;

  private ActivityPointsexchangecouponBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull ImageView collectImg, @NonNull LinearLayout collectLayout,
      @NonNull TextView collectTv, @NonNull LayoutCommonTitleBinding commonTitleLayout,
      @NonNull TextView contentTv, @NonNull TextView goodsLinePriceTv,
      @NonNull LinearLayout kefuLayout, @NonNull RelativeLayout limitCountLayout,
      @NonNull TextView limitCountTv, @NonNull TextView pointExchangeTv,
      @NonNull TextView titleTv, @NonNull TextView tvGoodsPrice,
      @NonNull LinearLayout yishouqingBottomLayout,
      @NonNull LayoutYishouqingList147Binding yishouqingList147) {
    this.rootView = rootView;
    this.banner = banner;
    this.collectImg = collectImg;
    this.collectLayout = collectLayout;
    this.collectTv = collectTv;
    this.commonTitleLayout = commonTitleLayout;
    this.contentTv = contentTv;
    this.goodsLinePriceTv = goodsLinePriceTv;
    this.kefuLayout = kefuLayout;
    this.limitCountLayout = limitCountLayout;
    this.limitCountTv = limitCountTv;
    this.pointExchangeTv = pointExchangeTv;
    this.titleTv = titleTv;
    this.tvGoodsPrice = tvGoodsPrice;
    this.yishouqingBottomLayout = yishouqingBottomLayout;
    this.yishouqingList147 = yishouqingList147;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsexchangecouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsexchangecouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pointsexchangecoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsexchangecouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collectImg;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collectLayout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collectTv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.goodsLinePriceTv;
      TextView goodsLinePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsLinePriceTv == null) {
        break missingId;
      }

      id = R.id.kefuLayout;
      LinearLayout kefuLayout = ViewBindings.findChildViewById(rootView, id);
      if (kefuLayout == null) {
        break missingId;
      }

      id = R.id.limitCountLayout;
      RelativeLayout limitCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitCountLayout == null) {
        break missingId;
      }

      id = R.id.limitCountTv;
      TextView limitCountTv = ViewBindings.findChildViewById(rootView, id);
      if (limitCountTv == null) {
        break missingId;
      }

      id = R.id.pointExchangeTv;
      TextView pointExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (pointExchangeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.yishouqingBottomLayout;
      LinearLayout yishouqingBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (yishouqingBottomLayout == null) {
        break missingId;
      }

      id = R.id.yishouqingList147;
      View yishouqingList147 = ViewBindings.findChildViewById(rootView, id);
      if (yishouqingList147 == null) {
        break missingId;
      }
      LayoutYishouqingList147Binding binding_yishouqingList147 = LayoutYishouqingList147Binding.bind(yishouqingList147);

      return new ActivityPointsexchangecouponBinding((LinearLayout) rootView, banner, collectImg,
          collectLayout, collectTv, binding_commonTitleLayout, contentTv, goodsLinePriceTv,
          kefuLayout, limitCountLayout, limitCountTv, pointExchangeTv, titleTv, tvGoodsPrice,
          yishouqingBottomLayout, binding_yishouqingList147);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
