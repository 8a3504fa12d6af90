/*
 * Binds the activity_commentsubmt layout, rooted at a LinearLayout, to 38 typed public fields.
 * These include an EditText, a CheckBox, a RecyclerView, a RoundedImageView, and three groups of
 * five numbered ImageViews, each group followed by a TextView. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up all 38 ids one after another, wraps
 * commonTitleLayout in LayoutCommonTitleBinding, and calls the private constructor only when every
 * lookup succeeds. The first id that returns null stops bind with a NullPointerException carrying
 * that id's resource name, so no instance ever has a missing view.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lannetia.quwa.R;

public final class ActivityCommentsubmtBinding implements ViewBinding {
  /**
   * The root LinearLayout that bind received; getRoot returns it, and unlike the other fields it
   * is not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, and bind passes each view
   * only after its null check, so each field holds a non-null view for the life of the binding.
   */
  @NonNull
  public final ImageView closeSaveCommentImg;

  /**
   * The binding keeps no state of its own; reading or changing the check mark goes straight to
   * this view.
   */
  @NonNull
  public final CheckBox commentCheckBox;

  /**
   * Text entered here is read from the view itself; this class copies nothing out of it.
   */
  @NonNull
  public final EditText commentContentEt;

  /**
   * The variable in bind has this type, so the view under this id must be a RoundedImageView or a
   * subclass, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView commentGoodsImg;

  @NonNull
  public final TextView commentGoodsSkuTv;

  @NonNull
  public final TextView commentGoodsTitleTv;

  /**
   * No adapter or layout manager is set here, so whoever uses the binding must supply both before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentSubmitTv;

  @NonNull
  public final TextView commentTipsTv;

  @NonNull
  public final ImageView commentWenhaoImg;

  /**
   * Holds LayoutCommonTitleBinding.bind applied to the child with id commonTitleLayout, not the
   * child view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  /**
   * First of five ImageViews numbered 1 to 5 for the goods group; the logistics and service groups
   * below repeat the same five-images-plus-TextView pattern, and bind requires all fifteen images.
   */
  @NonNull
  public final ImageView goodsContentStoreImg1;

  @NonNull
  public final ImageView goodsContentStoreImg2;

  @NonNull
  public final ImageView goodsContentStoreImg3;

  @NonNull
  public final ImageView goodsContentStoreImg4;

  @NonNull
  public final ImageView goodsContentStoreImg5;

  @NonNull
  public final TextView goodsContentTv;

  @NonNull
  public final ImageView logisticsContentStoreImg1;

  @NonNull
  public final ImageView logisticsContentStoreImg2;

  @NonNull
  public final ImageView logisticsContentStoreImg3;

  @NonNull
  public final ImageView logisticsContentStoreImg4;

  @NonNull
  public final ImageView logisticsContentStoreImg5;

  @NonNull
  public final TextView logisticsContentTv;

  @NonNull
  public final ImageView noRecommendImg;

  @NonNull
  public final LinearLayout noRecommendLayout;

  @NonNull
  public final TextView noRecommendTv;

  @NonNull
  public final LinearLayout openUserInfoLayout;

  @NonNull
  public final ImageView recommendImg;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final TextView resumeCommmentTv;

  @NonNull
  public final LinearLayout resumeSaveLayout;

  @NonNull
  public final ImageView serviceContentStoreImg1;

  @NonNull
  public final ImageView serviceContentStoreImg2;

  @NonNull
  public final ImageView serviceContentStoreImg3;

  @NonNull
  public final ImageView serviceContentStoreImg4;

  @NonNull
  public final ImageView serviceContentStoreImg5;

  @NonNull
  public final TextView serviceContentTv;

  /**
   * Takes 39 arguments, the root plus one per public field, and stores each unchanged. Many share
   * the type ImageView or TextView, so swapping two in bind's call would still compile but wire
   * the wrong view to a field.
   */
  private ActivityCommentsubmtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSaveCommentImg, @NonNull CheckBox commentCheckBox,
      @NonNull EditText commentContentEt, @NonNull RoundedImageView commentGoodsImg,
      @NonNull TextView commentGoodsSkuTv, @NonNull TextView commentGoodsTitleTv,
      @NonNull RecyclerView commentRv, @NonNull TextView commentSubmitTv,
      @NonNull TextView commentTipsTv, @NonNull ImageView commentWenhaoImg,
      @NonNull LayoutCommonTitleBinding commonTitleLayout,
      @NonNull ImageView goodsContentStoreImg1, @NonNull ImageView goodsContentStoreImg2,
      @NonNull ImageView goodsContentStoreImg3, @NonNull ImageView goodsContentStoreImg4,
      @NonNull ImageView goodsContentStoreImg5, @NonNull TextView goodsContentTv,
      @NonNull ImageView logisticsContentStoreImg1,
      @NonNull ImageView logisticsContentStoreImg2,
      @NonNull ImageView logisticsContentStoreImg3,
      @NonNull ImageView logisticsContentStoreImg4,
      @NonNull ImageView logisticsContentStoreImg5, @NonNull TextView logisticsContentTv,
      @NonNull ImageView noRecommendImg, @NonNull LinearLayout noRecommendLayout,
      @NonNull TextView noRecommendTv, @NonNull LinearLayout openUserInfoLayout,
      @NonNull ImageView recommendImg, @NonNull LinearLayout recommendLayout,
      @NonNull TextView recommendTv, @NonNull TextView resumeCommmentTv,
      @NonNull LinearLayout resumeSaveLayout, @NonNull ImageView serviceContentStoreImg1,
      @NonNull ImageView serviceContentStoreImg2, @NonNull ImageView serviceContentStoreImg3,
      @NonNull ImageView serviceContentStoreImg4, @NonNull ImageView serviceContentStoreImg5,
      @NonNull TextView serviceContentTv) {
    this.rootView = rootView;
    this.closeSaveCommentImg = closeSaveCommentImg;
    this.commentCheckBox = commentCheckBox;
    this.commentContentEt = commentContentEt;
    this.commentGoodsImg = commentGoodsImg;
    this.commentGoodsSkuTv = commentGoodsSkuTv;
    this.commentGoodsTitleTv = commentGoodsTitleTv;
    this.commentRv = commentRv;
    this.commentSubmitTv = commentSubmitTv;
    this.commentTipsTv = commentTipsTv;
    this.commentWenhaoImg = commentWenhaoImg;
    this.commonTitleLayout = commonTitleLayout;
    this.goodsContentStoreImg1 = goodsContentStoreImg1;
    this.goodsContentStoreImg2 = goodsContentStoreImg2;
    this.goodsContentStoreImg3 = goodsContentStoreImg3;
    this.goodsContentStoreImg4 = goodsContentStoreImg4;
    this.goodsContentStoreImg5 = goodsContentStoreImg5;
    this.goodsContentTv = goodsContentTv;
    this.logisticsContentStoreImg1 = logisticsContentStoreImg1;
    this.logisticsContentStoreImg2 = logisticsContentStoreImg2;
    this.logisticsContentStoreImg3 = logisticsContentStoreImg3;
    this.logisticsContentStoreImg4 = logisticsContentStoreImg4;
    this.logisticsContentStoreImg5 = logisticsContentStoreImg5;
    this.logisticsContentTv = logisticsContentTv;
    this.noRecommendImg = noRecommendImg;
    this.noRecommendLayout = noRecommendLayout;
    this.noRecommendTv = noRecommendTv;
    this.openUserInfoLayout = openUserInfoLayout;
    this.recommendImg = recommendImg;
    this.recommendLayout = recommendLayout;
    this.recommendTv = recommendTv;
    this.resumeCommmentTv = resumeCommmentTv;
    this.resumeSaveLayout = resumeSaveLayout;
    this.serviceContentStoreImg1 = serviceContentStoreImg1;
    this.serviceContentStoreImg2 = serviceContentStoreImg2;
    this.serviceContentStoreImg3 = serviceContentStoreImg3;
    this.serviceContentStoreImg4 = serviceContentStoreImg4;
    this.serviceContentStoreImg5 = serviceContentStoreImg5;
    this.serviceContentTv = serviceContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type, narrower than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityCommentsubmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is inflated detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsubmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs; parent, when present, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_commentsubmt, parent, false);
    // Requires a non-null parent; with attachToParent true and parent null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsubmtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order and only the first failure is reported: if both commentRv and
    // serviceContentTv were absent, the exception would name commentRv alone.
    missingId: {
      id = R.id.closeSaveCommentImg;
      // The local variable's declared type fixes the class the found view must have; a view of
      // another class under this id throws ClassCastException instead of reaching the break.
      ImageView closeSaveCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (closeSaveCommentImg == null) {
        break missingId;
      }

      id = R.id.commentCheckBox;
      CheckBox commentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (commentCheckBox == null) {
        break missingId;
      }

      id = R.id.commentContentEt;
      EditText commentContentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentContentEt == null) {
        break missingId;
      }

      id = R.id.commentGoodsImg;
      RoundedImageView commentGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (commentGoodsImg == null) {
        break missingId;
      }

      id = R.id.commentGoodsSkuTv;
      TextView commentGoodsSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (commentGoodsSkuTv == null) {
        break missingId;
      }

      id = R.id.commentGoodsTitleTv;
      TextView commentGoodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.commentSubmitTv;
      TextView commentSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmitTv == null) {
        break missingId;
      }

      id = R.id.commentTipsTv;
      TextView commentTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTipsTv == null) {
        break missingId;
      }

      id = R.id.commentWenhaoImg;
      ImageView commentWenhaoImg = ViewBindings.findChildViewById(rootView, id);
      if (commentWenhaoImg == null) {
        break missingId;
      }

      // Unlike the other children, this one is found as a plain View and then wrapped by its own
      // binding class.
      id = R.id.commonTitleLayout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs before goodsContentStoreImg1 is looked up, so anything it throws is
      // raised before any later missing id can be reported.
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

      // Each numbered image has its own lookup rather than a loop, so adding a sixth needs its own
      // field, constructor parameter, lookup and constructor argument.
      id = R.id.goodsContentStoreImg1;
      ImageView goodsContentStoreImg1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentStoreImg1 == null) {
        break missingId;
      }

      id = R.id.goodsContentStoreImg2;
      ImageView goodsContentStoreImg2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentStoreImg2 == null) {
        break missingId;
      }

      id = R.id.goodsContentStoreImg3;
      ImageView goodsContentStoreImg3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentStoreImg3 == null) {
        break missingId;
      }

      id = R.id.goodsContentStoreImg4;
      ImageView goodsContentStoreImg4 = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentStoreImg4 == null) {
        break missingId;
      }

      id = R.id.goodsContentStoreImg5;
      ImageView goodsContentStoreImg5 = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentStoreImg5 == null) {
        break missingId;
      }

      id = R.id.goodsContentTv;
      TextView goodsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentTv == null) {
        break missingId;
      }

      // The logistics group mirrors the goods group: five image lookups, then logisticsContentTv,
      // in the order that decides which id a failure names.
      id = R.id.logisticsContentStoreImg1;
      ImageView logisticsContentStoreImg1 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsContentStoreImg1 == null) {
        break missingId;
      }

      id = R.id.logisticsContentStoreImg2;
      ImageView logisticsContentStoreImg2 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsContentStoreImg2 == null) {
        break missingId;
      }

      id = R.id.logisticsContentStoreImg3;
      ImageView logisticsContentStoreImg3 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsContentStoreImg3 == null) {
        break missingId;
      }

      id = R.id.logisticsContentStoreImg4;
      ImageView logisticsContentStoreImg4 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsContentStoreImg4 == null) {
        break missingId;
      }

      id = R.id.logisticsContentStoreImg5;
      ImageView logisticsContentStoreImg5 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsContentStoreImg5 == null) {
        break missingId;
      }

      id = R.id.logisticsContentTv;
      TextView logisticsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsContentTv == null) {
        break missingId;
      }

      // Both the noRecommend and recommend sets, each an ImageView, a LinearLayout and a TextView,
      // are required; bind does not accept one set without the other.
      id = R.id.noRecommendImg;
      ImageView noRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendImg == null) {
        break missingId;
      }

      id = R.id.noRecommendLayout;
      LinearLayout noRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendLayout == null) {
        break missingId;
      }

      id = R.id.noRecommendTv;
      TextView noRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendTv == null) {
        break missingId;
      }

      id = R.id.openUserInfoLayout;
      LinearLayout openUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (openUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.recommendImg;
      ImageView recommendImg = ViewBindings.findChildViewById(rootView, id);
      if (recommendImg == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendTv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.resumeCommmentTv;
      TextView resumeCommmentTv = ViewBindings.findChildViewById(rootView, id);
      if (resumeCommmentTv == null) {
        break missingId;
      }

      id = R.id.resumeSaveLayout;
      LinearLayout resumeSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeSaveLayout == null) {
        break missingId;
      }

      // Last of the three five-image runs; serviceContentTv after it is the final lookup, so
      // reaching the return below means all 38 ids resolved.
      id = R.id.serviceContentStoreImg1;
      ImageView serviceContentStoreImg1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentStoreImg1 == null) {
        break missingId;
      }

      id = R.id.serviceContentStoreImg2;
      ImageView serviceContentStoreImg2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentStoreImg2 == null) {
        break missingId;
      }

      id = R.id.serviceContentStoreImg3;
      ImageView serviceContentStoreImg3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentStoreImg3 == null) {
        break missingId;
      }

      id = R.id.serviceContentStoreImg4;
      ImageView serviceContentStoreImg4 = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentStoreImg4 == null) {
        break missingId;
      }

      id = R.id.serviceContentStoreImg5;
      ImageView serviceContentStoreImg5 = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentStoreImg5 == null) {
        break missingId;
      }

      id = R.id.serviceContentTv;
      TextView serviceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCommentsubmtBinding((LinearLayout) rootView, closeSaveCommentImg,
          commentCheckBox, commentContentEt, commentGoodsImg, commentGoodsSkuTv,
          commentGoodsTitleTv, commentRv, commentSubmitTv, commentTipsTv, commentWenhaoImg,
          binding_commonTitleLayout, goodsContentStoreImg1, goodsContentStoreImg2,
          goodsContentStoreImg3, goodsContentStoreImg4, goodsContentStoreImg5, goodsContentTv,
          logisticsContentStoreImg1, logisticsContentStoreImg2, logisticsContentStoreImg3,
          logisticsContentStoreImg4, logisticsContentStoreImg5, logisticsContentTv, noRecommendImg,
          noRecommendLayout, noRecommendTv, openUserInfoLayout, recommendImg, recommendLayout,
          recommendTv, resumeCommmentTv, resumeSaveLayout, serviceContentStoreImg1,
          serviceContentStoreImg2, serviceContentStoreImg3, serviceContentStoreImg4,
          serviceContentStoreImg5, serviceContentTv);
    }
    // Reached only by a break, when id holds the last id assigned, the one whose lookup returned
    // null. getResourceName renders it as a package:type/entry name, for example
    // package:id/commentRv if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Giving this String the same name as the block label is legal because Java keeps labels and
    // variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
