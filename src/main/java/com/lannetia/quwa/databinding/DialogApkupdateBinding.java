/*
 * Gives typed access to the dialog_apkupdate layout: a LinearLayout root plus seven child views,
 * so callers never look them up by id themselves. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds every required child and only then calls the private
 * constructor, so any instance holds all eight views. Callers show getRoot() and work with the
 * public final fields, which are never reassigned.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.RoundedImageView;

import com.lannetia.quwa.R;

public final class DialogApkupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottoomPlace;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final View topPlace;

  @NonNull
  public final RoundedImageView topView;

  private DialogApkupdateBinding(@NonNull LinearLayout rootView, @NonNull View bottoomPlace,
      @NonNull ImageView closeImg, @NonNull TextView confirmTv, @NonNull TextView contentTv,
      @NonNull ScrollView scrollview, @NonNull View topPlace, @NonNull RoundedImageView topView) {
    this.rootView = rootView;
    this.bottoomPlace = bottoomPlace;
    this.closeImg = closeImg;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.scrollview = scrollview;
    this.topPlace = topPlace;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflate would otherwise return parent
    // instead of the layout's own root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_apkupdate, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkupdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. When a lookup returns null, the break
    // leaves id holding that view's id, and the lookups stop at the first miss, in field order.
    missingId: {
      id = R.id.bottoomPlace;
      View bottoomPlace = ViewBindings.findChildViewById(rootView, id);
      if (bottoomPlace == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.topPlace;
      View topPlace = ViewBindings.findChildViewById(rootView, id);
      if (topPlace == null) {
        break missingId;
      }

      id = R.id.topView;
      RoundedImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new DialogApkupdateBinding((LinearLayout) rootView, bottoomPlace, closeImg, confirmTv,
          contentTv, scrollview, topPlace, topView);
    }
    // Maps the leftover numeric id to its full resource name. For example, if closeImg is missing,
    // the name ends in id/closeImg, so the exception message names the first view bind could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
