/*
 * Runnable that binds a MediationManager to nine arguments in a different order from the other
 * loadBidAd task: a map, a string, a CountDownLatch, a context, an ad request, two ints, a frame
 * layout and a second map. Every field is final and assigned once in the constructor, which
 * freezes the arguments at creation time. This class forwards the latch without counting it down.
 */
package com.elrino.sdk.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.elrino.sdk.model.AdRequest;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final /* synthetic */ class MediationManager$$ExternalSyntheticLambda4 implements Runnable {
    public final /* synthetic */ MediationManager f$0;
    public final /* synthetic */ Map f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ CountDownLatch f$3;
    public final /* synthetic */ Context f$4;
    public final /* synthetic */ AdRequest f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ int f$7;
    public final /* synthetic */ FrameLayout f$8;
    public final /* synthetic */ Map f$9;

    public /* synthetic */ MediationManager$$ExternalSyntheticLambda4(MediationManager mediationManager, Map map, String str, CountDownLatch countDownLatch, Context context, AdRequest adRequest, int i, int i2, FrameLayout frameLayout, Map map2) {
        this.f$0 = mediationManager;
        this.f$1 = map;
        this.f$2 = str;
        this.f$3 = countDownLatch;
        this.f$4 = context;
        this.f$5 = adRequest;
        this.f$6 = i;
        this.f$7 = i2;
        this.f$8 = frameLayout;
        this.f$9 = map2;
    }

    /**
     * On the executing thread, the nine values go to
     * _lambda$loadBidAd$2$com_elrino_sdk_core_MediationManager in exactly the constructor's order,
     * so both maps keep their positions.
     */
    public final void run() {
        MediationManager mediationManager = this.f$0;
        mediationManager._lambda$loadBidAd$2$com_elrino_sdk_core_MediationManager(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9);
    }
}
