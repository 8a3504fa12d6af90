/*
 * Holds typed references to the three views of the radio_btn_show_info layout: an image, a message
 * text and a plain View named viewLine, under a LinearLayout root. inflate inflates the layout and
 * passes its root to bind. bind checks the three ids in order and throws NullPointerException
 * naming the first one that is missing.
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

public final class RadioBtnShowInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadioImg;

  @NonNull
  public final TextView tvRadioMessage;

  /**
   * Typed as plain View, so callers get only View methods such as visibility without casting.
   */
  @NonNull
  public final View viewLine;

  private RadioBtnShowInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadioImg,
      @NonNull TextView tvRadioMessage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivRadioImg = ivRadioImg;
    this.tvRadioMessage = tvRadioMessage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioBtnShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root; the optional attach is
    // done below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.radio_btn_show_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnShowInfoBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_radio_img;
      ImageView ivRadioImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioImg == null) {
        break missingId;
      }

      id = R.id.tv_radio_message;
      TextView tvRadioMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioMessage == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RadioBtnShowInfoBinding((LinearLayout) rootView, ivRadioImg, tvRadioMessage,
          viewLine);
    }
    // id is the one whose lookup failed, for example R.id.view_line when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
