/*
 * Binds the adapter_myorder layout, giving typed access to its image, title and unread-message
 * views under a LinearLayout root. Both inflate overloads end in bind, which resolves the three
 * children by id in a fixed order. bind returns a binding only when all three exist, and otherwise
 * throws with the missing id's name.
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

public final class AdapterMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same three ids and field names appear in AdapterMyziyingorderBinding. That class binds a
   * different layout and also exposes its root as itemOrderRootLayout.
   */
  @NonNull
  public final ImageView myorderImg;

  @NonNull
  public final TextView myorderTitleTv;

  @NonNull
  public final TextView myorderUnreadMsgTv;

  private AdapterMyorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView myorderImg,
      @NonNull TextView myorderTitleTv, @NonNull TextView myorderUnreadMsgTv) {
    this.rootView = rootView;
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
  public static AdapterMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the root take layout params from parent. The
    // method still returns the inflated view.
    View root = inflater.inflate(R.layout.adapter_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.myorderImg;
      ImageView myorderImg = ViewBindings.findChildViewById(rootView, id);
      if (myorderImg == null) {
        break missingId;
      }

      // If myorderImg was found but myorderTitleTv is missing, id now holds R.id.myorderTitleTv,
      // and the exception message names it.
      id = R.id.myorderTitleTv;
      TextView myorderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myorderTitleTv == null) {
        break missingId;
      }

      id = R.id.myorderUnreadMsgTv;
      TextView myorderUnreadMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (myorderUnreadMsgTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new AdapterMyorderBinding((LinearLayout) rootView, myorderImg, myorderTitleTv,
          myorderUnreadMsgTv);
    }
    // The id is turned into a readable resource name such as package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
