package com.evvivo.wcbjdcoupon.utils;

/**
 * Goods helpers. For now only the {@link Platform} constants.
 */
public class GoodsUtils {

    /**
     * The shopping platforms goods and orders come from. index is the number the server uses as
     * platformType / "showplaform" (sent as index + ""); name is the label shown on tabs.
     * JINGDONG 1, TAOBAO 2 and PINDUODUO 3 follow IntentUtils.gotoThirdPlatformDeatilActivity
     * ("1 京东, 2 淘宝/天猫, 3 拼多多"); ZIYING (the app's own shop) is 4.
     */
    public enum Platform {
        JINGDONG(1, "京东"),
        TAOBAO(2, "淘宝"),
        PINDUODUO(3, "拼多多"),
        ZIYING(4, "自营");

        public final int index;
        /** Display name, e.g. a tab title. Enum's name() method still returns the constant's name. */
        public final String name;

        Platform(int index, String name) {
            this.index = index;
            this.name = name;
        }
    }
}
