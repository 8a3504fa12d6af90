package com.engine.turbo.sdk.utils.oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/** Gets the device's OAID from the system, answering on the getter. */
public class DeviceID {

    public static void getOAID(Context context, IGetter getter) {
        IOAID oaid = new SettingsOAID(context);
        if (!oaid.supported()) {
            getter.onOAIDGetError(new OAIDException("OAID is not published on this device"));
            return;
        }
        oaid.doGet(getter);
    }

    /** Systems that publish the OAID in their settings under "oaid". */
    private static final class SettingsOAID implements IOAID {
        private final Context context;

        SettingsOAID(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        private String read() {
            String oaid = Settings.Global.getString(context.getContentResolver(), "oaid");
            return TextUtils.isEmpty(oaid) ? Settings.Secure.getString(context.getContentResolver(), "oaid") : oaid;
        }

        @Override
        public boolean supported() {
            return !TextUtils.isEmpty(read());
        }

        @Override
        public void doGet(IGetter getter) {
            getter.onOAIDGetComplete(read());
        }
    }
}
