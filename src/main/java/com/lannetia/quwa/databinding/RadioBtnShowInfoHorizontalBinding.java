/*
 * Holds typed references to the image and message text of the radio_btn_show_info_horizontal
 * layout, under a LinearLayout root. Its field names match those of the vertical variant, so code
 * written against one binding reads the same against the other. bind checks the two ids in order
 * and throws on the first one missing.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class RadioBtnShowInfoHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadioImg;

  @NonNull
  public final TextView tvRadioMessage;

  private RadioBtnShowInfoHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRadioImg, @NonNull TextView tvRadioMessage) {
    this.rootView = rootView;
    this.ivRadioImg = ivRadioImg;
    this.tvRadioMessage = tvRadioMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnShowInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBtnShowInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns this layout's root and not the
    // parent; attaching is done separately below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_btn_show_info_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnShowInfoHorizontalBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_radio_img;
      // ivRadioImg is checked first, so if both views are absent the message names iv_radio_img.
      ImageView ivRadioImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioImg == null) {
        break missingId;
      }

      id = R.id.tv_radio_message;
      TextView tvRadioMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RadioBtnShowInfoHorizontalBinding((LinearLayout) rootView, ivRadioImg,
          tvRadioMessage);
    }
    // The message carries the resource name of the id that failed, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
