package com.evvivo.wcbjdcoupon.http;

/** Intent extra keys, event names and hosts shared by the screens. */
public class Constants {
    /** Host of the app's H5 pages; UrlUtils puts it in place of the host the code names. */
    public static final String SERVER_H5_HOST = "https://h5.shop.example/";
    /** WeChat open-platform app id of this app. */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_OBJECT = "key_object";
    public static final String KEY_ISLATEST = "key_islatest";
    public static final String KEY_ISJUMP_GOODSDETAILS = "key_isjump_goodsdetails";

    public static final String KEY_ADDRESS_ADD = "event_address_add";
    public static final String KEY_ADDRESS_DELETE = "event_address_delete";
    public static final String KEY_ADDRESS_UPDATE = "event_address_update";
}
