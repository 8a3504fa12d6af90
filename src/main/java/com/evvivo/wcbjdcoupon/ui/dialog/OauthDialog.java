package com.evvivo.wcbjdcoupon.ui.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;

/**
 * A platform's authorisation page (Taobao, Pinduoduo) in a WebView. When the page redirects with a
 * "code" parameter, the observer (if any) receives the code and the dialog closes. The dialog is
 * retained while its screen is rebuilt (a rotation), so the observer is still there.
 */
public class OauthDialog extends DialogFragment {
    private static final String ARG_URL = "url";
    private static final String ARG_PLATFORM = "platform";

    private ProgressObserver observer;

    public static OauthDialog newInstance(String url, int platform, ProgressObserver observer) {
        OauthDialog dialog = new OauthDialog();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putInt(ARG_PLATFORM, platform);
        dialog.setArguments(args);
        dialog.observer = observer;
        dialog.setRetainInstance(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String code = Uri.parse(url).getQueryParameter("code");
                if (!TextUtils.isEmpty(code)) {
                    if (observer != null) observer.onNext(code);
                    dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
        });
        String url = requireArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
        return webView;
    }
}
