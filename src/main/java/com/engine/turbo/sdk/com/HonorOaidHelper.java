package com.engine.turbo.sdk.com;

import android.content.Context;
import android.provider.Settings;

/** Reads the advertising id that Honor (and Huawei) systems publish in the global settings. */
public class HonorOaidHelper {

    public static class Info {
        public final String oaid;
        public final boolean isLimit;

        Info(String oaid, boolean isLimit) {
            this.oaid = oaid;
            this.isLimit = isLimit;
        }
    }

    /** The published id, "" when the system publishes none. */
    public static Info getOaid(Context context) {
        String oaid = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
        String limit = Settings.Global.getString(context.getContentResolver(), "pps_track_limit");
        return new Info(oaid == null ? "" : oaid, "true".equals(limit));
    }
}
