/*
 * Stores small pieces of app state in SharedPreferences: the device OAID, a one-way boolean flag,
 * three search-history lists, and draft order comments. Each group uses its own preferences file,
 * named by one constant, with its data under a key. The three history lists share one algorithm: a
 * list of BrandHistoryBean serialized with fastjson, newest first, without a repeat of the entry
 * just saved, and at most 20 long. Draft comments are a JSON list of CommentSaveBean keyed by
 * order number and are updated in place. The readers return an empty list or null instead of
 * throwing, and the comment readers wipe their file if the stored JSON cannot be parsed.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.LogUtils;
import com.evvivo.wcbjdcoupon.bean.BrandHistoryBean;
import com.evvivo.wcbjdcoupon.bean.CommentSaveBean;

import java.util.ArrayList;
import java.util.List;

public class SharePreUtils {

    /**
     * Each *_HISTORY string names a preferences file, and the matching *_CONTENT string is the key
     * of the JSON text inside that file. Changing any of these strings leaves data already saved
     * under the old names unreachable.
     */
    public static String KEY_BRAND_CONTENT = "brand history content";
    public static String KEY_BRAND_HISTORY = "brand history search";
    public static String KEY_BRAND_GOODS_CONTENT = "brand goods history content";
    public static String KEY_BRAND_GOODS_HISTORY = "brand goods history search";
    public static String KEY_ORDER_GOODS_CONTENT = "order goods history content";
    public static String KEY_ORDER_GOODS_HISTORY = "order goods history search";

    /**
     * Name of the preferences file for draft comments; KEY_ORDER_COMMENT is the key of their JSON
     * list inside it.
     */
    public static String NAME_ORDER_COMMENT = "name order comment";

    public static String KEY_ORDER_COMMENT = "key order comment";

    /**
     * Used as the file name; the value itself is stored under the key "oaid".
     */
    public static String KEY_OAID = "device oaid";

    /**
     * The same string serves as both the file name and the boolean key.
     */
    public static String KEY_KuaiShouMengCeng = "isShowKuaiShouMengCeng";

    /**
     * commit writes synchronously, so the value is on disk before this returns.
     */
    public static void saveOaid(Context context,String OAID) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_OAID, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("oaid", OAID);
        editor.commit();
    }

    public static String getOaid(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_OAID, context.MODE_PRIVATE);
        // Returns an empty string if no OAID has ever been saved.
        return sharedPreferences.getString("oaid","");
    }

    /**
     * Can only set the flag to true; no method in this class resets it.
     */
    public static void saveKuaiShouMengCeng(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_KuaiShouMengCeng, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_KuaiShouMengCeng, true);
        editor.commit();
    }

    public static boolean getKuaiShouMengCeng(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_KuaiShouMengCeng, context.MODE_PRIVATE);
        // Defaults to false until saveKuaiShouMengCeng has run once.
        return sharedPreferences.getBoolean(KEY_KuaiShouMengCeng , false);
    }


    /**
     * Clears the whole brand-history file, not just one key; apply writes in the background.
     */
    public static void clearHistorySearch(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BRAND_HISTORY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }


    /**
     * An empty string is ignored. The new entry is moved to the front and the list is cut to 20.
     * For example, a stored [b, a] with "a" saved becomes [a, b]; if the list grows to 21 after
     * insertion, the oldest last entry is dropped.
     */
    public static void saveHistorySearch(Context context, String content) {
        if (MyUtils.isEmpty(content)) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BRAND_HISTORY, context.MODE_PRIVATE);
            String s = sharedPreferences.getString(KEY_BRAND_CONTENT, "");
            List<BrandHistoryBean> brandHistoryBeanList = new ArrayList<>();
            if (MyUtils.isEmpty(s)) {
                brandHistoryBeanList.add(new BrandHistoryBean(content));
            } else {
                // The stored list is replaced by the parsed one, which becomes the working list
                // for dedupe and insertion.
                brandHistoryBeanList = JSONArray.parseArray(s, BrandHistoryBean.class);
                for (int i = 0; i < brandHistoryBeanList.size(); i++) {
                    // An existing entry equal to the new text is taken out, so the text appears
                    // again only at the front.
                    if (brandHistoryBeanList.get(i).getContent().equals(content)) {
                        brandHistoryBeanList.remove(i);
                    }
                }
                brandHistoryBeanList.add(0, new BrandHistoryBean(content));
            }
            List<BrandHistoryBean> list = new ArrayList<>();
            // Only indices 0 to 19 are copied, which caps the saved history at 20 entries.
            for (int i = 0; i < brandHistoryBeanList.size(); i++) {
                if (i < 20) {
                    list.add(brandHistoryBeanList.get(i));
                }
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String s1 = JSON.toJSONString(list);
            editor.putString(KEY_BRAND_CONTENT, s1);
            LogUtils.e("历史记录", list.toString());
            editor.commit();
        } catch (Exception e) {
            LogUtils.e("历史记录", e.getMessage());
        }

    }

    /**
     * Returns a new empty list if nothing is stored or if parsing throws; the error is only
     * logged.
     */
    public static List<BrandHistoryBean> getHistorySearch(Context context) {
        List<BrandHistoryBean> brandHistoryBeanList = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BRAND_HISTORY, context.MODE_PRIVATE);
            String s = sharedPreferences.getString(KEY_BRAND_CONTENT, "");
            LogUtils.e("历史记录", s);
            if (!MyUtils.isEmpty(s)) {
                brandHistoryBeanList = JSON.parseArray(s, BrandHistoryBean.class);
            }
        } catch (Exception e) {
            LogUtils.e("历史记录", e.getMessage());
        }
        return brandHistoryBeanList;
    }


    /**
     * Clears the whole brand-goods history file, not just one key.
     */
    public static void clearGoodsHistorySearch(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BRAND_GOODS_HISTORY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }



    /**
     * Same algorithm as saveHistorySearch, but it uses the brand-goods file and key; a change to
     * one copy of this logic should be made in all three.
     */
    public static void saveGoodsHistorySearch(Context context, String content) {
        if (MyUtils.isEmpty(content)) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BRAND_GOODS_HISTORY, context.MODE_PRIVATE);
            String s = sharedPreferences.getString(KEY_BRAND_GOODS_CONTENT, "");
            List<BrandHistoryBean> brandHistoryBeanList = new ArrayList<>();
            if (MyUtils.isEmpty(s)) {
                brandHistoryBeanList.add(new BrandHistoryBean(content));
            } else {
                brandHistoryBeanList = JSONArray.parseArray(s, BrandHistoryBean.class);
                for (int i = 0; i < brandHistoryBeanList.size(); i++) {
                    if (brandHistoryBeanList.get(i).getContent().equals(content)) {
                        brandHistoryBeanList.remove(i);
                    }
                }
                brandHistoryBeanList.add(0, new BrandHistoryBean(content));
            }
            List<BrandHistoryBean> list = new ArrayList<>();
            for (int i = 0; i < brandHistoryBeanList.size(); i++) {
                if (i < 20) {
                    list.add(brandHistoryBeanList.get(i));
                }
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String s1 = JSON.toJSONString(list);
            editor.putString(KEY_BRAND_GOODS_CONTENT, s1);
            LogUtils.e("历史记录", list.toString());
            editor.commit();
        } catch (Exception e) {
            LogUtils.e("历史记录", e.getMessage());
        }

    }

    /**
     * Reads the brand-goods list written by saveGoodsHistorySearch; on a parse error it returns an
     * empty list.
     */
    public static List<BrandHistoryBean> getGoodsHistorySearch(Context context) {
        List<BrandHistoryBean> brandHistoryBeanList = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_BRAND_GOODS_HISTORY, context.MODE_PRIVATE);
            String s = sharedPreferences.getString(KEY_BRAND_GOODS_CONTENT, "");
            LogUtils.e("历史记录", s);
            if (!MyUtils.isEmpty(s)) {
                brandHistoryBeanList = JSON.parseArray(s, BrandHistoryBean.class);
            }
        } catch (Exception e) {
            LogUtils.e("历史记录", e.getMessage());
        }
        return brandHistoryBeanList;
    }




    /**
     * Same dedupe, newest-first and 20-entry rules, applied to the order-goods file and key.
     */
    public static void saveOrderGoodsHistorySearch(Context context, String content) {
        if (MyUtils.isEmpty(content)) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_ORDER_GOODS_HISTORY, context.MODE_PRIVATE);
            String s = sharedPreferences.getString(KEY_ORDER_GOODS_CONTENT, "");
            List<BrandHistoryBean> brandHistoryBeanList = new ArrayList<>();
            if (MyUtils.isEmpty(s)) {
                brandHistoryBeanList.add(new BrandHistoryBean(content));
            } else {
                brandHistoryBeanList = JSONArray.parseArray(s, BrandHistoryBean.class);
                for (int i = 0; i < brandHistoryBeanList.size(); i++) {
                    if (brandHistoryBeanList.get(i).getContent().equals(content)) {
                        brandHistoryBeanList.remove(i);
                    }
                }
                brandHistoryBeanList.add(0, new BrandHistoryBean(content));
            }
            List<BrandHistoryBean> list = new ArrayList<>();
            for (int i = 0; i < brandHistoryBeanList.size(); i++) {
                if (i < 20) {
                    list.add(brandHistoryBeanList.get(i));
                }
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String s1 = JSON.toJSONString(list);
            editor.putString(KEY_ORDER_GOODS_CONTENT, s1);
            LogUtils.e("订单历史记录", list.toString());
            editor.commit();
        } catch (Exception e) {
            LogUtils.e("订单历史记录", e.getMessage());
        }

    }

    /**
     * Reads the order-goods list; an empty or unparsable value gives an empty list.
     */
    public static List<BrandHistoryBean> getOrderGoodsHistorySearch(Context context) {
        List<BrandHistoryBean> brandHistoryBeanList = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_ORDER_GOODS_HISTORY, context.MODE_PRIVATE);
            String s = sharedPreferences.getString(KEY_ORDER_GOODS_CONTENT, "");
            LogUtils.e("订单历史记录", s);
            if (!MyUtils.isEmpty(s)) {
                brandHistoryBeanList = JSON.parseArray(s, BrandHistoryBean.class);
            }
        } catch (Exception e) {
            LogUtils.e("订单历史记录", e.getMessage());
        }
        return brandHistoryBeanList;
    }

    /**
     * Wipes the whole order-goods history file.
     */
    public static void clearOrderGoodsHistorySearch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(KEY_ORDER_GOODS_HISTORY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }


    /**
     * 保存临时评价
     */
    public static void saveOrderComment(Context context, CommentSaveBean commentSaveBean) {
        if (commentSaveBean == null) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_ORDER_COMMENT, context.MODE_PRIVATE);
            String s = sharedPreferences.getString(KEY_ORDER_COMMENT, "");
            List<CommentSaveBean> commentSaveBeans = new ArrayList<>();
            if (!MyUtils.isEmpty(s)) {
                commentSaveBeans = JSONArray.parseArray(s, CommentSaveBean.class);
            }
            if (commentSaveBeans.isEmpty()) {
                commentSaveBeans.add(commentSaveBean);
            } else {
                boolean isContain = false;
                for (int i = 0; i < commentSaveBeans.size(); i++) {
                    // Every entry with a matching order number is replaced, not just the first
                    // one.
                    if (commentSaveBeans.get(i).getOrderNumber().equals(commentSaveBean.getOrderNumber())) {
                        commentSaveBeans.set(i, commentSaveBean);
                        isContain = true;
                    }
                }
                if (!isContain) {
                    commentSaveBeans.add(commentSaveBean);
                }
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String s1 = JSON.toJSONString(commentSaveBeans);
            editor.putString(KEY_ORDER_COMMENT, s1);
            LogUtils.e("评价历史", JSON.toJSONString(commentSaveBeans));
            editor.commit();
        } catch (Exception e) {
            LogUtils.e("评价历史", e.getMessage());
        }

    }

    /**
     * Removes the first draft whose order number matches and saves the shortened list at once.
     */
    public static void clearSaveOrderNumberComment(Context context, String orderNumber) {
        List<CommentSaveBean> commentSaveBeans = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_ORDER_COMMENT, context.MODE_PRIVATE);
        try {
            String s = sharedPreferences.getString(KEY_ORDER_COMMENT, "");
            LogUtils.e("评价历史", s);
            if (!MyUtils.isEmpty(s)) {
                commentSaveBeans = JSON.parseArray(s, CommentSaveBean.class);
            }
        } catch (Exception e) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();
        }
        if (!commentSaveBeans.isEmpty()) {
            for (CommentSaveBean commentSaveBean : commentSaveBeans) {
                if (commentSaveBean != null) {
                    if (commentSaveBean.getOrderNumber().equals(orderNumber)) {
                        // break must follow the removal: taking an element out of the list during
                        // a for-each and then continuing would throw
                        // ConcurrentModificationException.
                        commentSaveBeans.remove(commentSaveBean);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(KEY_ORDER_COMMENT, JSON.toJSONString(commentSaveBeans));
                        LogUtils.e("评价历史", JSON.toJSONString(commentSaveBeans));
                        editor.commit();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 获取保存的临时评价
     */
    public static CommentSaveBean getSaveOrderNumberComment(Context context, String orderNumber) {
        List<CommentSaveBean> commentSaveBeans = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_ORDER_COMMENT, context.MODE_PRIVATE);
            String s = sharedPreferences.getString(KEY_ORDER_COMMENT, "");
            LogUtils.e("评价历史", s);
            if (!MyUtils.isEmpty(s)) {
                commentSaveBeans = JSON.parseArray(s, CommentSaveBean.class);
            }
        } catch (Exception e) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_ORDER_COMMENT, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();
        }
        if (commentSaveBeans.isEmpty()) {
            return null;
        } else {
            for (CommentSaveBean commentSaveBean : commentSaveBeans) {
                if (commentSaveBean != null) {
                    if (commentSaveBean.getOrderNumber().equals(orderNumber)) {
                        return commentSaveBean;
                    }
                }
            }
        }
        return null;
    }


}
