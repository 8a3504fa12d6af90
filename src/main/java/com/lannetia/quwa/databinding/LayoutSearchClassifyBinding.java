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
 * A view binding class for the layout {@code layout_search_classify}.
 */
public final class LayoutSearchClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifySearchLayout;

  @NonNull
  public final LinearLayout shareClassifyLayout;

  private LayoutSearchClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifySearchLayout, @NonNull LinearLayout shareClassifyLayout) {
    this.rootView = rootView;
    this.classifySearchLayout = classifySearchLayout;
    this.shareClassifyLayout = shareClassifyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classifySearchLayout;
      LinearLayout classifySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifySearchLayout == null) {
        break missingId;
      }

      id = R.id.shareClassifyLayout;
      LinearLayout shareClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareClassifyLayout == null) {
        break missingId;
      }

      return new LayoutSearchClassifyBinding((LinearLayout) rootView, classifySearchLayout,
          shareClassifyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
