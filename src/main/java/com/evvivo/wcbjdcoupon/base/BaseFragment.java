package com.evvivo.wcbjdcoupon.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lannetia.quwa.R;

/**
 * Base of the app's fragments. A subclass gives its view either as a layout id
 * ({@link #setContentView()}) or inflated itself ({@link #setContentView(LayoutInflater, ViewGroup)});
 * then {@link #initView} and {@link #main} run once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    /** Layout of this page, or 0 when the subclass inflates it in setContentView(inflater, container). */
    protected int setContentView() {
        return 0;
    }

    protected View setContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(setContentView(), container, false);
    }

    protected void initView(View view, @Nullable Bundle savedInstanceState) {
    }

    protected void main() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return setContentView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        main();
    }

    /** The host activity's progress dialog. */
    public void showProgressDialog() {
        showProgressDialog(getString(R.string.loading));
    }

    public void showProgressDialog(String message) {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showProgressDialog(message);
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).dismissProgressDialog();
    }

    /** Opens a web page in the app's web screen (through the host activity). */
    public void toWebView(String url) {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).toWebView(url);
    }
}
