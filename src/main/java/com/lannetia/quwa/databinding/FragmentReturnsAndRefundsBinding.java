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
 * A view binding class for the layout {@code fragment_returns_and_refunds}.
 */
public final class FragmentReturnsAndRefundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aftersaleReasons;

  @NonNull
  public final LinearLayout llLainxikefuLayout;

  @NonNull
  public final LayoutReturnWuliuBinding llWuliuLayout;

  @NonNull
  public final TextView tvReasonsText;

  @NonNull
  public final TextView tvWuliuInfo;

  private FragmentReturnsAndRefundsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aftersaleReasons, @NonNull LinearLayout llLainxikefuLayout,
      @NonNull LayoutReturnWuliuBinding llWuliuLayout, @NonNull TextView tvReasonsText,
      @NonNull TextView tvWuliuInfo) {
    this.rootView = rootView;
    this.aftersaleReasons = aftersaleReasons;
    this.llLainxikefuLayout = llLainxikefuLayout;
    this.llWuliuLayout = llWuliuLayout;
    this.tvReasonsText = tvReasonsText;
    this.tvWuliuInfo = tvWuliuInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnsAndRefundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnsAndRefundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_returns_and_refunds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnsAndRefundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.aftersale_reasons;
      LinearLayout aftersaleReasons = ViewBindings.findChildViewById(rootView, id);
      if (aftersaleReasons == null) {
        break missingId;
      }

      id = R.id.ll_lainxikefu_layout;
      LinearLayout llLainxikefuLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLainxikefuLayout == null) {
        break missingId;
      }

      id = R.id.ll_wuliu_layout;
      View llWuliuLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWuliuLayout == null) {
        break missingId;
      }
      LayoutReturnWuliuBinding binding_llWuliuLayout = LayoutReturnWuliuBinding.bind(llWuliuLayout);

      id = R.id.tv_reasons_text;
      TextView tvReasonsText = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonsText == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_info;
      TextView tvWuliuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuInfo == null) {
        break missingId;
      }

      return new FragmentReturnsAndRefundsBinding((LinearLayout) rootView, aftersaleReasons, llLainxikefuLayout, binding_llWuliuLayout, tvReasonsText, tvWuliuInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
