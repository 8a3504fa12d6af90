/*
 * Static helpers for sharing goods: one reads the cached login token, and the other builds share
 * text through GoodsUtils.oldShareContent.
 */
package com.evvivo.wcbjdcoupon.common;

import android.content.Context;

import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;

public class CopyShareLink
{
    static ACache aCache;
    static UserLoginInfo userLoginInfo;
    static String shareLink;
    static String token;

    public static String checkIsLogin(Context context)
    {
        aCache = ACache.get(context);
        // Reads the object cached under the key "token"; a value of another type stored there
        // would fail the cast. With no entry the method returns an empty string, not null.
        userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
        if (userLoginInfo != null)
        {
            return userLoginInfo.getData().getToken();
        }
        else return "";
    }

    public static String shareContent(String mStringGoodsTitle, String mStringGoodsPrice,
                                      String mStringShareImgUrl, String mStringGoodsId,
                                      String daoCouponPrice, int type,
                                      String curUserDiscountPrice, String token)
    {

        // The token parameter is passed on, not the static token field.
        String shareContent = GoodsUtils.oldShareContent(mStringGoodsTitle, mStringGoodsPrice, mStringShareImgUrl, mStringGoodsId,
                daoCouponPrice, type, token);
        return shareContent;
    }
}
