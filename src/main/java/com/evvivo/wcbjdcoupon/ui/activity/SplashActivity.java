package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.evvivo.wcbjdcoupon.MainActivity;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.NewStartAd;
import com.evvivo.wcbjdcoupon.http.NetworkUtils;
import com.evvivo.wcbjdcoupon.ui.dialog.FirstDialog;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.blankj.utilcode.util.DeviceUtils;
import com.gartenor.adsdklibrary.AdSdkManager;
import com.gartenor.adsdklibrary.ui.AdSplashFragment;
import com.lannetia.quwa.R;

/**
 * The launcher. First run asks for consent (FirstDialog); then the key exchange with the server,
 * the start-up config (getAdData), the splash ad when the config turns SDK ads on, and
 * {@link MainActivity}.
 */
public class SplashActivity extends BaseActivity {

    private static final String PREFS = "app_start";
    private static final String KEY_AGREED = "agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            start();
        } else {
            FirstDialog.tipDialog(this, v -> {
                FirstDialog.dialog.dismiss();
                prefs.edit().putBoolean(KEY_AGREED, true).apply();
                start();
            });
        }
    }

    private void start() {
        NetworkUtils.getServerPublicKey(this, new MyResultCallback() {
            @Override
            public void onResult() {
                readConfig();
            }

            @Override
            public void onError() {
                readConfig();
            }
        });
    }

    private void readConfig() {
        NetworkUtils.getAdData(this, new NetworkUtils.NetworkCallBack() {
            @Override
            public void onSuccess(NewStartAd.DataDTO data) {
                if (data.getAd() == 1 && !WcbApplication.getInstance().isMJB()
                        && !TextUtils.isEmpty(data.getXydSplashAdCode())) {
                    showSplashAd(data.getXydSplashAdCode());
                } else {
                    goMain();
                }
            }

            @Override
            public void onError(String error) {
                goMain();
            }
        });
    }

    /** Starts the ad SDK (and its custom networks), then loads the splash; without the SDK, main. */
    private void showSplashAd(String adCode) {
        WcbApplication app = WcbApplication.getInstance();
        AdSdkManager.getInstance().init(app, app.getChannel(), app.getOAID(), DeviceUtils.getAndroidID(),
                app.getAppVersionName(), new AdSdkManager.AdInitListener() {
                    @Override
                    public void success() {
                        app.setAdInitSuccess(true);
                        loadSplashAd(adCode);
                    }

                    @Override
                    public void error(String error_msg) {
                        app.setAdInitSuccess(false);
                        goMain();
                    }
                });
    }

    private void loadSplashAd(String adCode) {
        if (isFinishing()) return;
        AdSplashFragment splash = new AdSplashFragment();
        splash.setOnDismissListener(new AdSplashFragment.OnDismissListener() {
            @Override
            public void OnDismiss() {
            }

            @Override
            public void OnAdFinish(String result) {
                goMain();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.splash_container, splash).commitNow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        splash.loadAndShowSplashAd(adCode, metrics.widthPixels, metrics.heightPixels);
    }

    private void goMain() {
        if (isFinishing()) return;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
