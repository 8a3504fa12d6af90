/*
 * Binds R.layout.activity_commentdetails to an object exposing 26 final references: 25 child views
 * of several widget classes and one nested binding for the title subtree. The inflate overloads
 * create the tree and call bind, which resolves each id in a fixed order, jumps to a single
 * NullPointerException at the first absent id, and otherwise calls the private constructor. So
 * every field is non-null in any instance, and the root must be a LinearLayout for the final cast
 * to pass.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lannetia.quwa.R;
import com.youth.banner.Banner;

/**
 * Each field mirrors one id in the layout; adding or removing such a view means a matching field,
 * constructor parameter, lookup in bind and argument in the constructor call.
 */
public final class ActivityCommentdetailsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bohuiLayout;

  @NonNull
  public final TextView buyAgainTv;

  @NonNull
  public final TextView commentContentUserItemTv;

  @NonNull
  public final TextView commentOpenUserItemTv;

  @NonNull
  public final LinearLayout commentRecommentStoreLayout;

  /**
   * The only ConstraintLayout here: the view under R.id.commentReviewFailedLayout must be of that
   * class, while the one under R.id.commentReviewSuccessLayout must be a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout commentReviewFailedLayout;

  @NonNull
  public final LinearLayout commentReviewSuccessLayout;

  @NonNull
  public final TextView commentTimeTv;

  /**
   * Holds a binding rather than a view, so the title's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  @NonNull
  public final RoundedImageView notcommentGoodsImg;

  @NonNull
  public final TextView notcommentGoodsSkuTv;

  @NonNull
  public final TextView notcommentGoodsTitleTv;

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
   * Five separate fields, one per id from R.id.storeCommentItemImg1 to R.id.storeCommentItemImg5;
   * each must exist, so a layout with fewer of these images fails in bind.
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

  @NonNull
  public final RoundedImageView userHeadImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * Reached only from bind. Eleven parameters are TextView and six are ImageView, so two swapped
   * arguments of the same type still compile but wire the wrong views.
   */
  private ActivityCommentdetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bohuiLayout, @NonNull TextView buyAgainTv,
      @NonNull TextView commentContentUserItemTv, @NonNull TextView commentOpenUserItemTv,
      @NonNull LinearLayout commentRecommentStoreLayout,
      @NonNull ConstraintLayout commentReviewFailedLayout,
      @NonNull LinearLayout commentReviewSuccessLayout, @NonNull TextView commentTimeTv,
      @NonNull LayoutCommonTitleBinding commonTitleLayout,
      @NonNull RoundedImageView notcommentGoodsImg, @NonNull TextView notcommentGoodsSkuTv,
      @NonNull TextView notcommentGoodsTitleTv, @NonNull ImageView recommendCommentItemImg,
      @NonNull TextView recommendCommentItemTv, @NonNull LinearLayout replyCommentItemLayout,
      @NonNull TextView replyContentUserItemTv, @NonNull TextView replyOpenUserItemTv,
      @NonNull TextView reviewRuleCommentTv, @NonNull ImageView storeCommentItemImg1,
      @NonNull ImageView storeCommentItemImg2, @NonNull ImageView storeCommentItemImg3,
      @NonNull ImageView storeCommentItemImg4, @NonNull ImageView storeCommentItemImg5,
      @NonNull RoundedImageView userHeadImg, @NonNull TextView userNameTv) {
    // No null checks here; non-null values rest on bind having tested each lookup first.
    this.rootView = rootView;
    this.banner = banner;
    this.bohuiLayout = bohuiLayout;
    this.buyAgainTv = buyAgainTv;
    this.commentContentUserItemTv = commentContentUserItemTv;
    this.commentOpenUserItemTv = commentOpenUserItemTv;
    this.commentRecommentStoreLayout = commentRecommentStoreLayout;
    this.commentReviewFailedLayout = commentReviewFailedLayout;
    this.commentReviewSuccessLayout = commentReviewSuccessLayout;
    this.commentTimeTv = commentTimeTv;
    this.commonTitleLayout = commonTitleLayout;
    this.notcommentGoodsImg = notcommentGoodsImg;
    this.notcommentGoodsSkuTv = notcommentGoodsSkuTv;
    this.notcommentGoodsTitleTv = notcommentGoodsTitleTv;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityCommentdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself; parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_commentdetails, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; the views are searched among the descendants of rootView,
   * not rootView itself.
   */
  @NonNull
  public static ActivityCommentdetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this block to the code after it, with id left at the id
    // that failed.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so a view of another class under this id makes this
      // assignment throw ClassCastException instead of yielding null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bohuiLayout;
      LinearLayout bohuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (bohuiLayout == null) {
        break missingId;
      }

      id = R.id.buyAgainTv;
      TextView buyAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainTv == null) {
        break missingId;
      }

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

      id = R.id.commentRecommentStoreLayout;
      LinearLayout commentRecommentStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentRecommentStoreLayout == null) {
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

      id = R.id.commonTitleLayout;
      // Fetched as a plain View; typed access comes from the nested binding built next.
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even if a later view turns
      // out to be missing.
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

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

      // Last lookup; reaching the return below means all 26 lookups succeeded.
      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityCommentdetailsBinding((LinearLayout) rootView, banner, bohuiLayout,
          buyAgainTv, commentContentUserItemTv, commentOpenUserItemTv, commentRecommentStoreLayout,
          commentReviewFailedLayout, commentReviewSuccessLayout, commentTimeTv,
          binding_commonTitleLayout, notcommentGoodsImg, notcommentGoodsSkuTv,
          notcommentGoodsTitleTv, recommendCommentItemImg, recommendCommentItemTv,
          replyCommentItemLayout, replyContentUserItemTv, replyOpenUserItemTv, reviewRuleCommentTv,
          storeCommentItemImg1, storeCommentItemImg2, storeCommentItemImg3, storeCommentItemImg4,
          storeCommentItemImg5, userHeadImg, userNameTv);
    }
    // Example: with every view present except R.id.userHeadImg, the lookups pass through
    // storeCommentItemImg5, break at userHeadImg, and the message ends with that id's name in
    // package:type/entry form; userNameTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
