/*
 * Helpers that rewrite and read URL strings: swapping a fixed production H5 prefix for the
 * configured host, appending token, version and os query parameters when they are absent, and
 * pulling values out of a query string. Each method works on its arguments alone and keeps no
 * state.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvivo.wcbjdcoupon.http.Constants;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * 如果h5域名地址是线上地址,本地使用环境域名地址的话,自动替换,方便开发
     *
     * @param url
     * @return
     */
    public static String replaceH5Host(String url) {
        // The URL changes only when a host is configured, the URL does not already start with it,
        // and it starts with the fixed production prefix; otherwise the input comes back
        // unchanged.
        if (!TextUtils.isEmpty(Constants.SERVER_H5_HOST) && !url.startsWith(Constants.SERVER_H5_HOST)) {
            if(url.startsWith("https://h5.shop.example")){
                url = url.replace("https://h5.shop.example",Constants.SERVER_H5_HOST);
            }
        }
        return url;
    }

    public static String formatUrlIfNeeded(String url, String token) {
        try {
            // Each appended pair needs a separator before it, so "a/b" becomes "a/b?" and
            // "a/b?x=1" becomes "a/b?x=1&". With token "t", "a/b" ends as
            // "a/b?token=t&version=V&os=O". A null url throws here, is caught, and null is
            // returned.
            if (!url.contains("?")) {
                url += "?";
            }
            if (!url.endsWith("&") && !url.endsWith("?")) {
                url += "&";
            }
            if (!url.contains("token=")) {
                if (!MyUtils.isEmpty(token)) {
                    url += ("token=" + token + "&");
                }
            }
            // "version" matches anywhere in the URL. The app's version name is used, and
            // BaseSignUtils.VERSIONNAME when that name is empty.
            if (!url.contains("version")) {
                url += ("version=" + (StringUtils.isEmpty(AppUtils.getAppVersionName()) ? BaseSignUtils.VERSIONNAME : AppUtils.getAppVersionName()) + "&");
            }
            if (!url.contains("os=")) {
                url += ("os=" + BaseSignUtils.OS);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return url;
    }

    private static Map<String, String> getQueryParams(URL url) {
        Map<String, String> params = new HashMap<String, String>();
        String query = url.getQuery();
        if (query != null) {
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                // A pair without "=", or starting with it, is stored whole as the key with a null
                // value. "k=" also maps to null, and a repeated key keeps its last value.
                int idx = pair.indexOf("=");
                try {
                    final String key = idx > 0 ? pair.substring(0, idx) : pair;
                    final String value = (idx > 0 && pair.length() > idx + 1) ? pair.substring(idx + 1) : null;
                    params.put(key, value);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
        return params;
    }

    /**
     * 通过key ，获取，url 中的 值
     *
     * @param url
     * @param name
     * @return
     */
    public static String getUrlValueByName(String url, String name) {
        String _url = url.substring(url.indexOf("?") + 1);
        String[] param = _url.split("\\&");
        String value = "";
        for (String str : param) {
            // A pair matches if it contains name anywhere, and the last match wins. The result is
            // "" when nothing matches, and without "?" the whole url is split.
            if (str.contains(name)) {
                value = str.replace(name + "=", "");
            }
        }
        return value;
    }
}
