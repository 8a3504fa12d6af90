/*
 * Fixed set of ad placement formats, each pairing a numeric code from 1 to 7 with a Chinese
 * display label; getFormat and getName only return those two values.
 */
package com.elrino.sdk.constant;

public enum AdFormat {
    FLASH(1, "开屏"), // 开屏
    INTERSTITIAL(2, "插屏"), // 插屏
    BANNER(3, "横幅"), // 横幅
    FLOW(4, "信息流 原生"), // 信息流 原生
    REWARD_VIDEO(5, "激励视频"), // 激励视频
    DRAW(6, "信息流 DRAW"), // 信息流 DRAW
    ICON(7, "图标 ICON"); // 图标

    private int format;
    private String name;

    AdFormat(int format, String name) {
        this.format = format;
        this.name = name;
    }

    public int getFormat() {
        return format;
    }

    public String getName() {
        return name;
    }
}
