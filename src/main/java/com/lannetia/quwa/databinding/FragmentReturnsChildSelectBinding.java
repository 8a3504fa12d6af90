package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_returns_child_select}.
 */
public final class FragmentReturnsChildSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout returnsAndRefunds;

  @NonNull
  public final LinearLayout returnsNoRefunds;

  private FragmentReturnsChildSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout returnsAndRefunds, @NonNull LinearLayout returnsNoRefunds) {
    this.rootView = rootView;
    this.returnsAndRefunds = returnsAndRefunds;
    this.returnsNoRefunds = returnsNoRefunds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnsChildSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnsChildSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_returns_child_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnsChildSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.returns_and_refunds;
      LinearLayout returnsAndRefunds = ViewBindings.findChildViewById(rootView, id);
      if (returnsAndRefunds == null) {
        break missingId;
      }

      id = R.id.returns_no_refunds;
      LinearLayout returnsNoRefunds = ViewBindings.findChildViewById(rootView, id);
      if (returnsNoRefunds == null) {
        break missingId;
      }

      return new FragmentReturnsChildSelectBinding((LinearLayout) rootView, returnsAndRefunds, returnsNoRefunds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
