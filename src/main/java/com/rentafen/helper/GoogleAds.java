/*
 * Keeps at most one interstitial, loaded or loading, for the screen that owns it.
 * callInterstitialAds starts a load and records in mShowWhenLoaded whether the arriving ad should
 * be shown at once. showInterstitialAds hands the held ad to the platform and forgets it, so the
 * next request loads a fresh one. mIsLoading blocks a second load while one is in flight, and
 * mIsRunning gates both loading and showing. The unit id must be set with initializeInterstitialAd
 * before the first request.
 */
package com.rentafen.helper;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rentafen.listener.InterstitialAdListener;

/**
 * Loads and shows one screen's interstitial. The listener hears adLoaded when an ad arrives,
 * AdFailed when a load fails or a show finds no ad to show, and adClosed when a shown ad is
 * dismissed. Between stopAdsCall and startAdsCall nothing is loaded or shown.
 */
public class GoogleAds {

    private final Context mContext;
    private String mAdUnitId;
    private InterstitialAdListener mListener;
    private InterstitialAd mInterstitialAd;
    private boolean mIsLoading = false;
    private boolean mIsRunning = true;
    private boolean mShowWhenLoaded = false;

    public GoogleAds(Context context) {
        mContext = context;
    }

    public void initializeInterstitialAd(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public boolean isInterstitialAdLoaded() {
        return mInterstitialAd != null;
    }

    /**
     * Requests an ad unless one is loaded or on its way; with showWhenLoaded it is shown as soon
     * as it arrives.
     */
    public void callInterstitialAds(boolean showWhenLoaded) {
        // The wish to show is only ever added here, so a plain request made while a show-on-load
        // request is pending keeps it. It is cleared only when a load fails or an ad is shown.
        mShowWhenLoaded = mShowWhenLoaded || showWhenLoaded;
        // A request made while stopped, while a load is running or while an ad is already held
        // does nothing beyond recording the wish.
        if (!mIsRunning || mIsLoading || mInterstitialAd != null) {
            return;
        }
        mIsLoading = true;
        InterstitialAd.load(mContext, mAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mIsLoading = false;
                mInterstitialAd = interstitialAd;
                if (mListener != null) {
                    mListener.adLoaded();
                }
                // adLoaded is heard before the automatic show. If ads were stopped in the
                // meantime, the show reports AdFailed and keeps the ad.
                if (mShowWhenLoaded) {
                    showInterstitialAds(false);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mIsLoading = false;
                mShowWhenLoaded = false;
                if (mListener != null) {
                    mListener.AdFailed();
                }
            }
        });
    }

    /**
     * Shows the loaded ad. Without one, showWhenLoaded requests one to show when it arrives (the
     * user waits for it); otherwise the listener hears AdFailed at once.
     */
    public void showInterstitialAds(boolean showWhenLoaded) {
        if (mInterstitialAd == null || !mIsRunning) {
            if (showWhenLoaded) {
                callInterstitialAds(true);
            } else if (mListener != null) {
                mListener.AdFailed();
            }
            return;
        }
        mShowWhenLoaded = false;
        // The field is cleared before showing, so the same ad is never shown twice and
        // isInterstitialAdLoaded turns false at once.
        InterstitialAd interstitialAd = mInterstitialAd;
        mInterstitialAd = null;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (mListener != null) {
                    mListener.adClosed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (mListener != null) {
                    mListener.AdFailed();
                }
            }
        });
        // The context is cast here, so it has to be an Activity whenever an ad is shown.
        interstitialAd.show((Activity) mContext);
    }

    public void startAdsCall() {
        mIsRunning = true;
    }

    public void stopAdsCall() {
        mIsRunning = false;
    }
}
