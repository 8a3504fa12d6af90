package com.evvivo.wcbjdcoupon;

import android.app.Application;
import android.content.Context;

/** The application: the app-wide instance, its context and the user's session state. */
public class WcbApplication extends Application {

    public static WcbApplication wcbApplication;

    private static Context context;

    /** True in user (customer) mode, false in shop-manager mode. */
    private boolean isCustomer = true;

    @Override
    public void onCreate() {
        super.onCreate();
        wcbApplication = this;
        context = getApplicationContext();
    }

    public static WcbApplication getInstance() {
        return wcbApplication;
    }

    public static Context getContext() {
        return context;
    }

    public boolean isCustomer() {
        return isCustomer;
    }
}
