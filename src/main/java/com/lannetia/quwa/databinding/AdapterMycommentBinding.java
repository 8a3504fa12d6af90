/*
 * Holds typed references to the child views of the adapter_mycomment layout, whose root is a
 * LinearLayout, so callers reach twenty-three views without repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every required child by id
 * and builds an instance only when all of them are found. Fields are final, so an instance never
 * changes after construction, and getRoot returns the same view that bind received. A missing
 * child makes bind throw with that id's resource name, and a root that is not a LinearLayout fails
 * the cast when the instance is built.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lannetia.quwa.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class AdapterMycommentBinding implements ViewBinding {
  /**
   * The field is private and reached through getRoot. It is typed as LinearLayout because bind
   * casts the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContentUserItemTv;

  @NonNull
  public final TextView commentOpenUserItemTv;

  @NonNull
  public final ConstraintLayout commentReviewFailedLayout;

  @NonNull
  public final LinearLayout commentReviewSuccessLayout;

  @NonNull
  public final TextView dayCommentTv;

  /**
   * Only the RecyclerView itself is bound here. Its adapter, layout manager and items must all be
   * set by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView imgsVideoCommentItemRecyclerView;

  @NonNull
  public final TextView monthCommentTv;

  @NonNull
  public final RoundedImageView notcommentGoodsImg;

  @NonNull
  public final TextView notcommentGoodsSkuTv;

  @NonNull
  public final TextView notcommentGoodsTitleTv;

  @NonNull
  public final TextView openStatusCommentTv;

  @NonNull
  public final ImageView recommendCommentItemImg;

  @NonNull
  public final TextView recommendCommentItemTv;

  @NonNull
  public final LinearLayout replyCommentItemLayout;

  @NonNull
  public final TextView replyContentUserItemTv;

  @NonNull
  public final TextView replyOpenUserItemTv;

  @NonNull
  public final TextView reviewRuleCommentTv;

  @NonNull
  public final TextView rewardCommentTv;

  /**
   * The five numbered images each have their own field and their own lookup in bind, rather than
   * an array.
   */
  @NonNull
  public final ImageView storeCommentItemImg1;

  @NonNull
  public final ImageView storeCommentItemImg2;

  @NonNull
  public final ImageView storeCommentItemImg3;

  @NonNull
  public final ImageView storeCommentItemImg4;

  @NonNull
  public final ImageView storeCommentItemImg5;

  /**
   * The constructor only assigns fields. bind, its only caller, has already checked every argument
   * for null.
   */
  private AdapterMycommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContentUserItemTv, @NonNull TextView commentOpenUserItemTv,
      @NonNull ConstraintLayout commentReviewFailedLayout,
      @NonNull LinearLayout commentReviewSuccessLayout, @NonNull TextView dayCommentTv,
      @NonNull RecyclerView imgsVideoCommentItemRecyclerView, @NonNull TextView monthCommentTv,
      @NonNull RoundedImageView notcommentGoodsImg, @NonNull TextView notcommentGoodsSkuTv,
      @NonNull TextView notcommentGoodsTitleTv, @NonNull TextView openStatusCommentTv,
      @NonNull ImageView recommendCommentItemImg, @NonNull TextView recommendCommentItemTv,
      @NonNull LinearLayout replyCommentItemLayout, @NonNull TextView replyContentUserItemTv,
      @NonNull TextView replyOpenUserItemTv, @NonNull TextView reviewRuleCommentTv,
      @NonNull TextView rewardCommentTv, @NonNull ImageView storeCommentItemImg1,
      @NonNull ImageView storeCommentItemImg2, @NonNull ImageView storeCommentItemImg3,
      @NonNull ImageView storeCommentItemImg4, @NonNull ImageView storeCommentItemImg5) {
    this.rootView = rootView;
    this.commentContentUserItemTv = commentContentUserItemTv;
    this.commentOpenUserItemTv = commentOpenUserItemTv;
    this.commentReviewFailedLayout = commentReviewFailedLayout;
    this.commentReviewSuccessLayout = commentReviewSuccessLayout;
    this.dayCommentTv = dayCommentTv;
    this.imgsVideoCommentItemRecyclerView = imgsVideoCommentItemRecyclerView;
    this.monthCommentTv = monthCommentTv;
    this.notcommentGoodsImg = notcommentGoodsImg;
    this.notcommentGoodsSkuTv = notcommentGoodsSkuTv;
    this.notcommentGoodsTitleTv = notcommentGoodsTitleTv;
    this.openStatusCommentTv = openStatusCommentTv;
    this.recommendCommentItemImg = recommendCommentItemImg;
    this.recommendCommentItemTv = recommendCommentItemTv;
    this.replyCommentItemLayout = replyCommentItemLayout;
    this.replyContentUserItemTv = replyContentUserItemTv;
    this.replyOpenUserItemTv = replyOpenUserItemTv;
    this.reviewRuleCommentTv = reviewRuleCommentTv;
    this.rewardCommentTv = rewardCommentTv;
    this.storeCommentItemImg1 = storeCommentItemImg1;
    this.storeCommentItemImg2 = storeCommentItemImg2;
    this.storeCommentItemImg3 = storeCommentItemImg3;
    this.storeCommentItemImg4 = storeCommentItemImg4;
    this.storeCommentItemImg5 = storeCommentItemImg5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMycommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_* attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMycommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params generated by it. attach is false so that
    // inflate returns the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.adapter_mycomment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already inflated view of this layout, such as a recycled item view. Lookups
   * run in field order, so only the first missing id is reported.
   */
  @NonNull
  public static AdapterMycommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if the layout lacks recommendCommentItemImg, the eleven lookups before it succeed
      // and the twelfth returns null. The break then leaves id equal to
      // R.id.recommendCommentItemImg.
      id = R.id.commentContentUserItemTv;
      // findChildViewById searches below rootView, and the result is cast to the declared variable
      // type. A view of another class under this id throws ClassCastException here instead of
      // producing null.
      TextView commentContentUserItemTv = ViewBindings.findChildViewById(rootView, id);
      if (commentContentUserItemTv == null) {
        break missingId;
      }

      id = R.id.commentOpenUserItemTv;
      TextView commentOpenUserItemTv = ViewBindings.findChildViewById(rootView, id);
      if (commentOpenUserItemTv == null) {
        break missingId;
      }

      id = R.id.commentReviewFailedLayout;
      ConstraintLayout commentReviewFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentReviewFailedLayout == null) {
        break missingId;
      }

      id = R.id.commentReviewSuccessLayout;
      LinearLayout commentReviewSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentReviewSuccessLayout == null) {
        break missingId;
      }

      id = R.id.dayCommentTv;
      TextView dayCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (dayCommentTv == null) {
        break missingId;
      }

      id = R.id.imgsVideoCommentItemRecyclerView;
      RecyclerView imgsVideoCommentItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgsVideoCommentItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.monthCommentTv;
      TextView monthCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (monthCommentTv == null) {
        break missingId;
      }

      id = R.id.notcommentGoodsImg;
      RoundedImageView notcommentGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (notcommentGoodsImg == null) {
        break missingId;
      }

      id = R.id.notcommentGoodsSkuTv;
      TextView notcommentGoodsSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (notcommentGoodsSkuTv == null) {
        break missingId;
      }

      id = R.id.notcommentGoodsTitleTv;
      TextView notcommentGoodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notcommentGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.openStatusCommentTv;
      TextView openStatusCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (openStatusCommentTv == null) {
        break missingId;
      }

      id = R.id.recommendCommentItemImg;
      ImageView recommendCommentItemImg = ViewBindings.findChildViewById(rootView, id);
      if (recommendCommentItemImg == null) {
        break missingId;
      }

      id = R.id.recommendCommentItemTv;
      TextView recommendCommentItemTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendCommentItemTv == null) {
        break missingId;
      }

      id = R.id.replyCommentItemLayout;
      LinearLayout replyCommentItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentItemLayout == null) {
        break missingId;
      }

      id = R.id.replyContentUserItemTv;
      TextView replyContentUserItemTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentUserItemTv == null) {
        break missingId;
      }

      id = R.id.replyOpenUserItemTv;
      TextView replyOpenUserItemTv = ViewBindings.findChildViewById(rootView, id);
      if (replyOpenUserItemTv == null) {
        break missingId;
      }

      id = R.id.reviewRuleCommentTv;
      TextView reviewRuleCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewRuleCommentTv == null) {
        break missingId;
      }

      id = R.id.rewardCommentTv;
      TextView rewardCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardCommentTv == null) {
        break missingId;
      }

      // A layout lacking storeCommentItemImg3 reports that id even if images 4 and 5 are also
      // missing, because the check stops at the first null.
      id = R.id.storeCommentItemImg1;
      ImageView storeCommentItemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (storeCommentItemImg1 == null) {
        break missingId;
      }

      id = R.id.storeCommentItemImg2;
      ImageView storeCommentItemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (storeCommentItemImg2 == null) {
        break missingId;
      }

      id = R.id.storeCommentItemImg3;
      ImageView storeCommentItemImg3 = ViewBindings.findChildViewById(rootView, id);
      if (storeCommentItemImg3 == null) {
        break missingId;
      }

      id = R.id.storeCommentItemImg4;
      ImageView storeCommentItemImg4 = ViewBindings.findChildViewById(rootView, id);
      if (storeCommentItemImg4 == null) {
        break missingId;
      }

      id = R.id.storeCommentItemImg5;
      ImageView storeCommentItemImg5 = ViewBindings.findChildViewById(rootView, id);
      if (storeCommentItemImg5 == null) {
        break missingId;
      }

      // This line is reached only when all twenty-three lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterMycommentBinding((LinearLayout) rootView, commentContentUserItemTv,
          commentOpenUserItemTv, commentReviewFailedLayout, commentReviewSuccessLayout,
          dayCommentTv, imgsVideoCommentItemRecyclerView, monthCommentTv, notcommentGoodsImg,
          notcommentGoodsSkuTv, notcommentGoodsTitleTv, openStatusCommentTv, recommendCommentItemImg,
          recommendCommentItemTv, replyCommentItemLayout, replyContentUserItemTv,
          replyOpenUserItemTv, reviewRuleCommentTv, rewardCommentTv, storeCommentItemImg1,
          storeCommentItemImg2, storeCommentItemImg3, storeCommentItemImg4, storeCommentItemImg5);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its @NonNull result holds and a partly bound
    // instance is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
