// Stand-in for the ad SDK's AdView: ads are not served here, so the banner stays an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * A plain View, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    private static final String TAG = "AdView";

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // No ad server here: the banner request gets no fill and nothing is shown.
        Log.i(TAG, "Banner request for " + adUnitId + " got no fill.");
    }
}
