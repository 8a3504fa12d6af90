/*
 * Binds the adapter_myziyingorder layout: a LinearLayout root holding an image, a title and an
 * unread-message view. These use the same ids as AdapterMyorderBinding. bind exposes the root both
 * privately through getRoot and publicly as itemOrderRootLayout. It then looks up the three
 * children in turn, and both inflate overloads end there. The binding is built only when every
 * child is present; otherwise bind throws with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class AdapterMyziyingorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemOrderRootLayout holds the root view itself, the same object getRoot returns, not a
   * separate child.
   */
  @NonNull
  public final LinearLayout itemOrderRootLayout;

  @NonNull
  public final ImageView myorderImg;

  @NonNull
  public final TextView myorderTitleTv;

  @NonNull
  public final TextView myorderUnreadMsgTv;

  private AdapterMyziyingorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemOrderRootLayout, @NonNull ImageView myorderImg,
      @NonNull TextView myorderTitleTv, @NonNull TextView myorderUnreadMsgTv) {
    this.rootView = rootView;
    this.itemOrderRootLayout = itemOrderRootLayout;
    this.myorderImg = myorderImg;
    this.myorderTitleTv = myorderTitleTv;
    this.myorderUnreadMsgTv = myorderUnreadMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyziyingorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyziyingorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and attached only on request, so bind always receives this
    // layout's LinearLayout.
    View root = inflater.inflate(R.layout.adapter_myziyingorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyziyingorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a LinearLayout throws
      // ClassCastException before missing views are checked.
      LinearLayout itemOrderRootLayout = (LinearLayout) rootView;

      id = R.id.myorderImg;
      ImageView myorderImg = ViewBindings.findChildViewById(rootView, id);
      if (myorderImg == null) {
        break missingId;
      }

      id = R.id.myorderTitleTv;
      TextView myorderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myorderTitleTv == null) {
        break missingId;
      }

      // If the first two lookups succeed and this one fails, id is left as R.id.myorderUnreadMsgTv
      // for the exception message.
      id = R.id.myorderUnreadMsgTv;
      TextView myorderUnreadMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (myorderUnreadMsgTv == null) {
        break missingId;
      }

      // Here the second cast of the same root cannot fail, because the same cast already succeeded
      // at the top of the block.
      return new AdapterMyziyingorderBinding((LinearLayout) rootView, itemOrderRootLayout,
          myorderImg, myorderTitleTv, myorderUnreadMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
