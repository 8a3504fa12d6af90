/*
 * Holds typed references to the views of the popwindow_comment layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * up eleven views by id in a fixed order and throws on the first one it cannot find; it can also
 * be called directly on a tree that was inflated elsewhere. Every field is final and set once in
 * the private constructor, and getRoot returns the same root that was bound. The emptyLayout entry
 * is a nested EmptyImgBinding built from the included subtree rather than a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopwindowCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView commentNewerFilterImg;

  @NonNull
  public final LinearLayout commentNewerFilterLayout;

  @NonNull
  public final TextView commentNewerFilterTv;

  @NonNull
  public final RecyclerView commentPopWRecyclerView;

  @NonNull
  public final ImageView commentSkuFilterImg;

  @NonNull
  public final LinearLayout commentSkuFilterLayout;

  @NonNull
  public final TextView commentSkuFilterTv;

  /**
   * Gives access to the included empty-state subtree; its inner views are reached through this
   * nested binding, not through fields of this class.
   */
  @NonNull
  public final EmptyImgBinding emptyLayout;

  @NonNull
  public final TagFlowLayout filterCommmentTF;

  @NonNull
  public final SmartRefreshLayout smartrefreshComment;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private PopwindowCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView commentNewerFilterImg, @NonNull LinearLayout commentNewerFilterLayout,
      @NonNull TextView commentNewerFilterTv, @NonNull RecyclerView commentPopWRecyclerView,
      @NonNull ImageView commentSkuFilterImg, @NonNull LinearLayout commentSkuFilterLayout,
      @NonNull TextView commentSkuFilterTv, @NonNull EmptyImgBinding emptyLayout,
      @NonNull TagFlowLayout filterCommmentTF, @NonNull SmartRefreshLayout smartrefreshComment) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.commentNewerFilterImg = commentNewerFilterImg;
    this.commentNewerFilterLayout = commentNewerFilterLayout;
    this.commentNewerFilterTv = commentNewerFilterTv;
    this.commentPopWRecyclerView = commentPopWRecyclerView;
    this.commentSkuFilterImg = commentSkuFilterImg;
    this.commentSkuFilterLayout = commentSkuFilterLayout;
    this.commentSkuFilterTv = commentSkuFilterTv;
    this.emptyLayout = emptyLayout;
    this.filterCommmentTF = filterCommmentTF;
    this.smartrefreshComment = smartrefreshComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps the root detached. With true, inflate would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.popwindow_comment, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCommentBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.closeImg;
      // The lookups run in this order, so when several views are absent the error names the
      // earliest one. For example, with both commentSkuFilterTv and smartrefreshComment missing,
      // the message names commentSkuFilterTv.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.commentNewerFilterImg;
      ImageView commentNewerFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (commentNewerFilterImg == null) {
        break missingId;
      }

      id = R.id.commentNewerFilterLayout;
      LinearLayout commentNewerFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentNewerFilterLayout == null) {
        break missingId;
      }

      id = R.id.commentNewerFilterTv;
      TextView commentNewerFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNewerFilterTv == null) {
        break missingId;
      }

      id = R.id.commentPopWRecyclerView;
      RecyclerView commentPopWRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentPopWRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentSkuFilterImg;
      ImageView commentSkuFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (commentSkuFilterImg == null) {
        break missingId;
      }

      id = R.id.commentSkuFilterLayout;
      LinearLayout commentSkuFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentSkuFilterLayout == null) {
        break missingId;
      }

      id = R.id.commentSkuFilterTv;
      TextView commentSkuFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (commentSkuFilterTv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so EmptyImgBinding.bind always receives the included
      // layout's root view and resolves that layout's own children from it.
      EmptyImgBinding binding_emptyLayout = EmptyImgBinding.bind(emptyLayout);

      id = R.id.filterCommmentTF;
      TagFlowLayout filterCommmentTF = ViewBindings.findChildViewById(rootView, id);
      if (filterCommmentTF == null) {
        break missingId;
      }

      id = R.id.smartrefreshComment;
      SmartRefreshLayout smartrefreshComment = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of a different layout.
      return new PopwindowCommentBinding((LinearLayout) rootView, closeImg, commentNewerFilterImg,
          commentNewerFilterLayout, commentNewerFilterTv, commentPopWRecyclerView,
          commentSkuFilterImg, commentSkuFilterLayout, commentSkuFilterTv, binding_emptyLayout,
          filterCommmentTF, smartrefreshComment);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    // getResourceName turns that id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
