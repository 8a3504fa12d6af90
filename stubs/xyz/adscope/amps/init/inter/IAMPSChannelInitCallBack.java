/* Stand-in for AdScope AMPS (the ad mediation host, a service that cannot run here). Called members only. */
package xyz.adscope.amps.init.inter;

import xyz.adscope.amps.common.AMPSError;

public interface IAMPSChannelInitCallBack {
    void successCallBack();

    void failCallBack(AMPSError error);
}
