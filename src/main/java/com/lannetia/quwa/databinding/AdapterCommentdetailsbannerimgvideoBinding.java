/*
 * Binds the two required child views of the adapter_commentdetailsbannerimgvideo layout, a
 * RoundedImageView and an ImageView, under a RelativeLayout root. bind checks img first, then
 * videoShuiyinImg, and throws a NullPointerException naming the first one that is missing. The
 * inflate overloads inflate the layout and hand its root to bind.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lannetia.quwa.R;

public final class AdapterCommentdetailsbannerimgvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView videoShuiyinImg;

  private AdapterCommentdetailsbannerimgvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView img, @NonNull ImageView videoShuiyinImg) {
    this.rootView = rootView;
    this.img = img;
    this.videoShuiyinImg = videoShuiyinImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentdetailsbannerimgvideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentdetailsbannerimgvideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.adapter_commentdetailsbannerimgvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentdetailsbannerimgvideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.videoShuiyinImg;
      ImageView videoShuiyinImg = ViewBindings.findChildViewById(rootView, id);
      if (videoShuiyinImg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of another type fails here with
      // ClassCastException rather than with the missing-view exception.
      return new AdapterCommentdetailsbannerimgvideoBinding((RelativeLayout) rootView, img,
          videoShuiyinImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
