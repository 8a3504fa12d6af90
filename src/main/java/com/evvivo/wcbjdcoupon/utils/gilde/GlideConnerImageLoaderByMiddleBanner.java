/*
 * Adapts the banner library's image loading by passing each banner item's path, as a string, to
 * GlideUtil with the value 5 and the ic_deault_banner drawable.
 */
package com.evvivo.wcbjdcoupon.utils.gilde;

import android.content.Context;
import android.widget.ImageView;

import com.lannetia.quwa.R;
import com.youth.banner.loader.ImageLoader;

public class GlideConnerImageLoaderByMiddleBanner extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path must not be null, since calling toString on it would throw a
        // NullPointerException.
        GlideUtil.getInstance().loadCornerAndAllFilled(context,imageView, path.toString(),5, R.drawable.ic_deault_banner);
    }
}
