/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): the application
 * the chat was started with, null until a chat has started.
 */
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {
    private static final YKFUtils INSTANCE = new YKFUtils();
    private Application application;

    public static YKFUtils getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
