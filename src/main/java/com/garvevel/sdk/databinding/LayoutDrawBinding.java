/*
 * Binds the layout_draw layout, whose root must be a FrameLayout, to typed references for its
 * seven child views. Callers either inflate the layout through inflate or hand an existing root to
 * bind. Both paths end in bind, which looks up each child by id and builds the instance through
 * the private constructor. If a child is missing, bind throws a NullPointerException naming the
 * first id it could not find.
 */
package com.garvevel.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.sdk.R;

/**
 * Holds the inflated root and the seven child views. The fields are final and are set once in the
 * constructor, so one instance always refers to the same view tree.
 */
public final class LayoutDrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to create an instance, and every reference passed in has
   * already been checked for null there.
   */
  private LayoutDrawBinding(@NonNull FrameLayout rootView, @NonNull TextView btNext,
      @NonNull CardView cvIcon, @NonNull ImageView ivIcon, @NonNull PlayerView playerView,
      @NonNull LinearLayout rlBottom, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.playerView = playerView;
    this.rlBottom = rlBottom;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is then done by hand, which keeps the value passed to bind the
    // FrameLayout that the cast expects.
    View root = inflater.inflate(R.layout.layout_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the variable id holds the one
    // that was not found. For example, if bt_next is found but cv_icon is not, id equals
    // R.id.cv_icon and the exception names it.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other view type makes this throw
      // ClassCastException.
      return new LayoutDrawBinding((FrameLayout) rootView, btNext, cvIcon, ivIcon, playerView,
          rlBottom, tvMessage, tvName);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
