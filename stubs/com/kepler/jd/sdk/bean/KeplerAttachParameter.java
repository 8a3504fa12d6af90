/*
 * Stand-in for the JD Kepler SDK (JD sign-in / open-app service; no JD app or JD server here).
 * Members the app calls.
 */
package com.kepler.jd.sdk.bean;

/** Extra parameters sent along when a JD page is opened; the app sends none. */
public class KeplerAttachParameter {
}
