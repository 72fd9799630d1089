// Stand-in for the ad SDK's AdLoader: native ads are not served here; every request ends in "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private static final String TAG = "AdLoader";

    private final String adUnitId;

    private AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The request is ignored, and this Builder has no withAdListener as the SDK's has, so the
     * failure is only logged.
     */
    public void loadAd(AdRequest request) {
        // The answer comes later on the main looper, as a network answer would; the listener is never called.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "Native ad request for " + adUnitId + " failed: No fill.");
            }
        }, 1000);
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId);
        }
    }
}
