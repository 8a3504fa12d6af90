/*
 * Static helpers that open screens from a caller's Context: each builds an explicit Intent,
 * attaches the extras the target reads, and starts it at once. A few apply a rule first. The
 * coupon center is gated on the application's login state, and the browser link opens only when
 * some activity resolves it. Numeric feedback and platform codes are mapped to the labels or
 * GoodsUtils.Platform indexes that the targets take. showKefuDialog wraps a caller's callback so
 * the phone dialog is dismissed before the caller is notified.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.http.Constants;
import com.evvivo.wcbjdcoupon.ui.activity.CouponCenterActivity;
import com.evvivo.wcbjdcoupon.ui.activity.FeedBackDetailsActivity;
import com.evvivo.wcbjdcoupon.ui.activity.FeedBackSubmitActivity;
import com.evvivo.wcbjdcoupon.ui.activity.PosterActivity;
import com.evvivo.wcbjdcoupon.ui.activity.SeckillListActivity;
import com.evvivo.wcbjdcoupon.ui.activity.ThirdPlatformDeatilActivity;
import com.evvivo.wcbjdcoupon.ui.activity.ZhuanquActivity;
import com.evvivo.wcbjdcoupon.ui.dialog.DialogHelper;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.ui.other.CookieWebviewActivity;
import com.evvivo.wcbjdcoupon.ui.profile.NewOrderDeatilNewActivity;

public class IntentUtils {

    /**
     * 跳转到webView；loadTitle可为空
     */
    public static void gotoWebView(Context context, String loadUrl, String loadTitle) {
        Intent intent = new Intent(context, CookieWebviewActivity.class);
        intent.putExtra(CookieWebviewActivity.LOAD_URL, loadUrl);
        // An empty or null title is not put in the Intent, so LOAD_TITLE is absent rather than
        // empty.
        if (!TextUtils.isEmpty(loadTitle)) {
            intent.putExtra(CookieWebviewActivity.LOAD_TITLE, loadTitle);
        }
        context.startActivity(intent);
    }

    public static void gotoSeckillListActivity(Context cont) {
        Intent intent = new Intent(cont, SeckillListActivity.class);
        cont.startActivity(intent);
    }


    /**
     * 跳转到海报
     */
    public static void gotoPosterActivity(Context context, String bitmapUrl, String shareUrl) {
        Intent intent = new Intent(context, PosterActivity.class);
        // bitmapUrl and shareUrl are literal keys, and they must match the names PosterActivity
        // reads.
        intent.putExtra("bitmapUrl", bitmapUrl);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }

    public static void gotoCouponCenterActivity(Context context,int position) {
        // Logged-out users are sent to the login choice screen instead, and position is dropped on
        // that path.
        if (!WcbApplication.getInstance().isLogin()) {
            Intent loginInt = new Intent(context, ChooseLoginRegActivity.class);
            context.startActivity(loginInt);
        } else {
            Intent intent = new Intent(context, CouponCenterActivity.class);
            intent.putExtra("position", position);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到选择登录注册页面
     */
    public static void gotoChooseLoginRegActivity(Context context) {
        Intent intent = new Intent(context, ChooseLoginRegActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打电话
     */
    public static void callPhone(Context context, String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended as given; e.g. 12345 becomes tel:12345.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }


    /**
     * 跳转赚趣
     */
    public static void gotoZhuanquActivity(Context context,String type,String id) {
        Intent intent = new Intent(context, ZhuanquActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 跳转浏览器
     */
    public static void gotoBrowser(Context context,String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // If no installed app can handle the URL, resolveActivity returns null and the method does
        // nothing, so startActivity cannot throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }


    /**
     * 跳转到投诉反馈填写页
     * @param type 1为投诉反馈 2为商品建议
     */
    public static void gotoFeedBackSubmitActivity(Context activity,int type) {
        Intent intent = new Intent(activity, FeedBackSubmitActivity.class);
        // Codes other than 1 and 2 start the screen with no type extra at all.
        if (type == 1) {
            intent.putExtra("type", "投诉反馈");
        } else if (type == 2) {
            intent.putExtra("type", "商品建议");
        }
        activity.startActivity(intent);
    }



    /**
     * id 反馈id
     * isLatest 是否显示最新进度
     * gotoFeedBackDetailsActivity
     * */
    public static void gotoFeedBackDetailsActivity(Context activity,String id, boolean isLatest) {
        Intent intent = new Intent(activity, FeedBackDetailsActivity.class);
        // The feedback id and the latest-progress flag travel under shared Constants keys rather
        // than literals.
        intent.putExtra(Constants.KEY_ID, id);
        intent.putExtra(Constants.KEY_ISLATEST, isLatest);
        activity.startActivity(intent);
    }

    public static void showKefuDialog(Context activity, String phoneNum, MyResultCallback myResultCallback) {
        // The inner callback's super calls dismiss the dialog first, and only then is the caller's
        // callback, if any, told about that same dialog.
        DialogHelper.showPhoneDialog(activity, phoneNum, new MyResultCallback() {
            @Override
            public void onConfirm(Dialog dialog) {
                super.onConfirm(dialog);
                if (myResultCallback != null) {
                    myResultCallback.onConfirm(dialog);
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
                super.onCancel(dialog);
                if (myResultCallback != null) {
                    myResultCallback.onCancel(dialog);
                }
            }
        });
    }

    /**
     * 跳转自营订单详情
     * */
    public static void gotoNewOrderDeatilNewActivity(Context activity) {
        Intent i = new Intent(activity, NewOrderDeatilNewActivity.class);
        // Self-operated orders pass the ZIYING platform index with showtype 0, the same showtype
        // the third-party path below sends.
        i.putExtra("showplaform", GoodsUtils.Platform.ZIYING.index);
        i.putExtra("showtype", 0);
        activity.startActivity(i);
    }


    /**
     * 跳转京东/淘宝/拼多多订单详情
     * platform：1為京東訂單，2為淘寶/天貓訂單，3為拼多多订单
     *  GoodsUtils.Platform
     * **/
    public static void gotoThirdPlatformDeatilActivity(Context activity, int platform) {
        Intent intent = new Intent(activity, ThirdPlatformDeatilActivity.class);
        // Only 1 and 2 are tested, so 3 and any other value fall through to PINDUODUO.
        if (platform == 1) {
            intent.putExtra("showplaform", GoodsUtils.Platform.JINGDONG.index);
        } else if (platform == 2) {
            intent.putExtra("showplaform", GoodsUtils.Platform.TAOBAO.index);
        } else {
            intent.putExtra("showplaform", GoodsUtils.Platform.PINDUODUO.index);
        }
        intent.putExtra("showtype", 0);
        activity.startActivity(intent);
    }

}
