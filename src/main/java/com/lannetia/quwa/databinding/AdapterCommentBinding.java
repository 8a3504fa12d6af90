/*
 * Binds the views of the adapter_comment layout to typed, final fields so callers can reach each
 * one without doing their own id lookups. Both inflate overloads end in bind. bind walks twenty
 * required child ids in a fixed order and builds the instance only when every lookup finds a view.
 * The first id that finds nothing stops the walk and becomes the name in a NullPointerException.
 * The root must be a LinearLayout, because bind casts it after the lookups succeed, and every
 * field is final and set only in the private constructor.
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

public final class AdapterCommentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; it is the same object
   * that was passed to bind.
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
  public final TextView commentTimeTv;

  @NonNull
  public final TextView goodsSkuTv;

  @NonNull
  public final RecyclerView imgsVideoCommentItemRecyclerView;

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

  /**
   * storeCommentItemImg1 to storeCommentItemImg5 are five separate fields rather than an array,
   * each found by its own id in bind, so adding a sixth would need a new field, constructor
   * parameter and lookup.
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
   * Typed as RoundedImageView from the imported library, so the view under userHeadImg in the
   * layout must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView userHeadImg;

  @NonNull
  public final TextView userNameTv;

  private AdapterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContentUserItemTv, @NonNull TextView commentOpenUserItemTv,
      @NonNull ConstraintLayout commentReviewFailedLayout,
      @NonNull LinearLayout commentReviewSuccessLayout, @NonNull TextView commentTimeTv,
      @NonNull TextView goodsSkuTv, @NonNull RecyclerView imgsVideoCommentItemRecyclerView,
      @NonNull ImageView recommendCommentItemImg, @NonNull TextView recommendCommentItemTv,
      @NonNull LinearLayout replyCommentItemLayout, @NonNull TextView replyContentUserItemTv,
      @NonNull TextView replyOpenUserItemTv, @NonNull TextView reviewRuleCommentTv,
      @NonNull ImageView storeCommentItemImg1, @NonNull ImageView storeCommentItemImg2,
      @NonNull ImageView storeCommentItemImg3, @NonNull ImageView storeCommentItemImg4,
      @NonNull ImageView storeCommentItemImg5, @NonNull RoundedImageView userHeadImg,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.commentContentUserItemTv = commentContentUserItemTv;
    this.commentOpenUserItemTv = commentOpenUserItemTv;
    this.commentReviewFailedLayout = commentReviewFailedLayout;
    this.commentReviewSuccessLayout = commentReviewSuccessLayout;
    this.commentTimeTv = commentTimeTv;
    this.goodsSkuTv = goodsSkuTv;
    this.imgsVideoCommentItemRecyclerView = imgsVideoCommentItemRecyclerView;
    this.recommendCommentItemImg = recommendCommentItemImg;
    this.recommendCommentItemTv = recommendCommentItemTv;
    this.replyCommentItemLayout = replyCommentItemLayout;
    this.replyContentUserItemTv = replyContentUserItemTv;
    this.replyOpenUserItemTv = replyOpenUserItemTv;
    this.reviewRuleCommentTv = reviewRuleCommentTv;
    this.storeCommentItemImg1 = storeCommentItemImg1;
    this.storeCommentItemImg2 = storeCommentItemImg2;
    this.storeCommentItemImg3 = storeCommentItemImg3;
    this.storeCommentItemImg4 = storeCommentItemImg4;
    this.storeCommentItemImg5 = storeCommentItemImg5;
    this.userHeadImg = userHeadImg;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the LinearLayout that bind received; after the one-argument inflate this view has no
   * parent yet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container and the caller must attach the view itself.
   */
  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the method calls parent.addView on
   * it.
   */
  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the return value as the inflated root itself,
    // while parent still supplies its layout params; with attachToRoot true, LayoutInflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.adapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, as long as it is a LinearLayout holding all twenty
   * ids; a failed lookup never yields a partial binding.
   */
  @NonNull
  public static AdapterCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Besides the return, the labelled block has only one way out: a break jumps past the
    // constructor call to the throw, with id still holding the lookup that came back null.
    missingId: {
      // Lookups run in this fixed order, so if both commentContentUserItemTv and userNameTv were
      // absent, the exception would name commentContentUserItemTv, the one checked first.
      id = R.id.commentContentUserItemTv;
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

      id = R.id.commentTimeTv;
      TextView commentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTv == null) {
        break missingId;
      }

      id = R.id.goodsSkuTv;
      TextView goodsSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSkuTv == null) {
        break missingId;
      }

      id = R.id.imgsVideoCommentItemRecyclerView;
      RecyclerView imgsVideoCommentItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgsVideoCommentItemRecyclerView == null) {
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

      id = R.id.userHeadImg;
      RoundedImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all twenty lookups, so a root of another
      // layout type passes the lookups and then fails with ClassCastException.
      return new AdapterCommentBinding((LinearLayout) rootView, commentContentUserItemTv,
          commentOpenUserItemTv, commentReviewFailedLayout, commentReviewSuccessLayout,
          commentTimeTv, goodsSkuTv, imgsVideoCommentItemRecyclerView, recommendCommentItemImg,
          recommendCommentItemTv, replyCommentItemLayout, replyContentUserItemTv,
          replyOpenUserItemTv, reviewRuleCommentTv, storeCommentItemImg1, storeCommentItemImg2,
          storeCommentItemImg3, storeCommentItemImg4, storeCommentItemImg5, userHeadImg, userNameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent
    // userNameTv yields a message ending in id/userNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a caller that does not catch it fails at the binding site with the view's name
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
