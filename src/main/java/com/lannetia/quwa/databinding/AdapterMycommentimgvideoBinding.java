/*
 * Binds the adapter_mycommentimgvideo layout: a RelativeLayout root holding a
 * SquareRoundedImageView named img and an ImageView named videoShuiyinImg. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds both children by id and throws, naming
 * the id, if either is absent.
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

import com.evvivo.wcbjdcoupon.widget.SquareRoundedImageView;
import com.lannetia.quwa.R;

public final class AdapterMycommentimgvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because this field is typed as SquareRoundedImageView, the layout's img view must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SquareRoundedImageView img;

  @NonNull
  public final ImageView videoShuiyinImg;

  private AdapterMycommentimgvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareRoundedImageView img, @NonNull ImageView videoShuiyinImg) {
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
  public static AdapterMycommentimgvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMycommentimgvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params without returning
    // the parent. Attaching then happens through addView.
    View root = inflater.inflate(R.layout.adapter_mycommentimgvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMycommentimgvideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if img is found but videoShuiyinImg is not, id ends as R.id.videoShuiyinImg and
      // the exception message names it.
      id = R.id.img;
      SquareRoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.videoShuiyinImg;
      ImageView videoShuiyinImg = ViewBindings.findChildViewById(rootView, id);
      if (videoShuiyinImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new AdapterMycommentimgvideoBinding((RelativeLayout) rootView, img, videoShuiyinImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
