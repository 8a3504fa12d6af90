/*
 * Stand-in for the WeChat OpenSDK and the WeChat app behind it (sign-in service; no WeChat app can run
 * here). Members the app calls. The stand-in WeChat is "installed" and authorises at once: sendReq of a
 * SendAuth.Req answers the app's <package>.wxapi.WXEntryActivity with a SendAuth.Resp whose code is
 * "<openid>.<nonce>", the openid being this device's WeChat user (kept in the stand-in's preferences).
 * Launching a mini program (WXLaunchMiniProgram.Req) and sharing a message (SendMessageToWX.Req) are
 * accepted (sendReq answers true); nothing comes back for them.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class WXAPIFactory {
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_code";
    private static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWeChat(context.getApplicationContext());
    }

    private static final class StandInWeChat implements IWXAPI {
        private final Context context;

        StandInWeChat(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req instanceof WXLaunchMiniProgram.Req || req instanceof SendMessageToWX.Req) return true;
            if (!(req instanceof SendAuth.Req)) return false;
            SharedPreferences prefs = context.getSharedPreferences("standin_wechat", Context.MODE_PRIVATE);
            String openid = prefs.getString("openid", null);
            if (openid == null) {
                openid = "wx" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("openid", openid).apply();
            }
            Intent intent = new Intent()
                    .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                    .putExtra(EXTRA_CODE, openid + "." + UUID.randomUUID().toString().substring(0, 8))
                    .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_CODE)) return false;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = 0;
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            handler.onResp(resp);
            return true;
        }
    }
}
