package com.evvivo.wcbjdcoupon.utils;

import com.evvivo.wcbjdcoupon.bean.NewStartAd;

/** Holds the start-up config (NewStartAd.DataDTO) that the launcher reads from the server. */
public class AdHelper {
    private static NewStartAd.DataDTO adData;

    /** The config read at start-up, or null before it was read. */
    public static NewStartAd.DataDTO getAdData() {
        return adData;
    }

    public static void setAdData(NewStartAd.DataDTO data) {
        adData = data;
    }
}
