/*
 * Small view helpers: a pass-through to the platform's view-id generator, and a toggle that dims
 * or restores a view's clickable look.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.lannetia.quwa.R;

public class ViewUtils {
    public static int generateViewId(){
        return View.generateViewId();
    }

    /**
     * 动态设置控件是否可以被点击 颜色色调 （点击时波纹聚焦还有恢复原色的效果）
     *
     * @param context
     * @param v
     * @param enabled
     */
    public static void setEnabled(Context context, View v, boolean enabled) {
        // Any exception here is swallowed, for example one from a view with no background, where
        // getBackground() returns null.
        try {
            v.setEnabled(enabled);
            v.setClickable(enabled);
            ColorStateList colorStateList = null;
            // Disabled means a hint-colour tint, the background at alpha 125 of 255, and white
            // text on a TextView. Enabled restores alpha 255 and passes a null tint, which clears
            // the tint.
            if (!enabled) {
                colorStateList = ColorStateList.valueOf(context.getResources().getColor(R.color.hint_text_color));
                v.getBackground().setAlpha(125);
                if(v instanceof TextView){
                    ((TextView)v).setTextColor(context.getResources().getColor(com.kwad.sdk.R.color.white));
                }
            } else {
                v.getBackground().setAlpha(255);
            }
            v.setBackgroundTintList(colorStateList);
        } catch (Exception e) {
        }
    }

}
