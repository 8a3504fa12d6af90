/*
 * Supplies an app's descriptive metadata (name, author, description, size, version, privacy and
 * permission links, permission list) through the AppInfoProvider getters, each of which returns
 * one public field unchanged. The permission list is a JSON array held in a static string, copied
 * into every instance when it is constructed. A second static string holds the same kind of
 * entries without the surrounding brackets, and createPermissionJsonArray parses it into a
 * JSONArray. No getter parses or validates the values it returns.
 */
package com.talnobex.qy.permission;

import com.talnobex.qy.core.api.AppInfoProvider;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Every field is public and mutable, so callers may overwrite any value after construction and the
 * getters will return whatever was last assigned.
 */
public class AppPermissionInfo implements AppInfoProvider {
    /**
     * These three fields have no initializer, so their getters return null until a caller assigns
     * them.
     */
    public String appDescription;
    public String appName;
    public String authorName;
    public String descriptionUrl = "https://privacy.tencent.com/";
    public String permissionsUrl = "https://appinfo.gdt.qq.com/permissions?app_id=YOUR_APP_ID";
    /**
     * Static fields are initialized when the class loads, before any instance exists, so this
     * copies the current static string into each new object. Reassigning permissionArrayJson later
     * changes only objects created afterward.
     */
    public String permissionList = permissionArrayJson;
    public String privacyPolicyUrl = "https://privacy.tencent.com/";
    /**
     * Returned as-is by getAppSize; nothing in this class computes or checks it.
     */
    public long appSize = 30720000;

    public String versionName = "3.2.1";

    /**
     * A complete JSON array of 16 objects, each with permission, desc, level and title keys; level
     * is 0 or 1 in every entry.
     */
    public static String permissionArrayJson = "[{\"permission\":\"android.permission.ACCESS_COARSE_LOCATION\",\"desc\":\"允许该应用获取您的大致位置信息，这类位源信息来自于使用网络位置信息源(例如基站和WLAN)的位置信息服务。您必须在设备上开启这些位置信息服务，应用才能获得位置信息。应用会使用此类服务确定您的大概位置。\",\"level\":1,\"title\":\"大致位置(基于网络)\"},{\"permission\":\"android.permission.ACCESS_FINE_LOCATION\",\"desc\":\"允许该应用通过全球定位系统(GPS)或网络位置信息源(例如基站和WLAN)获取您的精确位置信息，您必须在设备上开启这些位置信息服务，应用才能获得位置信息。应用会使用此类服务确定您的位置，这可能会消耗更多电量。\",\"level\":1,\"title\":\"精确位置(基于GPS和网络)\"},{\"permission\":\"android.permission.ACCESS_NETWORK_STATE\",\"desc\":\"允许该应用查看网络连接的相关信息，例如存在和连接的网络。\",\"level\":0,\"title\":\"查看网络连接。\"},{\"permission\":\"android.permission.ACCESS_WIFI_STATE\",\"desc\":\"允许该应用查看WLAN网络的相关信息。例如是否启用了WLAN以及连接的WLAN设备的名称。\",\"level\":0,\"title\":\"查看WLAN连接\"},{\"permission\":\"android.permission.BLUETOOTH\",\"desc\":\"允许该应用查看手机上的蓝牙配置，以及建立和接受与配对设备的连接。\",\"level\":0,\"title\":\"与蓝牙设备配对。\"},{\"permission\":\"android.permission.CAMERA\",\"desc\":\"允许该应用使用相机拍摄照片和视频。此权限可让该应用随时使用相机，而无需您的确认。\",\"level\":0,\"title\":\"拍摄照片和视频\"},{\"permission\":\"android.permission.CHANGE_NETWORK_STATE\",\"desc\":\"允许应用程序更改网络连接状态。\",\"level\":0,\"title\":\"更改网络连接状态。\"},{\"permission\":\"android.permission.CHANGE_WIFI_STATE\",\"desc\":\"允许该应用与 WLAN 接入点建立和断开连接，以及更改WLAN网络的设备配置。\",\"level\":0,\"title\":\"连接WLAN网络和断开连接。\"},{\"permission\":\"android.permission.INTERNET\",\"desc\":\"允许该应用创建网络套接字和使用自定义网络协议。浏览器和其他某些应用提供了向互联网发送数据的途径，因此应用无需该权限即可向互联网发送数据。\",\"level\":1,\"title\":\"完全的网络访问权限\"},{\"permission\":\"android.permission.QUERY_ALL_PACKAGES\",\"desc\":\"允许查询设备上的任何应用程序。\",\"level\":1,\"title\":\"查看设备上所有应用\"},{\"permission\":\"android.permission.READ_EXTERNAL_STORAGE\",\"desc\":\"允许应用程序从外部存储读取数据。\",\"level\":0,\"title\":\"读取您的USB存储设备中的内容\"},{\"permission\":\"android.permission.READ_PHONE_STATE\",\"desc\":\"允许该应用访问设备的电话功能，此权限可以让应用确定本机号码和设备ID、是否正处于通话状态以及拨打的号码。\",\"level\":1,\"title\":\"读取手机状态和身份\"},{\"permission\":\"android.permission.REQUEST_INSTALL_PACKAGES\",\"desc\":\"允许应用程序请求安装软件包。\",\"level\":0,\"title\":\"安装软件\"},{\"permission\":\"android.permission.VIBRATE\",\"desc\":\"允许使问振动器。\",\"level\":0,\"title\":\"控制振动\"},{\"permission\":\"android.permission.WAKE_LOCK\",\"desc\":\"允许应用阻止手机进入休眠状态。\",\"level\":0,\"title\":\"防止手机休眠\"},{\"permission\":\"android.permission.WRITE_EXTERNAL_STORAGE\",\"desc\":\"允许应用程序读取/写入外部存储。\",\"level\":0,\"title\":\"修改或删除您的USB存储设备中的内容\"}]";
    /**
     * Holds comma-separated objects with the same four keys but no enclosing brackets, so on its
     * own it is not a valid JSON array or object and must be wrapped before parsing.
     */
    public static String permissionObjectsJson = "{\"permission\":\"android.permission.ACCESS_COARSE_LOCATION\",\"desc\":\"允许该应用获取您的大致位置信息，这类位源信息来自于使用网络位置信息源(例如基站和WLAN)的位置信息服务。您必须在设备上开启这些位置信息服务，应用才能获得位置信息。应用会使用此类服务确定您的大概位置。\",\"level\":1,\"title\":\"大致位置(基于网络)\"},{\"permission\":\"android.permission.ACCESS_FINE_LOCATION\",\"desc\":\"允许该应用通过全球定位系统(GPS)或网络位置信息源(例如基站和WLAN)获取您的精确位置信息，您必须在设备上开启这些位置信息服务，应用才能获得位置信息。应用会使用此类服务确定您的位置，这可能会消耗更多电量。\",\"level\":1,\"title\":\"精确位置(基于GPS和网络)\"},{\"permission\":\"android.permission.ACCESS_NETWORK_STATE\",\"desc\":\"允许该应用查看网络连接的相关信息，例如存在和连接的网络。\",\"level\":0,\"title\":\"查看网络连接。\"},{\"permission\":\"android.permission.ACCESS_WIFI_STATE\",\"desc\":\"允许该应用查看WLAN网络的相关信息。例如是否启用了WLAN以及连接的WLAN设备的名称。\",\"level\":0,\"title\":\"查看WLAN连接\"},{\"permission\":\"android.permission.BLUETOOTH\",\"desc\":\"允许该应用查看手机上的蓝牙配置，以及建立和接受与配对设备的连接。\",\"level\":0,\"title\":\"与蓝牙设备配对。\"},{\"permission\":\"android.permission.CAMERA\",\"desc\":\"允许该应用使用相机拍摄照片和视频。此权限可让该应用随时使用相机，而无需您的确认。\",\"level\":0,\"title\":\"拍摄照片和视频\"},{\"permission\":\"android.permission.CHANGE_NETWORK_STATE\",\"desc\":\"允许应用程序更改网络连接状态。\",\"level\":0,\"title\":\"更改网络连接状态。\"},{\"permission\":\"android.permission.CHANGE_WIFI_STATE\",\"desc\":\"允许该应用与 WLAN 接入点建立和断开连接，以及更改WLAN网络的设备配置。\",\"level\":0,\"title\":\"连接WLAN网络和断开连接。\"},{\"permission\":\"android.permission.INTERNET\",\"desc\":\"允许该应用创建网络套接字和使用自定义网络协议。浏览器和其他某些应用提供了向互联网发送数据的途径，因此应用无需该权限即可向互联网发送数据。\",\"level\":1,\"title\":\"完全的网络访问权限\"},{\"permission\":\"android.permission.QUERY_ALL_PACKAGES\",\"desc\":\"允许查询设备上的任何应用程序。\",\"level\":1,\"title\":\"查看设备上所有应用\"},{\"permission\":\"android.permission.READ_EXTERNAL_STORAGE\",\"desc\":\"允许应用程序从外部存储读取数据。\",\"level\":0,\"title\":\"读取您的USB存储设备中的内容\"},{\"permission\":\"android.permission.READ_PHONE_STATE\",\"desc\":\"允许该应用访问设备的电话功能，此权限可以让应用确定本机号码和设备ID、是否正处于通话状态以及拨打的号码。\",\"level\":1,\"title\":\"读取手机状态和身份\"},{\"permission\":\"android.permission.REQUEST_INSTALL_PACKAGES\",\"desc\":\"允许应用程序请求安装软件包。\",\"level\":0,\"title\":\"安装软件\"},{\"permission\":\"android.permission.VIBRATE\",\"desc\":\"允许使问振动器。\",\"level\":0,\"title\":\"控制振动\"},{\"permission\":\"android.permission.WAKE_LOCK\",\"desc\":\"允许应用阻止手机进入休眠状态。\",\"level\":0,\"title\":\"防止手机休眠\"},{\"permission\":\"android.permission.WRITE_EXTERNAL_STORAGE\",\"desc\":\"允许应用程序读取/写入外部存储。\",\"level\":0,\"title\":\"修改或删除您的USB存储设备中的内容\"}";


    /**
     * Each call builds a new JSONArray from the current value of permissionObjectsJson, so
     * reassigning that static string changes what later calls return.
     */
    public static JSONArray createPermissionJsonArray() {
        JSONArray array;
        // The objects are wrapped in brackets and parsed, so each entry becomes a JSONObject.
        try {
            array = new JSONArray("[" + permissionObjectsJson + "]");
        } catch (JSONException e) {
            // If the string is malformed, the failure is absorbed and an empty array is returned,
            // so callers cannot tell a parse error from an empty list.
            array = new JSONArray();
        }
        return array;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }

    @Override
    public long getAppSize() {
        return this.appSize;
    }

    /**
     * Returns the raw JSON text captured at construction, not a parsed structure; callers needing
     * objects must parse it themselves.
     */
    @Override
    public String getPermissionList() {
        return this.permissionList;
    }

    @Override
    public String getAppDescription() {
        // Like the other getters, returns the field unchanged, which is null unless a caller
        // assigned it.
        return this.appDescription;
    }

    @Override
    public String getAppName() {
        return this.appName;
    }

    @Override
    public String getAuthorName() {
        return this.authorName;
    }

    @Override
    public String getDescriptionUrl() {
        return this.descriptionUrl;
    }

    @Override
    public String getPermissionsUrl() {
        return this.permissionsUrl;
    }

    @Override
    public String getVersionName() {
        // Returns the version string as stored, with no check on its format.
        return this.versionName;
    }
}
