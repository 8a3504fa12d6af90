package com.evvivo.wcbjdcoupon.common.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.http.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * WeChat sharing and mini-program jumps, all through WcbApplication.mWxApi (registered on first use).
 * The methods that send at once answer whether WeChat took the request.
 */
public class WxShareUtils {
    /** Share kinds GoodsUtils.shareZiying takes: a plain product share (tasks, points goods). */
    public static final int FENXIANG = 1;
    /** Share kind for a product page share that shows the sharer's commission. */
    public static final int FENXIANG_GOODS = 2;

    /** Original id of the app's own mini program (pages, invitations, the cashier). */
    private static final String MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";
    /** Longest side of a thumbnail, in pixels (WeChat limits thumbData in size). */
    private static final int THUMB_SIZE = 150;
    private static final int MINI_CARD_WIDTH = 500;
    private static final int MINI_CARD_HEIGHT = 400;

    /** Opens the app's mini program at page path. */
    public static boolean openWxMinApp(String path) {
        return launchMiniProgram(MINI_PROGRAM_ID, path);
    }

    /** Pays in the app's mini program: path is its cashier page with the order parameters. */
    public static boolean startHmWxPay(String path) {
        return launchMiniProgram(MINI_PROGRAM_ID, path);
    }

    /** Pays through YeePay's mini program (original id miniProgramOrgId) at the pre-pay path. */
    public static boolean startYibaoPay(String prePayTn, String miniProgramOrgId) {
        return launchMiniProgram(miniProgramOrgId, prePayTn);
    }

    /** Shares a card of the app's mini program (page path) to a WeChat chat, bitmap as its picture. */
    public static boolean shareWxMini(Context context, String title, Bitmap bitmap, String path) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = Constants.SERVER_H5_HOST;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        if (bitmap != null) {
            message.setThumbImage(scale(bitmap, MINI_CARD_WIDTH, MINI_CARD_HEIGHT));
        }
        return send(message, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * As above with the picture at imageUrl: it is loaded first, and the card goes without a picture
     * when it cannot be loaded.
     */
    public static void shareWxMini(Context context, String title, String imageUrl, String path) {
        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareWxMini(context, title, resource, path);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                shareWxMini(context, title, (Bitmap) null, path);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Shares an image: scene 0 to a chat, 1 to Moments. */
    public static boolean shareImageByCoupons(Context context, Bitmap bitmap, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.setThumbImage(scale(bitmap, THUMB_SIZE, THUMB_SIZE));
        return send(message, scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /** Shares a web page (url, title, description): scene 0 to a chat, 1 to Moments. */
    public static boolean shareWebPage(String url, String title, String description, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        return send(message, scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /** Opens the mini program with this original id at page path. */
    public static boolean launchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return sendReq(req);
    }

    private static boolean send(WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        return sendReq(req);
    }

    private static boolean sendReq(BaseReq req) {
        if (WcbApplication.mWxApi == null) {
            WcbApplication.getInstance().registToWX();
        }
        return WcbApplication.mWxApi.sendReq(req);
    }

    /** The bitmap shrunk (never enlarged) to fit maxWidth x maxHeight, keeping its proportions. */
    private static Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight) {
        float ratio = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (ratio >= 1f) return bitmap;
        int w = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int h = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
