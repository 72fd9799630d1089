// Stand-in for the ad SDK's FullScreenContentCallback: events of a shown full-screen ad.
package com.google.android.gms.ads;

/**
 * Only two of the SDK's callbacks are here; onAdShowedFullScreenContent and the others are absent.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
