/*
 * Binds the views of the R.layout.ziying_goods_detail layout to typed fields, so callers can reach
 * each child without looking it up themselves. Callers either use one of the inflate overloads,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up
 * every required child by resource id in a fixed order. At the first child it cannot find, it
 * throws a NullPointerException naming that id; otherwise it passes all the found views to the
 * private constructor, which stores them in final fields. The child with id yishouqingList147 is
 * wrapped in its own LayoutYishouqingList147Binding rather than kept as a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvivo.wcbjdcoupon.widget.countdown.CountdownTimerNoDayView;
import com.evvivo.wcbjdcoupon.widget.countdown.CountdownTimerView;
import com.lannetia.quwa.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, so every constructed binding holds a non-null reference in each
 * field. The fields are final and never reassigned, so the binding reflects the view tree as it
 * was when bind ran; views added or replaced later under the same ids are not picked up.
 */
public final class ZiyingGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot. bind casts the view it
   * receives to LinearLayout, so a layout whose top element is another view class fails with a
   * ClassCastException when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCommentCountTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout chuandaAllLayout;

  /**
   * One of the RecyclerView fields, along with commentGoodsDetailsRV, detectRecyclerView,
   * rvParamList and videoRv. This class only locates them and sets no adapter or layout manager on
   * any of them.
   */
  @NonNull
  public final RecyclerView chuandaRV;

  @NonNull
  public final TextView chuandaTitleTv;

  @NonNull
  public final ConstraintLayout chuandalayout;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final LinearLayout commentGoodsDetailsLayout;

  @NonNull
  public final RecyclerView commentGoodsDetailsRV;

  /**
   * The field name is the camel-case form of the layout id count_down_view, so a search in the
   * layout resource must use the id's spelling rather than this name. The same conversion applies
   * to ids such as iv_jifen_tag and ll_ckxq.
   */
  @NonNull
  public final CountdownTimerView countDownView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView descCouponTv;

  @NonNull
  public final TextView detectCountTv;

  @NonNull
  public final ConstraintLayout detectLayout;

  @NonNull
  public final RecyclerView detectRecyclerView;

  @NonNull
  public final TextView getCouponTv;

  @NonNull
  public final TextView goodsTagTv;

  @NonNull
  public final LinearLayout hasBuyGoodsLayout;

  @NonNull
  public final ImageView inspectionImg;

  @NonNull
  public final LinearLayout inspectionLayout;

  @NonNull
  public final TextView inspectionTv;

  @NonNull
  public final ImageView ivJifenTag;

  @NonNull
  public final ImageView ivXiala;

  @NonNull
  public final RelativeLayout limitCountLayout;

  @NonNull
  public final TextView limitCountTv;

  @NonNull
  public final LinearLayout llCkxq;

  @NonNull
  public final LinearLayout llCountDownLayout;

  @NonNull
  public final LinearLayout llFahuoLayout;

  @NonNull
  public final LinearLayout llFanlishuominLayout;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llGoodsBigImgList;

  @NonNull
  public final RelativeLayout llMiaoshaCountDownLayout;

  @NonNull
  public final LinearLayout llNeetPoinsLayout;

  @NonNull
  public final LinearLayout llParamLayout;

  @NonNull
  public final LinearLayout llSelectShippingAddress;

  @NonNull
  public final LinearLayout llZhinengzhuliLayout;

  /**
   * Typed as CountdownTimerNoDayView, a different class from the CountdownTimerView held in
   * countDownView. The two countdown fields are not interchangeable even though bind finds both
   * the same way.
   */
  @NonNull
  public final CountdownTimerNoDayView miaoshaCountDownView;

  @NonNull
  public final TextView pictureBtn;

  @NonNull
  public final LinearLayout productNumLayout;

  @NonNull
  public final TextView recommendRateCommentTv;

  @NonNull
  public final RecyclerView rvParamList;

  @NonNull
  public final ImageView seckillImg;

  @NonNull
  public final LinearLayout shipfeeruleLayout;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvCountDownName;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvGoodsLinePrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSerialNum;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMiaoshaCountDownName;

  @NonNull
  public final TextView tvNeetPoins;

  @NonNull
  public final TextView tvParamTitle;

  @NonNull
  public final TextView tvPriceQi;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvReturnSupport;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvYugufanli;

  @NonNull
  public final TextView tvZhinengzhuli;

  @NonNull
  public final TextView tvZhinengzhuliPushTime;

  @NonNull
  public final TextView videoBtn;

  @NonNull
  public final LinearLayout videoImgLayout;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Holds a nested binding for the child with id yishouqingList147 rather than that child view
   * itself. bind creates it by passing the child to LayoutYishouqingList147Binding.bind, so the
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutYishouqingList147Binding yishouqingList147;

  @NonNull
  public final ImageView zengquanImg;

  @NonNull
  public final ConstraintLayout zengquanLayout;

  @NonNull
  public final TextView zengquanPriceTv;

  /**
   * Private, so bind is the only caller, and every view arrives by position. Many neighbouring
   * parameters share a type, such as runs of TextView or LinearLayout, so swapping two arguments
   * in the call in bind still compiles and silently wires a field to the wrong view. The parameter
   * order here and the argument order in bind must change together.
   */
  private ZiyingGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allCommentCountTv, @NonNull Banner banner,
      @NonNull LinearLayout chuandaAllLayout, @NonNull RecyclerView chuandaRV,
      @NonNull TextView chuandaTitleTv, @NonNull ConstraintLayout chuandalayout,
      @NonNull ImageView collectImg, @NonNull LinearLayout collectLayout,
      @NonNull TextView collectTv, @NonNull LinearLayout commentGoodsDetailsLayout,
      @NonNull RecyclerView commentGoodsDetailsRV, @NonNull CountdownTimerView countDownView,
      @NonNull ConstraintLayout couponLayout, @NonNull TextView descCouponTv,
      @NonNull TextView detectCountTv, @NonNull ConstraintLayout detectLayout,
      @NonNull RecyclerView detectRecyclerView, @NonNull TextView getCouponTv,
      @NonNull TextView goodsTagTv, @NonNull LinearLayout hasBuyGoodsLayout,
      @NonNull ImageView inspectionImg, @NonNull LinearLayout inspectionLayout,
      @NonNull TextView inspectionTv, @NonNull ImageView ivJifenTag, @NonNull ImageView ivXiala,
      @NonNull RelativeLayout limitCountLayout, @NonNull TextView limitCountTv,
      @NonNull LinearLayout llCkxq, @NonNull LinearLayout llCountDownLayout,
      @NonNull LinearLayout llFahuoLayout, @NonNull LinearLayout llFanlishuominLayout,
      @NonNull LinearLayout llFreight, @NonNull LinearLayout llGoodsBigImgList,
      @NonNull RelativeLayout llMiaoshaCountDownLayout, @NonNull LinearLayout llNeetPoinsLayout,
      @NonNull LinearLayout llParamLayout, @NonNull LinearLayout llSelectShippingAddress,
      @NonNull LinearLayout llZhinengzhuliLayout,
      @NonNull CountdownTimerNoDayView miaoshaCountDownView, @NonNull TextView pictureBtn,
      @NonNull LinearLayout productNumLayout, @NonNull TextView recommendRateCommentTv,
      @NonNull RecyclerView rvParamList, @NonNull ImageView seckillImg,
      @NonNull LinearLayout shipfeeruleLayout, @NonNull LinearLayout storeLayout,
      @NonNull TextView storeNameTv, @NonNull TextView tvAfterSale,
      @NonNull TextView tvCountDownName, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvFreight, @NonNull TextView tvGoodsContent,
      @NonNull TextView tvGoodsLinePrice, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSerialNum, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvMiaoshaCountDownName, @NonNull TextView tvNeetPoins,
      @NonNull TextView tvParamTitle, @NonNull TextView tvPriceQi, @NonNull TextView tvPriceType,
      @NonNull TextView tvReturnSupport, @NonNull TextView tvShippingAddress,
      @NonNull TextView tvYugufanli, @NonNull TextView tvZhinengzhuli,
      @NonNull TextView tvZhinengzhuliPushTime, @NonNull TextView videoBtn,
      @NonNull LinearLayout videoImgLayout, @NonNull RecyclerView videoRv,
      @NonNull LayoutYishouqingList147Binding yishouqingList147, @NonNull ImageView zengquanImg,
      @NonNull ConstraintLayout zengquanLayout, @NonNull TextView zengquanPriceTv) {
    // Plain assignments with no checks. The values are non-null only because bind breaks out of
    // its labeled block before reaching the constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.allCommentCountTv = allCommentCountTv;
    this.banner = banner;
    this.chuandaAllLayout = chuandaAllLayout;
    this.chuandaRV = chuandaRV;
    this.chuandaTitleTv = chuandaTitleTv;
    this.chuandalayout = chuandalayout;
    this.collectImg = collectImg;
    this.collectLayout = collectLayout;
    this.collectTv = collectTv;
    this.commentGoodsDetailsLayout = commentGoodsDetailsLayout;
    this.commentGoodsDetailsRV = commentGoodsDetailsRV;
    this.countDownView = countDownView;
    this.couponLayout = couponLayout;
    this.descCouponTv = descCouponTv;
    this.detectCountTv = detectCountTv;
    this.detectLayout = detectLayout;
    this.detectRecyclerView = detectRecyclerView;
    this.getCouponTv = getCouponTv;
    this.goodsTagTv = goodsTagTv;
    this.hasBuyGoodsLayout = hasBuyGoodsLayout;
    this.inspectionImg = inspectionImg;
    this.inspectionLayout = inspectionLayout;
    this.inspectionTv = inspectionTv;
    this.ivJifenTag = ivJifenTag;
    this.ivXiala = ivXiala;
    this.limitCountLayout = limitCountLayout;
    this.limitCountTv = limitCountTv;
    this.llCkxq = llCkxq;
    this.llCountDownLayout = llCountDownLayout;
    this.llFahuoLayout = llFahuoLayout;
    this.llFanlishuominLayout = llFanlishuominLayout;
    this.llFreight = llFreight;
    this.llGoodsBigImgList = llGoodsBigImgList;
    this.llMiaoshaCountDownLayout = llMiaoshaCountDownLayout;
    this.llNeetPoinsLayout = llNeetPoinsLayout;
    this.llParamLayout = llParamLayout;
    this.llSelectShippingAddress = llSelectShippingAddress;
    this.llZhinengzhuliLayout = llZhinengzhuliLayout;
    this.miaoshaCountDownView = miaoshaCountDownView;
    this.pictureBtn = pictureBtn;
    this.productNumLayout = productNumLayout;
    this.recommendRateCommentTv = recommendRateCommentTv;
    this.rvParamList = rvParamList;
    this.seckillImg = seckillImg;
    this.shipfeeruleLayout = shipfeeruleLayout;
    this.storeLayout = storeLayout;
    this.storeNameTv = storeNameTv;
    this.tvAfterSale = tvAfterSale;
    this.tvCountDownName = tvCountDownName;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvFreight = tvFreight;
    this.tvGoodsContent = tvGoodsContent;
    this.tvGoodsLinePrice = tvGoodsLinePrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSerialNum = tvGoodsSerialNum;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMiaoshaCountDownName = tvMiaoshaCountDownName;
    this.tvNeetPoins = tvNeetPoins;
    this.tvParamTitle = tvParamTitle;
    this.tvPriceQi = tvPriceQi;
    this.tvPriceType = tvPriceType;
    this.tvReturnSupport = tvReturnSupport;
    this.tvShippingAddress = tvShippingAddress;
    this.tvYugufanli = tvYugufanli;
    this.tvZhinengzhuli = tvZhinengzhuli;
    this.tvZhinengzhuliPushTime = tvZhinengzhuliPushTime;
    this.videoBtn = videoBtn;
    this.videoImgLayout = videoImgLayout;
    this.videoRv = videoRv;
    this.yishouqingList147 = yishouqingList147;
    this.zengquanImg = zengquanImg;
    this.zengquanLayout = zengquanLayout;
    this.zengquanPriceTv = zengquanPriceTv;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, which Java allows
   * for an overriding method, so callers needing LinearLayout methods on the root avoid a cast. It
   * returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater only builds layout parameters
   * for the root when a parent is given, so in this form the layout_ attributes on the layout's
   * root element are not applied. If the root is later added to a container with addView, it gets
   * that container's default parameters.
   */
  @NonNull
  public static ZiyingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZiyingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // from the parent and cast it to LinearLayout. When parent is non-null, it is still used here
    // to build the root's layout parameters.
    View root = inflater.inflate(R.layout.ziying_goods_detail, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent; with a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached before bind runs, so if bind throws for a missing child, the
    // parent keeps the newly added view.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means and builds the binding without inflating anything. Each
   * child must exist under rootView with the expected id and class. A missing id ends in the
   * NullPointerException at the end of this method; a view with the right id but the wrong class
   * throws a ClassCastException at its assignment.
   */
  @NonNull
  public static ZiyingGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // The labeled block lets each failed lookup jump to the error code below with a single break,
    // while id still holds the value of the lookup that failed. The label and the String declared
    // after the block share the name missingId, which Java permits because labels and variables
    // live in separate namespaces.
    missingId: {
      // id is set before each lookup, not after, so that after a break it still names the view
      // that was not found. For example, if the layout lacks the banner view, the
      // allCommentCountTv lookup succeeds, id becomes R.id.banner, that lookup returns null, and
      // the error message names the banner id.
      id = R.id.allCommentCountTv;
      // ViewBindings.findChildViewById returns null when no view with this id is found under
      // rootView. Its return type is generic, so the cast to TextView happens at this assignment,
      // and a view with this id but another class throws here instead of yielding null.
      TextView allCommentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (allCommentCountTv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chuandaAllLayout;
      LinearLayout chuandaAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (chuandaAllLayout == null) {
        break missingId;
      }

      id = R.id.chuandaRV;
      RecyclerView chuandaRV = ViewBindings.findChildViewById(rootView, id);
      if (chuandaRV == null) {
        break missingId;
      }

      id = R.id.chuandaTitleTv;
      TextView chuandaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chuandaTitleTv == null) {
        break missingId;
      }

      id = R.id.chuandalayout;
      ConstraintLayout chuandalayout = ViewBindings.findChildViewById(rootView, id);
      if (chuandalayout == null) {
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

      id = R.id.commentGoodsDetailsLayout;
      LinearLayout commentGoodsDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentGoodsDetailsLayout == null) {
        break missingId;
      }

      id = R.id.commentGoodsDetailsRV;
      RecyclerView commentGoodsDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (commentGoodsDetailsRV == null) {
        break missingId;
      }

      // When several views are missing, only the first one in this sequence is reported. For
      // example, with both count_down_view and videoRv absent, the message names count_down_view,
      // and only after that is fixed would a later call report videoRv.
      id = R.id.count_down_view;
      CountdownTimerView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.descCouponTv;
      TextView descCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (descCouponTv == null) {
        break missingId;
      }

      id = R.id.detectCountTv;
      TextView detectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (detectCountTv == null) {
        break missingId;
      }

      id = R.id.detectLayout;
      ConstraintLayout detectLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectLayout == null) {
        break missingId;
      }

      id = R.id.detectRecyclerView;
      RecyclerView detectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detectRecyclerView == null) {
        break missingId;
      }

      id = R.id.getCouponTv;
      TextView getCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (getCouponTv == null) {
        break missingId;
      }

      id = R.id.goodsTagTv;
      TextView goodsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.hasBuyGoodsLayout;
      LinearLayout hasBuyGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasBuyGoodsLayout == null) {
        break missingId;
      }

      id = R.id.inspectionImg;
      ImageView inspectionImg = ViewBindings.findChildViewById(rootView, id);
      if (inspectionImg == null) {
        break missingId;
      }

      id = R.id.inspectionLayout;
      LinearLayout inspectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspectionLayout == null) {
        break missingId;
      }

      id = R.id.inspectionTv;
      TextView inspectionTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTv == null) {
        break missingId;
      }

      id = R.id.iv_jifen_tag;
      ImageView ivJifenTag = ViewBindings.findChildViewById(rootView, id);
      if (ivJifenTag == null) {
        break missingId;
      }

      id = R.id.iv_xiala;
      ImageView ivXiala = ViewBindings.findChildViewById(rootView, id);
      if (ivXiala == null) {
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

      id = R.id.ll_ckxq;
      LinearLayout llCkxq = ViewBindings.findChildViewById(rootView, id);
      if (llCkxq == null) {
        break missingId;
      }

      id = R.id.ll_count_down_layout;
      LinearLayout llCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownLayout == null) {
        break missingId;
      }

      id = R.id.ll_fahuo_layout;
      LinearLayout llFahuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFahuoLayout == null) {
        break missingId;
      }

      id = R.id.ll_fanlishuomin_layout;
      LinearLayout llFanlishuominLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFanlishuominLayout == null) {
        break missingId;
      }

      id = R.id.ll_freight;
      LinearLayout llFreight = ViewBindings.findChildViewById(rootView, id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.ll_goods_big_img_list;
      LinearLayout llGoodsBigImgList = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsBigImgList == null) {
        break missingId;
      }

      id = R.id.ll_miaosha_count_down_layout;
      RelativeLayout llMiaoshaCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMiaoshaCountDownLayout == null) {
        break missingId;
      }

      id = R.id.ll_neet_poins_layout;
      LinearLayout llNeetPoinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNeetPoinsLayout == null) {
        break missingId;
      }

      id = R.id.ll_param_layout;
      LinearLayout llParamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParamLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_shipping_address;
      LinearLayout llSelectShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectShippingAddress == null) {
        break missingId;
      }

      id = R.id.ll_zhinengzhuli_layout;
      LinearLayout llZhinengzhuliLayout = ViewBindings.findChildViewById(rootView, id);
      if (llZhinengzhuliLayout == null) {
        break missingId;
      }

      id = R.id.miaosha_count_down_view;
      CountdownTimerNoDayView miaoshaCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (miaoshaCountDownView == null) {
        break missingId;
      }

      id = R.id.pictureBtn;
      TextView pictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (pictureBtn == null) {
        break missingId;
      }

      id = R.id.productNumLayout;
      LinearLayout productNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (productNumLayout == null) {
        break missingId;
      }

      id = R.id.recommendRateCommentTv;
      TextView recommendRateCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRateCommentTv == null) {
        break missingId;
      }

      id = R.id.rv_param_list;
      RecyclerView rvParamList = ViewBindings.findChildViewById(rootView, id);
      if (rvParamList == null) {
        break missingId;
      }

      id = R.id.seckillImg;
      ImageView seckillImg = ViewBindings.findChildViewById(rootView, id);
      if (seckillImg == null) {
        break missingId;
      }

      id = R.id.shipfeeruleLayout;
      LinearLayout shipfeeruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shipfeeruleLayout == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_count_down_name;
      TextView tvCountDownName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_content;
      TextView tvGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_line_price;
      TextView tvGoodsLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_serial_num;
      TextView tvGoodsSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_miaosha_count_down_name;
      TextView tvMiaoshaCountDownName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshaCountDownName == null) {
        break missingId;
      }

      id = R.id.tv_neet_poins;
      TextView tvNeetPoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNeetPoins == null) {
        break missingId;
      }

      id = R.id.tv_param_title;
      TextView tvParamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParamTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_qi;
      TextView tvPriceQi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceQi == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_return_support;
      TextView tvReturnSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnSupport == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_yugufanli;
      TextView tvYugufanli = ViewBindings.findChildViewById(rootView, id);
      if (tvYugufanli == null) {
        break missingId;
      }

      id = R.id.tv_zhinengzhuli;
      TextView tvZhinengzhuli = ViewBindings.findChildViewById(rootView, id);
      if (tvZhinengzhuli == null) {
        break missingId;
      }

      id = R.id.tv_zhinengzhuli_push_time;
      TextView tvZhinengzhuliPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZhinengzhuliPushTime == null) {
        break missingId;
      }

      id = R.id.videoBtn;
      TextView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.videoImgLayout;
      LinearLayout videoImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoImgLayout == null) {
        break missingId;
      }

      id = R.id.videoRv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // Looked up as a plain View because the id marks the root of a nested layout. Here only its
      // presence is checked, not its class; its contents are handled by the nested binding built
      // next.
      id = R.id.yishouqingList147;
      View yishouqingList147 = ViewBindings.findChildViewById(rootView, id);
      if (yishouqingList147 == null) {
        break missingId;
      }
      // The nested binding is built partway through the sequence. If a later lookup such as
      // zengquanImg fails, this binding is dropped along with the other locals and nothing is
      // returned.
      LayoutYishouqingList147Binding yishouqingList147Binding = LayoutYishouqingList147Binding.bind(yishouqingList147);

      id = R.id.zengquanImg;
      ImageView zengquanImg = ViewBindings.findChildViewById(rootView, id);
      if (zengquanImg == null) {
        break missingId;
      }

      id = R.id.zengquanLayout;
      ConstraintLayout zengquanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zengquanLayout == null) {
        break missingId;
      }

      // Last lookup in the chain. Once it succeeds, control falls through to the return below and
      // never reaches the error code after the block.
      id = R.id.zengquanPriceTv;
      TextView zengquanPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (zengquanPriceTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast to LinearLayout only
      // here, so a root of another class fails only after all of its children have been found.
      return new ZiyingGoodsDetailBinding((LinearLayout) rootView, allCommentCountTv, banner,
          chuandaAllLayout, chuandaRV, chuandaTitleTv, chuandalayout, collectImg, collectLayout,
          collectTv, commentGoodsDetailsLayout, commentGoodsDetailsRV, countDownView, couponLayout,
          descCouponTv, detectCountTv, detectLayout, detectRecyclerView, getCouponTv, goodsTagTv,
          hasBuyGoodsLayout, inspectionImg, inspectionLayout, inspectionTv, ivJifenTag, ivXiala,
          limitCountLayout, limitCountTv, llCkxq, llCountDownLayout, llFahuoLayout,
          llFanlishuominLayout, llFreight, llGoodsBigImgList, llMiaoshaCountDownLayout,
          llNeetPoinsLayout, llParamLayout, llSelectShippingAddress, llZhinengzhuliLayout,
          miaoshaCountDownView, pictureBtn, productNumLayout, recommendRateCommentTv, rvParamList,
          seckillImg, shipfeeruleLayout, storeLayout, storeNameTv, tvAfterSale, tvCountDownName,
          tvDeliveryAddress, tvFreight, tvGoodsContent, tvGoodsLinePrice, tvGoodsPrice,
          tvGoodsSerialNum, tvGoodsTitle, tvMiaoshaCountDownName, tvNeetPoins, tvParamTitle,
          tvPriceQi, tvPriceType, tvReturnSupport, tvShippingAddress, tvYugufanli, tvZhinengzhuli,
          tvZhinengzhuliPushTime, videoBtn, videoImgLayout, videoRv, yishouqingList147Binding,
          zengquanImg, zengquanLayout, zengquanPriceTv);
    }
    // getResourceName turns the numeric id of the failed lookup into its full name, of the form
    // package:type/entry, so the message names something like id/banner instead of a bare integer.
    // It throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads need no
    // throws clause or catch. The message carries the id of the first child, in lookup order, that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
