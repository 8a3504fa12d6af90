/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.core.config;

public class VlionSlotConfig {
    private String slotID;

    public String getSlotID() { return slotID; }

    public static class Builder {
        private final VlionSlotConfig config = new VlionSlotConfig();

        public Builder setSlotID(String slotID) { config.slotID = slotID; return this; }
        public VlionSlotConfig build() { return config; }
    }
}
