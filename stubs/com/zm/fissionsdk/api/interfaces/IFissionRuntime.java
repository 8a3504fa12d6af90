/* Stand-in for the Fission (zm) ad SDK (an ad network that cannot run here). Called members only. */
package com.zm.fissionsdk.api.interfaces;

/** Device data the app hands to the SDK. */
public interface IFissionRuntime {
    String getOAid();

    String getImei();

    String getAndroidId();

    String getMac();

    String getUid();

    int getCarrier();

    int getDeviceType();

    int getNetworkType();

    double getLongitude();

    double getLatitude();

    boolean isLogin();
}
