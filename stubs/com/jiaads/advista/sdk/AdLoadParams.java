/* Stand-in for the Advista (jiaads) ad SDK (an ad network that cannot run here). Called members only. */
package com.jiaads.advista.sdk;

public class AdLoadParams {
    private String sposId;
    private boolean mute;
    private String extraInfo;

    public String getSposId() { return sposId; }
    public boolean isMute() { return mute; }
    public String getExtraInfo() { return extraInfo; }

    public static class Builder {
        private final AdLoadParams params = new AdLoadParams();

        public Builder setSposId(String sposId) { params.sposId = sposId; return this; }
        public Builder setMute(boolean mute) { params.mute = mute; return this; }
        public Builder setExtraInfo(String extraInfo) { params.extraInfo = extraInfo; return this; }
        public AdLoadParams build() { return params; }
    }
}
