/*
 * Displays a static layout whose llDua block fades in, under a back-arrow toolbar titled from the
 * "title" intent extra. initData reads the title and starts the animation. initViews sets up the
 * toolbar and, when Constants.mbanner is on, builds a collapsible adaptive banner sized by
 * getAdSize. After an interstitial closes or fails, the callbacks request a fresh one and call
 * startMyActivity when mOpenActivity is set.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentafen.listener.InterstitialAdListener;

public class ThreeAshraDuaActivity extends BaseActivity implements View.OnClickListener, InterstitialAdListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.llDua)
    LinearLayout llDua;

    /**
     * mClassNum and mOpenActivity describe a pending navigation that the interstitial callbacks
     * carry out; mIsBreakAd keeps AdFailed from requesting a new interstitial.
     */
    int mClassNum = 0;
    Intent dataIntent;
    String title = "";
    private boolean mOpenActivity = false, mIsBreakAd = false;

    AdView adView;
    LinearLayout bannerContainer;

    @Override
    protected void initData(Bundle savedInstanceState) {
        dataIntent = getIntent();
        title = dataIntent.getStringExtra("title");
        llDua.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            // The toolbar shows the title from the extra, which is null if the launching intent
            // carried no "title" extra.
            mToolbar.setTitle(title);
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        bannerContainer= findViewById(R.id.bannerContainer);
        // Constants.mbanner is set from Remote Config by the splash screen; with it off, the
        // container stays empty.
        if(Constants.mbanner){
            loadBannerAd();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_three_ashra;
    }

    public void startMyActivity(int position) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        // A pending navigation is cleared before it runs, then another interstitial is requested
        // for later use.
        if (mOpenActivity) {
            mOpenActivity = false;
            startMyActivity(mClassNum);
        }
        mGoogleAds.callInterstitialAds(false);
    }

    @Override
    public void AdFailed() {
        // A failure also triggers a reload unless mIsBreakAd is set, and any pending navigation
        // still goes ahead without an ad.
        if (!mIsBreakAd) {
            mGoogleAds.callInterstitialAds(false);
        }
        if (mOpenActivity) {
            startMyActivity(mClassNum);
            mOpenActivity = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadBannerAd(){
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // The extra is passed to the AdMob adapter and asks for a banner that collapses toward the
        // bottom.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest
                .Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size whose width in dp is the pixel width divided by
     * screen density: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowMetrics windowMetrics = null;
        DisplayMetrics displayMetrics = null;
        // API 30 and later read the current window bounds; older versions fill a DisplayMetrics
        // from the default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        float density = getResources().getDisplayMetrics().density;
        float adWidthPixels = bannerContainer.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later, the container width is used once it has been laid out; 0 means
            // not yet measured, so the window width is used instead.
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        }
        else{
            // Below API 30 the container width is ignored and the full display width is always
            // used.
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
