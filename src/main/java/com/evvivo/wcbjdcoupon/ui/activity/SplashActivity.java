package com.evvivo.wcbjdcoupon.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evvivo.wcbjdcoupon.MainActivity;
import com.evvivo.wcbjdcoupon.base.BaseActivity;

/** The launcher: runs what comes before the main screen, then opens {@link MainActivity}. */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
