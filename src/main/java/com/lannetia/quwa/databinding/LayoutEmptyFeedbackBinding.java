package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_empty_feedback}.
 */
public final class LayoutEmptyFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyRootLayout;

  private LayoutEmptyFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyRootLayout) {
    this.rootView = rootView;
    this.emptyRootLayout = emptyRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFeedbackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as emptyRootLayout, so an <include> may give it another id.
    LinearLayout emptyRootLayout = (LinearLayout) rootView;

    return new LayoutEmptyFeedbackBinding((LinearLayout) rootView, emptyRootLayout);
  }
}
