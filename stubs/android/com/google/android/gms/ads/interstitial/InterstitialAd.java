// Stand-in for the ad SDK's InterstitialAd: interstitials are not served here; every load ends in "no fill".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback callback) {
        // Never answered synchronously: the failure comes later on the main looper, as a network answer would.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Every load fails with code 3 whatever the unit id or request, so, unlike with
                // the SDK, onAdLoaded is never reached.
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        }, 1000);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
