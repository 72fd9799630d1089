/*
 * Callbacks that report an interstitial ad being loaded, failing and being closed.
 */
package com.rentafen.listener;

public interface InterstitialAdListener {
    void adLoaded();

    void AdFailed();

    void adClosed();
}
