/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.core.interstitial;

import cn.vlion.ad.inland.core.VlionBaseListener;

public interface VlionInterstitialListener extends VlionBaseListener {
}
