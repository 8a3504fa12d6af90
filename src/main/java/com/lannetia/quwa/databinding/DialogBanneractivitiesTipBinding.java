/*
 * Binds the dialog_banneractivities_tip layout, whose root is a RelativeLayout, to three typed
 * child views. inflate creates the tree and delegates to bind. bind looks up each child by id and
 * constructs the binding only when all three exist, otherwise it throws. Callers show getRoot()
 * and reach the children through the final public fields.
 */
package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

public final class DialogBanneractivitiesTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogBanneractivitiesDialogLl;

  @NonNull
  public final ImageView searchBanneractivitiesClose;

  @NonNull
  public final TextView searchBanneractivitiesContent;

  private DialogBanneractivitiesTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogBanneractivitiesDialogLl,
      @NonNull ImageView searchBanneractivitiesClose,
      @NonNull TextView searchBanneractivitiesContent) {
    this.rootView = rootView;
    this.dialogBanneractivitiesDialogLl = dialogBanneractivitiesDialogLl;
    this.searchBanneractivitiesClose = searchBanneractivitiesClose;
    this.searchBanneractivitiesContent = searchBanneractivitiesContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanneractivitiesTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanneractivitiesTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not parent. The
    // parent, if any, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_banneractivities_tip, parent, false);
    // Attaching requires a non-null parent; a null parent here would throw NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanneractivitiesTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out on a null result leaves it pointing at the
    // missing view. The order is dialog_banneractivities_dialog_ll, then
    // search_banneractivities_close, then search_banneractivities_content.
    missingId: {
      id = R.id.dialog_banneractivities_dialog_ll;
      LinearLayout dialogBanneractivitiesDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogBanneractivitiesDialogLl == null) {
        break missingId;
      }

      id = R.id.search_banneractivities_close;
      ImageView searchBanneractivitiesClose = ViewBindings.findChildViewById(rootView, id);
      if (searchBanneractivitiesClose == null) {
        break missingId;
      }

      id = R.id.search_banneractivities_content;
      TextView searchBanneractivitiesContent = ViewBindings.findChildViewById(rootView, id);
      if (searchBanneractivitiesContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogBanneractivitiesTipBinding((RelativeLayout) rootView,
          dialogBanneractivitiesDialogLl, searchBanneractivitiesClose, searchBanneractivitiesContent);
    }
    // Converts the id to a name such as one ending in id/search_banneractivities_close. This lets
    // the NullPointerException report which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
