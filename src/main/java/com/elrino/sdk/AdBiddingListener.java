package com.elrino.sdk;

/**
 * Handed to AdNetworkAdapter.fetchBid; no code in this tree calls a member of it.
 */
public interface AdBiddingListener {
}
