/*
 * Stand-in for the JD Kepler SDK (JD sign-in / open-app service; no JD app or JD server here).
 * Members the app calls.
 */
package com.kepler.jd.Listener;

/**
 * Progress of opening a JD page: 0 preparing, 1 opened in the JD app, 2 bad link, 3 no JD app,
 * 4 app not on Kepler's list, -1 cancelled, -1100 network error.
 */
public interface OpenAppAction {
    void onStatus(int status, String tip);
}
