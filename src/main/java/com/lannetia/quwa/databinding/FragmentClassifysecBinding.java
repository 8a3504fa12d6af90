package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_classifysec}.
 */
public final class FragmentClassifysecBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView classifySecRv;

  @NonNull
  public final SmartRefreshLayout classifySecSmartrefresh;

  private FragmentClassifysecBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView classifySecRv, @NonNull SmartRefreshLayout classifySecSmartrefresh) {
    this.rootView = rootView;
    this.classifySecRv = classifySecRv;
    this.classifySecSmartrefresh = classifySecSmartrefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifysecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifysecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classifysec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifysecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classifySecRv;
      RecyclerView classifySecRv = ViewBindings.findChildViewById(rootView, id);
      if (classifySecRv == null) {
        break missingId;
      }

      // The root itself carries this id.
      SmartRefreshLayout classifySecSmartrefresh = (SmartRefreshLayout) rootView;

      return new FragmentClassifysecBinding((SmartRefreshLayout) rootView, classifySecRv,
          classifySecSmartrefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
