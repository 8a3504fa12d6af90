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

/**
 * A view binding class for the layout {@code fragment_returns_no_refunds}.
 */
public final class FragmentReturnsNoRefundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aftersaleReasonsOnlyRefund;

  @NonNull
  public final TextView tvReasonsTextOnlyRefund;

  private FragmentReturnsNoRefundsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aftersaleReasonsOnlyRefund, @NonNull TextView tvReasonsTextOnlyRefund) {
    this.rootView = rootView;
    this.aftersaleReasonsOnlyRefund = aftersaleReasonsOnlyRefund;
    this.tvReasonsTextOnlyRefund = tvReasonsTextOnlyRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnsNoRefundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnsNoRefundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_returns_no_refunds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnsNoRefundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.aftersale_reasons_only_refund;
      LinearLayout aftersaleReasonsOnlyRefund = ViewBindings.findChildViewById(rootView, id);
      if (aftersaleReasonsOnlyRefund == null) {
        break missingId;
      }

      id = R.id.tv_reasons_text_only_refund;
      TextView tvReasonsTextOnlyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonsTextOnlyRefund == null) {
        break missingId;
      }

      return new FragmentReturnsNoRefundsBinding((LinearLayout) rootView, aftersaleReasonsOnlyRefund, tvReasonsTextOnlyRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
