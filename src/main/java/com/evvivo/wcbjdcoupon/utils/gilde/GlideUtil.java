package com.evvivo.wcbjdcoupon.utils.gilde;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;

/**
 * Image loading through Glide: plain, rounded, GIF, with or without a placeholder.
 */
public class GlideUtil {
    private static final GlideUtil INSTANCE = new GlideUtil();

    public static GlideUtil getInstance() {
        return INSTANCE;
    }

    private static RequestOptions rounded(int radius) {
        return radius > 0 ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : new RequestOptions();
    }

    private static boolean gone(Context context) {
        return context == null || (context instanceof android.app.Activity
                && ((android.app.Activity) context).isDestroyed());
    }

    public static void load(Context context, ImageView imageView, String url) {
        if (gone(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadGoodsImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadImageHigh(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadImageRoundHigh(Context context, ImageView imageView, String url, int radius) {
        if (gone(context)) return;
        Glide.with(context).load(url).apply(rounded(radius)).into(imageView);
    }

    public static void loadPlaceHolderImage(Context context, ImageView imageView, String url, int placeholder) {
        if (gone(context)) return;
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** A head picture, cropped to a circle. */
    public static void loadHead(Context context, ImageView imageView, String url) {
        if (gone(context)) return;
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** Decodes a drawable resource and hands the bitmap (null when it cannot) to onResult(Object). */
    public static void drawableToBitmap(Context context, int resId, MyResultCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        callback.onResult((Object) bitmap);
    }

    public void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    /** A long content picture at its own size (not scaled down to the view), for wrap_content rows. */
    public void loadBigImage(Context context, ImageView imageView, String url) {
        if (gone(context)) return;
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * A head picture cropped to a circle inside a ring borderWidth dp wide of borderColor (the
     * ring is the view's background, the picture sits inside its padding).
     */
    public void loadRoundHeadImage(Context context, ImageView imageView, String url, int borderWidth, int borderColor) {
        if (gone(context)) return;
        int px = Math.round(borderWidth * context.getResources().getDisplayMetrics().density);
        android.graphics.drawable.GradientDrawable ring = new android.graphics.drawable.GradientDrawable();
        ring.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        ring.setColor(borderColor);
        imageView.setBackground(ring);
        imageView.setPadding(px, px, px, px);
        loadHead(context, imageView, url);
    }

    public void loadUserHead(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public void loadNoPlace(Context context, ImageView imageView, String url) {
        loadImageHigh(context, imageView, url);
    }

    public void loadNoPlaceHIGH(Context context, ImageView imageView, String url) {
        loadImageHigh(context, imageView, url);
    }

    public void loadPlaceHIGH(Context context, ImageView imageView, String url, int placeholder) {
        loadPlaceHolderImage(context, imageView, url, placeholder);
    }

    public void loadCornerImage(Context context, ImageView imageView, String url, int radius) {
        if (gone(context)) return;
        Glide.with(context).load(url).apply(rounded(radius)).into(imageView);
    }

    public void loadUserBannerImage(Context context, ImageView imageView, String url, int radius) {
        loadImageRoundHigh(context, imageView, url, radius);
    }

    public void loadGif(Context context, ImageView imageView, int resId) {
        if (gone(context)) return;
        Glide.with(context).asGif().load(resId).into(imageView);
    }

    public void loadGif(Context context, ImageView imageView, String url, int radius) {
        if (gone(context)) return;
        Glide.with(context).asGif().load(url).apply(rounded(radius)).into(imageView);
    }

    public void loadGifHeight(Context context, ImageView imageView, String url) {
        if (gone(context)) return;
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /** A GIF resource cropped to fill the view, with rounded corners. */
    public void loadGifCornerAndAllFilled(Context context, ImageView imageView, int resId, int radius) {
        if (gone(context)) return;
        Glide.with(context).asGif().load(resId).apply(rounded(radius)).into(imageView);
    }
}
