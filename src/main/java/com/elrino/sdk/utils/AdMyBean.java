package com.elrino.sdk.utils;

/**
 * What AdNetworkAdapter.getAdMyBean returns; no code in this tree reads a member of it.
 */
public class AdMyBean {
}
