/*
 * Binds the dialog_cash layout, a LinearLayout root with four TextViews, into one object with
 * typed fields. inflate builds the views and forwards the root to bind. bind checks that each
 * TextView exists before the constructor runs, and throws on the first one missing. getRoot()
 * returns the view to display.
 */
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

public final class DialogCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ionTitleTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private DialogCashBinding(@NonNull LinearLayout rootView, @NonNull TextView ionTitleTv,
      @NonNull TextView priceTv, @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ionTitleTv = ionTitleTv;
    this.priceTv = priceTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller is responsible for adding the returned root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return this layout's root rather than parent.
    // parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.dialog_cash, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in the order ionTitleTv, priceTv, subtitleTv, titleTv. Each stores its
    // id first, so the break leaves id set to the first absent view. If priceTv and titleTv were
    // both missing, only priceTv would be reported.
    missingId: {
      id = R.id.ionTitleTv;
      TextView ionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ionTitleTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All four TextViews were found. The cast still needs a LinearLayout root.
      return new DialogCashBinding((LinearLayout) rootView, ionTitleTv, priceTv, subtitleTv,
          titleTv);
    }
    // getResourceName turns the id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
