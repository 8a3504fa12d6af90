/*
 * Binds the dialog_checkaddress layout: a LinearLayout root, one ImageView and seven TextViews,
 * exposed as final public fields. inflate creates the views and calls bind. bind resolves all
 * eight children by id before constructing the binding, so partial bindings never exist. A missing
 * child makes bind throw with that child's resource name. Callers display getRoot().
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

public final class DialogCheckaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTipsTv;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView modifyAddressTitleTv;

  @NonNull
  public final TextView modifyAddressTv;

  @NonNull
  public final TextView oriAddressTv;

  @NonNull
  public final TextView titleTv;

  private DialogCheckaddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTipsTv, @NonNull ImageView bg, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView modifyAddressTitleTv,
      @NonNull TextView modifyAddressTv, @NonNull TextView oriAddressTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressTipsTv = addressTipsTv;
    this.bg = bg;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.modifyAddressTitleTv = modifyAddressTitleTv;
    this.modifyAddressTv = modifyAddressTv;
    this.oriAddressTv = oriAddressTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the method returns the layout root. The optional parent is used only
    // to generate that root's layout params.
    View root = inflater.inflate(R.layout.dialog_checkaddress, parent, false);
    // Requires parent to be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckaddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, addressTipsTv through titleTv. id is updated just before each
    // search, so the break leaves it set to the first view that came back null. Later views are
    // not checked once one is missing.
    missingId: {
      id = R.id.addressTipsTv;
      TextView addressTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTipsTv == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.modifyAddressTitleTv;
      TextView modifyAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.modifyAddressTv;
      TextView modifyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddressTv == null) {
        break missingId;
      }

      id = R.id.oriAddressTv;
      TextView oriAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (oriAddressTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every one of the eight lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogCheckaddressBinding((LinearLayout) rootView, addressTipsTv, bg, cancelBtn,
          confirmBtn, modifyAddressTitleTv, modifyAddressTv, oriAddressTv, titleTv);
    }
    // For example, if modifyAddressTv is absent, the name resolved here ends in id/modifyAddressTv
    // and appears after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
