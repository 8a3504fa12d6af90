package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code fragment_logisticsdialog}.
 */
public final class FragmentLogisticsdialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView logiticsContentTv;

  @NonNull
  public final TextView logiticsCountTv;

  @NonNull
  public final ImageView logiticsImg;

  @NonNull
  public final TextView logiticsStatusTv;

  @NonNull
  public final TextView logiticsTimeTv;

  @NonNull
  public final TextView logiticsTipsTv;

  @NonNull
  public final TextView lookLogiticsTv;

  private FragmentLogisticsdialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImg, @NonNull TextView logiticsContentTv,
      @NonNull TextView logiticsCountTv, @NonNull ImageView logiticsImg,
      @NonNull TextView logiticsStatusTv, @NonNull TextView logiticsTimeTv,
      @NonNull TextView logiticsTipsTv, @NonNull TextView lookLogiticsTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.logiticsContentTv = logiticsContentTv;
    this.logiticsCountTv = logiticsCountTv;
    this.logiticsImg = logiticsImg;
    this.logiticsStatusTv = logiticsStatusTv;
    this.logiticsTimeTv = logiticsTimeTv;
    this.logiticsTipsTv = logiticsTipsTv;
    this.lookLogiticsTv = lookLogiticsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logisticsdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsdialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.logiticsContentTv;
      TextView logiticsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (logiticsContentTv == null) {
        break missingId;
      }

      id = R.id.logiticsCountTv;
      TextView logiticsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (logiticsCountTv == null) {
        break missingId;
      }

      id = R.id.logiticsImg;
      ImageView logiticsImg = ViewBindings.findChildViewById(rootView, id);
      if (logiticsImg == null) {
        break missingId;
      }

      id = R.id.logiticsStatusTv;
      TextView logiticsStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (logiticsStatusTv == null) {
        break missingId;
      }

      id = R.id.logiticsTimeTv;
      TextView logiticsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (logiticsTimeTv == null) {
        break missingId;
      }

      id = R.id.logiticsTipsTv;
      TextView logiticsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (logiticsTipsTv == null) {
        break missingId;
      }

      id = R.id.lookLogiticsTv;
      TextView lookLogiticsTv = ViewBindings.findChildViewById(rootView, id);
      if (lookLogiticsTv == null) {
        break missingId;
      }

      return new FragmentLogisticsdialogBinding((FrameLayout) rootView, closeImg,
          logiticsContentTv, logiticsCountTv, logiticsImg, logiticsStatusTv, logiticsTimeTv,
          logiticsTipsTv, lookLogiticsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
