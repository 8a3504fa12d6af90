/*
 * Opens a JD product link by one of two routes. When openFlag is "1" and the pingou app is
 * installed, it starts an openapp.jdpingou deep link that carries the link in JSON params.
 * Otherwise it goes through the Kepler SDK's openAppWebViewPage, first showing a DelayCloseDialog
 * if the JD mall app is present. A status callback, posted to a Handler, then picks the fallback:
 * WeChat mini-program, a view intent, launching the JD app, or a toast. The static mKelperTask is
 * shared across calls and holds the latest Kepler task.
 */
package com.evvivo.wcbjdcoupon.common.kepler;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.ToolUtils;
import com.evvivo.wcbjdcoupon.widget.dialog.DelayCloseDialog;
import com.evvivo.wcbjdcoupon.widget.multiimageshare.ShareTools;

import java.util.HashMap;
import java.util.Map;

public class OpenAppJdByKepler {

    public static final int timeOut = 15;
    /**
     * Holds the task returned by the last openAppWebViewPage call; status callbacks clear it for
     * any status other than 1.
     */
    public static KelperTask mKelperTask;


    /**
     * 使用kepler方式调起京东app查看商品
     *
     * @param mContext
     * @param jdGoodsLink
     */
    public static void goJdGoods(Context mContext, String jdGoodsLink, String openFlag) {
        // The pingou deep link is used only when openFlag is exactly "1" and com.jd.pingou is
        // installed; a null, empty or other flag, or a missing app, takes the Kepler path.
        if (TextUtils.isEmpty(openFlag) || !openFlag.equals("1") || !ShareTools.isAppAvilible(mContext, "com.jd.pingou")) {
            // The Handler binds to the calling thread's looper, so goJdGoods must run on a looper
            // thread such as the main thread, and status reactions run back on that thread.
            Handler mHandler = new Handler();
            //需要启动弹窗，手机上有京东才弹，没有不弹
            if (ShareTools.isAppAvilible(mContext, "com.jingdong.app.mall")) {
                // When the JD mall app is installed, the Kepler open waits until this dialog,
                // created with 1000L, is dismissed; without that app it opens at once.
                DelayCloseDialog dialog = new DelayCloseDialog(mContext, GoodsUtils.Platform.JINGDONG.index, 1000L);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        openJd(mHandler, mContext, jdGoodsLink);
                    }
                });
                dialog.show();
            } else {
                openJd(mHandler, mContext, jdGoodsLink);
            }
        } else {
            try {
                Map<String, String> itemMap = new HashMap<>();
                itemMap.put("des", "union");
                itemMap.put("url", jdGoodsLink);
                itemMap.put("category", "jump");
                // Same JSON params format as the pingou route in OpenAppJXByKepler.
                String link = "openapp.jdpingou://virtual?params=" + new Gson().toJson(itemMap);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a Kepler web-view page open for the link and maps each status the SDK reports to a
     * reaction on the handler's thread.
     */
    private static void openJd(Handler mHandler, Context mContext, String jdGoodsLink) {
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(int status, String tip) {
                // Posting runs every reaction on the handler's thread, where the toasts and
                // activity starts happen.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only status 1 keeps the stored task; every other status, including 0 and
                        // -1, clears it.
                        if (status != 1) {
                            mKelperTask = null;
                        }
                        switch (status) {
                            case 0:
                                // 正在准备中
                                break;
                            case 1:
                                //开启成功根据具体业务增加其他操作
                                break;
                            case 2:
                                ToastUtils.toast("协议错误");
                                break;
                            // With WeChat installed the link goes to the JD mini-program launcher;
                            // otherwise any app that handles a view intent for the link opens it.
                            case 3:
                                //微信已安装时打开小程序，否则用浏览器打开链接
                                if (isWeChatAppInstalled(mContext)) {
                                    try {
                                        ToolUtils.wxLaunchMiniProgramByJd(jdGoodsLink);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Uri uri = Uri.parse(jdGoodsLink);
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(it);
                                }
                                break;
                            case -1100:
                                ToastUtils.toast("网络异常");
                                break;
                            case -1:
                                // 取消(协议未执行前或正在执行中调用取消)
                                break;
                            // An empty link launches the JD mall app through its launcher intent,
                            // if it has one; a non-empty link only shows a toast.
                            case 4:
                                //当前app不基于kepler白名单
                                if(TextUtils.isEmpty(jdGoodsLink)){
                                    Intent localIntent = mContext.getPackageManager().getLaunchIntentForPackage("com.jingdong.app.mall");
                                    if (localIntent != null) {
                                        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mContext.startActivity(localIntent);
                                    }
                                }else{
                                    ToastUtils.toast("App不在白名单");
                                }
                                break;
                        }
                    }
                });

            }
        };

        // An empty attach parameter is passed; if the SDK call throws, the exception is printed
        // and mKelperTask keeps its previous value.
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        try {
            mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, jdGoodsLink, keplerAttachParameter, openAppAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断微信是否安装
     *
     * @param context
     * @return
     */
    public static boolean isWeChatAppInstalled(Context context) {
        // Builds a WeChat API handle for this context, registers it with the given app id string,
        // and reports whether the WeChat app is installed on the device.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp("YOUR_WX_APP_ID"); // 将该app注册到微信
        return iwxapi.isWXAppInstalled();
    }

}
