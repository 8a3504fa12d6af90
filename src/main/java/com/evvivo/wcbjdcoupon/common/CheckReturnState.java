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

/**
 * Handles non-success response codes. The lists and the counter are static and have no locking, so
 * every caller shares one set of queues and one retry count.
 */
public class CheckReturnState {
    private static List<ProgressObserver> list = new ArrayList<>();
    private static List<ProgressObserver> list5003 = new ArrayList<>();
    private static int retry5003Count=0;
    private static final int MAX_RETRY_COUNT=1;
    public static void check(Context context,int code,String msg, ProgressObserver o) {
        //提示用户信息 清除用户数据
        if (code == 20002|| code==20003){
            ToastUtils.toast(msg);
            // The cache is cleared before the login screen starts, so that screen sees no stored
            // login data. All other activities are finished afterwards.
            ACache.get(context).clear();
            Intent intent = new Intent(context, ChooseLoginRegActivity.class);
            context.startActivity(intent);
            ActivityUtils.finishAllActivities();
        }else if (code==50003){
            boolean isRepeat=false;
            if (!list5003.isEmpty()){
                // The comparison is by identity, so the same observer is never queued twice.
                for (ProgressObserver progressObserver : list5003) {
                    if (progressObserver==o)
                        isRepeat=true;
                }
            }
            if (retry5003Count>=MAX_RETRY_COUNT){
                retry5003Count=0;
                list5003.clear();
            }else {
                retry5003Count++;
                if (!isRepeat) {
                    list5003.add(o);
                }
                for (ProgressObserver progressObserver : list5003) {
                    progressObserver.reload();
                }
                list5003.clear();
            }
        }else if(code == 4096){
            list.add(o);
            // After the add the size is at least 1, so every 4096 response starts its own key
            // request. The first callback to run reloads and clears every observer queued so far.
            if (list.size()>=1){
                NetworkUtils.getServerPublicKey(context, new MyResultCallback(){
                    @Override
                    public void onResult() {
                        super.onResult();
                        // A new key resets the 50003 retry budget and drops any observers still
                        // queued for it.
                        retry5003Count=0;
                        list5003.clear();
                        if (!list.isEmpty()){
                            for (ProgressObserver observer : list) {
                                observer.reload();
                            }
                            list.clear();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        if (!list.isEmpty()){
                            // If the key request fails, the queued observers are dropped without a
                            // reload.
                            list.clear();
                        }
                    }
                });
            }
        }else{
            ToastUtils.toastCenter(context,msg);
        }
    }
}
