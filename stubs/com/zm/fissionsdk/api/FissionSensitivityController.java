/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api;

/** Which device data the app lets the SDK read. */
public class FissionSensitivityController {
    private boolean androidId, oaid, location, phoneState, networkState, appList;

    public static class Builder {
        private final FissionSensitivityController controller = new FissionSensitivityController();

        public Builder setCanGetAndroidId(boolean b) { controller.androidId = b; return this; }
        public Builder setCanGetOaid(boolean b) { controller.oaid = b; return this; }
        public Builder setCanGetLocation(boolean b) { controller.location = b; return this; }
        public Builder setCanReadPhoneState(boolean b) { controller.phoneState = b; return this; }
        public Builder setCanGetNetworkState(boolean b) { controller.networkState = b; return this; }
        public Builder setCanGetAppList(boolean b) { controller.appList = b; return this; }
        public FissionSensitivityController build() { return controller; }
    }
}
