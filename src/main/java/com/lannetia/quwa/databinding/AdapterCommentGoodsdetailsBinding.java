/*
 * Binds the six required child views of the adapter_comment_goodsdetails layout, whose root must
 * be a LinearLayout, to final fields. Both inflate overloads finish in bind. bind looks the ids up
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lannetia.quwa.R;

public final class AdapterCommentGoodsdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContentItemTv;

  @NonNull
  public final TextView commentItemGoodsCountTv;

  @NonNull
  public final RoundedImageView commentItemGoodsImg;

  @NonNull
  public final RoundedImageView commentItemHeadImg;

  @NonNull
  public final TextView commentItemUserNameTv;

  /**
   * Typed as plain View, so bind accepts any view class under itemLine, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View itemLine;

  /**
   * Parameter order must match the call in bind: the two RoundedImageView and three TextView
   * parameters could be swapped there and still compile.
   */
  private AdapterCommentGoodsdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContentItemTv, @NonNull TextView commentItemGoodsCountTv,
      @NonNull RoundedImageView commentItemGoodsImg, @NonNull RoundedImageView commentItemHeadImg,
      @NonNull TextView commentItemUserNameTv, @NonNull View itemLine) {
    this.rootView = rootView;
    this.commentContentItemTv = commentContentItemTv;
    this.commentItemGoodsCountTv = commentItemGoodsCountTv;
    this.commentItemGoodsImg = commentItemGoodsImg;
    this.commentItemHeadImg = commentItemHeadImg;
    this.commentItemUserNameTv = commentItemUserNameTv;
    this.itemLine = itemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it receives the root through the addView below
    // when attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.adapter_comment_goodsdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentGoodsdetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With all six found, control reaches the return. Otherwise the break leaves id at the failed
    // lookup; a missing commentItemHeadImg, for example, stops the walk before
    // commentItemUserNameTv and itemLine are searched.
    missingId: {
      id = R.id.commentContentItemTv;
      TextView commentContentItemTv = ViewBindings.findChildViewById(rootView, id);
      if (commentContentItemTv == null) {
        break missingId;
      }

      id = R.id.commentItemGoodsCountTv;
      TextView commentItemGoodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentItemGoodsCountTv == null) {
        break missingId;
      }

      id = R.id.commentItemGoodsImg;
      RoundedImageView commentItemGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (commentItemGoodsImg == null) {
        break missingId;
      }

      id = R.id.commentItemHeadImg;
      RoundedImageView commentItemHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (commentItemHeadImg == null) {
        break missingId;
      }

      id = R.id.commentItemUserNameTv;
      TextView commentItemUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commentItemUserNameTv == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only now, after every lookup has passed, and fails with
      // ClassCastException for any other root type.
      return new AdapterCommentGoodsdetailsBinding((LinearLayout) rootView, commentContentItemTv,
          commentItemGoodsCountTv, commentItemGoodsImg, commentItemHeadImg, commentItemUserNameTv,
          itemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
