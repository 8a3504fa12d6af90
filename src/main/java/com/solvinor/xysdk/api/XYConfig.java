/*
 * Holds the SDK's startup settings: privacy consent, debug flag, device ID, extra map, custom
 * control, channel, gmId and a fixed open version. Builder.build(context) is the intended entry
 * point, because it fills defaults the setters do not, such as an empty map, a device ID worked
 * out through the custom control, and the application context. getAndroidId decides again on each
 * read, so a custom control that forbids the device ID overrides whatever ID was stored.
 */
package com.solvinor.xysdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.solvinor.xysdk.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class XYConfig {
    private Context context;
    /**
     * Stays false unless the builder or the setter passes true.
     */
    private boolean agreePrivacyStrategy = false;
    private boolean debug;
    private String androidId;
    private Map map;
    private XYCustomControl customControl;
    private String openVersion;
    private String channel;
    private String gmId;

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isAgreePrivacyStrategy() {
        return agreePrivacyStrategy;
    }

    public void setAgreePrivacyStrategy(boolean agreePrivacyStrategy) {
        this.agreePrivacyStrategy = agreePrivacyStrategy;
    }

    public String getAndroidId() {
        // When a custom control exists and forbids the device ID, its own value is returned even
        // if setAndroidId was called later; with no control, or one that allows the device ID, the
        // stored field is returned.
        if (customControl != null && !customControl.isCanUseAndroidId()) {
            return customControl.getAndroidId();
        } else {
            return androidId;
        }
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public XYCustomControl getCustomControl() {
        return customControl;
    }

    public void setCustomControl(XYCustomControl customControl) {
        this.customControl = customControl;
    }

    public String getOpenVersion() {
        return openVersion;
    }

    public void setOpenVersion(String openVersion) {
        this.openVersion = openVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


    public String getGmId() {
        return gmId;
    }

    public void setGmId(String gmId) {
        this.gmId = gmId;
    }

    public static class Builder {
        private boolean agreePrivacyStrategy = false;
        private boolean debug;
        private String androidId;
        private Map map;
        private XYCustomControl customControl;
        private String channel;
        private String gmId;

        public Builder agreePrivacyStrategy(boolean agreePrivacyStrategy) {
            this.agreePrivacyStrategy = agreePrivacyStrategy;
            return this;
        }

        public Builder extraMap(Map map) {
            this.map = map;
            return this;
        }

        public Builder gmId(String gmId) {
            this.gmId = gmId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder androidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder customControl(XYCustomControl customControl) {
            this.customControl = customControl;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Builder fields are changed here (map, androidId), so a reused Builder carries the
         * resolved ID and the same map object into the next config.
         */
        public XYConfig build(Context context) {
            XYConfig xyConfig = new XYConfig();

            if (map == null) {
                map = new HashMap();
            }

            // With a custom control, any ID passed to androidId() is replaced by the control's ID,
            // and the device is read only if that ID is empty and use is allowed; e.g. control ID
            // "" with use allowed gives the DeviceUtils value, and with use forbidden the ID stays
            // "". Without a control, an ID passed in is kept unless it is empty.
            if (customControl != null) {
                this.androidId = customControl.getAndroidId();
                if (TextUtils.isEmpty(androidId) && customControl.isCanUseAndroidId()) {
                    androidId = DeviceUtils.getAndroidId(context);
                }
            } else {
                if (TextUtils.isEmpty(androidId)) {
                    this.androidId = DeviceUtils.getAndroidId(context);
                }
            }

            // Keeps the application context when there is one, so the config does not hold on to a
            // short-lived Activity.
            xyConfig.setContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            xyConfig.setDebug(debug);
            xyConfig.setAgreePrivacyStrategy(agreePrivacyStrategy);
            xyConfig.setMap(map);
            xyConfig.setAndroidId(androidId);
            // Always set to "02", because the Builder offers no way to choose it.
            xyConfig.setOpenVersion("02");

            xyConfig.setCustomControl(customControl);
            xyConfig.setChannel(channel);
            xyConfig.setGmId(gmId);
            return xyConfig;

        }


    }
}
