package com.torrotra.sdk.ling.ad.supply;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lannetia.quwa.R;

/** A supply link's page (SupplyUtil.openClick, extra "url"): the link in a WebView with a title and back. */
public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cj_activity_web);
        findViewById(R.id.cj_back).setOnClickListener(v -> finish());
        final TextView title = findViewById(R.id.cj_title);
        WebView web = findViewById(R.id.cj_web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                title.setText(view.getTitle());
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) web.loadUrl(url);
    }
}
