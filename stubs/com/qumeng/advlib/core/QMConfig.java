/*
 * Stand-in for the Qumeng (趣盟) ad SDK, an ad network that cannot run here: plain placeholder ads.
 */
package com.qumeng.advlib.core;

import android.content.Context;

public class QMConfig {
    private Context context;
    private QMCustomControl customControl;

    public Context getContext() {
        return context;
    }

    public QMCustomControl getCustomControl() {
        return customControl;
    }

    public static class Builder {
        private QMCustomControl customControl;

        public Builder customControl(QMCustomControl customControl) {
            this.customControl = customControl;
            return this;
        }

        public QMConfig build(Context context) {
            QMConfig config = new QMConfig();
            config.context = context.getApplicationContext();
            config.customControl = customControl;
            return config;
        }
    }
}
