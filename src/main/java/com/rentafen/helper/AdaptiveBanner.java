package com.rentafen.helper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Loads an anchored adaptive banner as wide as its container.
 */
public class AdaptiveBanner {
    private AdView adView;
    Activity mContext;

    FrameLayout adContainerView;

    public AdaptiveBanner(Activity mContext, FrameLayout container, String BANNER_AD_UNIT_ID)
    {
        this.mContext=mContext;
        this.adContainerView = container;

        // The completion callback is empty, so loading the banner does not wait for
        // initialization.
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner(BANNER_AD_UNIT_ID);
            }
        });
    }


    private void loadBanner(String BANNER_AD_UNIT_ID) {
        adView = new AdView(mContext);
        adView.setAdUnitId(BANNER_AD_UNIT_ID);
        // Clears the container so it only ever holds this one banner.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // The ad size must be set before loadAd is called.
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest  = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The width is in pixels and stays 0 until the container has been laid out.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

}
