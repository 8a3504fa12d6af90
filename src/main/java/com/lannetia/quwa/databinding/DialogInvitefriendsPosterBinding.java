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
import com.youth.banner.Banner;

/**
 * Binding for dialog_invitefriends_poster, whose root must be a LinearLayout: the poster banner,
 * the two share choices and cancel.
 */
public final class DialogInvitefriendsPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerPoster;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout shareWxCirLayout;

  @NonNull
  public final LinearLayout shareWxLayout;

  private DialogInvitefriendsPosterBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerPoster, @NonNull TextView cancelBtn,
      @NonNull LinearLayout shareWxCirLayout, @NonNull LinearLayout shareWxLayout) {
    this.rootView = rootView;
    this.bannerPoster = bannerPoster;
    this.cancelBtn = cancelBtn;
    this.shareWxCirLayout = shareWxCirLayout;
    this.shareWxLayout = shareWxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitefriendsPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitefriendsPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invitefriends_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitefriendsPosterBinding bind(@NonNull View rootView) {
    // The ids are looked up in field order; the first one missing is the one the exception names.
    int id;
    missingId: {
      id = R.id.bannerPoster;
      Banner bannerPoster = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoster == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.shareWxCirLayout;
      LinearLayout shareWxCirLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWxCirLayout == null) {
        break missingId;
      }

      id = R.id.shareWxLayout;
      LinearLayout shareWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWxLayout == null) {
        break missingId;
      }

      return new DialogInvitefriendsPosterBinding((LinearLayout) rootView, bannerPoster, cancelBtn,
          shareWxCirLayout, shareWxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
