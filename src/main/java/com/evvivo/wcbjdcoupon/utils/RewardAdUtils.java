/*
 * Runs a rewarded-ad request and reports its outcome through AdCallBack. showRewardAd gets the ad
 * config from AdHelper, or from NetworkUtils with a built-in default on error, and stores it in
 * the static dataDTO that the later steps read. It then either loads the SDK video ad, first
 * initializing the SDK if WcbApplication says it is not ready, or falls back to showCustomAd. A
 * failed video load retries once with the backup ad id before falling back. The fallback ends in
 * the CustomAdDialog, or in a toast followed by onCancel.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.app.Activity;

import com.blankj.utilcode.util.DeviceUtils;
import com.gartenor.adsdklibrary.AdSdkManager;
import com.gartenor.adsdklibrary.ui.CustomAdDialog;
import com.umeng.analytics.MobclickAgent;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.AdDouDiBean;
import com.evvivo.wcbjdcoupon.bean.NewStartAd;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.http.NetworkUtils;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.lannetia.quwa.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardAdUtils {
    /**
     * Shared config read by loadVideoAd (ad ids) and showCustomDialog (banner list), so
     * showRewardAd must set it before either runs; each call to showRewardAd overwrites it.
     */
    private static NewStartAd.DataDTO dataDTO;

    /**
     * onSuccess is called when the video or dialog ad runs to its end; onCancel is called when it
     * is closed early or cannot be shown.
     */
    public interface AdCallBack {
        void onSuccess();

        void onCancel();
    }

    /**
     * isSigin only matters on the custom-ad path: when true, showCustomAd asks the server whether
     * the fallback dialog may be shown, instead of refusing at once.
     */
    public static void showRewardAd(final Activity activity, final boolean isSigin, final AdCallBack adCallBack) {
        dataDTO = AdHelper.getAdData();
        if (dataDTO == null) {
            // No cached config, so it is fetched, and the same ad-or-custom decision is made
            // inside the callback once data arrives.
            NetworkUtils.getAdData(activity, new NetworkUtils.NetworkCallBack() {
                @Override
                public void onSuccess(NewStartAd.DataDTO data) {
                    NetworkUtils.NetworkCallBack.super.onSuccess(data);
                    dataDTO = data;
                    // Any ad value other than 1 skips the SDK entirely and goes to the custom ad.
                    if (dataDTO.getAd() != 1) {
                        showCustomAd(activity, isSigin, adCallBack);
                    } else {
                        // When isMJB is true the SDK is never used, even if the config allows it.
                        if (WcbApplication.getInstance().isMJB()) {
                            showCustomAd(activity, isSigin, adCallBack);
                        } else {
                            if (WcbApplication.getInstance().isAdInitSuccess()) {
                                loadVideoAd(activity, isSigin, false, adCallBack);
                            } else
                                initAdSdk(activity, isSigin, adCallBack);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    NetworkUtils.NetworkCallBack.super.onError(error);
                    // A default config built on error: both the primary and backup video ids are
                    // AdSdkManager.AdRewardId, and one banner is supplied so showCustomDialog can
                    // read list element 0.
                    dataDTO = new NewStartAd.DataDTO();
                    dataDTO.setXydRewardVideoAdCode(AdSdkManager.AdRewardId);
                    dataDTO.setXydRewardVideoAdErrorCode(AdSdkManager.AdRewardId);

                    NewHomeBean.DataBean.BannerEntity banner = new NewHomeBean.DataBean.BannerEntity();

                    banner.setThumb("https://images.example/attachment/banner/202406/24/da9eb5e1907a32bbe9a992d79dc58e7d.jpg?image_process=/format,webp");

                    List<NewHomeBean.DataBean.BannerEntity> list = new ArrayList<>();
                    list.add(banner);
                    dataDTO.setList(list);

                    // Forced to 1 so the SDK path is tried; the branch below skips the ad check
                    // because the value is known.
                    dataDTO.setAd(1);
                    if (WcbApplication.getInstance().isMJB()) {
                        showCustomAd(activity, isSigin, adCallBack);
                    } else {
                        if (WcbApplication.getInstance().isAdInitSuccess()) {
                            loadVideoAd(activity, isSigin, false, adCallBack);
                        } else
                            initAdSdk(activity, isSigin, adCallBack);
                    }
                }
            });
        } else {
            // The cached config goes through the same three-way choice: custom ad, SDK video, or
            // SDK init followed by video.
            if (dataDTO.getAd() != 1) {
                showCustomAd(activity, isSigin, adCallBack);
            } else {
                if (WcbApplication.getInstance().isMJB()) {
                    showCustomAd(activity, isSigin, adCallBack);
                } else {
                    if (WcbApplication.getInstance().isAdInitSuccess()) {
                        loadVideoAd(activity, isSigin, false, adCallBack);
                    } else
                        initAdSdk(activity, isSigin, adCallBack);
                }
            }
        }
    }

    /**
     * 加载广告
     */
    private static void loadVideoAd(Activity activity, boolean isSigin, boolean isReLoadAd, AdCallBack adCallBack) {
        // The flag is checked again here because initAdSdk sets it false on failure; if it is
        // false, the custom ad is shown instead of calling into the SDK.
        if (WcbApplication.getInstance().isAdInitSuccess()) {
            // isReLoadAd picks the id. The first attempt uses XydRewardVideoAdCode, and the retry
            // uses XydRewardVideoAdErrorCode.
            AdSdkManager.getInstance().loadRewardVideoAd(activity, isReLoadAd ? dataDTO.getXydRewardVideoAdErrorCode() : dataDTO.getXydRewardVideoAdCode(), WcbApplication.getInstance().getOAID(), DeviceUtils.getAndroidID(), WcbApplication.getInstance().getAppVersionName(), new AdSdkManager.AdListener() {
                @Override
                public void onAdLoadFail(String error_code, String error_msg) {
                    try {
                        Map map = new HashMap();
                        map.put("error_code_msg", error_code + ";" + error_msg);
                        MobclickAgent.onEvent(activity, "ad_load_error", map);
                        // Retries at most once. If the first attempt fails and a backup id exists,
                        // it reloads with isReLoadAd true. If that second attempt fails, or there
                        // is no backup id, it falls back to showCustomAd.
                        if (!isReLoadAd && dataDTO != null && !MyUtils.isEmpty(dataDTO.getXydRewardVideoAdErrorCode())) {
                            loadVideoAd(activity, isSigin, true, adCallBack);
                        } else {
                            showCustomAd(activity, isSigin, adCallBack);
                        }
                    } catch (Exception e) {
                        ToastUtils.toastCenter(activity, "广告加载失败" + e.getMessage());
                        adCallBack.onCancel();
                    }
                }

                @Override
                public void onAdCloseClick(boolean isComplate) {
                    super.onAdCloseClick(isComplate);
                    // The SDK reports whether the video was watched to completion; only then does
                    // the caller get onSuccess.
                    if (isComplate)
                        adCallBack.onSuccess();
                    else {
                        adCallBack.onCancel();
                    }
                }
            });
        } else {
            showCustomAd(activity, isSigin, adCallBack);
        }
    }

    /**
     * 初始化广告
     */
    public static void initAdSdk(Activity activity, boolean isSigin, AdCallBack adCallBack) {
        // On success it records the ready flag, so later showRewardAd calls skip init, and loads
        // the video. On error it logs an analytics event and opens the fallback dialog directly,
        // without the isSigin server check in showCustomAd.
        AdSdkManager.getInstance().init(WcbApplication.getInstance(), WcbApplication.getInstance().getChannel(), WcbApplication.getInstance().getOAID(), DeviceUtils.getAndroidID(), WcbApplication.getInstance().getAppVersionName(), new AdSdkManager.AdInitListener() {
            @Override
            public void success() {
                WcbApplication.getInstance().setAdInitSuccess(true);
                loadVideoAd(activity, isSigin, false, adCallBack);
            }

            @Override
            public void error(String error_msg) {
                WcbApplication.getInstance().setAdInitSuccess(false);
                Map map = new HashMap();
                // The event always carries a message, using a fixed text when the SDK gives none.
                map.put("error_msg", MyUtils.isEmpty(error_msg) ? "初始化失败" : error_msg);
                MobclickAgent.onEvent(activity, "ad_init_error", map);
                showCustomDialog(activity, adCallBack);
            }
        });
    }

    /**
     * 展示自定义广告
     */
    private static void showCustomAd(Activity activity, boolean isSigin, AdCallBack adCallBack) {
        // isMJB shows the dialog with no server check; otherwise only sign-in requests may show
        // it, and only if the server allows it.
        if (WcbApplication.wcbApplication.isMJB()) {
            showCustomDialog(activity, adCallBack);
        } else {
            if (isSigin) {
                Map map = new HashMap();
                // request_id is an MD5 of user id, salt and the current time in whole seconds, so
                // two requests by the same user within one second produce the same id.
                map.put("request_id", MyUtils.md5(WcbApplication.getInstance().getLoginUserId() + "REQUEST_SALT_PLACEHOLDER" + (System.currentTimeMillis() / 1000)));
                RetrofitHelper
                        .setParamsCompleteGetAPI(map)
                        .setUserADstatus(map)
                        .map(new RetrofitHelper.HttpResultFuct<AdDouDiBean>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressObserver<AdDouDiBean>(activity) {

                            @Override
                            protected void next(AdDouDiBean adDouDiBean) {
                                // Only status 2 allows the dialog; a null body or any other status
                                // shows the tip and cancels.
                                if (adDouDiBean != null && adDouDiBean.getStatus() == 2) {
                                    showCustomDialog(activity, adCallBack);
                                } else {
                                    ToastUtils.toastCenter(activity, activity.getString(R.string.customad_tips));
                                    adCallBack.onCancel();
                                }
                            }
                        });
            } else {
                // Not a sign-in request, so no fallback ad is offered.
                ToastUtils.toastCenter(activity, activity.getString(R.string.customad_tips));
                adCallBack.onCancel();
            }
        }
    }

    /**
     * 显示小窗广告
     */
    private static void showCustomDialog(Activity activity, AdCallBack adCallBack) {
        // Every fallback dialog is logged under the same event with a fixed name value, whatever
        // flow opened it.
        Map map = new HashMap();
        map.put("name", "签到");
        MobclickAgent.onEvent(activity, "ad_doudiguanggao", map);
        // Uses the thumb of the first banner, so dataDTO must be set and its list must be
        // non-empty.
        CustomAdDialog customAdDialog = CustomAdDialog.newInstance(dataDTO.getList().get(0).getThumb());
        // Closing the dialog counts as cancel; finishing the ad counts as success.
        customAdDialog.setOnDismissListener(new CustomAdDialog.OnAdClickListener() {
            @Override
            public void OnDismiss() {
                adCallBack.onCancel();
            }

            @Override
            public void OnAdFinish() {
                adCallBack.onSuccess();
            }
        });
        customAdDialog.show(activity.getFragmentManager(), CustomAdDialog.TAG);
    }

}
