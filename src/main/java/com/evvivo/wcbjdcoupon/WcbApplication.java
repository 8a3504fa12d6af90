package com.evvivo.wcbjdcoupon;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.evvivo.wcbjdcoupon.bean.NewStartAd;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.http.Constants;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.AdHelper;
import com.evvivo.wcbjdcoupon.utils.AppManager;
import com.evvivo.wcbjdcoupon.utils.DeviceUuidHelper;
import com.evvivo.wcbjdcoupon.utils.SharePreUtils;
import com.lannetia.quwa.BuildConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: the app-wide instance, its context, the signed-in user (cached in ACache under
 * "token" by the login screens), the AES key agreed with the server and the WeChat handle.
 */
public class WcbApplication extends Application {

    public static WcbApplication wcbApplication;

    public static IWXAPI mWxApi;

    private static Context context;

    /** The AES-256 key of the server's "data", agreed by NetworkUtils.getServerPublicKey. */
    private byte[] aesKey;

    private String deviceId;

    /** Whether the Pinduoduo lists show (server flag). */
    public boolean isShowPdd;

    private boolean adInitSuccess;
    private boolean isSetSafeCode;
    private String feedBackPhone;

    /** One-off prompts of the mine page and the home page; true again after a logoff. */
    private boolean profileTaskFalg = true;
    private boolean homeTaskFalg = true;
    private boolean homeRedPacketTaskFalg = true;
    private boolean homeOperaterTaskFalg = true;

    @Override
    public void onCreate() {
        super.onCreate();
        wcbApplication = this;
        context = getApplicationContext();
        // AppManager knows the activity in front (PickerViewUtils' pickers)
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static WcbApplication getInstance() {
        return wcbApplication;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * True in user (customer) mode, false in shop-manager mode: the signed-in user's role, 2 a
     * customer and 1 a shop manager (MyFragment keeps it up to date from the profile); customer mode
     * while nobody is signed in.
     */
    public boolean isCustomer() {
        UserLoginInfo info = getUserInfo();
        return info == null || info.getData() == null || !"1".equals(info.getData().getRole());
    }

    /** The signed-in user's login answer, or null when nobody is signed in (or it expired). */
    public UserLoginInfo getUserInfo() {
        Object info = ACache.get(this).getAsObject("token");
        return info instanceof UserLoginInfo ? (UserLoginInfo) info : null;
    }

    public String getUserToken() {
        UserLoginInfo info = getUserInfo();
        return info == null || info.getData() == null ? "" : info.getData().getToken();
    }

    public boolean isLogin() {
        return "1".equals(ACache.get(this).getAsString("islogin")) && !TextUtils.isEmpty(getUserToken());
    }

    /** The distribution channel, sent as the login "source". */
    public String getChannel() {
        return BuildConfig.FLAVOR;
    }

    /** This install's id, sent with every request; the server keys its AES key on it. */
    public String getDeviceUuid() {
        if (deviceId == null) {
            deviceId = new DeviceUuidHelper().getPersistentUUID(this);
        }
        return deviceId;
    }

    public byte[] getAesKey() {
        return aesKey;
    }

    public void setAesKey(byte[] aesKey) {
        this.aesKey = aesKey;
    }

    /** The signed-in user's id, which the task requests sign with; "" when signed out. */
    public String getLoginUserId() {
        UserLoginInfo info = getUserInfo();
        return info == null || info.getData() == null ? "" : info.getData().getUserID();
    }

    public String getAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public String getOAID() {
        return SharePreUtils.getOaid(this);
    }

    public boolean isAdInitSuccess() {
        return adInitSuccess;
    }

    public void setAdInitSuccess(boolean adInitSuccess) {
        this.adInitSuccess = adInitSuccess;
    }

    /** Whether the user has set the safe code that account deletion asks for. */
    public boolean isSetSafeCode() {
        return isSetSafeCode;
    }

    public void setIsSetSafeCode(boolean isSetSafeCode) {
        this.isSetSafeCode = isSetSafeCode;
    }

    /** The service phone number the mine page reads from the server. */
    public void setFeedBackPhone(String feedBackPhone) {
        this.feedBackPhone = feedBackPhone;
    }

    public boolean getProfileTaskFalg() {
        return profileTaskFalg;
    }

    public void setProfileTaskFalg(boolean profileTaskFalg) {
        this.profileTaskFalg = profileTaskFalg;
    }

    public void setHomeTaskFalg(boolean homeTaskFalg) {
        this.homeTaskFalg = homeTaskFalg;
    }

    public void setHomeRedPacketTaskFalg(boolean homeRedPacketTaskFalg) {
        this.homeRedPacketTaskFalg = homeRedPacketTaskFalg;
    }

    public void setHomeOperaterTaskFalg(boolean homeOperaterTaskFalg) {
        this.homeOperaterTaskFalg = homeOperaterTaskFalg;
    }

    /** Server flag of the start-up config: ads show the app's own image instead of the ad SDK. */
    public boolean isMJB() {
        NewStartAd.DataDTO adData = AdHelper.getAdData();
        return adData != null && "1".equals(adData.getIsMJB());
    }

    /** Creates the WeChat handle and registers this app with WeChat. */
    public void registToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        mWxApi.registerApp(Constants.WX_APP_ID);
    }
}
