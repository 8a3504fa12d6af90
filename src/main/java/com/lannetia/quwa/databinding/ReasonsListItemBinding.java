/*
 * Binds the reasons_list_item layout, whose root is itself the single TextView. No child lookup is
 * needed, so rootView and tvReasons refer to the same object.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannetia.quwa.R;

public final class ReasonsListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReasons;

  private ReasonsListItemBinding(@NonNull TextView rootView, @NonNull TextView tvReasons) {
    this.rootView = rootView;
    this.tvReasons = tvReasons;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the TextView root; the optional attach
    // follows below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reasons_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonsListItemBinding bind(@NonNull View rootView) {
    // Runs even though the parameter is marked NonNull, because that annotation does not stop a
    // null from arriving at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView; nothing is searched
    // beneath it.
    TextView tvReasons = (TextView) rootView;

    return new ReasonsListItemBinding((TextView) rootView, tvReasons);
  }
}
