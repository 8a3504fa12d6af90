/*
 * Adapts a Fission interstitial ad to the AMPS interstitial adapter contract, for both normal
 * loading and client-side bidding. Both entry points call initSDK, which parses the space id JSON,
 * initializes the shared FsCommon and, on success, requests one interstitial. The load listener
 * keeps the first returned ad. Once its material is cached, the listener reports either a bid
 * price or a load success and attaches the show, click and close listeners. showAd runs on the
 * main thread. The held ad is destroyed and cleared on close or on destroy.
 */
package com.engine.turbo.sdk.custom.fs;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.engine.turbo.sdk.TurboError;
import com.engine.turbo.sdk.custom.ALog;
import com.engine.turbo.sdk.custom.GsonUtils;
import com.engine.turbo.sdk.custom.MyData;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFission;
import com.zm.fissionsdk.api.interfaces.IFissionInterstitial;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;

import java.util.List;

import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener;
import xyz.adscope.amps.ad.interstitial.adapter.AMPSInterstitialAdapter;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

public class FsCustomerInterstitialAdapter extends AMPSInterstitialAdapter implements IFission.VideoListener {
   /**
    * Holds the first ad from the latest load. It is null before a load completes, after close and
    * after destroy.
    */
   private IFissionInterstitial mFissionInterstitial;
   /**
    * Set by the cache callbacks. isValid counts it only while an ad is held.
    */
   boolean isCachedSuccess;

   @Override
   public void loadNetworkAd(Context activity, AMPSAdapterModel adapterModel, AMPSInterstitialAdAdapterListener loadListener) {
      super.loadNetworkAd(activity, adapterModel, loadListener);
      // If a bidding round already holds an ad, load success is reported without a second request;
      // otherwise a fresh init and load begin.
      if (isBidding && mFissionInterstitial != null) {
         onAdLoad();
      } else {
         initSDK();
      }
   }

   @Override
   public void startBid(Context activity, AMPSAdapterModel adapterModel, AMPSAdBiddingListener biddingListener) {
      super.startBid(activity, adapterModel, biddingListener);
      // Bidding uses the same init-and-load path. onMaterialCached then reports the ad's ECPM
      // instead of load success.
      initSDK();
   }

   @Override
   public boolean isValid() {
      // An ad is valid only when one is held and its material has been cached.
      if (mFissionInterstitial != null) {
         return isCachedSuccess;
      }
      return false;
   }

   @Override
   public void showAd(Activity activity) {
      try {
         FsLogUtils.d(FsCommon.LOG_TAG, "Interstitial show");
         if (activity == null) {
            FsLogUtils.d(FsCommon.LOG_TAG, "Interstitial show fail,activity == null");
            return;
         }
         if (mFissionInterstitial != null) {
            // Shows inline when already on the main thread; otherwise the show call is posted to
            // the main Looper.
            if (FsCommon.isMainThread()) {
               mFissionInterstitial.showInterstitial(activity);
            } else {
               Handler handler = new Handler(Looper.getMainLooper());
               handler.post(() -> {
                  mFissionInterstitial.showInterstitial(activity);
               });
            }
         } else {
            // Calling show before an ad is held reports a play error instead of throwing.
            onAdShowFailed(TurboError.ERROR_AD_ADAPTER_PLAY.getErrorCode() + "", "mFissionInterstitial is null");
         }
      } catch (Exception e) {
         FsLogUtils.d(FsCommon.LOG_TAG, "show ad exception:" + e.getMessage());
         onAdShowFailed(TurboError.ERROR_AD_ADAPTER_PLAY.getErrorCode() + "", e.getMessage());
      }
   }

   @Override
   public void destroy() {
      if (mFissionInterstitial != null) {
         mFissionInterstitial.destroy();
         mFissionInterstitial = null;
      }
   }

   private void initSDK() {
      try {
         // mSpaceId is JSON carrying app_id and unit_id. A parse failure or a null result throws
         // here and is reported by the catch below as a load failure.
         final MyData data = GsonUtils.parseJson(mSpaceId);
         // The app id goes into the seat app secret, which FsCommon passes to the SDK as its app
         // id.
         mInitAdapterConfig.setSeatAppSecret(data.app_id);
         FsCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
            @Override
            public void successCallBack() {
               loadAd(data.unit_id);
            }

            @Override
            public void failCallBack(AMPSError error) {
               ALog.e(FsCommon.LOG_TAG, "  load  Ad onLoadFail code:" + error.getCode() + " message:" + error.getMessage());
               onAdFailed(error.getCode(), error.getMessage());
            }
         });
      } catch (Throwable e) {
         onAdFailed(TurboError.ERROR_AD_ADAPTER_LOAD.getErrorCode() + "", e.getMessage());
      }
   }

   private void loadAd(String id) {
      try {
         ALog.i(FsCommon.LOG_TAG, "onInterstitial_loadad:" + id);
         // Requests a single ad of slot type 3 for the parsed unit id, with an empty request id.
         FissionSlot fissionSlot = new FissionSlot.Builder()
                 .setContext(mContext)
                 .setRequestId("")
                 .setSlotType(3)
                 .setSlotId(id)
                 .setCount(1)
                 .build();
         IFissionLoadManager loadManager = FissionSdk.getLoadManager();
         loadManager.loadInterstitial(fissionSlot, new IFissionLoadManager.InterstitialLoadListener() {
            @Override
            public void onError(int code, String message) {
               FsLogUtils.d(FsCommon.LOG_TAG, "onLoad error" + message);
               // The SDK's own error code is passed through as a string.
               onAdFailed(code + "", message);
            }

            @Override
            public void onLoad(List<IFissionInterstitial> adList) {
               // A null or empty list returns without reporting anything. The ad stays unset, so a later
               // onMaterialCached reports nothing either.
               if (adList == null || adList.isEmpty()) {
                  return;
               }
               FsLogUtils.d(FsCommon.LOG_TAG, "onLoad list size:" + adList.size());
               mFissionInterstitial = adList.get(0);
            }

            @Override
            public void onMaterialCached() {
               FsLogUtils.d(FsCommon.LOG_TAG, "onMaterialCached");
               // Set before the null check, so the flag can be true with no ad held; isValid still
               // returns false in that case.
               isCachedSuccess = true;
               if (mFissionInterstitial != null) {
                  // In bidding, the ad's ECPM is reported as the bid; for example, an ECPM of 150
                  // leads to onC2SBiddingSuccess(150), and the later loadNetworkAd call reports
                  // load directly.
                  if (isBidding) {
                     int ecpm = mFissionInterstitial.getECpm();
                     onC2SBiddingSuccess(ecpm);
                  } else {
                     onAdLoad();
                  }
               }
               if (mFissionInterstitial != null) {
                  // Forwards the ad's show, click, show-failure and close events to the matching
                  // adapter callbacks.
                  mFissionInterstitial.setInterstitialInteractionListener(new IFissionInterstitial.InterstitialInteractionListener() {
                     @Override
                     public void onShow() {
                        FsLogUtils.d(FsCommon.LOG_TAG, "onAdShow");
                        onAdShow();
                     }

                     @Override
                     public void onClick(View view) {
                        FsLogUtils.d(FsCommon.LOG_TAG, "onAdVideoBarClick");
                        onAdClicked();
                     }

                     @Override
                     public void onShowFailed(int code, String message) {
                        FsLogUtils.d(FsCommon.LOG_TAG, "onShowFailed code:" + code + "  msg:" + message);
                        onAdShowFailed(code + "", message);
                     }

                     @Override
                     public void onClose() {
                        FsLogUtils.d(FsCommon.LOG_TAG, "onAdClose");
                        // The ad is destroyed and cleared after dismissal, so a closed ad cannot
                        // be shown again and isValid turns false.
                        onAdDismiss();
                        if (mFissionInterstitial != null) {
                           mFissionInterstitial.destroy();
                           mFissionInterstitial = null;
                        }
                     }
                  });
               }
            }

            @Override
            public void onMaterialCacheFailed(int code, String message) {
               FsLogUtils.d(FsCommon.LOG_TAG, "onMaterialCacheFailed code:" + code + " msg:" + message);
               // Clearing the flag keeps isValid false after a failed cache.
               isCachedSuccess = false;
               onAdFailed(code + "", message);
            }
         });
      } catch (Throwable e) {
         onAdFailed(TurboError.ERROR_AD_ADAPTER_LOAD.getErrorCode() + "", e.getMessage());
      }
   }

   /**
    * Video play start and completion are mapped to the adapter's video events; pause, resume and
    * error do nothing.
    */
   @Override
   public void onVideoPlay() {
      onVideoPlayStart();
   }

   @Override
   public void onVideoPause() {
   }

   @Override
   public void onVideoContinuePlay() {
   }

   @Override
   public void onVideoError(int code, String message) {
   }

   @Override
   public void onVideoComplete() {
      onVideoPlayEnd();
   }

}
