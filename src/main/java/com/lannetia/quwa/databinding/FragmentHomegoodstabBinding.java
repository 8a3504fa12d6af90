package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_homegoodstab}.
 */
public final class FragmentHomegoodstabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bootView;

  @NonNull
  public final RecyclerView homegoodsTabRV;

  @NonNull
  public final NestedScrollView homegoodsTabScrollView;

  private FragmentHomegoodstabBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bootView,
      @NonNull RecyclerView homegoodsTabRV,
      @NonNull NestedScrollView homegoodsTabScrollView) {
    this.rootView = rootView;
    this.bootView = bootView;
    this.homegoodsTabRV = homegoodsTabRV;
    this.homegoodsTabScrollView = homegoodsTabScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomegoodstabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomegoodstabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_homegoodstab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomegoodstabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bootView;
      TextView bootView = ViewBindings.findChildViewById(rootView, id);
      if (bootView == null) {
        break missingId;
      }

      id = R.id.homegoodsTabRV;
      RecyclerView homegoodsTabRV = ViewBindings.findChildViewById(rootView, id);
      if (homegoodsTabRV == null) {
        break missingId;
      }

      // The root itself carries this id.
      NestedScrollView homegoodsTabScrollView = (NestedScrollView) rootView;

      return new FragmentHomegoodstabBinding((NestedScrollView) rootView, bootView, homegoodsTabRV, homegoodsTabScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
