// Stand-in for the ad SDK's LoadAdError: the error given when an ad request fails.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
