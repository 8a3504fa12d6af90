/*
 * Binds the seventeen required child views of the adapter_comment_popw layout to final fields
 * under a LinearLayout root. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind checks each id in a fixed order and builds the instance
 * only when all are found. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id. Many fields and view names match those of the adapter_comment binding,
 * but each class looks up ids only inside its own root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lannetia.quwa.R;

public final class AdapterCommentPopwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContentUserItemTv;

  /**
   * Shares its id name with a field in the goodsdetails binding, but bind here resolves
   * R.id.commentItemHeadImg only within this layout's own root, so neither binding reaches the
   * other's view.
   */
  @NonNull
  public final RoundedImageView commentItemHeadImg;

  @NonNull
  public final TextView commentItemTimeTv;

  @NonNull
  public final TextView commentItemUserNameTv;

  @NonNull
  public final TextView commentOpenUserItemTv;

  /**
   * Stored as found; this class attaches no adapter or layout manager, so the code using it must
   * set those before the list shows any rows.
   */
  @NonNull
  public final RecyclerView imgsVideoCommentItemRecyclerView;

  @NonNull
  public final ImageView recommendCommentItemImg;

  @NonNull
  public final TextView recommendCommentItemTv;

  /**
   * This class only stores the reference, so the view's visibility and children stay as the layout
   * declares them until a caller changes them.
   */
  @NonNull
  public final LinearLayout replyCommentItemLayout;

  @NonNull
  public final TextView replyContentUserItemTv;

  @NonNull
  public final TextView replyOpenUserItemTv;

  @NonNull
  public final TextView skuCommentItemTv;

  /**
   * First of five numbered ImageView fields, each bound separately; bind checks them from 1 to 5,
   * so the lowest-numbered absent one is the one reported.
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
   * Called only from bind, with all seventeen views found. Because many parameters share a type, a
   * reordered argument in bind still compiles but lands in the wrong field.
   */
  private AdapterCommentPopwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContentUserItemTv,
      @NonNull RoundedImageView commentItemHeadImg, @NonNull TextView commentItemTimeTv,
      @NonNull TextView commentItemUserNameTv, @NonNull TextView commentOpenUserItemTv,
      @NonNull RecyclerView imgsVideoCommentItemRecyclerView,
      @NonNull ImageView recommendCommentItemImg, @NonNull TextView recommendCommentItemTv,
      @NonNull LinearLayout replyCommentItemLayout, @NonNull TextView replyContentUserItemTv,
      @NonNull TextView replyOpenUserItemTv, @NonNull TextView skuCommentItemTv,
      @NonNull ImageView storeCommentItemImg1, @NonNull ImageView storeCommentItemImg2,
      @NonNull ImageView storeCommentItemImg3, @NonNull ImageView storeCommentItemImg4,
      @NonNull ImageView storeCommentItemImg5) {
    this.rootView = rootView;
    this.commentContentUserItemTv = commentContentUserItemTv;
    this.commentItemHeadImg = commentItemHeadImg;
    this.commentItemTimeTv = commentItemTimeTv;
    this.commentItemUserNameTv = commentItemUserNameTv;
    this.commentOpenUserItemTv = commentOpenUserItemTv;
    this.imgsVideoCommentItemRecyclerView = imgsVideoCommentItemRecyclerView;
    this.recommendCommentItemImg = recommendCommentItemImg;
    this.recommendCommentItemTv = recommendCommentItemTv;
    this.replyCommentItemLayout = replyCommentItemLayout;
    this.replyContentUserItemTv = replyContentUserItemTv;
    this.replyOpenUserItemTv = replyOpenUserItemTv;
    this.skuCommentItemTv = skuCommentItemTv;
    this.storeCommentItemImg1 = storeCommentItemImg1;
    this.storeCommentItemImg2 = storeCommentItemImg2;
    this.storeCommentItemImg3 = storeCommentItemImg3;
    this.storeCommentItemImg4 = storeCommentItemImg4;
    this.storeCommentItemImg5 = storeCommentItemImg5;
  }

  /**
   * Returns the same root that bind received and cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to resolve against, and the
   * view is returned detached.
   */
  @NonNull
  public static AdapterCommentPopwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, after the layout has already
   * been inflated.
   */
  @NonNull
  public static AdapterCommentPopwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching on its own, so root is always the inflated view
    // and never parent.
    View root = inflater.inflate(R.layout.adapter_comment_popw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached there.
    return bind(root);
  }

  @NonNull
  public static AdapterCommentPopwBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The walk covers seventeen ids; a break skips both the remaining lookups and the constructor,
    // so nothing is built when any one fails.
    missingId: {
      id = R.id.commentContentUserItemTv;
      TextView commentContentUserItemTv = ViewBindings.findChildViewById(rootView, id);
      if (commentContentUserItemTv == null) {
        break missingId;
      }

      id = R.id.commentItemHeadImg;
      RoundedImageView commentItemHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (commentItemHeadImg == null) {
        break missingId;
      }

      id = R.id.commentItemTimeTv;
      TextView commentItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (commentItemTimeTv == null) {
        break missingId;
      }

      id = R.id.commentItemUserNameTv;
      TextView commentItemUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commentItemUserNameTv == null) {
        break missingId;
      }

      id = R.id.commentOpenUserItemTv;
      TextView commentOpenUserItemTv = ViewBindings.findChildViewById(rootView, id);
      if (commentOpenUserItemTv == null) {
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

      // skuCommentItemTv is checked between the reply lookups and the store lookups, so its
      // absence is reported before any storeCommentItemImg id is checked.
      id = R.id.skuCommentItemTv;
      TextView skuCommentItemTv = ViewBindings.findChildViewById(rootView, id);
      if (skuCommentItemTv == null) {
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

      // Reached only with every local non-null; the LinearLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new AdapterCommentPopwBinding((LinearLayout) rootView, commentContentUserItemTv,
          commentItemHeadImg, commentItemTimeTv, commentItemUserNameTv, commentOpenUserItemTv,
          imgsVideoCommentItemRecyclerView, recommendCommentItemImg, recommendCommentItemTv,
          replyCommentItemLayout, replyContentUserItemTv, replyOpenUserItemTv, skuCommentItemTv,
          storeCommentItemImg1, storeCommentItemImg2, storeCommentItemImg3, storeCommentItemImg4,
          storeCommentItemImg5);
    }
    // id holds the value from the lookup that broke out, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure surfaces wherever bind or inflate was called unless that caller
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
