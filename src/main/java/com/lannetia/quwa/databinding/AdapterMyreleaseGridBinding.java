/*
 * Binds the adapter_myrelease_grid layout, whose root is a CardView holding two ImageViews. bind
 * finds both image views by id and stores the root twice, as the private rootView and as the
 * public cardView. Either inflate overload inflates the layout and then goes through bind. A
 * missing child ends in an exception naming its resource id.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class AdapterMyreleaseGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The snake_case ids adapter_members_grid_iv and adapter_members_grid_iv_del map to these
   * camelCase fields.
   */
  @NonNull
  public final ImageView adapterMembersGridIv;

  @NonNull
  public final ImageView adapterMembersGridIvDel;

  /**
   * cardView is the root itself, not a child. getRoot and cardView return the same object.
   */
  @NonNull
  public final CardView cardView;

  private AdapterMyreleaseGridBinding(@NonNull CardView rootView,
      @NonNull ImageView adapterMembersGridIv, @NonNull ImageView adapterMembersGridIvDel,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.adapterMembersGridIv = adapterMembersGridIv;
    this.adapterMembersGridIvDel = adapterMembersGridIvDel;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyreleaseGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyreleaseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params. attach stays false so the CardView root, not parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.adapter_myrelease_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyreleaseGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if adapter_members_grid_iv is absent, the first check breaks at once, and the
      // message names that id, whether or not the delete image exists.
      id = R.id.adapter_members_grid_iv;
      ImageView adapterMembersGridIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterMembersGridIv == null) {
        break missingId;
      }

      id = R.id.adapter_members_grid_iv_del;
      ImageView adapterMembersGridIvDel = ViewBindings.findChildViewById(rootView, id);
      if (adapterMembersGridIvDel == null) {
        break missingId;
      }

      // The root has no lookup; it is cast directly, because findChildViewById searches only below
      // the root. A root that is not a CardView throws ClassCastException.
      CardView cardView = (CardView) rootView;

      return new AdapterMyreleaseGridBinding((CardView) rootView, adapterMembersGridIv,
          adapterMembersGridIvDel, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
