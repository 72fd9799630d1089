/*
 * Shows a single dua screen with a toolbar titled from the launching intent, an optional banner,
 * and interstitial ads. initData reads the title and fades in the content. initViews sets up the
 * toolbar, the banner when Constants.mbanner is set, and a GoogleAds helper that preloads an
 * interstitial with this activity as its listener. The ad callbacks keep an interstitial loaded
 * and release any launch held back by mOpenActivity.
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
import com.rentafen.helper.GoogleAds;
import com.rentafen.listener.InterstitialAdListener;

public class SehriAftarDuaActivity extends BaseActivity implements View.OnClickListener, InterstitialAdListener {

    /**
     * Class number handed to startMyActivity when an ad callback releases a pending launch.
     */
    int mClassNum = 0;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.llDua)
    LinearLayout llDua;

    String title = "";

    Intent dataIntent;

    /**
     * True while a launch waits on the interstitial; cleared by the first callback that releases
     * it.
     */
    private boolean mOpenActivity = false;
    /**
     * When true, AdFailed stops requesting a new interstitial.
     */
    private boolean mIsBreakAd = false;

    AdView adView;
    LinearLayout bannerContainer;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_sehr_aftar_dua;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        dataIntent = getIntent();
        // Null when the launching intent has no "title" extra.
        title = dataIntent.getStringExtra("title");

        llDua.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade));

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(title);
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        bannerContainer = findViewById(R.id.bannerContainer);
        if (Constants.mbanner) {
            loadBannerAd();
        }

        // The listener is set before the first request so load, failure and close events reach
        // this activity.
        mGoogleAds = new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);

        mGoogleAds.callInterstitialAds(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }


    /**
     * A failure re-requests the ad unless mIsBreakAd is set, then any pending launch runs anyway.
     */
    @Override
    public void AdFailed() {
        if (!mIsBreakAd) {
            mGoogleAds.callInterstitialAds(false);
        }

        if (mOpenActivity) {
            startMyActivity(mClassNum);
            mOpenActivity = false;
        }
    }

    @Override
    public void adClosed() {

        if (mOpenActivity) {
            mOpenActivity = false;
            startMyActivity(mClassNum);
        }
        mGoogleAds.callInterstitialAds(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void adLoaded() {

    }

    public void startMyActivity(int classNumber) {

    }

    /**
     * Builds the view at the computed size, attaches it to bannerContainer, then loads a request
     * that asks AdMob for a bottom-collapsible banner.
     */
    private void loadBannerAd() {
        adView = new AdView(SehriAftarDuaActivity.this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        bannerContainer.addView(adView);

        adView.loadAd(adRequest);
    }

    /**
     * Converts a pixel width to dp for the adaptive size. On API 30+ an unmeasured container
     * (width 0) uses the window bounds; older APIs always use the display width. For example, 720
     * px at density 2.0 gives 360 dp.
     */
    private AdSize getAdSize() {
        WindowMetrics metrics = null;
        DisplayMetrics mdm = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            metrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            mdm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(mdm);
        }

        Rect bounds = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = metrics.getBounds();
        }

        float adWidthPixels = bannerContainer.getWidth();

        // Fall back to the window width when the container is not laid out yet
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = mdm.widthPixels;
        }
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
