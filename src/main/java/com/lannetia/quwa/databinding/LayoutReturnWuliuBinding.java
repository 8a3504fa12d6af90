package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code layout_return_wuliu}.
 */
public final class LayoutReturnWuliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtWuliuName;

  @NonNull
  public final EditText edtWuliuNum;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvExampleAddress;

  private LayoutReturnWuliuBinding(@NonNull LinearLayout rootView, @NonNull EditText edtWuliuName,
      @NonNull EditText edtWuliuNum, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvExampleAddress) {
    this.rootView = rootView;
    this.edtWuliuName = edtWuliuName;
    this.edtWuliuNum = edtWuliuNum;
    this.rootLayout = rootLayout;
    this.tvExampleAddress = tvExampleAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_return_wuliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnWuliuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edt_wuliu_name;
      EditText edtWuliuName = ViewBindings.findChildViewById(rootView, id);
      if (edtWuliuName == null) {
        break missingId;
      }

      id = R.id.edt_wuliu_num;
      EditText edtWuliuNum = ViewBindings.findChildViewById(rootView, id);
      if (edtWuliuNum == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_example_address;
      TextView tvExampleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleAddress == null) {
        break missingId;
      }

      return new LayoutReturnWuliuBinding((LinearLayout) rootView, edtWuliuName, edtWuliuNum, rootLayout, tvExampleAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
