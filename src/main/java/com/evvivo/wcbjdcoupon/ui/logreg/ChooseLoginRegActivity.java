package com.evvivo.wcbjdcoupon.ui.logreg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.ui.logreg.fragment.ChooseLoginRegFragment;
import com.evvivo.wcbjdcoupon.ui.logreg.fragment.PhoneLoginFragment;
import com.lannetia.quwa.R;

/** The login screen: hosts {@link ChooseLoginRegFragment} (WeChat login, phone login, close). */
public class ChooseLoginRegActivity extends BaseActivity {
    private static final String TAG_CHOOSE = "choose";

    public static void goLogin(Context context) {
        Intent intent = new Intent(context, ChooseLoginRegActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_host, new ChooseLoginRegFragment(), TAG_CHOOSE)
                    .commit();
        }
    }

    /** Switches to the phone-number-and-password page; back returns to the choice. */
    public void switchPhoneLogin() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_host, new PhoneLoginFragment())
                .addToBackStack(null)
                .commit();
    }

    /** A login from the phone page goes on as a WeChat login does (ChooseLoginRegFragment.goMain). */
    public void loggedIn(UserLoginInfo info) {
        ((ChooseLoginRegFragment) getSupportFragmentManager().findFragmentByTag(TAG_CHOOSE)).goMain(info);
    }
}
