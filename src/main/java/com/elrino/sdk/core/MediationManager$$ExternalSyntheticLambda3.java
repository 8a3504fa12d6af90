/*
 * Runnable with the same argument shape as the hxLoadAd task: a MediationManager plus a list, a
 * string, a context, an ad request, two ints, a frame layout, a map and a CountDownLatch. All
 * fields are final, so the values are captured at construction and cannot change before the task
 * runs. The latch is only carried along here and is never counted down by this class.
 */
package com.elrino.sdk.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.elrino.sdk.model.AdRequest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final /* synthetic */ class MediationManager$$ExternalSyntheticLambda3 implements Runnable {
    public final /* synthetic */ MediationManager f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ Context f$3;
    public final /* synthetic */ AdRequest f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ FrameLayout f$7;
    public final /* synthetic */ Map f$8;
    public final /* synthetic */ CountDownLatch f$9;

    public /* synthetic */ MediationManager$$ExternalSyntheticLambda3(MediationManager mediationManager, List list, String str, Context context, AdRequest adRequest, int i, int i2, FrameLayout frameLayout, Map map, CountDownLatch countDownLatch) {
        this.f$0 = mediationManager;
        this.f$1 = list;
        this.f$2 = str;
        this.f$3 = context;
        this.f$4 = adRequest;
        this.f$5 = i;
        this.f$6 = i2;
        this.f$7 = frameLayout;
        this.f$8 = map;
        this.f$9 = countDownLatch;
    }

    /**
     * Whatever thread executes the task calls
     * _lambda$loadBidAd$1$com_elrino_sdk_core_MediationManager with the nine captured values, in
     * the order the constructor received them.
     */
    public final void run() {
        MediationManager mediationManager = this.f$0;
        mediationManager._lambda$loadBidAd$1$com_elrino_sdk_core_MediationManager(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9);
    }
}
