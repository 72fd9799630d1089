/*
 * Builds and shows an anchored adaptive banner sized to the screen width. getAdSize converts the
 * display width from pixels to density-independent units. showAdaptiveAds creates an AdView with
 * the banner unit id from resources, adds it to the given container, applies that size, loads a
 * request, and makes the container and its parent visible.
 */
package com.rentafen.prayerstimingqibladirection;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.R;

public class AdaptiveAds {
    Context context;

    public AdaptiveAds(Context context) {
        this.context = context;
    }

    public AdSize getAdSize() {


        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, 1080 px at density 2.625 gives 411.4, which the cast truncates to 411 dp,
        // the width the adaptive size call expects.
        int adWidth = (int) (widthPixels / density);

        // Adaptive banner size for the screen width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public void showAdaptiveAds(FrameLayout adViewContainer) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getResources().getString(R.string.admob_banner_id));
        adViewContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size is set before loadAd because an AdView cannot load without a size.
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
        // The next line casts the container's parent to View and shows it as well, so the
        // container must have a View parent or the cast fails.
        adViewContainer.setVisibility(View.VISIBLE);
        ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
    }
}
