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

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_yishouqing_list147}.
 */
public final class LayoutYishouqingList147Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yishouqingLayout;

  @NonNull
  public final TextView yishouqingTv;

  private LayoutYishouqingList147Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yishouqingLayout, @NonNull TextView yishouqingTv) {
    this.rootView = rootView;
    this.yishouqingLayout = yishouqingLayout;
    this.yishouqingTv = yishouqingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYishouqingList147Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYishouqingList147Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_yishouqing_list147, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYishouqingList147Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as yishouqingLayout, so an <include> may give it another id.
      LinearLayout yishouqingLayout = (LinearLayout) rootView;

      id = R.id.yishouqingTv;
      TextView yishouqingTv = ViewBindings.findChildViewById(rootView, id);
      if (yishouqingTv == null) {
        break missingId;
      }

      return new LayoutYishouqingList147Binding((LinearLayout) rootView, yishouqingLayout,
          yishouqingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
