// Stand-in for the ad SDK's OnInitializationCompleteListener: told when MobileAds has initialized.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
