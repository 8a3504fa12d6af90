/*
 * Plain data holder for one ad source entry of a strategy: three string identifiers and twenty int
 * settings. Instances come from the all-arguments constructor, from the empty constructor, or from
 * fromJson. fromJson reads each field from the JSON key with the same name. The getters return the
 * fields as they are.
 */
package com.elrino.sdk.model;

import org.json.JSONObject;

public class StrategyAdSource {
    /**
     * Every field is public and mutable, so callers can overwrite values directly; the getters
     * report whatever was last written, and nothing checks ranges.
     */
    public String platId;
    public String mediaId;
    public String adUnitId;
    public int isBid;
    public int ranked;
    public int trafficShare;
    public int sortPrice;
    public int isDefault;
    public int isEcpm;
    public int splashV;
    public int screenOri;
    public int isVoice;
    public int isAuto;
    public int videoMax;
    public int showHourLimit;
    public int showDayLimit;
    public int showInterval;
    public int priceControl;
    public int interstitial_type;
    public int hybird_type;
    public int hybird_hour;
    public int hybird_num;
    public int adUnitReqTimeout;

    /**
     * Leaves the strings null and the ints 0, unlike fromJson, which never leaves a string field
     * null.
     */
    public StrategyAdSource() {}

    /**
     * Assigns each of the twenty-three arguments to the field of the same name. The twenty int
     * parameters sit side by side, so two swapped arguments still compile and go unnoticed.
     */
    public StrategyAdSource(String platId, String mediaId, String adUnitId, int isBid, int ranked, int trafficShare, 
                           int sortPrice, int isDefault, int isEcpm, int splashV, int screenOri, int isVoice, 
                           int isAuto, int videoMax, int showHourLimit, int showDayLimit, int showInterval, 
                           int priceControl, int interstitial_type, int hybird_type, int hybird_hour, 
                           int hybird_num, int adUnitReqTimeout) {
        this.platId = platId;
        this.mediaId = mediaId;
        this.adUnitId = adUnitId;
        this.isBid = isBid;
        this.ranked = ranked;
        this.trafficShare = trafficShare;
        this.sortPrice = sortPrice;
        this.isDefault = isDefault;
        this.isEcpm = isEcpm;
        this.splashV = splashV;
        this.screenOri = screenOri;
        this.isVoice = isVoice;
        this.isAuto = isAuto;
        this.videoMax = videoMax;
        this.showHourLimit = showHourLimit;
        this.showDayLimit = showDayLimit;
        this.showInterval = showInterval;
        this.priceControl = priceControl;
        this.interstitial_type = interstitial_type;
        this.hybird_type = hybird_type;
        this.hybird_hour = hybird_hour;
        this.hybird_num = hybird_num;
        this.adUnitReqTimeout = adUnitReqTimeout;
    }

    // Getter 方法
    public String getPlatId() {
        return platId;
    }
    public String getMediaId() {
        return mediaId;
    }
    public String getAdUnitId() {
        return adUnitId;
    }
    public int getIsBid() {
        return isBid;
    }
    public int getRanked() {
        return ranked;
    }
    public int getTrafficShare() {
        return trafficShare;
    }
    public int getSortPrice() {
        return sortPrice;
    }
    public int getIsDefault() {
        return isDefault;
    }
    public int getIsEcpm() {
        return isEcpm;
    }
    public int getSplashV() {
        return splashV;
    }
    public int getScreenOri() {
        return screenOri;
    }
    public int getIsVoice() {
        return isVoice;
    }
    public int getIsAuto() {
        return isAuto;
    }
    public int getVideoMax() {
        return videoMax;
    }
    public int getShowHourLimit() {
        return showHourLimit;
    }
    public int getShowDayLimit() {
        return showDayLimit;
    }
    public int getShowInterval() {
        return showInterval;
    }
    public int getPriceControl() {
        return priceControl;
    }
    public int getInterstitial_type() {
        return interstitial_type;
    }
    public int getHybird_type() {
        return hybird_type;
    }
    public int getHybird_hour() {
        return hybird_hour;
    }
    public int getHybird_num() {
        return hybird_num;
    }
    public int getAdUnitReqTimeout() {
        return adUnitReqTimeout;
    }

    /**
     * json must be non-null. The lookups never throw: each one uses the key equal to the field's
     * name, and a missing key leaves that field at the library default.
     */
    public static StrategyAdSource fromJson(JSONObject json) {
        StrategyAdSource ad = new StrategyAdSource();
        // optString turns any present value into text, so a number 42 stored under platId becomes
        // the string "42".
        ad.platId = json.optString("platId");
        ad.mediaId = json.optString("mediaId");
        ad.adUnitId = json.optString("adUnitId");
        // optInt gives 0 for a missing or non-numeric value and coerces the rest: the string "3"
        // becomes 3 and 2.9 is cut to 2. A field read here therefore cannot tell an absent key
        // from an explicit 0.
        ad.isBid = json.optInt("isBid");
        ad.ranked = json.optInt("ranked");
        ad.trafficShare = json.optInt("trafficShare");
        ad.sortPrice = json.optInt("sortPrice");
        ad.isDefault = json.optInt("isDefault");
        ad.isEcpm = json.optInt("isEcpm");
        ad.splashV = json.optInt("splashV");
        ad.screenOri = json.optInt("screenOri");
        ad.isVoice = json.optInt("isVoice");
        ad.isAuto = json.optInt("isAuto");
        ad.videoMax = json.optInt("videoMax");
        ad.showHourLimit = json.optInt("showHourLimit");
        ad.showDayLimit = json.optInt("showDayLimit");
        ad.showInterval = json.optInt("showInterval");
        ad.priceControl = json.optInt("priceControl");
        ad.interstitial_type = json.optInt("interstitial_type");
        ad.hybird_type = json.optInt("hybird_type");
        ad.hybird_hour = json.optInt("hybird_hour");
        ad.hybird_num = json.optInt("hybird_num");
        ad.adUnitReqTimeout = json.optInt("adUnitReqTimeout");
        // A new object is built on each call, and the JSON input is only read.
        return ad;
    }
}
