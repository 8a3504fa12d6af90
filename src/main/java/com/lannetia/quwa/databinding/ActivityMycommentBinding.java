/*
 * Binds the my-comment activity layout: a LinearLayout root with fifteen resolved views plus the
 * shared title binding. The views include an AppBarLayout, a NestedScrollView, a
 * SmartRefreshLayout, a ViewPager, a RoundedImageView and two tab sets. bind looks each id up in
 * declaration order, turns the title view into its own binding as soon as it is found, and throws
 * naming the first id it cannot resolve. Both inflate overloads inflate the layout and pass its
 * root to bind, so every instance comes from a fully resolved tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

public final class ActivityMycommentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyCommentTv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView commentPointsTv;

  /**
   * commentTab and noCommentTab views each form a set of ImageView, LinearLayout and TextView. The
   * class keeps them as independent fields and leaves any selection logic to callers.
   */
  @NonNull
  public final ImageView commentTabImg;

  @NonNull
  public final LinearLayout commentTabLayout;

  @NonNull
  public final TextView commentTabTv;

  /**
   * A nested binding, not a View: the included title's children are read through its fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final ImageView noCommentTabImg;

  @NonNull
  public final LinearLayout noCommentTabLayout;

  @NonNull
  public final TextView noCommentTabTv;

  @NonNull
  public final TextView notCommentTv;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * Typed as RoundedImageView, so a view of another class under this id fails the implicit cast in
   * bind.
   */
  @NonNull
  public final RoundedImageView userHeadImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only stores references. bind is the sole caller and reaches it only after every lookup has
   * returned non-null.
   */
  private ActivityMycommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyCommentTv, @NonNull AppBarLayout appBar,
      @NonNull TextView commentPointsTv, @NonNull ImageView commentTabImg,
      @NonNull LinearLayout commentTabLayout, @NonNull TextView commentTabTv,
      @NonNull LayoutCommonTitleBinding commonTitleLayout, @NonNull NestedScrollView homeScrollView,
      @NonNull ImageView noCommentTabImg, @NonNull LinearLayout noCommentTabLayout,
      @NonNull TextView noCommentTabTv, @NonNull TextView notCommentTv,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull RoundedImageView userHeadImg,
      @NonNull TextView userNameTv, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.alreadyCommentTv = alreadyCommentTv;
    this.appBar = appBar;
    this.commentPointsTv = commentPointsTv;
    this.commentTabImg = commentTabImg;
    this.commentTabLayout = commentTabLayout;
    this.commentTabTv = commentTabTv;
    this.commonTitleLayout = commonTitleLayout;
    this.homeScrollView = homeScrollView;
    this.noCommentTabImg = noCommentTabImg;
    this.noCommentTabLayout = noCommentTabLayout;
    this.noCommentTabTv = noCommentTabTv;
    this.notCommentTv = notCommentTv;
    this.smartrefresh = smartrefresh;
    this.userHeadImg = userHeadImg;
    this.userNameTv = userNameTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent-derived layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving the attach step to this method.
    View root = inflater.inflate(R.layout.activity_mycomment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycommentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either falls through to the next or breaks to the throw after the block;
    // id records which one broke.
    missingId: {
      id = R.id.alreadyCommentTv;
      TextView alreadyCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyCommentTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      // The generic lookup takes AppBarLayout from the variable, so a different view class under
      // this id raises ClassCastException instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.commentPointsTv;
      TextView commentPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentPointsTv == null) {
        break missingId;
      }

      id = R.id.commentTabImg;
      ImageView commentTabImg = ViewBindings.findChildViewById(rootView, id);
      if (commentTabImg == null) {
        break missingId;
      }

      id = R.id.commentTabLayout;
      LinearLayout commentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTabLayout == null) {
        break missingId;
      }

      id = R.id.commentTabTv;
      TextView commentTabTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTabTv == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      // Only the outer view of the included title is checked here. LayoutCommonTitleBinding.bind
      // resolves its inner views before homeScrollView is searched.
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

      id = R.id.homeScrollView;
      NestedScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.noCommentTabImg;
      ImageView noCommentTabImg = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTabImg == null) {
        break missingId;
      }

      id = R.id.noCommentTabLayout;
      LinearLayout noCommentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTabLayout == null) {
        break missingId;
      }

      id = R.id.noCommentTabTv;
      TextView noCommentTabTv = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTabTv == null) {
        break missingId;
      }

      id = R.id.notCommentTv;
      TextView notCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (notCommentTv == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Seventeen arguments in the constructor's order; the root cast assumes the layout root is a
      // LinearLayout.
      return new ActivityMycommentBinding((LinearLayout) rootView, alreadyCommentTv, appBar,
          commentPointsTv, commentTabImg, commentTabLayout, commentTabTv, binding_commonTitleLayout,
          homeScrollView, noCommentTabImg, noCommentTabLayout, noCommentTabTv, notCommentTv,
          smartrefresh, userHeadImg, userNameTv, viewpager);
    }
    // Example: if alreadyCommentTv, appBar and commentPointsTv exist but commentTabImg does not,
    // id equals R.id.commentTabImg here and the message names it. The remaining twelve lookups
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with NullPointerException, so no instance is ever built with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
