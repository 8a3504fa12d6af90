package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code empty_img}.
 */
public final class EmptyImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final LinearLayout emptyRootLayout;

  private EmptyImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImg,
      @NonNull LinearLayout emptyRootLayout) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyRootLayout = emptyRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // The root doubles as emptyRootLayout, so an <include> may give it another id.
      LinearLayout emptyRootLayout = (LinearLayout) rootView;

      return new EmptyImgBinding((LinearLayout) rootView, emptyImg, emptyRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
