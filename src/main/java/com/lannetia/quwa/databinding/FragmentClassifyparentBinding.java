package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_classifyparent}.
 */
public final class FragmentClassifyparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView classifyFirRv;

  @NonNull
  public final FrameLayout classifyParentLayout;

  @NonNull
  public final ImageView classifyqrCodeImg;

  @NonNull
  public final FrameLayout frameLayoutClassify;

  /**
   * Binding of the included search bar, not a View.
   */
  @NonNull
  public final LayoutSearchClassifyBinding searchClassify;

  @NonNull
  public final LinearLayout shareHaiBaoLayout;

  private FragmentClassifyparentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView classifyFirRv, @NonNull FrameLayout classifyParentLayout,
      @NonNull ImageView classifyqrCodeImg, @NonNull FrameLayout frameLayoutClassify,
      @NonNull LayoutSearchClassifyBinding searchClassify,
      @NonNull LinearLayout shareHaiBaoLayout) {
    this.rootView = rootView;
    this.classifyFirRv = classifyFirRv;
    this.classifyParentLayout = classifyParentLayout;
    this.classifyqrCodeImg = classifyqrCodeImg;
    this.frameLayoutClassify = frameLayoutClassify;
    this.searchClassify = searchClassify;
    this.shareHaiBaoLayout = shareHaiBaoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classifyparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyparentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classifyFirRv;
      RecyclerView classifyFirRv = ViewBindings.findChildViewById(rootView, id);
      if (classifyFirRv == null) {
        break missingId;
      }

      // The root itself carries this id.
      FrameLayout classifyParentLayout = (FrameLayout) rootView;

      id = R.id.classifyqrCodeImg;
      ImageView classifyqrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (classifyqrCodeImg == null) {
        break missingId;
      }

      id = R.id.frameLayoutClassify;
      FrameLayout frameLayoutClassify = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutClassify == null) {
        break missingId;
      }

      id = R.id.searchClassify;
      View searchClassify = ViewBindings.findChildViewById(rootView, id);
      if (searchClassify == null) {
        break missingId;
      }
      LayoutSearchClassifyBinding binding_searchClassify = LayoutSearchClassifyBinding.bind(searchClassify);

      id = R.id.shareHaiBaoLayout;
      LinearLayout shareHaiBaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareHaiBaoLayout == null) {
        break missingId;
      }

      return new FragmentClassifyparentBinding((FrameLayout) rootView, classifyFirRv,
          classifyParentLayout, classifyqrCodeImg, frameLayoutClassify, binding_searchClassify,
          shareHaiBaoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
