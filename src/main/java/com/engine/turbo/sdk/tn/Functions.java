/*
 * Sends tracking reports for the ad wrappers in this package. collectLoad fires a GET to a URL
 * built from the placement id, while collectError and collectRewardError post a map of app id,
 * device id, placement id, error text and calling method to the error URL from DeviceUtils.
 */
package com.engine.turbo.sdk.tn;

import com.engine.turbo.sdk.BaseFunction;
import com.engine.turbo.sdk.DeviceUtils;
import com.engine.turbo.sdk.PhoneInfo;

import java.util.HashMap;
import java.util.Map;

public class Functions {

    /**
     * 错误可变化回调的统一收集接口
     */

    public static void collectError(MKError ad, String pid, String errorMethod, Integer type)  {

        // ad must be non-null because its toString becomes the message, and unlike collectLoad,
        // failures here propagate to the caller.
        Map<String, Object> param = new HashMap<>();
        param.put("appid", PhoneInfo.getInstance().getAppid());
        param.put("placementId", pid);
        param.put("deviceId", PhoneInfo.getInstance().getDeviceId());
        param.put("type", type);
        param.put("message", ad.toString());
        param.put("errorMethod", errorMethod);
        String url = DeviceUtils.getErrorMessageRequest();
        BaseFunction.post(url, param);

    }

    public static void collectLoad(String pid) {
        // Exceptions are swallowed so a failed report cannot stop the ad load the wrappers start
        // right after it.
        try {
            String url = DeviceUtils.reportShow(pid);
            BaseFunction.get(url);
        } catch (Exception ignore) {
        }

    }

    public static void collectRewardError(MKError ad, String pid, String errorMethod, String userId, String options) {

        Map<String, Object> param = new HashMap<>();
        param.put("appid", PhoneInfo.getInstance().getAppid());
        param.put("placementId", pid);
        param.put("deviceId", PhoneInfo.getInstance().getDeviceId());
        // Reward errors use type 4 and carry the user id; options is added only when non-null.
        param.put("type", 4);
        param.put("message", ad.toString());
        param.put("errorMethod", errorMethod);
        param.put("userId", userId);
        if(options != null){
            param.put("options", options);
        }
        String url = DeviceUtils.getErrorMessageRequest();
        BaseFunction.post(url, param);

    }

}
