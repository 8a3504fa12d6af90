/*
 * Holds typed references to the views of one shangxuanyuan_list_item entry: a RecyclerView and two
 * TextViews, tvGengduo and tvTitileName, under a LinearLayout root. inflate inflates the layout
 * and passes its root to bind. bind resolves rv_class_list, tv_gengduo and tv_titile_name in that
 * order and throws NullPointerException naming the first id absent. The id and field spellings
 * must match the layout, or bind fails at runtime.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class ShangxuanyuanListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested RecyclerView; its adapter and layout manager are set by whichever code uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final TextView tvGengduo;

  @NonNull
  public final TextView tvTitileName;

  private ShangxuanyuanListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClassList, @NonNull TextView tvGengduo,
      @NonNull TextView tvTitileName) {
    this.rootView = rootView;
    this.rvClassList = rvClassList;
    this.tvGengduo = tvGengduo;
    this.tvTitileName = tvTitileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShangxuanyuanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShangxuanyuanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the item root. Passing the parent still
    // supplies layout params from it, and attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.shangxuanyuan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShangxuanyuanListItemBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.rv_class_list;
      RecyclerView rvClassList = ViewBindings.findChildViewById(rootView, id);
      if (rvClassList == null) {
        break missingId;
      }

      id = R.id.tv_gengduo;
      TextView tvGengduo = ViewBindings.findChildViewById(rootView, id);
      if (tvGengduo == null) {
        break missingId;
      }

      id = R.id.tv_titile_name;
      TextView tvTitileName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitileName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ShangxuanyuanListItemBinding((LinearLayout) rootView, rvClassList, tvGengduo,
          tvTitileName);
    }
    // With rv_class_list present and both text views missing, id is R.id.tv_gengduo, since that
    // lookup fails first and leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
