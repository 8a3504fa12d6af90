/*
 * Three static methods that take a Context and a tag or alias string; each body is empty, so calls
 * return without effect.
 */
package com.evvivo.wcbjdcoupon.common.getui;

import android.content.Context;

public class GeTuiTools {

    public static void setTag(Context mContext , String tag){
    }

    public static void bindAlias(Context mContext , String alias){
    }

    public static void unBindAlias(Context mContext,String alias){
    }

}
