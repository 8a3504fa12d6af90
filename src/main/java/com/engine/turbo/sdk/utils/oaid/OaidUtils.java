/*
 * Caches the device OAID in a static field, seeded from SPUtil storage and refreshed through an
 * asynchronous DeviceID lookup. When that lookup fails, or returns an empty value or one
 * containing "0000", Honor devices run a second lookup on a ThreadPoolManager thread. It tries
 * HonorOaidHelper and then system settings. Each new value is written to the field and persisted.
 * Until the callbacks finish, getOaid returns whatever was cached.
 */
package com.engine.turbo.sdk.utils.oaid;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.engine.turbo.sdk.com.HonorOaidHelper;
import com.engine.turbo.sdk.utils.SPUtil;
import com.engine.turbo.sdk.utils.oaid.utils.net.ThreadPoolManager;

public class OaidUtils {

    private static boolean isCanUseOAID=true;

    public static void setIsCanUseOAID(boolean b){
        isCanUseOAID=b;
    }

    public static boolean isIsCanUseOAID(){
        return isCanUseOAID;
    }

    /**
     * Volatile because the DeviceID callback and the pool thread write it while callers may read
     * it from other threads; empty means not yet known.
     */
    private static volatile String oaid= "";

    public static void setOaid(String oaid) {
        OaidUtils.oaid = oaid;
    }

    public static String getOaid(){
        return oaid;
    }

    /**
     * 初始化获取oaid
     * 如果获取oaid有异常 荣耀设备再用另一种方式
     */
    public static void init(Context context){
        try {
            // Loading happens only while the cache is empty, so a second init, or one after
            // setOaid, triggers no refresh.
            if(TextUtils.isEmpty(OaidUtils.oaid)){
                // The stored value is served at once, even when context is null, before any lookup
                // completes.
                OaidUtils.oaid = SPUtil.getInstance().getString("oaid","");
                if (context != null) {
                    loadOAID(context);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static void loadOAID(Context context){
        try {
            DeviceID.getOAID(context, new IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    // Writes only on change, but an empty result still replaces the cache: a
                    // cached "abc" and a result "" leave "" stored.
                    if(TextUtils.isEmpty(OaidUtils.oaid) || !OaidUtils.oaid.equals(oaid)){
                        OaidUtils.oaid = oaid;
                        SPUtil.getInstance().putString("oaid",oaid);
                    }
                    // The Honor lookup runs after the store above, so its result later overwrites
                    // this one.
                    if(TextUtils.isEmpty(oaid) || oaid.contains("0000")){
                        if ("HONOR".equalsIgnoreCase(getDeviceBrand())) {
                            getHonorOaidAsync(context);
                        }
                    }
                    Log.d("YDSDK", "oaid: " + OaidUtils.oaid);
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    Log.d("YDSDK", "oaidGetError: " + e.getMessage());
                    if ("HONOR".equalsIgnoreCase(getDeviceBrand())) {
                        getHonorOaidAsync(context);
                    }
                    Log.d("YDSDK", "oaid: " + OaidUtils.oaid);

                }
            });
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
    private static void getHonorOaidAsync(final Context context) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String oaid = HonorOaidHelper.getOaid(context).oaid;
                    // Same rule as the DeviceID result: an empty value or one containing "0000"
                    // falls back to system settings.
                    if (TextUtils.isEmpty(oaid) || oaid.contains("0000")) {
                        oaid = getOaidFromSystemSettings(context);
                    }
                    if (TextUtils.isEmpty(OaidUtils.oaid) || !OaidUtils.oaid.equals(oaid)) {
                        OaidUtils.oaid = oaid;
                        SPUtil.getInstance().putString("oaid", oaid);
                    }
                    Log.d("YDSDK", "honor-oaid: " + OaidUtils.oaid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * 从系统设置中读取oaid
     */
    @Deprecated
    private static String hnid(Context context){
        return getOaidFromSystemSettings(context);
    }

    /**
     * 从系统设置中读取oaid，先查 Global 再查 Secure
     */
    private static String getOaidFromSystemSettings(Context context) {
        try {
            // Global is checked first; Secure is read only when Global has no non-empty value, and
            // its result may be null.
            String oaid = Settings.Global.getString(context.getContentResolver(), "oaid");
            if (!TextUtils.isEmpty(oaid)) {
                return oaid;
            }
            return Settings.Secure.getString(context.getContentResolver(), "oaid");

        } catch (Throwable t) {
            // Any failure while reading settings yields an empty string.
            return "";
        }
    }

}
