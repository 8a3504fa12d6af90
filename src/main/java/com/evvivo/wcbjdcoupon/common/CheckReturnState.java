/*
 * Handles an error code returned for a request made through a ProgressObserver. Codes 20002 and
 * 20003 toast the message, clear the ACache store, open ChooseLoginRegActivity and finish all
 * activities. Code 50003 retries, 4096 fetches the server public key and then reloads every
 * waiting observer, and any other code is only toasted centred. The lists and retryCount are
 * static, plain and unsynchronised, so all calls and the key callback must run on one thread.
 */
package com.evvivo.wcbjdcoupon.common;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.evvivo.wcbjdcoupon.http.NetworkUtils;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckReturnState {
    private static List<ProgressObserver> awaitingKey = new ArrayList<>();
    private static List<ProgressObserver> awaitingRetry = new ArrayList<>();
    private static int retryCount=0;
    private static final int MAX_RETRY_COUNT=1;
    public static void check(Context context,int code,String msg, ProgressObserver o) {
        //提示用户信息 清除用户数据
        if (code == 20002|| code==20003){
            ToastUtils.toast(msg);
            ACache.get(context).clear();
            Intent intent = new Intent(context, ChooseLoginRegActivity.class);
            context.startActivity(intent);
            ActivityUtils.finishAllActivities();
        }else if (code==50003){
            boolean isRepeat=false;
            if (!awaitingRetry.isEmpty()){
                for (ProgressObserver progressObserver : awaitingRetry) {
                    if (progressObserver==o)
                        isRepeat=true;
                }
            }
            // retryCount alternates. With MAX_RETRY_COUNT at 1, a first 50003 raises it to 1 and
            // reloads; the next 50003 finds 1, resets it to 0 and drops the request without a
            // reload, so two failures in a row end the retrying.
            if (retryCount>=MAX_RETRY_COUNT){
                retryCount=0;
                awaitingRetry.clear();
            }else {
                retryCount++;
                if (!isRepeat) {
                    awaitingRetry.add(o);
                }
                for (ProgressObserver progressObserver : awaitingRetry) {
                    progressObserver.reload();
                }
                awaitingRetry.clear();
            }
        }else if(code == 4096){
            awaitingKey.add(o);
            if (awaitingKey.size()>=1){
                NetworkUtils.getServerPublicKey(context, new MyResultCallback(){
                    @Override
                    public void onResult() {
                        super.onResult();
                        // A fresh key resets the retry state, so the next 50003 again gets one
                        // retry.
                        retryCount=0;
                        awaitingRetry.clear();
                        if (!awaitingKey.isEmpty()){
                            for (ProgressObserver observer : awaitingKey) {
                                observer.reload();
                            }
                            awaitingKey.clear();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // On failure the queued observers are discarded without being reloaded.
                        if (!awaitingKey.isEmpty()){
                            awaitingKey.clear();
                        }
                    }
                });
            }
        }else{
            ToastUtils.toastCenter(context,msg);
        }
    }
}
