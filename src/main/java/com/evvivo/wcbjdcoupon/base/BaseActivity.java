package com.evvivo.wcbjdcoupon.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.lannetia.quwa.R;

/** Base of the app's activities: progress dialog, white status bar, the login checks and web pages. */
public class BaseActivity extends AppCompatActivity {

    /** Set when the user's info changed on another screen, so that a page reloads on resume. */
    public boolean onInfoChange;

    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        showProgressDialog(getString(R.string.loading));
    }

    public void showProgressDialog(String message) {
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** White status bar with dark icons. */
    public void setStatusBarwhite(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public boolean checkIsLogin() {
        return WcbApplication.getInstance().isLogin();
    }

    /** True when a user is signed in; otherwise opens the login screen and gives false. */
    public boolean checkAndLogin() {
        if (checkIsLogin()) return true;
        ChooseLoginRegActivity.goLogin(this);
        return false;
    }

    /** Opens a web page in the app's web screen. */
    public void toWebView(String url) {
        startActivity(new Intent(this, CookieWebviewActivity.class).putExtra(CookieWebviewActivity.LOAD_URL, url));
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
