package com.lannetia.quwa.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.WxAuthInfo;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer comes here. A granted authorisation is stored in ACache under "wx_bean" and
 * announced with "eventbus wx login", which the login screen turns into the `third` login.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WcbApplication.mWxApi == null) {
            WcbApplication.getInstance().registToWX();
        }
        WcbApplication.mWxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WxAuthInfo info = new WxAuthInfo();
            info.setCode(((SendAuth.Resp) resp).code);
            ACache.get(this).put("wx_bean", info);
            EventBus.getDefault().post(new MessageEvent(((SendAuth.Resp) resp).state));
        }
    }
}
