package com.evvivo.wcbjdcoupon.ui.logreg.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.common.CheckReturnState;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.ToolUtils;
import com.lannetia.quwa.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Login with a phone number and password: the number is checked as BindPhoneActivity checks it, then
 * mobileLogin answers like the WeChat login (a UserLoginInfo) and the login screen goes on as after it.
 */
public class PhoneLoginFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_login, container, false);
        EditText phoneEt = view.findViewById(R.id.phone_login_phone_et);
        EditText passwordEt = view.findViewById(R.id.phone_login_password_et);
        view.findViewById(R.id.phone_login_tv).setOnClickListener(v -> {
            String phone = phoneEt.getText().toString().trim();
            String password = passwordEt.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast(getString(R.string.toast_phone_null));
            } else if (!ToolUtils.isMobileNum(phone)) {
                ToastUtils.toast(getString(R.string.toast_phone_check));
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.toast(getString(R.string.phone_login_password_hint));
            } else {
                login(phone, password);
            }
        });
        return view;
    }

    private void login(String phone, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);
        params.put("source", WcbApplication.getInstance().getChannel());
        RetrofitHelper.setParamsCompleteGetAPI(params)
                .mobileLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<UserLoginInfo>(getActivity()) {
                    @Override
                    public void reload() {
                        login(phone, password);
                    }

                    @Override
                    protected void next(UserLoginInfo info) {
                        if (info.getCode() == 1) {
                            ((ChooseLoginRegActivity) requireActivity()).loggedIn(info);
                        } else {
                            CheckReturnState.check(getContext(), info.getCode(), info.getMessage(), this);
                        }
                    }
                });
    }
}
