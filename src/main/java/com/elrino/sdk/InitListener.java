package com.elrino.sdk;

/**
 * Handed to AdNetworkAdapter.initSDK; no code in this tree calls a member of it.
 */
public interface InitListener {
}
