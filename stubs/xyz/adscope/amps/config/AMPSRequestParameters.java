/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.config;

import java.util.Map;

/** What an ad request asks for: the space, size, count, timeout and the user's pass-through data. */
public class AMPSRequestParameters {
    private String spaceId;
    private String userId = "";
    private String extraData = "";
    private Map<String, Object> extraDataMap;
    private int timeOut = 5000;
    private int width;
    private int height;
    private int adCount = 1;

    public String getSpaceId() { return spaceId; }
    public String getUserId() { return userId; }
    public String getExtraData() { return extraData; }
    public Map<String, Object> getExtraDataMap() { return extraDataMap; }
    public int getTimeOut() { return timeOut; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getAdCount() { return adCount; }

    public static class Builder {
        private final AMPSRequestParameters params = new AMPSRequestParameters();

        public Builder setSpaceId(String spaceId) { params.spaceId = spaceId; return this; }
        public Builder setUserId(String userId) { params.userId = userId; return this; }
        public Builder setExtraData(String extraData) { params.extraData = extraData; return this; }
        public Builder setExtraDataMap(Map<String, Object> map) { params.extraDataMap = map; return this; }
        public Builder setTimeOut(int timeOut) { params.timeOut = timeOut; return this; }
        public Builder setWidth(int width) { params.width = width; return this; }
        public Builder setHeight(int height) { params.height = height; return this; }
        public Builder setAdCount(int adCount) { params.adCount = adCount; return this; }
        public AMPSRequestParameters build() { return params; }
    }
}
