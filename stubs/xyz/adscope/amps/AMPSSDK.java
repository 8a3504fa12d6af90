/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSPrivacyConfig;
import xyz.adscope.amps.init.AMPSInitAdapterConfig;
import xyz.adscope.amps.init.inter.AMPSChannelInitMediation;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;

/**
 * The host's console configuration is a JSON string handed to init:
 *   {"channels":[{"name","init":"<AMPSChannelInitMediation class>","appId","appSecret","debug"}],
 *    "spaces":{"<space id>":{"type":"splash|interstitial|reward|native","price":<fen, native>,
 *      "sources":[{"channel","adapter":"<AMPS*Adapter class>","unit":"<the network's unit>","bidding":bool,"price":<fen>}]}}}
 * init instantiates each channel's init class by name (its static getInstance() or its no-argument
 * constructor) and calls initSDK; ads load their space's sources (mediation/AdScopeMediationBaseAd).
 */
public class AMPSSDK {
    private static final String TAG = "AMPSSDK";
    private static Context context;
    private static AMPSPrivacyConfig privacy;
    private static JSONObject spaces = new JSONObject();
    private static final Map<String, JSONObject> channels = new HashMap<>();
    private static final Map<String, Boolean> channelInit = new HashMap<>();

    public static void init(Context appContext, String config, AMPSPrivacyConfig privacyConfig) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        privacy = privacyConfig != null ? privacyConfig : new AMPSPrivacyConfig() {
        };
        channels.clear();
        channelInit.clear();
        try {
            JSONObject json = new JSONObject(config);
            spaces = json.optJSONObject("spaces") != null ? json.optJSONObject("spaces") : new JSONObject();
            if (json.optJSONArray("channels") != null) {
                for (int i = 0; i < json.getJSONArray("channels").length(); i++) {
                    JSONObject c = json.getJSONArray("channels").getJSONObject(i);
                    channels.put(c.getString("name"), c);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad AMPS configuration", e);
        }
        for (JSONObject c : channels.values()) {
            String name = c.optString("name");
            Object init = newInstance(c.optString("init"));
            if (!(init instanceof AMPSChannelInitMediation)) {
                channelInit.put(name, false);
                continue;
            }
            ((AMPSChannelInitMediation) init).initSDK(channelConfig(name), new IAMPSChannelInitCallBack() {
                @Override
                public void successCallBack() {
                    channelInit.put(name, true);
                }

                @Override
                public void failCallBack(AMPSError error) {
                    Log.d(TAG, "channel " + name + " init failed: " + error);
                    channelInit.put(name, false);
                }
            });
        }
    }

    public static Context getContext() {
        return context;
    }

    /** true once the channel's init succeeded, false if it failed, null while it runs or if unknown. */
    public static Boolean isChannelInited(String name) {
        return channelInit.get(name);
    }

    /** The space's configuration, or null for an unknown space. */
    public static JSONObject space(String spaceId) {
        return spaceId == null ? null : spaces.optJSONObject(spaceId);
    }

    /** A fresh copy of the channel's settings (adapters may change the secret), or null. */
    public static AMPSInitAdapterConfig channelConfig(String name) {
        JSONObject c = channels.get(name);
        if (c == null) return null;
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> it = c.keys(); it.hasNext(); ) {
            String k = it.next();
            map.put(k, c.opt(k));
        }
        return new AMPSInitAdapterConfig(c.optString("appId"), c.optString("appSecret"), c.optBoolean("debug"), privacy, map);
    }

    /** Instantiates a configured class by name; null (logged) if it cannot be. */
    public static Object newInstance(String className) {
        try {
            Class<?> cls = Class.forName(className);
            try {
                Method m = cls.getMethod("getInstance");
                if (java.lang.reflect.Modifier.isStatic(m.getModifiers())) return m.invoke(null);
            } catch (NoSuchMethodException ignored) {
                // Not a singleton.
            }
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (Exception e) {
            Log.d(TAG, "cannot instantiate " + className + ": " + e);
            return null;
        }
    }
}
