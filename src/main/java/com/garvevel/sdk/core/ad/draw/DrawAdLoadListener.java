/*
 * Binds the generic ad event listener's type parameter to IDrawVideoAd and adds no methods.
 */
package com.garvevel.sdk.core.ad.draw;

import com.garvevel.sdk.listener.IAdEventListener;

public interface DrawAdLoadListener extends IAdEventListener<IDrawVideoAd> {
}
