/*
 * Binds the views of the activity_commentsubmitsuccess layout, whose root must be a LinearLayout,
 * to typed public fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and wraps the commonTitleLayout and
 * emptyLayout children in their own binding classes. It calls the private constructor only after
 * all nine lookups succeed; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

public final class ActivityCommentsubmitsuccessBinding implements ViewBinding {
  /**
   * The layout root that bind received, cast to LinearLayout; unlike the public fields it is not
   * looked up by id, and getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentRewardContentTv;

  @NonNull
  public final LinearLayout commentRewardLayout;

  /**
   * Holds the result of LayoutCommonTitleBinding.bind on the child with id commonTitleLayout, not
   * that child view itself; emptyLayout below is built the same way with EmptyImgBinding.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  @NonNull
  public final EmptyImgBinding emptyLayout;

  @NonNull
  public final TextView loogCommentTv;

  @NonNull
  public final LinearLayout noCommentMoreLayout;

  @NonNull
  public final RecyclerView noCommentRecyclerView;

  @NonNull
  public final TextView receiveCommentTv;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already passed a null check; each is stored unchanged.
   */
  private ActivityCommentsubmitsuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentRewardContentTv, @NonNull LinearLayout commentRewardLayout,
      @NonNull LayoutCommonTitleBinding commonTitleLayout, @NonNull EmptyImgBinding emptyLayout,
      @NonNull TextView loogCommentTv, @NonNull LinearLayout noCommentMoreLayout,
      @NonNull RecyclerView noCommentRecyclerView, @NonNull TextView receiveCommentTv,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.commentRewardContentTv = commentRewardContentTv;
    this.commentRewardLayout = commentRewardLayout;
    this.commonTitleLayout = commonTitleLayout;
    this.emptyLayout = emptyLayout;
    this.loogCommentTv = loogCommentTv;
    this.noCommentMoreLayout = noCommentMoreLayout;
    this.noCommentRecyclerView = noCommentRecyclerView;
    this.receiveCommentTv = receiveCommentTv;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsubmitsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsubmitsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which
    // bind needs; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_commentsubmitsuccess, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsubmitsuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentRewardContentTv;
      TextView commentRewardContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentRewardContentTv == null) {
        break missingId;
      }

      id = R.id.commentRewardLayout;
      LinearLayout commentRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentRewardLayout == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs before emptyLayout is looked up, so anything it throws comes ahead of
      // a later missing id.
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyImgBinding binding_emptyLayout = EmptyImgBinding.bind(emptyLayout);

      id = R.id.loogCommentTv;
      TextView loogCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (loogCommentTv == null) {
        break missingId;
      }

      id = R.id.noCommentMoreLayout;
      LinearLayout noCommentMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCommentMoreLayout == null) {
        break missingId;
      }

      id = R.id.noCommentRecyclerView;
      RecyclerView noCommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noCommentRecyclerView == null) {
        break missingId;
      }

      id = R.id.receiveCommentTv;
      TextView receiveCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCommentTv == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityCommentsubmitsuccessBinding((LinearLayout) rootView, commentRewardContentTv,
          commentRewardLayout, binding_commonTitleLayout, binding_emptyLayout, loogCommentTv,
          noCommentMoreLayout, noCommentRecyclerView, receiveCommentTv, smartrefresh);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName renders it as a name of the form package:id/smartrefresh. Java allows this
    // String to share its name with the block label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
