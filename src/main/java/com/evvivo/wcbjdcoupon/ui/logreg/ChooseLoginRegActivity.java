package com.evvivo.wcbjdcoupon.ui.logreg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvivo.wcbjdcoupon.base.BaseActivity;
import com.evvivo.wcbjdcoupon.ui.logreg.fragment.ChooseLoginRegFragment;
import com.lannetia.quwa.R;

/** The login screen: hosts {@link ChooseLoginRegFragment} (WeChat login, phone login, close). */
public class ChooseLoginRegActivity extends BaseActivity {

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
                    .replace(R.id.fragment_host, new ChooseLoginRegFragment())
                    .commit();
        }
    }

    /**
     * Switches to phone-number login. That page (and the API it would call) is not in the tree; the
     * README lists it under "Not there yet", so this does nothing for now.
     */
    public void switchPhoneLogin() {
    }
}
