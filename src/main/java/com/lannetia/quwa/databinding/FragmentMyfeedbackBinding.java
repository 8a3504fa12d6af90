package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_myfeedback}.
 */
public final class FragmentMyfeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView classifySecRv;

  @NonNull
  public final SmartRefreshLayout classifySecSmartrefresh;

  @NonNull
  public final LayoutEmptyFeedbackBinding emptyLayout;

  private FragmentMyfeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView classifySecRv, @NonNull SmartRefreshLayout classifySecSmartrefresh,
      @NonNull LayoutEmptyFeedbackBinding emptyLayout) {
    this.rootView = rootView;
    this.classifySecRv = classifySecRv;
    this.classifySecSmartrefresh = classifySecSmartrefresh;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_myfeedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyfeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classifySecRv;
      RecyclerView classifySecRv = ViewBindings.findChildViewById(rootView, id);
      if (classifySecRv == null) {
        break missingId;
      }

      id = R.id.classifySecSmartrefresh;
      SmartRefreshLayout classifySecSmartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (classifySecSmartrefresh == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyFeedbackBinding binding_emptyLayout = LayoutEmptyFeedbackBinding.bind(emptyLayout);

      return new FragmentMyfeedbackBinding((FrameLayout) rootView, classifySecRv,
          classifySecSmartrefresh, binding_emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
