package com.evvivo.wcbjdcoupon.ui.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.lannetia.quwa.R;
import com.lannetia.quwa.databinding.LayoutCommonTitleBinding;

/**
 * Shows a web page (extra LOAD_URL) under a title bar (extra LOAD_TITLE, else the page's title).
 * With LOAD_IS_MODIF_RIGHT_BT = 1 the bar's right button reloads the page.
 */
public class CookieWebviewActivity extends BaseActivity {
    public static final String LOAD_URL = "load_url";
    public static final String LOAD_TITLE = "load_title";
    public static final String LOAD_IS_MODIF_RIGHT_BT = "load_is_modif_right_bt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cookie_webview);
        LayoutCommonTitleBinding title = LayoutCommonTitleBinding.bind(findViewById(R.id.webview_title_layout));
        title.commonTitleLlBack.setOnClickListener(v -> finish());
        String pageTitle = getIntent().getStringExtra(LOAD_TITLE);
        title.commonTitleTvCenter.setText(pageTitle);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (TextUtils.isEmpty(pageTitle)) title.commonTitleTvCenter.setText(view.getTitle());
            }
        });
        if (getIntent().getIntExtra(LOAD_IS_MODIF_RIGHT_BT, 0) == 1) {
            title.commonTitleTvRight.setText(R.string.web_reload);
            title.commonTitleTvRight.setOnClickListener(v -> webView.reload());
        }
        String url = getIntent().getStringExtra(LOAD_URL);
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }
}
