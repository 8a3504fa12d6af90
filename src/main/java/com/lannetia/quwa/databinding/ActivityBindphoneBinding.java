package com.lannetia.quwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannetia.quwa.R;

/**
 * Binding for activity_bindphone. The title bar is an included layout, exposed as its own binding
 * rather than as a plain view.
 */
public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindPhoneTv;

  @NonNull
  public final LayoutCommonTitleBinding bindphoneTitleLayout;

  @NonNull
  public final TextView getVerCodeTv;

  @NonNull
  public final TextView kuaishouArletTv;

  @NonNull
  public final ImageView phoneClearImg;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText verCodeEt;

  private ActivityBindphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView bindPhoneTv,
      @NonNull LayoutCommonTitleBinding bindphoneTitleLayout, @NonNull TextView getVerCodeTv,
      @NonNull TextView kuaishouArletTv, @NonNull ImageView phoneClearImg,
      @NonNull EditText phoneEt, @NonNull EditText verCodeEt) {
    this.rootView = rootView;
    this.bindPhoneTv = bindPhoneTv;
    this.bindphoneTitleLayout = bindphoneTitleLayout;
    this.getVerCodeTv = getVerCodeTv;
    this.kuaishouArletTv = kuaishouArletTv;
    this.phoneClearImg = phoneClearImg;
    this.phoneEt = phoneEt;
    this.verCodeEt = verCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout root. Attaching, when
    // requested, happens next and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bind_phone_tv;
      TextView bindPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTv == null) {
        break missingId;
      }

      // The include is first looked up as a plain View and then wrapped. A failure inside
      // LayoutCommonTitleBinding.bind leaves this method as thrown and does not go through the
      // missingId path.
      id = R.id.bindphone_title_layout;
      View bindphoneTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindphoneTitleLayout == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_bindphoneTitleLayout = LayoutCommonTitleBinding.bind(bindphoneTitleLayout);

      id = R.id.get_ver_code_tv;
      TextView getVerCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getVerCodeTv == null) {
        break missingId;
      }

      id = R.id.kuaishou_arlet_tv;
      TextView kuaishouArletTv = ViewBindings.findChildViewById(rootView, id);
      if (kuaishouArletTv == null) {
        break missingId;
      }

      id = R.id.phone_clear_img;
      ImageView phoneClearImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneClearImg == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.ver_code_et;
      EditText verCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verCodeEt == null) {
        break missingId;
      }

      return new ActivityBindphoneBinding((LinearLayout) rootView, bindPhoneTv,
          binding_bindphoneTitleLayout, getVerCodeTv, kuaishouArletTv, phoneClearImg, phoneEt,
          verCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
