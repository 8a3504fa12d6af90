/*
 * Static helpers for one ad SDK flow. setRequstData fills a protobuf ad request with slot, app,
 * device, screen, carrier, store and location data, then signs it with SHA-1. goToNext turns an
 * ad's links into one of four outcomes: a deep link, an APK download, an external store or browser
 * view, or an in-app web page. The tracking methods expand placeholder tokens in an ad's event
 * URLs and fire each URL with an asynchronous GET. All of them read shared static state in
 * DataManager (config, OAID, secret key), so that state must be set before any of them runs.
 */
package com.garvevel.sdk.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.garvevel.sdk.activity.AdWebViewActivity;
import com.garvevel.sdk.bean.AdBean;
import com.garvevel.sdk.bean.AdSlot;
import com.garvevel.sdk.bean.UpRequstDataBean;
import com.garvevel.sdk.http.AsyncHttpHelper;
import com.garvevel.sdk.http.DataManager;
import com.garvevel.sdk.listener.AdCommonListener;
import com.garvevel.sdk.protobuf.AdSlotProtos;
import com.garvevel.sdk.service.DownloadService;
import com.garvevel.sdk.utils.AESEncryptionUtil;
import com.garvevel.sdk.utils.CarrierInfoManager;
import com.garvevel.sdk.utils.DeviceInfoUtils;
import com.garvevel.sdk.utils.PermissionUtils;
import com.garvevel.sdk.utils.SHA1Util;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AdCommon {

    /**
     * Storage permissions that goToNext checks before an APK download. When either one is missing,
     * both are requested and no download starts during that call.
     */
    static String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Fills the request builder in place and returns nothing; the caller builds and sends the
     * message afterwards. The order is slot fields, then app and client data, then the device
     * sub-message, and the signature last. The signature comes last because its string reads
     * values back from the builder and from the built device message.
     */
    public static void setRequstData(AdSlotProtos.AdSlot.Builder builder, AdSlot adSlot, Context context,String TAG){
        // Every string goes through getUtf before it reaches a builder, so a null getter result
        // becomes an empty string instead of reaching a protobuf setter.
        builder.setRid(getUtf(adSlot.getRid()));
        builder.setScene(adSlot.getScene());
        builder.setSlotId(getUtf(adSlot.getSlotId()));
        builder.setWidth(adSlot.getWith());
        builder.setHeight(adSlot.getHeight());

        // The request time is epoch milliseconds as a decimal string; 1234567 ms becomes
        // "1234567". The same string is read back into the signature below.
        long timestamp = System.currentTimeMillis();
        builder.setT(getUtf(timestamp+""));
        builder.setVersion(getUtf(DataManager.version));
        // With no config, appId and the whole client block are left unset. The appId part of the
        // sign string then gets whatever the builder returns for an unset field.
        if (DataManager.msAdConfig!=null){
            builder.setAppId(getUtf(DataManager.msAdConfig.getAppId()));
            AdSlotProtos.AdRequestClient client = AdSlotProtos.AdRequestClient.newBuilder()
                    .setPackageName(getUtf(DataManager.msAdConfig.getPackageName()))
                    .setAppvCode(DataManager.msAdConfig.getAppCode())
                    .setAppvName(getUtf(DataManager.msAdConfig.getAppName()))
                    .setSdkv(getUtf(DataManager.sdkVersion))
                    .build();
            builder.setClient(client);
        }

        // Location goes on first. getLocation attaches geo only when permission, an enabled
        // provider, a cached fix and a geocoder call that does not throw all line up; otherwise
        // the device carries no geo.
        AdSlotProtos.AdRequestDevice.Builder deviceBuilder = AdSlotProtos.AdRequestDevice.newBuilder();
        getLocation(TAG,context,deviceBuilder);

        // Fixed values sent on every request: dnt 0, lmt 0 and device type 1.
        deviceBuilder.setDnt(0);
        deviceBuilder.setLmt(0);
        deviceBuilder.setDevicetype(1);
        // Make, model, OS version and Android ID come from DeviceInfoUtils; os is set as-is,
        // without getUtf.
        DeviceInfoUtils.DeviceInfo info = DeviceInfoUtils.getDeviceInfo(context);
        deviceBuilder.setMake(getUtf(info.make));
        deviceBuilder.setModel(getUtf(info.model));
        deviceBuilder.setOs(info.os);
        deviceBuilder.setOsv(getUtf(info.osv));
        deviceBuilder.setAndroidId(getUtf(info.androidId));
        // The OAID is attached only when a config exists, although it is read from
        // DataManager.oaidM and not from the config. A null OAID becomes an empty string through
        // getUtf.
        if (DataManager.msAdConfig!=null){
            deviceBuilder.setOaid(getUtf(DataManager.oaidM));
        }

        // Extra version strings from DeviceInfoUtils go into a nested ext message; each null
        // becomes empty.
        AdSlotProtos.ExtBean.Builder extBuilder = AdSlotProtos.ExtBean.newBuilder();
        extBuilder.setCodeAg(getUtf(DeviceInfoUtils.getAgVersion(context)));
        extBuilder.setCodeHms(getUtf(DeviceInfoUtils.getHmsVersion(context)));
        extBuilder.setVerRom(getUtf(DeviceInfoUtils.getVerRom()));
        AdSlotProtos.ExtBean extBean = extBuilder.build();
        deviceBuilder.setExt(extBean);


         // Screen width and height are the default display's metrics in pixels.
         WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        float screenDensity = displayMetrics.density;
        int dpi = displayMetrics.densityDpi;

        deviceBuilder.setW(screenWidth);
        deviceBuilder.setH(screenHeight);
        // setDpi receives the density scale factor, not the dots-per-inch value. A 440 dpi screen
        // gives 440 / 160 = 2.75 here.
        deviceBuilder.setDpi(screenDensity);


        // Carrier code and network type both come from CarrierInfoManager. Only the carrier code
        // passes through getUtf.
        CarrierInfoManager carrierInfoManager = new CarrierInfoManager(context);
        CarrierInfoManager.CarrierInfo carrierInfo = carrierInfoManager.getCarrierInfo();
        deviceBuilder.setCarrier(getUtf(carrierInfo.finalOperatorCode));
        deviceBuilder.setNetwork(carrierInfo.networkType);
        // The store package is the first installed one from getVendorStorePackage, or an empty
        // string. Its version is looked up for that same package, and getUtf turns a null
        // versionName into an empty string.
        String vendorPackage = getVendorStorePackage(context);
        deviceBuilder.setVendorStore(getUtf(vendorPackage));
        deviceBuilder.setVendorVersion(getUtf(getVendorVersion(context,vendorPackage)));
        // The device message is built before signing because the sign string reads idfa and idfv
        // from it. Neither is set in this method, so both contribute the message's default value.
        AdSlotProtos.AdRequestDevice device = deviceBuilder.build();
        builder.setDevice(device);
        // With no config, or a config without an app key, the key part of the sign string is
        // empty.
        String key = "";
        if (DataManager.msAdConfig!=null && DataManager.msAdConfig.getAppKey()!=null){
            key = DataManager.msAdConfig.getAppKey();
        }
        // Plain concatenation with no separators, in a fixed order: app key, Android ID, app ID,
        // idfa, idfv, OAID, os, slot ID, timestamp, secret key. Key "k", Android ID "a", app ID
        // "p", empty idfa and idfv, OAID "o", os 1, slot "s", time "9" and secret "x" give
        // "kapo1s9x". Any party recomputing the sign must use the same order and the same
        // empty-for-null rule.
        String signStr = key
        + (info.androidId  != null ? info.androidId  : "")
        + (builder.getAppId() !=null ? builder.getAppId() :"")
        + (device.getIdfa() !=null ? device.getIdfa() :"")
        + (device.getIdfv() !=null ? device.getIdfv() :"")
        + (DataManager.oaidM !=null ? DataManager.oaidM :"")
        + info.os
        + (builder.getSlotId() !=null ? builder.getSlotId() :"")
        + (builder.getT() !=null ? builder.getT() :"")
        + (DataManager.secretKey !=null ? DataManager.secretKey :"");


        // This must run after every value it reads has been set. Changing the slot ID, app ID or
        // time on the builder afterwards would send a signature that no longer matches them.
        builder.setSign(SHA1Util.sha1(signStr));


    }
    /**
     * Checks only ACCESS_FINE_LOCATION, so an app holding coarse location alone is treated as
     * having no permission.
     */
    public static boolean hasLocationPermission(Context context) {
        return ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Writes a geo sub-message onto the given device builder, or leaves the builder untouched;
     * failures are logged and never thrown. It reads only the cached last known location, so it
     * never waits for a fresh fix. The Geocoder lookup, however, runs synchronously on the calling
     * thread and can take network time.
     */
    public static void getLocation(String TAG,Context context, AdSlotProtos.AdRequestDevice.Builder device){
        LocationManager locationManager;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        Criteria criteria = new Criteria();
        // With enabledOnly true, getBestProvider returns an enabled provider matching the empty
        // criteria, or null when none is enabled. The call runs before the permission check.
        provider = locationManager.getBestProvider(criteria, true);
        // 检查权限
        if(hasLocationPermission(context)) {
            // A null provider, or one disabled since the lookup, takes the "service not enabled"
            // log branch.
            if (provider != null && locationManager.isProviderEnabled(provider)) {
                if (provider != null) {
                    // Returns the provider's cached fix. A null result means no geo is attached at
                    // all.
                    Location lastKnownLocation = locationManager.getLastKnownLocation(provider);

                    if (lastKnownLocation != null) {
                        // 获取经度、纬度等信息
                        AdSlotProtos.AdRequestGeo.Builder geo = AdSlotProtos.AdRequestGeo.newBuilder();
                        // Latitude and longitude are set before geocoding so they survive a lookup
                        // that finds no address.
                        geo.setLat(lastKnownLocation.getLatitude());
                        geo.setLon(lastKnownLocation.getLongitude());
                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                        try {
                            // Asks for at most one address for the fix's coordinates.
                            List<Address> addresses = geocoder.getFromLocation(
                                    lastKnownLocation.getLatitude(),
                                    lastKnownLocation.getLongitude(), 1);

                            // With a null or empty address list, geo still carries latitude and
                            // longitude and is attached below.
                            if (addresses != null && !addresses.isEmpty()) {
                                Address address = addresses.get(0);

                                // 地址的字符串描述
                                String locationName = address.getCountryName();
                                String countryCode = address.getCountryCode();
                                String state = address.getAdminArea(); // 得到省份名
                                String area = address.getSubAdminArea(); // 得到区域名
                                String city = address.getLocality(); // 得到城市名
                                // Country gets the country name, not the country code read above.
                                // Region and city both receive the locality, province gets the
                                // admin area, and district gets the sub-admin area. Each null
                                // value becomes empty.
                                geo.setCountry(getUtf(locationName));
                                geo.setRegion(getUtf(city));
                                geo.setProvince(getUtf(state));
                                geo.setCity(getUtf(city));
                                geo.setDistrict(getUtf(area));
                                Log.e(TAG, "Lat===" + lastKnownLocation.getLatitude()+"Lon===" + lastKnownLocation.getLongitude()+ "countryName===" + locationName+ "locality===" + city+ "subAdminArea===" + area);

                            }

                            // Attached inside the try, so an IOException from the geocoder drops
                            // the whole geo block, coordinates included.
                            device.setGeo(geo.build());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
            } else {
                Log.e(TAG,"定位服务未开启");
            }
        } else {
            // Without fine-location permission, nothing is attached and the request goes out
            // without geo.
            Log.e(TAG,"没有定位权限");
        }
    }

    /**
     * 跳下一步方法
     * @param context
     */
    public static void goToNext(Context context, AdBean bean, AdCommonListener listener){
        // A null bean does nothing. The deep link durl is tried first. If it is absent, or
        // startActivity throws, the nurl is used: an APK download when it contains ".apk",
        // otherwise an external view. With no nurl, the hurl opens in AdWebViewActivity.
        // listener.onNext is called only after an APK download service is started.
        if (bean!=null){
            //判断是否有跳转链接
            if (bean.getDurl()!=null&&!"".equals(bean.getDurl())){
                //有跳转链接跳转深度链接，跳转失败跳url 没有url进行下一步操作
                try {
                    // Any exception here, such as ActivityNotFoundException when no app handles
                    // the link, reports deeplinkFailed and moves to the fallback. Success is
                    // reported as soon as startActivity returns, under the log tag "common".
                    Uri uri = Uri.parse(bean.getDurl());
                    Intent intentUri = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intentUri);
                    deeplinkSuccess("common",bean);

                }catch (Exception e){
                    deeplinkFailed("common",bean);
                    //判断是否是apk下载 是的话下载apk 不是则前往应用商店 没有链接则应用商店或者webview打开
                    if (bean.getNurl()!=null&&!"".equals(bean.getNurl())){
                        if (bean.getNurl().contains(".apk")){
                            // Missing permissions are requested on the context cast to Activity,
                            // so this path requires an Activity context. Request code 1000
                            // identifies the result. Nothing here resumes the download once the
                            // user answers.
                            if (!PermissionUtils.checkPermissions(context, permissions)) {
                                PermissionUtils.requestPermissionsSmart((Activity) context, permissions,1000);
                            }else {
                                // DownloadService receives the URL, a file name from
                                // getApkFileName and the ad's package name as string extras under
                                // the keys "url", "fileName" and "packageName".
                                Intent intent = new Intent(context, DownloadService.class);
                                // Add the download URL as an extra to the service
                                intent.putExtra("url", bean.getNurl());
                                intent.putExtra("fileName",getApkFileName(bean));

                                intent.putExtra("packageName", bean.getPkg());
                                // Start the service
                                context.startService(intent);
                                if (listener!=null){
                                    listener.onNext();
                                }
                            }
                        }else {
                            // Non-APK links open through an ACTION_VIEW intent with an empty
                            // package, so any store or browser that handles the URL may take it.
                            launchAppDetail(context,bean.getNurl(),"");
                        }
                    }else {
                        // No nurl: the hurl, which may be null, is passed to the in-app web page
                        // under the key "url".
                        Intent intent = new Intent(context, AdWebViewActivity.class);
                        intent.putExtra("url",bean.getHurl());
                        context.startActivity(intent);
                    }

                }

            }else {
                // No deep link: the same choice between APK download, external view and in-app web
                // page as in the fallback above, without any deep-link tracking.
                if (bean.getNurl()!=null&&!"".equals(bean.getNurl())){
                    if (bean.getNurl().contains(".apk")){
                        if (!PermissionUtils.checkPermissions(context, permissions)) {
                            // Same Activity requirement and request code 1000 as in the fallback
                            // branch.
                            PermissionUtils.requestPermissionsSmart((Activity) context, permissions,1000);
                        }else {
                            Intent intent = new Intent(context, DownloadService.class);
                            // Add the download URL as an extra to the service
                            intent.putExtra("url", bean.getNurl());
                            intent.putExtra("fileName",getApkFileName(bean));
                            intent.putExtra("packageName", bean.getPkg());
                            // Start the service
                            context.startService(intent);
                            if (listener!=null){
                                listener.onNext();
                            }
                        }
                    }else {
                        launchAppDetail(context,bean.getNurl(),"");
                    }
                }else {
                    // The hurl is passed unchecked, exactly as in the fallback branch.
                    Intent intent = new Intent(context, AdWebViewActivity.class);
                    intent.putExtra("url",bean.getHurl());
                    context.startActivity(intent);
                }
            }
        }

    }
    /**
     * Derives the download file name from the ad's icon name. File.getName keeps only the part
     * after the last separator, so "icons/logo" gives "logo.apk" and "icons/logo.png" gives
     * "logo.png.apk".
     */
    private static String getApkFileName(AdBean bean) {
        String name = null;
        if (bean.getAst()!=null&&bean.getAst().getIcon()!=null&&bean.getAst().getIcon().getName()!=null&& !"".equals(bean.getAst().getIcon().getName())){
            name = new File(bean.getAst().getIcon().getName()).getName();
        }
        // A missing name, or one that reduces to empty, "." or "..", falls back to
        // DataManager.generatePid() plus ".apk". This keeps the result from naming a directory
        // entry.
        if (name == null || "".equals(name) || ".".equals(name) || "..".equals(name)) {
            return DataManager.generatePid()+".apk";
        }
        return name+".apk";
    }

    /**
     * 跳转应用商店或者浏览器 ，指定应用商店使用packageName
     */
    public static void launchAppDetail(Context context, String nurl, String packageName) {
        try {
            // A null or empty nurl is ignored silently.
            if (TextUtils.isEmpty(nurl)) {
                return;
            }
            Uri localUri = Uri.parse(nurl);
            Intent intent = new Intent(Intent.ACTION_VIEW, localUri);
            // With an empty packageName the intent stays open to any handler. goToNext always
            // passes an empty string.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
                // FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no handler for the URL, are only printed; the caller is not told.
            e.printStackTrace();
        }

    }


    /**
     * 竞价通知接口
     * @param bean
     */
    public static void  getWin(String TAG,AdBean bean){


        // Three separate clock reads stamp the bean, so the values can differ by a millisecond.
        // clickSecond is milliseconds divided by 1000 with truncation: 1234567 ms gives 1234.
        // These stamps feed the time tokens below and stay on the bean afterwards.
        bean.setNowMillisecond(System.currentTimeMillis());
        bean.setClickMillisecond(System.currentTimeMillis());
        bean.setClickSecond(System.currentTimeMillis()/1000);

        // Nothing is sent when the bean has no event object or the win list is null or empty.
        if (bean.getEvent()!=null&&bean.getEvent().getWin()!=null &&bean.getEvent().getWin().length>0){

            // Each URL is expanded independently and sent immediately. The requests are
            // asynchronous, so their order of completion is not fixed.
            for (int i = 0; i < bean.getEvent().getWin().length; i++) {
                String oldurl = bean.getEvent().getWin()[i];
                Log.e("TAG","oldurl===="+oldurl);
                // Each token value is AES-encrypted by AESEncryptionUtil.encryptPrice, keyed with
                // the first 16 characters of DataManager.secretKey, and then URL-encoded as UTF-8.
                // substring(0, 16) throws when the secret key is null or shorter than 16
                // characters. String.replace swaps every occurrence of the token.
                if (oldurl.contains("__WIN_PRICE__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getPrice(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this catch is
                        // not reached in practice.
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIN_PRICE__",encryptedEn);
                }
                // The click and current timestamps both come from the stamps set at the top of
                // this method, so for a win notice they describe the same moment.
                if (oldurl.contains("${CLICK_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_TS}",encryptedEn);
                }
                if (oldurl.contains("${CURRENT_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getNowMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CURRENT_TS}",encryptedEn);
                }
                if (oldurl.contains("${CLICK_SS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_SS}",encryptedEn);
                }
                // The video time uses whatever value the caller last stored in the bean's
                // videoSecond.
                if (oldurl.contains("${VEDIO_TIME}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getVideoSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${VEDIO_TIME}",encryptedEn);
                }

                // Both URL logs use the literal tag "TAG", not the caller's tag.
                Log.e("TAG","nowurl===="+oldurl);
                // The second argument to getAsync is null, and the callbacks only log. A failed
                // notice is not retried.
                AsyncHttpHelper.getAsync(oldurl, null, new AsyncHttpHelper.AsyncCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG,"竞价通知接口成功"+response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG,"竞价通知接口失败："+error);
                    }
                });
            }
        }


    }

    /**
     * 竞价失败通知
     * @param bean
     */
    public static void  getLose(String TAG,AdBean bean){

        // Same stamping and token expansion as getWin, applied to the lose URLs. __WIN_PRICE__ is
        // filled from the bean's price here too.
        bean.setNowMillisecond(System.currentTimeMillis());
        bean.setClickMillisecond(System.currentTimeMillis());
        bean.setClickSecond(System.currentTimeMillis()/1000);

        // Nothing is sent when the bean has no event object or the lose list is null or empty.
        if (bean.getEvent()!=null &&bean.getEvent().getLose()!=null &&bean.getEvent().getLose().length>0){

            // One asynchronous GET per lose URL, each expanded on its own.
            for (int i = 0; i < bean.getEvent().getLose().length; i++) {
                String oldurl = bean.getEvent().getLose()[i];
                Log.e("TAG","oldurl===="+oldurl);
                // Same encryption rule as getWin: AES with the first 16 characters of the secret
                // key, then UTF-8 URL encoding.
                if (oldurl.contains("__WIN_PRICE__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getPrice(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIN_PRICE__",encryptedEn);
                }
                if (oldurl.contains("${CLICK_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_TS}",encryptedEn);
                }
                if (oldurl.contains("${CURRENT_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getNowMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CURRENT_TS}",encryptedEn);
                }
                if (oldurl.contains("${CLICK_SS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_SS}",encryptedEn);
                }
                // The video time token uses the bean's videoSecond, as in getWin.
                if (oldurl.contains("${VEDIO_TIME}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getVideoSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${VEDIO_TIME}",encryptedEn);
                }

                Log.e("TAG","nowurl===="+oldurl);
                // The outcome is only logged under the caller's tag.
                AsyncHttpHelper.getAsync(oldurl, null, new AsyncHttpHelper.AsyncCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG,"竞价失败通知接口成功"+response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG,"竞价失败通知接口失败："+error);
                    }
                });
            }
        }


    }

    /**
     * 曝光通知接口
     * @param bean
     */
    public static void  getImp(String TAG,AdBean bean, UpRequstDataBean upRequstDataBean){

        // Impression notice. It expands the getWin token set, then show ratio and slot size (both
        // encrypted), then touch coordinates and timing values from upRequstDataBean as plain
        // text.
        bean.setNowMillisecond(System.currentTimeMillis());
        bean.setClickMillisecond(System.currentTimeMillis());
        bean.setClickSecond(System.currentTimeMillis()/1000);

        // Nothing is sent when the bean has no event object or the impression list is null or
        // empty.
        if (bean.getEvent()!=null && bean.getEvent().getImp()!=null && bean.getEvent().getImp().length>0){
            for (int i = 0; i < bean.getEvent().getImp().length; i++) {
                String oldurl = bean.getEvent().getImp()[i];
                Log.e("TAG","oldurl===="+oldurl);
                // The encrypted tokens follow the same rule as getWin, keyed with the first 16
                // characters of DataManager.secretKey.
                if (oldurl.contains("__WIN_PRICE__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getPrice(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIN_PRICE__",encryptedEn);
                }
                if (oldurl.contains("${CLICK_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_TS}",encryptedEn);
                }
                if (oldurl.contains("${CURRENT_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getNowMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CURRENT_TS}",encryptedEn);
                }
                if (oldurl.contains("${CLICK_SS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_SS}",encryptedEn);
                }
                if (oldurl.contains("${VEDIO_TIME}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getVideoSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${VEDIO_TIME}",encryptedEn);
                }
                // The show ratio is always the encrypted string "100"; no measured ratio is used.
                if (oldurl.contains("__SHOW_RATIO__")){
                    String encrypted = AESEncryptionUtil.encryptPrice("100", DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__SHOW_RATIO__",encryptedEn);
                }

                // Width and height are encrypted here, whereas getClk inserts the same tokens as
                // plain text. Check which form each receiver expects before sharing code between
                // the two.
                if (oldurl.contains("__WIDTH__")){
                    // upRequstDataBean is read only when one of its tokens appears, so a null bean
                    // is accepted for URLs that contain none of them.
                    String encrypted = AESEncryptionUtil.encryptPrice(upRequstDataBean.getWith(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIDTH__",encryptedEn);
                }
                if (oldurl.contains("__HEIGHT__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(upRequstDataBean.getHeight(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__HEIGHT__",encryptedEn);
                }
                // Touch, screen-coordinate and timing tokens go in as plain text with no
                // encryption. String.replace throws NullPointerException on a null replacement, so
                // each getter must return a non-null string whenever its token is present.
                if (oldurl.contains("__DOWN_X__")){
                    oldurl = oldurl.replace("__DOWN_X__",upRequstDataBean.getDown_x());
                }
                if (oldurl.contains("__DOWN_Y__")){
                    oldurl = oldurl.replace("__DOWN_Y__",upRequstDataBean.getDown_Y());
                }
                if (oldurl.contains("__UP_X__")){
                    oldurl = oldurl.replace("__UP_X__",upRequstDataBean.getUp_x());
                }
                if (oldurl.contains("__UP_Y__")){
                    oldurl = oldurl.replace("__UP_Y__",upRequstDataBean.getUp_y());
                }
                if (oldurl.contains("__SC_DOWN_X__")){
                    oldurl = oldurl.replace("__SC_DOWN_X__",upRequstDataBean.getSc_down_x());
                }
                if (oldurl.contains("__SC_DOWN_Y__")){
                    oldurl = oldurl.replace("__SC_DOWN_Y__",upRequstDataBean.getSc_down_y());
                }
                if (oldurl.contains("__SC_UP_X__")){
                    oldurl = oldurl.replace("__SC_UP_X__",upRequstDataBean.getSc_up_x());
                }
                if (oldurl.contains("__SC_UP_Y__")){
                    oldurl = oldurl.replace("__SC_UP_Y__",upRequstDataBean.getSc_up_y());
                }
                if (oldurl.contains("__VIDEO_DURATION__")){
                    oldurl = oldurl.replace("__VIDEO_DURATION__",upRequstDataBean.getVideo_duration());
                }
                if (oldurl.contains("__SHOW_TIME__")){
                    oldurl = oldurl.replace("__SHOW_TIME__",upRequstDataBean.getShow_time());
                }
                // No token here is a substring of another: "__TS__" is not inside "__TSM__" or
                // "__TSM_END__", and "__DOWN_X__" is not inside "__SC_DOWN_X__". The replacement
                // order therefore does not change the result.
                if (oldurl.contains("__TS__")){
                    oldurl = oldurl.replace("__TS__", upRequstDataBean.getTs());
                }
                if (oldurl.contains("__TSM_END__")){
                    oldurl = oldurl.replace("__TSM_END__", upRequstDataBean.getTsm_end());
                }
                if (oldurl.contains("__TSM__")){
                    oldurl = oldurl.replace("__TSM__", upRequstDataBean.getTsm());
                }


                // One asynchronous GET per impression URL; both success and failure are only
                // logged.
                AsyncHttpHelper.getAsync(oldurl, null, new AsyncHttpHelper.AsyncCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG,"曝光通知接口成功"+response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG,"曝光通知接口失败："+error);
                    }
                });

            }
        }

    }

    /**
     * 点击通知接口
     * @param bean
     */
    public static void  getClk(String TAG,AdBean bean,UpRequstDataBean upRequstDataBean){

        // Click notice. It expands the encrypted getWin tokens, then the plain-text interaction
        // and timing tokens used by getImp, then width, height and __SLD__.
        bean.setNowMillisecond(System.currentTimeMillis());
        bean.setClickMillisecond(System.currentTimeMillis());
        bean.setClickSecond(System.currentTimeMillis()/1000);


        // Nothing is sent when the bean has no event object or the click list is null or empty.
        if (bean.getEvent()!=null &&bean.getEvent().getClk()!=null && bean.getEvent().getClk().length>0){

            for (int i = 0; i < bean.getEvent().getClk().length; i++) {
                String oldurl = bean.getEvent().getClk()[i];
                Log.e("TAG","oldurl===="+oldurl);
                // Encrypted values use the first 16 characters of DataManager.secretKey as the AES
                // key, as in every notice method here.
                if (oldurl.contains("__WIN_PRICE__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getPrice(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIN_PRICE__",encryptedEn);
                }
                if (oldurl.contains("${CLICK_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_TS}",encryptedEn);
                }
                if (oldurl.contains("${CURRENT_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getNowMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CURRENT_TS}",encryptedEn);
                }
                if (oldurl.contains("${CLICK_SS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_SS}",encryptedEn);
                }
                if (oldurl.contains("${VEDIO_TIME}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getVideoSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${VEDIO_TIME}",encryptedEn);
                }
                // The interaction tokens are filled as plain strings from upRequstDataBean. Each
                // getter must return non-null when its token is present, or replace throws.
                if (oldurl.contains("__DOWN_X__")){
                    oldurl = oldurl.replace("__DOWN_X__",upRequstDataBean.getDown_x());
                }
                if (oldurl.contains("__DOWN_Y__")){
                    oldurl = oldurl.replace("__DOWN_Y__",upRequstDataBean.getDown_Y());
                }
                if (oldurl.contains("__UP_X__")){
                    oldurl = oldurl.replace("__UP_X__",upRequstDataBean.getUp_x());
                }
                if (oldurl.contains("__UP_Y__")){
                    oldurl = oldurl.replace("__UP_Y__",upRequstDataBean.getUp_y());
                }
                if (oldurl.contains("__SC_DOWN_X__")){
                    oldurl = oldurl.replace("__SC_DOWN_X__",upRequstDataBean.getSc_down_x());
                }
                if (oldurl.contains("__SC_DOWN_Y__")){
                    oldurl = oldurl.replace("__SC_DOWN_Y__",upRequstDataBean.getSc_down_y());
                }
                if (oldurl.contains("__SC_UP_X__")){
                    oldurl = oldurl.replace("__SC_UP_X__",upRequstDataBean.getSc_up_x());
                }
                if (oldurl.contains("__SC_UP_Y__")){
                    oldurl = oldurl.replace("__SC_UP_Y__",upRequstDataBean.getSc_up_y());
                }
                if (oldurl.contains("__VIDEO_DURATION__")){
                    oldurl = oldurl.replace("__VIDEO_DURATION__",upRequstDataBean.getVideo_duration());
                }
                if (oldurl.contains("__SHOW_TIME__")){
                    oldurl = oldurl.replace("__SHOW_TIME__",upRequstDataBean.getShow_time());
                }
                if (oldurl.contains("__TS__")){
                    oldurl = oldurl.replace("__TS__", upRequstDataBean.getTs());
                }
                if (oldurl.contains("__TSM_END__")){
                    oldurl = oldurl.replace("__TSM_END__", upRequstDataBean.getTsm_end());
                }
                if (oldurl.contains("__TSM__")){
                    oldurl = oldurl.replace("__TSM__", upRequstDataBean.getTsm());
                }

                // Width and height go in as plain strings here, not encrypted as in getImp.
                if (oldurl.contains("__WIDTH__")){
                    oldurl = oldurl.replace("__WIDTH__",upRequstDataBean.getWith());
                }
                if (oldurl.contains("__HEIGHT__")){
                    oldurl = oldurl.replace("__HEIGHT__",upRequstDataBean.getHeight());
                }

                // __SLD__ comes straight from upRequstDataBean.getSld(), unencrypted.
                if (oldurl.contains("__SLD__")){
                    oldurl = oldurl.replace("__SLD__",upRequstDataBean.getSld());
                }

                // A successful click notice is silent; only errors are logged.
                AsyncHttpHelper.getAsync(oldurl, null, new AsyncHttpHelper.AsyncCallback() {
                    @Override
                    public void onSuccess(String response) {
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG,"点击通知接口失败："+error);
                    }
                });
            }
        }

    }

    /**
     * 开始播放通知接口
     * @param bean
     */
    public static void  getAdStart(String TAG,AdBean bean){


        // Playback start notice. It differs from getWin in two ways. __VIDEO_DURATION__ (not
        // ${VEDIO_TIME}) carries the encrypted videoSecond. __TS__ and __TSM__ are filled as plain
        // text from the stamps set just above, not from upRequstDataBean.
        bean.setNowMillisecond(System.currentTimeMillis());
        bean.setClickMillisecond(System.currentTimeMillis());
        bean.setClickSecond(System.currentTimeMillis()/1000);


        // Nothing is sent when the bean has no event object or the start list is null or empty.
        if (bean.getEvent()!=null &&bean.getEvent().getStart()!=null && bean.getEvent().getStart().length>0){

            for (int i = 0; i < bean.getEvent().getStart().length; i++) {
                String oldurl = bean.getEvent().getStart()[i];
                Log.e("TAG","oldurl===="+oldurl);
                // The encrypted tokens use the same AES key rule as getWin.
                if (oldurl.contains("__WIN_PRICE__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getPrice(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIN_PRICE__",encryptedEn);
                }
                if (oldurl.contains("${CLICK_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_TS}",encryptedEn);
                }
                if (oldurl.contains("${CURRENT_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getNowMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CURRENT_TS}",encryptedEn);
                }
                if (oldurl.contains("${CLICK_SS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_SS}",encryptedEn);
                }
                // The video duration here is the bean's videoSecond, encrypted. getImp and getClk
                // use upRequstDataBean's plain value for the same token.
                if (oldurl.contains("__VIDEO_DURATION__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getVideoSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__VIDEO_DURATION__",encryptedEn);
                }
                // __TS__ is the click second and __TSM__ the click millisecond, both as decimal
                // strings. 1234567 ms gives __TS__ = 1234 and __TSM__ = 1234567, apart from the
                // small gap between the two clock reads.
                if (oldurl.contains("__TS__")){
                    oldurl = oldurl.replace("__TS__", bean.getClickSecond()+"");
                }
                if (oldurl.contains("__TSM__")){
                    oldurl = oldurl.replace("__TSM__", bean.getClickMillisecond()+"");
                }


                // One asynchronous GET per start URL, with the result only logged.
                AsyncHttpHelper.getAsync(oldurl, null, new AsyncHttpHelper.AsyncCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG,"开始播放通知接口成功"+response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG,"开始播放通知接口失败："+error);
                    }
                });
            }
        }

    }

    /**
     * 关闭通知接口
     * @param bean
     */
    public static void  getAdClose(String TAG,AdBean bean){

        // Close notice, with token handling identical to getAdStart, applied to the close URLs.
        bean.setNowMillisecond(System.currentTimeMillis());
        bean.setClickMillisecond(System.currentTimeMillis());
        bean.setClickSecond(System.currentTimeMillis()/1000);


        // Nothing is sent when the bean has no event object or the close list is null or empty.
        if (bean.getEvent()!=null &&bean.getEvent().getClose()!=null && bean.getEvent().getClose().length>0){

            for (int i = 0; i < bean.getEvent().getClose().length; i++) {
                String oldurl = bean.getEvent().getClose()[i];
                Log.e("TAG","oldurl===="+oldurl);
                // Same encryption path and key rule as the other notice methods.
                if (oldurl.contains("__WIN_PRICE__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getPrice(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIN_PRICE__",encryptedEn);
                }
                if (oldurl.contains("${CLICK_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_TS}",encryptedEn);
                }
                if (oldurl.contains("${CURRENT_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getNowMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CURRENT_TS}",encryptedEn);
                }
                if (oldurl.contains("${CLICK_SS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_SS}",encryptedEn);
                }
                // The encrypted videoSecond fills the duration token, as in getAdStart.
                if (oldurl.contains("__VIDEO_DURATION__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getVideoSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__VIDEO_DURATION__",encryptedEn);
                }
                // Plain second and millisecond stamps, taken from the values set at the top of
                // this method.
                if (oldurl.contains("__TS__")){
                    oldurl = oldurl.replace("__TS__", bean.getClickSecond()+"");
                }
                if (oldurl.contains("__TSM__")){
                    oldurl = oldurl.replace("__TSM__", bean.getClickMillisecond()+"");
                }

                // Fire-and-forget GET for each close URL.
                AsyncHttpHelper.getAsync(oldurl, null, new AsyncHttpHelper.AsyncCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG,"广告关闭通知接口成功"+response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG,"广告关闭通知接口失败："+error);
                    }
                });
            }
        }

    }

    /**
     * 完成接口
     * @param bean
     */
    public static void  getComplete(String TAG,AdBean bean){


        // Completion notice, with token handling identical to getAdStart, applied to the complete
        // URLs.
        bean.setNowMillisecond(System.currentTimeMillis());
        bean.setClickMillisecond(System.currentTimeMillis());
        bean.setClickSecond(System.currentTimeMillis()/1000);


        // Nothing is sent when the bean has no event object or the complete list is null or empty.
        if (bean.getEvent()!=null &&bean.getEvent().getComplete()!=null && bean.getEvent().getComplete().length>0){

            for (int i = 0; i < bean.getEvent().getComplete().length; i++) {
                String oldurl = bean.getEvent().getComplete()[i];
                Log.e("TAG","oldurl===="+oldurl);
                // Encrypted with the first 16 characters of DataManager.secretKey, then
                // URL-encoded.
                if (oldurl.contains("__WIN_PRICE__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getPrice(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIN_PRICE__",encryptedEn);
                }
                if (oldurl.contains("${CLICK_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_TS}",encryptedEn);
                }
                if (oldurl.contains("${CURRENT_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getNowMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CURRENT_TS}",encryptedEn);
                }
                if (oldurl.contains("${CLICK_SS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_SS}",encryptedEn);
                }
                // The duration token carries the encrypted videoSecond currently on the bean.
                if (oldurl.contains("__VIDEO_DURATION__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getVideoSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__VIDEO_DURATION__",encryptedEn);
                }
                // Plain decimal second and millisecond stamps, as in getAdStart.
                if (oldurl.contains("__TS__")){
                    oldurl = oldurl.replace("__TS__", bean.getClickSecond()+"");
                }
                if (oldurl.contains("__TSM__")){
                    oldurl = oldurl.replace("__TSM__", bean.getClickMillisecond()+"");
                }

                // One asynchronous GET per completion URL, with the result only logged.
                AsyncHttpHelper.getAsync(oldurl, null, new AsyncHttpHelper.AsyncCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG,"完成通知接口成功"+response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG,"完成通知接口失败："+error);
                    }
                });
            }
        }

    }

    /**
     * 跳转成功接口
     * @param bean
     */
    public static void  deeplinkSuccess(String TAG,AdBean bean){


        // goToNext calls this right after the deep-link startActivity returns, with the tag
        // "common". It expands the same token set as getWin over the deeplink_success URLs.
        bean.setNowMillisecond(System.currentTimeMillis());
        bean.setClickMillisecond(System.currentTimeMillis());
        bean.setClickSecond(System.currentTimeMillis()/1000);


        // Nothing is sent when the bean has no event object or the success list is null or empty.
        if (bean.getEvent()!=null &&bean.getEvent().getDeeplink_success()!=null && bean.getEvent().getDeeplink_success().length>0){

            for (int i = 0; i < bean.getEvent().getDeeplink_success().length; i++) {
                String oldurl = bean.getEvent().getDeeplink_success()[i];
                Log.e("TAG","oldurl===="+oldurl);
                // Same AES and URL-encoding rule as getWin.
                if (oldurl.contains("__WIN_PRICE__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getPrice(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIN_PRICE__",encryptedEn);
                }
                if (oldurl.contains("${CLICK_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_TS}",encryptedEn);
                }
                if (oldurl.contains("${CURRENT_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getNowMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CURRENT_TS}",encryptedEn);
                }
                if (oldurl.contains("${CLICK_SS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_SS}",encryptedEn);
                }
                // The video time token uses the bean's videoSecond.
                if (oldurl.contains("${VEDIO_TIME}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getVideoSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${VEDIO_TIME}",encryptedEn);
                }

                // Result only logged; nothing is reported back to goToNext.
                AsyncHttpHelper.getAsync(oldurl, null, new AsyncHttpHelper.AsyncCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG,"跳转成功接口成功"+response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG,"跳转成功通知接口失败："+error);
                    }
                });
            }
        }

    }

    /**
     * 跳转失败接口
     * @param bean
     */
    public static void  deeplinkFailed(String TAG,AdBean bean){

        // goToNext calls this from its catch block, before any fallback is tried. It restamps the
        // bean's time fields, so a later notice in the same flow sees newer values.
        bean.setNowMillisecond(System.currentTimeMillis());
        bean.setClickMillisecond(System.currentTimeMillis());
        bean.setClickSecond(System.currentTimeMillis()/1000);


        // Nothing is sent when the bean has no event object or the failure list is null or empty.
        if (bean.getEvent()!=null &&bean.getEvent().getDeeplink_failed()!=null && bean.getEvent().getDeeplink_failed().length>0){

            for (int i = 0; i < bean.getEvent().getDeeplink_failed().length; i++) {
                String oldurl = bean.getEvent().getDeeplink_failed()[i];
                Log.e("TAG","oldurl===="+oldurl);
                // Same AES and URL-encoding rule as getWin.
                if (oldurl.contains("__WIN_PRICE__")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getPrice(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("__WIN_PRICE__",encryptedEn);
                }
                if (oldurl.contains("${CLICK_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_TS}",encryptedEn);
                }
                if (oldurl.contains("${CURRENT_TS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getNowMillisecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CURRENT_TS}",encryptedEn);
                }
                if (oldurl.contains("${CLICK_SS}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getClickSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${CLICK_SS}",encryptedEn);
                }
                // The video time token uses the bean's videoSecond.
                if (oldurl.contains("${VEDIO_TIME}")){
                    String encrypted = AESEncryptionUtil.encryptPrice(""+ bean.getVideoSecond(), DataManager.secretKey.substring(0, 16));
                    String encryptedEn = null;
                    try {
                        encryptedEn = URLEncoder.encode(encrypted,StandardCharsets.UTF_8.toString());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    oldurl = oldurl.replace("${VEDIO_TIME}",encryptedEn);
                }

                // One asynchronous GET per failure URL, with the result only logged.
                AsyncHttpHelper.getAsync(oldurl, null, new AsyncHttpHelper.AsyncCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG,"跳转失败通知接口成功"+response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG,"跳转失败通知接口失败："+error);
                    }
                });
            }
        }

    }

    /**
     * Returns the first package in a fixed list of six that the package manager reports as
     * installed, checked in list order, or an empty string when none is found. getPackageInfo
     * throws NameNotFoundException for an absent package, and the loop moves on to the next. On
     * newer Android versions, package visibility rules can hide installed packages from this
     * lookup unless the manifest declares them.
     */
    public static String getVendorStorePackage(Context context) {
        List<String> storePackages = Arrays.asList(
                "com.huawei.appmarket",
                "com.xiaomi.market",
                "com.oppo.market",
                "com.heytap.market",
                "com.vivo.appstore",
                "com.samsung.android.app.galaxyfinder"
        );

        PackageManager packageManager = context.getPackageManager();

        for (String pkg : storePackages) {
            try {
                packageManager.getPackageInfo(pkg, 0);
                return pkg;
            } catch (PackageManager.NameNotFoundException ignored) {}
        }

        return "";
    }
    /**
     * Returns the versionName of the given package. A null name gives an empty string, and so does
     * an absent package, through NameNotFoundException. versionName itself may be null, which
     * setRequstData turns into empty through getUtf.
     */
    public static String getVendorVersion(Context context, String packageName) {
        if (packageName==null)return "";

        if (packageName != null) {
            try {
                return context.getPackageManager()
                        .getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Ignore
            }
        }
        return "";
    }
    /**
     * Maps null to an empty string, which matters because protobuf string setters reject null.
     * Other input is encoded to UTF-8 and decoded back. Well-formed text comes back equal, while
     * an unpaired surrogate character comes back as a replacement character.
     */
    public static String getUtf(String src){
        if (src != null) {
            byte[] utf8Bytes = src.getBytes(StandardCharsets.UTF_8);
            src = new String(utf8Bytes, StandardCharsets.UTF_8);
        }
         else {
            src = "";
        }
        return src;
    }



}
