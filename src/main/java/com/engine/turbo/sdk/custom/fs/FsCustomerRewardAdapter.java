/*
 * Adapts a Fission rewarded video to the AMPS reward adapter contract, for both normal loads and
 * client-side bidding. Both entry points run initSDK, which parses the space id JSON, initializes
 * the shared FsCommon and, on success, loads one rewarded video. The load listener keeps the first
 * ad. Once its material is cached, the listener marks it valid, reports a bid or a load success,
 * and attaches the interaction listener. That listener forwards show, click, video, close and
 * verified-reward events. The ad is released only by destroy.
 */
package com.engine.turbo.sdk.custom.fs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.engine.turbo.sdk.TurboError;
import com.engine.turbo.sdk.custom.ALog;
import com.engine.turbo.sdk.custom.GsonUtils;
import com.engine.turbo.sdk.custom.MyData;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo;

import java.util.List;

import xyz.adscope.amps.ad.reward.adapter.AMPSRewardAdapter;
import xyz.adscope.amps.ad.reward.adapter.AMPSRewardVideoAdAdapterListener;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.adscope.amps.inner.AMPSAdBiddingListener;
import xyz.adscope.amps.model.AMPSAdapterModel;

public class FsCustomerRewardAdapter extends AMPSRewardAdapter {
   /**
    * Holds the first ad from the latest load. It is null before a load completes and after
    * destroy, but is not cleared on close.
    */
   private IFissionRewardVideo mFissionRewardVideo;

   @Override
   public void loadNetworkAd(Context activity, AMPSAdapterModel adapterModel, AMPSRewardVideoAdAdapterListener loadListener) {
      super.loadNetworkAd(activity, adapterModel, loadListener);
      // If a bidding round already holds an ad, load success is reported without another request;
      // otherwise init and load run again.
      if (isBidding && mFissionRewardVideo != null) {
         onAdLoad();
      } else {
         initSDK();
      }
   }

   @Override
   public void startBid(Context activity, AMPSAdapterModel adapterModel, AMPSAdBiddingListener biddingListener) {
      super.startBid(activity, adapterModel, biddingListener);
      // Bidding reuses the init-and-load path. onMaterialCached then reports the ECPM instead of
      // load success.
      initSDK();
   }

   /**
    * True only after the held ad's material has been cached, and false after a cache failure.
    */
   private boolean mIsValid;

   @Override
   public boolean isValid() {
      if (mFissionRewardVideo != null) {
         return mIsValid;
      }
      return false;
   }

   @Override
   public void showAd(Activity activity) {
      try {
         FsLogUtils.d(FsCommon.LOG_TAG, "reward show");
         if (activity == null) {
            FsLogUtils.d(FsCommon.LOG_TAG, "reward show fail,activity == null");
            return;
         }
         if (mFissionRewardVideo != null) {
            // Shows inline when already on the main thread; otherwise the show call is posted to
            // the main Looper.
            if (FsCommon.isMainThread()) {
               mFissionRewardVideo.showReward(activity);
            } else {
               Handler handler = new Handler(Looper.getMainLooper());
               handler.post(() -> {
                  mFissionRewardVideo.showReward(activity);
               });
            }
         } else {
            // Calling show with no ad held reports a play error instead of throwing.
            onAdShowFailed(TurboError.ERROR_AD_ADAPTER_PLAY.getErrorCode() + "", "mFissionRewardVideo is null");
         }
      } catch (Exception e) {
         FsLogUtils.d(FsCommon.LOG_TAG, "show ad exception:" + e.getMessage());
         onAdShowFailed(TurboError.ERROR_AD_ADAPTER_PLAY.getErrorCode() + "", e.getMessage());
      }
   }

   @Override
   public void destroy() {
      if (mFissionRewardVideo != null) {
         mFissionRewardVideo.destroy();
         mFissionRewardVideo = null;
      }
   }

   private void initSDK() {
      try {
         // mSpaceId must be JSON with app_id and unit_id. A parse failure or null result is caught
         // below and reported as a load failure.
         final MyData data = GsonUtils.parseJson(mSpaceId);
         // FsCommon hands the seat app secret to the SDK as its app id.
         mInitAdapterConfig.setSeatAppSecret(data.app_id);
         FsCommon.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
            @Override
            public void successCallBack() {
               loadAd(data.unit_id);
            }

            @Override
            public void failCallBack(AMPSError error) {
               ALog.e(FsCommon.LOG_TAG, "  load  hAd onLoadFail code:" + error.getCode() + " message:" + error.getMessage());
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
         // Requests a single ad of slot type 5 for the parsed unit id, with an empty request id.
         FissionSlot fissionSlot = new FissionSlot.Builder()
                 .setContext(mContext)
                 .setRequestId("")
                 .setSlotType(5)
                 .setSlotId(id)
                 .setCount(1)
                 .build();
         IFissionLoadManager loadManager = FissionSdk.getLoadManager();
         loadManager.loadRewardVideo(fissionSlot, new IFissionLoadManager.RewardVideoLoadListener() {
            @Override
            public void onError(int code, String message) {
               FsLogUtils.d(FsCommon.LOG_TAG, "onError code:" + code + " msg:" + message);
               // The adapter's own load error code is reported here instead of the SDK's code;
               // only the SDK message is kept.
               onAdFailed(TurboError.ERROR_AD_ADAPTER_LOAD.getErrorCode() + "", message);
            }

            @Override
            public void onLoad(List<IFissionRewardVideo> adList) {
               // A null or empty list returns without reporting anything, and the ad stays unset.
               if (adList == null || adList.isEmpty()) {
                  return;
               }
               FsLogUtils.d(FsCommon.LOG_TAG, "onLoad list size:" + adList.size());
               mFissionRewardVideo = adList.get(0);
            }

            @Override
            public void onMaterialCached() {
               FsLogUtils.d(FsCommon.LOG_TAG, "onMaterialCached");
               // Validity, the load or bid report and the listeners all depend on an ad being
               // held; with none held, a cache success does nothing.
               if (mFissionRewardVideo != null) {
                  mIsValid = true;
                  if (isBidding) {
                     // The ad's ECPM becomes the bid; for example, 200 leads to
                     // onC2SBiddingSuccess(200).
                     int ecpm = mFissionRewardVideo.getECpm();
                     onC2SBiddingSuccess(ecpm);
                  } else {
                     onAdLoad();
                  }
                  mFissionRewardVideo.setRewardInteractionListener(new IFissionRewardVideo.RewardVideoInteractionListener() {
                     @Override
                     public void onShow() {
                        FsLogUtils.d(FsCommon.LOG_TAG, "onShow ");
                        onAdShow();
                     }

                     @Override
                     public void onClick(View view) {
                        FsLogUtils.d(FsCommon.LOG_TAG, "onClick ");
                        onAdClicked();
                     }

                     @Override
                     public void onShowFailed(int code, String message) {
                        FsLogUtils.d(FsCommon.LOG_TAG, "showReward fail code:" + code);
                        // A show failure is reported through the show-failure callback.
                        onAdShowFailed(code + "", message);
                     }

                     @Override
                     public void onVideoComplete() {
                        FsLogUtils.d(FsCommon.LOG_TAG, "onVideoComplete ");
                        // Qualified with the outer class so the adapter's own method runs instead
                        // of this listener method calling itself.
                        FsCustomerRewardAdapter.this.onVideoComplete();
                     }

                     @Override
                     public void onVideoError() {
                        FsLogUtils.d(FsCommon.LOG_TAG, "onVideoError ");
                        // Qualified with the outer class so the adapter's method is called, not
                        // this listener's.
                        FsCustomerRewardAdapter.this.onVideoError();
                     }

                     @Override
                     public void onClose() {
                        FsLogUtils.d(FsCommon.LOG_TAG, "onClose ");
                        // The ad is not destroyed here, so after close it stays held and isValid
                        // stays true until destroy is called.
                        onAdDismiss();
                     }

                     @Override
                     public void onRewardVerify(boolean rewardVerify, int rewardAmount, Bundle extra) {
                        FsLogUtils.d(FsCommon.LOG_TAG, "reward reward: " + rewardVerify + "   count:" + rewardAmount);
                        // Only a verified reward is forwarded, always with amount 0 and no extras
                        // whatever amount the SDK gives. An unverified result is only logged.
                        if (rewardVerify) {
                           onRewardArrived(true, 0, null);
                        }
                     }
                  });
               }
            }


            @Override
            public void onMaterialCacheFailed(int code, String message) {
               // Cleared before reporting, so isValid returns false even while an ad object is
               // still held.
               mIsValid = false;
               FsLogUtils.d(FsCommon.LOG_TAG, "onMaterialCacheFailed code:" + code + " msg:" + message);
               // As with load errors, the adapter's load error code replaces the SDK code, and the
               // SDK message is kept.
               onAdFailed(TurboError.ERROR_AD_ADAPTER_LOAD.getErrorCode() + "", message);
            }
         });
      } catch (Throwable e) {
         onAdFailed(TurboError.ERROR_AD_ADAPTER_LOAD.getErrorCode() + "", e.getMessage());
      }
   }

}
