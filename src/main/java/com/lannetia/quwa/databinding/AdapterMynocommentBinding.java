/*
 * Binds the adapter_mynocomment layout: a LinearLayout root with a goCommentTv text view and
 * product image, SKU and title views. inflate turns the layout into views and hands the root to
 * bind. bind looks up the four children in order and constructs the binding only if every one
 * exists. Otherwise it throws with the resource name of the first id it failed to find.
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

public final class AdapterMynocommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goCommentTv;

  /**
   * notcommentGoodsImg, notcommentGoodsSkuTv and notcommentGoodsTitleTv use the same ids as in
   * AdapterMycommentBinding. Lookups search only under this root, so the two layouts never pick up
   * each other's views.
   */
  @NonNull
  public final RoundedImageView notcommentGoodsImg;

  @NonNull
  public final TextView notcommentGoodsSkuTv;

  @NonNull
  public final TextView notcommentGoodsTitleTv;

  private AdapterMynocommentBinding(@NonNull LinearLayout rootView, @NonNull TextView goCommentTv,
      @NonNull RoundedImageView notcommentGoodsImg, @NonNull TextView notcommentGoodsSkuTv,
      @NonNull TextView notcommentGoodsTitleTv) {
    this.rootView = rootView;
    this.goCommentTv = goCommentTv;
    this.notcommentGoodsImg = notcommentGoodsImg;
    this.notcommentGoodsSkuTv = notcommentGoodsSkuTv;
    this.notcommentGoodsTitleTv = notcommentGoodsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMynocommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMynocommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root is always this layout's
    // LinearLayout, even when parent is given.
    View root = inflater.inflate(R.layout.adapter_mynocomment, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMynocommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // goCommentTv is checked first. If it is missing, the three product views are never looked
      // up.
      id = R.id.goCommentTv;
      TextView goCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (goCommentTv == null) {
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

      // Reached only when all four children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterMynocommentBinding((LinearLayout) rootView, goCommentTv, notcommentGoodsImg,
          notcommentGoodsSkuTv, notcommentGoodsTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
