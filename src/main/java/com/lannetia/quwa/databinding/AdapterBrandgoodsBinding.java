/*
 * Holds typed references to the views of the adapter_brandgoods row layout so callers can use them
 * without repeated lookups. inflate creates the layout and hands its root to bind. bind finds each
 * required child by id, nests a LayoutImgmoduleBinding for the imgModLayout child, and passes
 * everything to the private constructor. A missing child stops bind with a NullPointerException
 * naming that child's resource. Every field is final and set once, so an instance does not change
 * after construction.
 */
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

import com.evvivo.wcbjdcoupon.widget.SquareImageView;
import com.lannetia.quwa.R;

/**
 * Fields are assigned only from bind, whose checks ensure that each one is non-null.
 */
public final class AdapterBrandgoodsBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot returns it, and it is the same object as
   * adapterCategoryListThethirdGridviewLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterCategoryGoodsCouponTv;

  @NonNull
  public final TextView adapterCategoryGoodsHuobiTv;

  @NonNull
  public final View adapterCategoryGoodsLineViewBottom;

  @NonNull
  public final SquareImageView adapterCategoryGoodsPicIv;

  @NonNull
  public final ImageView adapterCategoryGoodsPicIvIsrecommend;

  @NonNull
  public final TextView adapterCategoryGoodsRobotIischeckedTv;

  @NonNull
  public final TextView adapterCategoryGoodsRobotpushtimeTv;

  @NonNull
  public final TextView adapterCategoryGoodsSaleNumTv;

  @NonNull
  public final TextView adapterCategoryGoodsSaleYongjinTv;

  @NonNull
  public final TextView adapterCategoryGoodsSaleYongjinTvLeft;

  @NonNull
  public final RelativeLayout adapterCategoryGoodsSubsidynumRl;

  @NonNull
  public final TextView adapterCategoryGoodsSubsidynumTv;

  @NonNull
  public final TextView adapterCategoryGoodsTitleTv;

  @NonNull
  public final TextView adapterCategoryGoodsXianjiaTv;

  @NonNull
  public final TextView adapterCategoryGoodsYuanjiaTv;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout adapterCategoryListThethirdGridviewLl;

  @NonNull
  public final ImageView addCardImg;

  @NonNull
  public final TextView goodsTagTv;

  /**
   * A nested binding rather than a view; its own fields cover the children of the included
   * imgModLayout view.
   */
  @NonNull
  public final LayoutImgmoduleBinding imgModLayout;

  @NonNull
  public final ImageView inspectionListImg;

  @NonNull
  public final ImageView ivMiaoshaoIcon;

  @NonNull
  public final TextView quanhoujiaTv;

  @NonNull
  public final ImageView zengquanImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AdapterBrandgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterCategoryGoodsCouponTv, @NonNull TextView adapterCategoryGoodsHuobiTv,
      @NonNull View adapterCategoryGoodsLineViewBottom,
      @NonNull SquareImageView adapterCategoryGoodsPicIv,
      @NonNull ImageView adapterCategoryGoodsPicIvIsrecommend,
      @NonNull TextView adapterCategoryGoodsRobotIischeckedTv,
      @NonNull TextView adapterCategoryGoodsRobotpushtimeTv,
      @NonNull TextView adapterCategoryGoodsSaleNumTv,
      @NonNull TextView adapterCategoryGoodsSaleYongjinTv,
      @NonNull TextView adapterCategoryGoodsSaleYongjinTvLeft,
      @NonNull RelativeLayout adapterCategoryGoodsSubsidynumRl,
      @NonNull TextView adapterCategoryGoodsSubsidynumTv,
      @NonNull TextView adapterCategoryGoodsTitleTv,
      @NonNull TextView adapterCategoryGoodsXianjiaTv,
      @NonNull TextView adapterCategoryGoodsYuanjiaTv,
      @NonNull LinearLayout adapterCategoryListThethirdGridviewLl,
      @NonNull ImageView addCardImg, @NonNull TextView goodsTagTv,
      @NonNull LayoutImgmoduleBinding imgModLayout, @NonNull ImageView inspectionListImg,
      @NonNull ImageView ivMiaoshaoIcon, @NonNull TextView quanhoujiaTv,
      @NonNull ImageView zengquanImg) {
    this.rootView = rootView;
    this.adapterCategoryGoodsCouponTv = adapterCategoryGoodsCouponTv;
    this.adapterCategoryGoodsHuobiTv = adapterCategoryGoodsHuobiTv;
    this.adapterCategoryGoodsLineViewBottom = adapterCategoryGoodsLineViewBottom;
    this.adapterCategoryGoodsPicIv = adapterCategoryGoodsPicIv;
    this.adapterCategoryGoodsPicIvIsrecommend = adapterCategoryGoodsPicIvIsrecommend;
    this.adapterCategoryGoodsRobotIischeckedTv = adapterCategoryGoodsRobotIischeckedTv;
    this.adapterCategoryGoodsRobotpushtimeTv = adapterCategoryGoodsRobotpushtimeTv;
    this.adapterCategoryGoodsSaleNumTv = adapterCategoryGoodsSaleNumTv;
    this.adapterCategoryGoodsSaleYongjinTv = adapterCategoryGoodsSaleYongjinTv;
    this.adapterCategoryGoodsSaleYongjinTvLeft = adapterCategoryGoodsSaleYongjinTvLeft;
    this.adapterCategoryGoodsSubsidynumRl = adapterCategoryGoodsSubsidynumRl;
    this.adapterCategoryGoodsSubsidynumTv = adapterCategoryGoodsSubsidynumTv;
    this.adapterCategoryGoodsTitleTv = adapterCategoryGoodsTitleTv;
    this.adapterCategoryGoodsXianjiaTv = adapterCategoryGoodsXianjiaTv;
    this.adapterCategoryGoodsYuanjiaTv = adapterCategoryGoodsYuanjiaTv;
    this.adapterCategoryListThethirdGridviewLl = adapterCategoryListThethirdGridviewLl;
    this.addCardImg = addCardImg;
    this.goodsTagTv = goodsTagTv;
    this.imgModLayout = imgModLayout;
    this.inspectionListImg = inspectionListImg;
    this.ivMiaoshaoIcon = ivMiaoshaoIcon;
    this.quanhoujiaTv = quanhoujiaTv;
    this.zengquanImg = zengquanImg;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use it as a LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row, the same as calling the three-argument form with no parent and no
   * attaching.
   */
  @NonNull
  public static AdapterBrandgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attach set to false still uses the parent, when given, to build the root's
    // layout parameters, and returns the inflated root rather than the parent; the parent must be
    // non-null whenever attachToRoot is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_brandgoods, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the row's required children in a fixed order; rootView must be the root of an
   * adapter_brandgoods layout and a LinearLayout, or the checks or casts fail.
   */
  @NonNull
  public static AdapterBrandgoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id, and
    // only the final return leaves the block normally. Lookups run in the order written, so when
    // several views are missing the first one checked is the one reported, for example the coupon
    // text view before the title.
    missingId: {
      id = R.id.adapter_category_goods_coupon_tv;
      // findViewById searches rootView and all its descendants and returns null rather than
      // throwing when nothing matches, which the check below relies on; a view of another type
      // with this id fails with a ClassCastException at the assignment instead.
      TextView adapterCategoryGoodsCouponTv = rootView.findViewById(id);
      if (adapterCategoryGoodsCouponTv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_huobi_tv;
      TextView adapterCategoryGoodsHuobiTv = rootView.findViewById(id);
      if (adapterCategoryGoodsHuobiTv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_line_view_bottom;
      View adapterCategoryGoodsLineViewBottom = rootView.findViewById(id);
      if (adapterCategoryGoodsLineViewBottom == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_pic_iv;
      SquareImageView adapterCategoryGoodsPicIv = rootView.findViewById(id);
      if (adapterCategoryGoodsPicIv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_pic_iv_isrecommend;
      ImageView adapterCategoryGoodsPicIvIsrecommend = rootView.findViewById(id);
      if (adapterCategoryGoodsPicIvIsrecommend == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_robotIischecked_tv;
      TextView adapterCategoryGoodsRobotIischeckedTv = rootView.findViewById(id);
      if (adapterCategoryGoodsRobotIischeckedTv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_robotpushtime_tv;
      TextView adapterCategoryGoodsRobotpushtimeTv = rootView.findViewById(id);
      if (adapterCategoryGoodsRobotpushtimeTv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_sale_num_tv;
      TextView adapterCategoryGoodsSaleNumTv = rootView.findViewById(id);
      if (adapterCategoryGoodsSaleNumTv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_sale_yongjin_tv;
      TextView adapterCategoryGoodsSaleYongjinTv = rootView.findViewById(id);
      if (adapterCategoryGoodsSaleYongjinTv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_sale_yongjin_tv_left;
      TextView adapterCategoryGoodsSaleYongjinTvLeft = rootView.findViewById(id);
      if (adapterCategoryGoodsSaleYongjinTvLeft == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_subsidynum_rl;
      RelativeLayout adapterCategoryGoodsSubsidynumRl = rootView.findViewById(id);
      if (adapterCategoryGoodsSubsidynumRl == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_subsidynum_tv;
      TextView adapterCategoryGoodsSubsidynumTv = rootView.findViewById(id);
      if (adapterCategoryGoodsSubsidynumTv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_title_tv;
      TextView adapterCategoryGoodsTitleTv = rootView.findViewById(id);
      if (adapterCategoryGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_xianjia_tv;
      TextView adapterCategoryGoodsXianjiaTv = rootView.findViewById(id);
      if (adapterCategoryGoodsXianjiaTv == null) {
        break missingId;
      }

      id = R.id.adapter_category_goods_yuanjia_tv;
      TextView adapterCategoryGoodsYuanjiaTv = rootView.findViewById(id);
      if (adapterCategoryGoodsYuanjiaTv == null) {
        break missingId;
      }

      // No lookup for this one: the root itself fills this role, so the cast throws a
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout adapterCategoryListThethirdGridviewLl = (LinearLayout) rootView;

      id = R.id.addCardImg;
      ImageView addCardImg = rootView.findViewById(id);
      if (addCardImg == null) {
        break missingId;
      }

      id = R.id.goodsTagTv;
      TextView goodsTagTv = rootView.findViewById(id);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.imgModLayout;
      View imgModLayout = rootView.findViewById(id);
      if (imgModLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding, which checks the included view's own children and may
      // throw its own missing-view exception.
      LayoutImgmoduleBinding binding_imgModLayout = LayoutImgmoduleBinding.bind(imgModLayout);

      id = R.id.inspectionListImg;
      ImageView inspectionListImg = rootView.findViewById(id);
      if (inspectionListImg == null) {
        break missingId;
      }

      id = R.id.iv_miaoshao_icon;
      ImageView ivMiaoshaoIcon = rootView.findViewById(id);
      if (ivMiaoshaoIcon == null) {
        break missingId;
      }

      id = R.id.quanhoujiaTv;
      TextView quanhoujiaTv = rootView.findViewById(id);
      if (quanhoujiaTv == null) {
        break missingId;
      }

      id = R.id.zengquanImg;
      ImageView zengquanImg = rootView.findViewById(id);
      if (zengquanImg == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so each constructor argument is
      // non-null.
      return new AdapterBrandgoodsBinding((LinearLayout) rootView, adapterCategoryGoodsCouponTv,
          adapterCategoryGoodsHuobiTv, adapterCategoryGoodsLineViewBottom, adapterCategoryGoodsPicIv,
          adapterCategoryGoodsPicIvIsrecommend, adapterCategoryGoodsRobotIischeckedTv,
          adapterCategoryGoodsRobotpushtimeTv, adapterCategoryGoodsSaleNumTv,
          adapterCategoryGoodsSaleYongjinTv, adapterCategoryGoodsSaleYongjinTvLeft,
          adapterCategoryGoodsSubsidynumRl, adapterCategoryGoodsSubsidynumTv,
          adapterCategoryGoodsTitleTv, adapterCategoryGoodsXianjiaTv, adapterCategoryGoodsYuanjiaTv,
          adapterCategoryListThethirdGridviewLl, addCardImg, goodsTagTv, binding_imgModLayout,
          inspectionListImg, ivMiaoshaoIcon, quanhoujiaTv, zengquanImg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example ending in id/goodsTagTv when that view is missing; an id with no
    // resource entry makes this call throw a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because the lookup came back null; no binding object exists
    // at this point, since the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
