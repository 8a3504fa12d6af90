/* Stand-in for the Vlion ad SDK (an ad network that cannot run here). Called members only. */
package cn.vlion.ad.inland.base.adapter;

/** Who won the auction a Vlion ad took part in. */
public enum VlionBidderSource {
    Vlion, OtherReason
}
