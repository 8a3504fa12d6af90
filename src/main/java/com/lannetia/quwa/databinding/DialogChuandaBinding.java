/*
 * Binds the dialog_chuanda layout, a ConstraintLayout root with a LinearLayout and a RecyclerView
 * child. inflate makes the tree and calls bind. bind looks up both children and builds the binding
 * only if both are found, otherwise it throws naming the missing one. Callers use getRoot() and
 * the two public fields.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class DialogChuandaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final RecyclerView dialogChuandaRv;

  private DialogChuandaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeLayout, @NonNull RecyclerView dialogChuandaRv) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.dialogChuandaRv = dialogChuandaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChuandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChuandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the ConstraintLayout root instead of parent. A
    // supplied parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_chuanda, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChuandaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // closeLayout is looked up before dialogChuandaRv. Setting id ahead of each lookup means the
    // break leaves the id of whichever view is missing first.
    missingId: {
      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.dialogChuandaRv;
      RecyclerView dialogChuandaRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogChuandaRv == null) {
        break missingId;
      }

      // The cast here is to ConstraintLayout, so the layout root must be of that type.
      return new DialogChuandaBinding((ConstraintLayout) rootView, closeLayout, dialogChuandaRv);
    }
    // The missing id is resolved to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
