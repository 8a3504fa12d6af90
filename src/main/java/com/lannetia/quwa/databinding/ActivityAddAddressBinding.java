package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * A view binding class for the layout {@code activity_add_address}.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelAddress;

  @NonNull
  public final TextView btnSaveAddress;

  @NonNull
  public final LayoutCommonTitleBinding commonTitleLayout;

  @NonNull
  public final AutoCompleteTextView edtAddressDetail;

  @NonNull
  public final EditText edtMenPaiNum;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final SwitchCompat swcSetDef;

  @NonNull
  public final TextView tvSelectAddress;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelAddress, @NonNull TextView btnSaveAddress,
      @NonNull LayoutCommonTitleBinding commonTitleLayout,
      @NonNull AutoCompleteTextView edtAddressDetail, @NonNull EditText edtMenPaiNum,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull SwitchCompat swcSetDef,
      @NonNull TextView tvSelectAddress) {
    this.rootView = rootView;
    this.btnDelAddress = btnDelAddress;
    this.btnSaveAddress = btnSaveAddress;
    this.commonTitleLayout = commonTitleLayout;
    this.edtAddressDetail = edtAddressDetail;
    this.edtMenPaiNum = edtMenPaiNum;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.swcSetDef = swcSetDef;
    this.tvSelectAddress = tvSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_del_address;
      TextView btnDelAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDelAddress == null) {
        break missingId;
      }

      id = R.id.btn_save_address;
      TextView btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_commonTitleLayout = LayoutCommonTitleBinding.bind(commonTitleLayout);

      id = R.id.edt_address_detail;
      AutoCompleteTextView edtAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressDetail == null) {
        break missingId;
      }

      id = R.id.edt_men_pai_num;
      EditText edtMenPaiNum = ViewBindings.findChildViewById(rootView, id);
      if (edtMenPaiNum == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.swc_set_def;
      SwitchCompat swcSetDef = ViewBindings.findChildViewById(rootView, id);
      if (swcSetDef == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      return new ActivityAddAddressBinding((LinearLayout) rootView, btnDelAddress, btnSaveAddress,
          binding_commonTitleLayout, edtAddressDetail, edtMenPaiNum, edtName, edtPhone, swcSetDef,
          tvSelectAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
