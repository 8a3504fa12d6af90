/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.model;

import xyz.adscope.amps.init.AMPSInitAdapterConfig;

/** One source of a space: its channel, the network's unit (the adapter's space id) and the channel's settings. */
public class AMPSAdapterModel {
    private final String channel;
    private final String spaceId;
    private final AMPSInitAdapterConfig initAdapterConfig;

    public AMPSAdapterModel(String channel, String spaceId, AMPSInitAdapterConfig initAdapterConfig) {
        this.channel = channel;
        this.spaceId = spaceId;
        this.initAdapterConfig = initAdapterConfig;
    }

    public String getChannel() { return channel; }
    public String getSpaceId() { return spaceId; }
    public AMPSInitAdapterConfig getInitAdapterConfig() { return initAdapterConfig; }
}
