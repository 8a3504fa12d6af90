/*
 * Opens a product link in the app with package com.jd.pingou through its openapp.jdpingou deep
 * link. When that package is not installed, it hands the link to ToolUtils.wxLaunchMiniProgramByJx
 * instead. Exceptions on either path are printed and swallowed, so the caller gets no error.
 */
package com.evvivo.wcbjdcoupon.common.kepler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.evvivo.wcbjdcoupon.utils.ToolUtils;
import com.evvivo.wcbjdcoupon.widget.multiimageshare.ShareTools;

import java.util.HashMap;
import java.util.Map;

public class OpenAppJXByKepler {

    public static final int timeOut = 15;
    public static LoadingDialog dialog;


    /**
     * 调起京喜app查看商品，未安装时打开小程序
     * @param mContext
     * @param jdGoodsLink
     */
    public static void goJdGoods(Context mContext , String jdGoodsLink){
        if(!ShareTools.isAppAvilible(mContext, "com.jd.pingou")) {
            try {
                ToolUtils.wxLaunchMiniProgramByJx(jdGoodsLink);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            Map<String, String> itemMap = new HashMap<>();
            itemMap.put("des", "union");
            itemMap.put("url", jdGoodsLink);
            itemMap.put("category", "jump");
            // The link travels inside a JSON object holding des, url and category, appended as the
            // params value; the key order follows HashMap iteration order.
            String link = "openapp.jdpingou://virtual?params=" + new Gson().toJson(itemMap);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // NEW_TASK lets the activity start even when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
