package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * Holds R.layout.fragment_mynotcomment: a LinearLayout root, the sort toggle, the list and an
 * included empty state.
 */
public final class FragmentMynotcommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyImgBinding emptyLayout;

  @NonNull
  public final ImageView newerCommentImg;

  @NonNull
  public final LinearLayout newerCommentLayout;

  @NonNull
  public final TextView newerCommentTv;

  @NonNull
  public final RecyclerView notcommentRecyclerView;

  private FragmentMynotcommentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyImgBinding emptyLayout, @NonNull ImageView newerCommentImg,
      @NonNull LinearLayout newerCommentLayout, @NonNull TextView newerCommentTv,
      @NonNull RecyclerView notcommentRecyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.newerCommentImg = newerCommentImg;
    this.newerCommentLayout = newerCommentLayout;
    this.newerCommentTv = newerCommentTv;
    this.notcommentRecyclerView = notcommentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMynotcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMynotcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mynotcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMynotcommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyImgBinding binding_emptyLayout = EmptyImgBinding.bind(emptyLayout);

      id = R.id.newerCommentImg;
      ImageView newerCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (newerCommentImg == null) {
        break missingId;
      }

      id = R.id.newerCommentLayout;
      LinearLayout newerCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newerCommentLayout == null) {
        break missingId;
      }

      id = R.id.newerCommentTv;
      TextView newerCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (newerCommentTv == null) {
        break missingId;
      }

      id = R.id.notcommentRecyclerView;
      RecyclerView notcommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notcommentRecyclerView == null) {
        break missingId;
      }

      return new FragmentMynotcommentBinding((LinearLayout) rootView, binding_emptyLayout,
          newerCommentImg, newerCommentLayout, newerCommentTv, notcommentRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
