/*
 * Stand-in for the JD Kepler SDK (JD sign-in / open-app service; no JD app or JD server here).
 * Members the app calls.
 */
package com.kepler.jd.sdk.bean;

/** The open-app task that openAppWebViewPage hands back (the app only keeps it). */
public class KelperTask {
}
