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

import com.lannetia.quwa.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * A view binding class for the layout {@code adapter_jifenshangcheng_goods_list_layout}.
 */
public final class AdapterJifenshangchengGoodsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterCategoryGoodsPicIv;

  @NonNull
  public final TextView adapterCategoryGoodsTitleTv;

  @NonNull
  public final LinearLayout limitCountLayout;

  @NonNull
  public final TextView limitCountTv;

  @NonNull
  public final SliderView pointsBanner;

  @NonNull
  public final LinearLayout pointsGoodsLayout;

  @NonNull
  public final ImageView seckillImg;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final ImageView yanhuoImg;

  @NonNull
  public final LinearLayout yishouqingLayout;

  private AdapterJifenshangchengGoodsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterCategoryGoodsPicIv, @NonNull TextView adapterCategoryGoodsTitleTv,
      @NonNull LinearLayout limitCountLayout, @NonNull TextView limitCountTv,
      @NonNull SliderView pointsBanner, @NonNull LinearLayout pointsGoodsLayout,
      @NonNull ImageView seckillImg, @NonNull TextView tvJifenNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceType, @NonNull ImageView yanhuoImg,
      @NonNull LinearLayout yishouqingLayout) {
    this.rootView = rootView;
    this.adapterCategoryGoodsPicIv = adapterCategoryGoodsPicIv;
    this.adapterCategoryGoodsTitleTv = adapterCategoryGoodsTitleTv;
    this.limitCountLayout = limitCountLayout;
    this.limitCountTv = limitCountTv;
    this.pointsBanner = pointsBanner;
    this.pointsGoodsLayout = pointsGoodsLayout;
    this.seckillImg = seckillImg;
    this.tvJifenNum = tvJifenNum;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.yanhuoImg = yanhuoImg;
    this.yishouqingLayout = yishouqingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJifenshangchengGoodsListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJifenshangchengGoodsListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_jifenshangcheng_goods_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJifenshangchengGoodsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapter_category_goods_pic_iv;
      ImageView adapterCategoryGoodsPicIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCategoryGoodsPicIv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_title_tv;
      TextView adapterCategoryGoodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCategoryGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.limitCountLayout;
      LinearLayout limitCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitCountLayout == null) {
        break missingId;
      }

      id = R.id.limitCountTv;
      TextView limitCountTv = ViewBindings.findChildViewById(rootView, id);
      if (limitCountTv == null) {
        break missingId;
      }

      id = R.id.pointsBanner;
      SliderView pointsBanner = ViewBindings.findChildViewById(rootView, id);
      if (pointsBanner == null) {
        break missingId;
      }

      id = R.id.pointsGoodsLayout;
      LinearLayout pointsGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsGoodsLayout == null) {
        break missingId;
      }

      id = R.id.seckillImg;
      ImageView seckillImg = ViewBindings.findChildViewById(rootView, id);
      if (seckillImg == null) {
        break missingId;
      }

      id = R.id.tv_jifen_num;
      TextView tvJifenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.yanhuoImg;
      ImageView yanhuoImg = ViewBindings.findChildViewById(rootView, id);
      if (yanhuoImg == null) {
        break missingId;
      }

      id = R.id.yishouqingLayout;
      LinearLayout yishouqingLayout = ViewBindings.findChildViewById(rootView, id);
      if (yishouqingLayout == null) {
        break missingId;
      }

      return new AdapterJifenshangchengGoodsListLayoutBinding((LinearLayout) rootView,
          adapterCategoryGoodsPicIv, adapterCategoryGoodsTitleTv, limitCountLayout, limitCountTv,
          pointsBanner, pointsGoodsLayout, seckillImg, tvJifenNum, tvPrice, tvPriceType, yanhuoImg,
          yishouqingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
