package com.engine.turbo.sdk.tn;

/** Keys of the MK ads' parameter maps (Integer values). */
public class TurboConstants {

    public static class KEY {
        public static final String AD_TIMEOUT_TIME = "ad_timeout_time";
        public static final String AD_WIDTH = "ad_width";
        public static final String AD_Height = "ad_height";
        public static final String AD_COUNT = "ad_count";
    }
}
