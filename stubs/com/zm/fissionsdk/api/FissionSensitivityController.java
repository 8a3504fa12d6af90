/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api;

/** Which device data the app lets the SDK read. */
public class FissionSensitivityController {
    private boolean androidId, oaid, location, phoneState, networkState, appList;

    public static class Builder {
        private final FissionSensitivityController c = new FissionSensitivityController();

        public Builder setCanGetAndroidId(boolean b) { c.androidId = b; return this; }
        public Builder setCanGetOaid(boolean b) { c.oaid = b; return this; }
        public Builder setCanGetLocation(boolean b) { c.location = b; return this; }
        public Builder setCanReadPhoneState(boolean b) { c.phoneState = b; return this; }
        public Builder setCanGetNetworkState(boolean b) { c.networkState = b; return this; }
        public Builder setCanGetAppList(boolean b) { c.appList = b; return this; }
        public FissionSensitivityController build() { return c; }
    }
}
