/*
 * Opens a Taobao or JD shop or product page in the matching app by firing an ACTION_VIEW intent at
 * that app's own URI scheme with the given id. If the app is not installed, it shows a toast and
 * sends the user to a store entry through OpenMarket.goToMarket. All four go methods follow the
 * same steps: build the URI from their id argument, check the package with
 * ShareTools.isAppAvilible, then either start the intent or fall back. launchApp starts an
 * installed app's launcher activity, and loadApp opens a market page directly.
 */
package com.evvivo.wcbjdcoupon.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.widget.multiimageshare.ShareTools;


public class OpenAppJdAndTb {
    private static String TaoBaoGoodsId = "525249416835";
    private static String TaoBaoShopId = "131259851";
    private static String JDGoodsId = "4099139";
    private static String JDShopId = "1000004123";
    private static String taobaoAppStr_goods = "taobao://item.taobao.com/item.htm?id=" + TaoBaoGoodsId;
    private static String taobaoWebStr_goods = "https://item.taobao.com/item.htm?id=" + TaoBaoGoodsId;
    private static String taobaoAppStr_shop = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + TaoBaoShopId;
    private static String taobaoWebStr_shop = "https://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + TaoBaoShopId;
    /**
     * The JD app URI carries its target as a JSON object in the params value: des selects the
     * page, and skuId or shopId names the target. The id is inserted as is, so it must contain no
     * quote or brace.
     */
    private static String jdAppStr_goods = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"productDetail\",\"skuId\":\"" +
            JDGoodsId + "\",\"sourceType\":\"JSHOP_SOURCE_TYPE\",\"sourceValue\":\"JSHOP_SOURCE_VALUE\"}";


    private static String jdWebStr_goods = "https://item.m.jd.com/product/" + JDGoodsId + ".html";


    private static String jdAppStr_shop = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"" +
            JDShopId + "\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}";
    private static String jdWebStr_shop = "http://shop.m.jd.com/?shopId=" + JDShopId;

    /**
     * These package names serve both the installed check and the store fallback, so each must be
     * the app's exact application id.
     */
    private static String mTaoBao = "com.taobao.taobao";//包名
    private static String mJDMall = "com.jingdong.app.mall";//包名

    // 淘宝店铺ID转链接id=131259851
    public static void goTaobaoShop(Context mContext,String id) {

        // This local holds the Taobao shop URI and hides the static field of the same name; the id
        // is appended unencoded, so it must already be URL-safe.
        String jdAppStr_shop = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + id;
        // Checking the package first avoids handing startActivity a scheme no installed app
        // handles, which would throw ActivityNotFoundException.
        if (ShareTools.isAppAvilible(mContext, mTaoBao)){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(jdAppStr_shop);
            intent.setData(content_url);
            // FLAG_ACTIVITY_NEW_TASK lets the call work when mContext is not an Activity; without
            // it, starting from such a context throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }else {
            ToastUtils.toast("淘宝未安装");
            OpenMarket.goToMarket(mContext, mTaoBao);
        }



    }

    // 淘宝商品ID转链接id=525249416835
    public static void goTaobaoGoods(Context mContext,String id) {

        String jdAppStr_goods = "taobao://item.taobao.com/item.htm?id=" + id;
        if (ShareTools.isAppAvilible(mContext, mTaoBao)){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(jdAppStr_goods);
            intent.setData(content_url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }else {
            ToastUtils.toast("淘宝未安装");
            OpenMarket.goToMarket(mContext, mTaoBao);
        }

    }

    //京东商品id
    //    4099139
    //    https://item.m.jd.com/product/4099139.html
    public static void goJdGoods(Context mContext,String id) {

        String jdAppStr_goods = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"productDetail\",\"skuId\":\"" +
                id + "\",\"sourceType\":\"JSHOP_SOURCE_TYPE\",\"sourceValue\":\"JSHOP_SOURCE_VALUE\"}";

        if (ShareTools.isAppAvilible(mContext, mJDMall)){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(jdAppStr_goods);
            intent.setData(content_url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }else {
            ToastUtils.toast("京东未安装");
            OpenMarket.goToMarket(mContext, mJDMall);
        }



    }

    //京东店铺ID
    //1000004123
    //http://shop.m.jd.com/?shopId=1000004123
    public static void goJdShop(Context mContext,String id) {

        String jdAppStr_shop = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"" +
                id + "\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}";


        if (ShareTools.isAppAvilible(mContext, mJDMall)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(jdAppStr_shop);
            intent.setData(content_url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            ToastUtils.toast("京东没有安装");
            OpenMarket.goToMarket(mContext, mJDMall);
        }



    }


    public static void launchApp(String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();
        // 通过 getLaunchIntentForPackage 方便的得到 该应用的 启动 activity
        Intent localIntent = packageManager.getLaunchIntentForPackage(packageName);

        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, and the result is passed on unchecked, so callers must make sure the app
        // exists.
        context.startActivity(localIntent);
    }

    private static void loadApp(String packageName, Context context) {
        // There is no installed-store check here, so startActivity throws
        // ActivityNotFoundException when nothing handles the market scheme.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(goToMarket);
    }

}
