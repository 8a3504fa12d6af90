/*
 * Connects a FissionSdk splash ad to the AMPS mediation splash adapter. Both a normal load and a
 * bid go through initSDK, which reads the app and unit ids from the JSON in mSpaceId, initializes
 * through FsCommon, and then calls loadAd on the main thread. The load listener stores the first
 * returned splash in mFissionSplash. Once its material is cached, the listener reports either a
 * bid price or a load success and registers this class for interaction events. Those events, and
 * any failures, reach the mediation callbacks through mainHandler.
 */
package com.engine.turbo.sdk.custom.fs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.engine.turbo.sdk.TurboError;
import com.engine.turbo.sdk.custom.ALog;
import com.engine.turbo.sdk.custom.GsonUtils;
import com.engine.turbo.sdk.custom.MyData;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionSplash;

import java.util.List;

import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdAdapterListener;
import xyz.adscope.amps.ad.splash.adapter.AMPSSplashAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

/**
 * @Description: 开屏广告适配
 */
public class FsCustomerSplashAdapter extends AMPSSplashAdapter implements IFissionSplash.SplashInteractionListener {

    private boolean mBidWithCached = false;
    /**
     * Set by onLoad to the first splash returned and cleared by destroy. Whether it is null
     * decides isValid and whether a bidding load can skip a new request.
     */
    private IFissionSplash mFissionSplash;

    /**
     * Mediation callbacks are posted here so they run on the main thread, whatever thread the SDK
     * calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSSplashAdAdapterListener ampsSplashAdAdapterListener) {
        super.loadNetworkAd(context, adapterModel, ampsSplashAdAdapterListener);

        // After a bid has already fetched a splash, the later load reuses it and reports success
        // without sending a second request. Otherwise the full init-and-load path runs again.
        if (isBidding &&
                mFissionSplash != null) {

            mainHandler.post(() -> {
                onAdLoad();
            });

        } else {
            initSDK();
        }
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel, AMPSAdBiddingListener ampsSplashAdAdapterListener) {
        super.startBid(context, adapterModel, ampsSplashAdAdapterListener);
        // A bid uses the same init-and-load path as a load. The difference is that
        // onMaterialCached reports onC2SBiddingSuccess with the eCPM instead of onAdLoad.
        initSDK();
    }

    @Override
    public boolean isValid() {
        // Only checks that a splash is held. Readiness is checked later, in showAd.
        return mFissionSplash != null;
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        try {
            FsLogUtils.d("FsCommon", "splash show activity");
            if (viewGroup == null) {
                FsLogUtils.d("FsCommon", "viewGroup == null,return");
                return;
            }

            // Showing needs a held splash that also reports isReady. Otherwise a show failure is
            // posted with the ERROR_AD_ADAPTER_PLAY code.
            if (mFissionSplash != null && mFissionSplash.isReady()) {

                // showSplash always runs on the main thread. Calls made from another thread are
                // posted to a main-looper handler.
                if (FsCommon.isMainThread()) {
                    mFissionSplash.showSplash(viewGroup);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        mFissionSplash.showSplash(viewGroup);
                    });
                }

            } else {
                mainHandler.post(() -> {
                    onAdShowFailed(TurboError.ERROR_AD_ADAPTER_PLAY.getErrorCode() + "", "mSplashAD is null");
                });
            }
        } catch (Exception e) {
            // An exception thrown while showing is turned into a show failure that carries the
            // exception message.
            FsLogUtils.d("FsCommon", "show ad exception:" + e.getMessage());
            mainHandler.post(() -> {
                onAdShowFailed(TurboError.ERROR_AD_ADAPTER_PLAY.getErrorCode() + "", e.getMessage());
            });
        }
    }

    @Override
    public void destroy() {
        if (mFissionSplash != null) {
            // After this, isValid is false and a later bidding load starts a fresh init and
            // request.
            mFissionSplash.destroy();
            mFissionSplash = null;
        }
    }


    /**
     * 初始化
     */
    private void initSDK() {

        try {

            // If parsing throws, the Throwable handler below reports a load failure with the
            // ERROR_AD_ADAPTER_LOAD code. app_id goes into the init config and unit_id becomes the
            // slot id.
            final MyData data = GsonUtils.parseJson(mSpaceId);
            mInitAdapterConfig.setSeatAppSecret(data.app_id);

            FsCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
                @Override
                public void successCallBack() {
                    mainHandler.post(() -> loadAd(data.unit_id));
                }

                @Override
                public void failCallBack(AMPSError error) {
                    ALog.e("FsCommon", "  load  SplashAd onSplashLoadFail code:" + error.getCode() + " message:" + error.getMessage());

                    mainHandler.post(() -> onAdFailed(error.getCode(), error.getMessage()));
                }
            });

        } catch (Throwable throwable) {
            mainHandler.post(() -> onAdFailed(TurboError.ERROR_AD_ADAPTER_LOAD.getErrorCode() + "", throwable.getMessage()));
        }

    }

    /**
     * 加载广告
     *
     * @param slotId 子id
     */
    private void loadAd(String slotId) {
        try {
            ALog.i("FsCommon", "onSplash_loadad:" + slotId);
            // The request asks for one ad (count 1) of slot type 2, with an empty request id.
            FissionSlot.Builder loadSlotBuilder = new FissionSlot.Builder()
                    .setContext(mContext)
                    .setRequestId("")
                    .setSlotType(2)
                    .setSlotId(slotId)
                    .setCount(1);

            FissionSdk.getLoadManager().loadSplash(
                    loadSlotBuilder.build(),
                    new IFissionLoadManager.AsyncSplashLoadListener() {


                        // 素材缓存完成后才上报加载成功或竞价结果
                        public void onMaterialCached() {
                            FsLogUtils.d("FsCommon", "onMaterialCached");
                            // Nothing is reported if onLoad has not stored a splash yet. The bid
                            // result and onAdLoad are called here directly, not posted to
                            // mainHandler.
                            if (mFissionSplash != null) {
                                if (isBidding) {
                                    int prices = mFissionSplash.getECpm();
                                    onC2SBiddingSuccess(prices);
                                } else {
                                    onAdLoad();
                                }
                                // Registered only after the result is reported. From then on,
                                // show, click and close events reach this adapter's onShow,
                                // onClick and onClose.
                                mFissionSplash.setSplashInteractionListener(FsCustomerSplashAdapter.this);
                            }

                        }

                        // Logged and reported to the mediation layer as a load failure, as in onError.
                        public void onMaterialCacheFailed(int code, String message) {
                            FsLogUtils.d("FsCommon", "onMaterialCacheFailed code:" + code + " msg:" + message);
                            mainHandler.post(() -> {
                                onAdFailed(code + "", message);
                            });
                        }

                        public void onLoad(List<IFissionSplash> list) {
                            // A null or empty list reports nothing and leaves mFissionSplash as it
                            // was.
                            if (list == null || list.isEmpty()) return;

                            FsLogUtils.d("FsCommon", "onLoad list size:" + list.size());
                            // Only the first splash is kept, which matches the count of 1 in the
                            // request.
                            mFissionSplash = list.get(0);

                        }


                        public void onError(int code, String message) {
                            FsLogUtils.d("FsCommon", "onError code:" + code + " msg:" + message);
                            mainHandler.post(() -> {
                                onAdFailed(code + "", message);
                            });
                        }

                    }
            );

        } catch (Throwable throwable) {
            mainHandler.post(() -> onAdFailed(TurboError.ERROR_AD_ADAPTER_LOAD.getErrorCode() + "", throwable.getMessage()));
        }
    }

    public void onClick(View view) {
        mainHandler.post(() -> onAdClicked());
    }

    public void onShow() {
        mainHandler.post(() -> onAdShow());
    }

    public void onPresent() {

    }

    public void onClose() {
        mainHandler.post(() -> onAdDismiss());
    }

    public void onSkip() {

    }

    public void onShowFailed(int i, String s) {
        // The integer SDK code is passed to mediation as a string, for example 5 becomes "5".
        mainHandler.post(() -> onAdShowFailed("" + i, s));
    }


}
