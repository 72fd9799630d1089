/*
 * Shows a launch screen while Remote Config decides which ad types are on, then hands off to
 * HomeActivity. onCreate starts the config fetch, an interstitial ad wrapper and a background
 * progress animation. onResume arms a timer runnable on the shared handler that reveals the Next
 * button after about six seconds, or at once when there is no network. Tapping Next sets
 * activityClosed and shows an interstitial, and only the adClosed or AdFailed callback then opens
 * HomeActivity. The fetch callback stores the ad flags in SharedPref and Constants, and loads a
 * native ad when that flag is on.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rentafen.helper.GoogleAds;
import com.rentafen.helper.NativeTemplateStyle;
import com.rentafen.helper.TemplateView;
import com.rentafen.listener.InterstitialAdListener;

public class SplashActivity extends AppCompatActivity implements InterstitialAdListener {

    Context mContext;
    FrameLayout frameLayout;
    LinearLayout mBottomLayout,mMainNativeAd_layout;
    private GoogleAds mGoogleAds;
    long mAdValue=0;
    RelativeLayout mLoading_layout;
    TextView mNextButton_txtv,mLoading_txtv;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Milliseconds of waiting counted so far. It is both the first delay before sendUpdatesToUI
     * runs and that runnable's stopping point at 6000, and it is never reset, so it keeps counting
     * across pauses.
     */
    private long mTimePassed=2000;
    private int mAdFailCount=0,appCount=0;
    /**
     * activityClosed records that the user tapped Next, so the ad callbacks navigate only after
     * that tap and not after ad events that happen earlier.
     */
    private boolean mShowAd=true,mFromNotification=false,mAdInitialize=false,activityClosed=false;
    /**
     * Main-thread handler that owns the sendUpdatesToUI timer; onResume and onPause add and remove
     * that runnable through this same instance.
     */
    private final Handler handler = new Handler();
    private ShimmerFrameLayout shimmer_view_container;
    private NativeAd nativeAd;
    private TemplateView template;
    ProgressBar mProgressBar;
    private int wordNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        template = findViewById(R.id.my_template);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);


        mProgressBar = findViewById(R.id.progress);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of zero makes each fetch go to the server instead of reusing
        // recently fetched values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .setFetchTimeoutInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // The completion listener runs later on the main thread, so mContext and the views
        // assigned below are set before it reads them.
        FetchConfigValue();

        mLoading_layout=findViewById(R.id.loading_layout);
        mBottomLayout=findViewById(R.id.bottom_layout);
        mMainNativeAd_layout=findViewById(R.id.main_nativead_layout);
        mLoading_txtv=findViewById(R.id.loading_text);
        mNextButton_txtv=findViewById(R.id.tv_app_name_label);

        mContext=this;

        mGoogleAds=new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        // The splash registers itself as listener so that the interstitial's close or failure
        // decides when HomeActivity opens.
        mGoogleAds.setInterstitialAdListener(this);


        Handler handler = new Handler();
        // Runs 150 steps of 50 ms, about 7.5 seconds, off the main thread; each step posts the new
        // value through a local Handler because the ProgressBar may only be touched on the main
        // thread.
        Thread progressThread = new Thread(() -> {
            while (progressStatus<150) {
                progressStatus += 1;

                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                handler.post(() -> {
                    mProgressBar.setProgress(progressStatus);
                });
            }
        });

        progressThread.start();

        // The flag is set before the ad is shown, since adClosed and AdFailed ignore the ad unless
        // it is true.
        mNextButton_txtv.setOnClickListener(v -> {
            activityClosed=true;
            mGoogleAds.showInterstitialAds(true);
        });
    }

    /**
     * Written by the progress thread and read inside the runnables it posts.
     */
    private int progressStatus = 0;

    @Override
    public void onBackPressed() {

    }

    /**
     * finish removes the splash from the back stack, so Back from HomeActivity does not return
     * here.
     */
    private void startMainActivity(){
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        finish();

    }

    @Override
    protected void onResume() {
        // Removing first keeps a single pending copy of the timer even when onResume runs
        // repeatedly. The delay is the time already counted: on a resume at mTimePassed 4000, the
        // next check waits 4 seconds.
        handler.removeCallbacks(sendUpdatesToUI);
        handler.postDelayed(sendUpdatesToUI, mTimePassed);
        // Requests an interstitial each time the screen returns without one loaded, so one can be
        // ready when Next is tapped.
        if(!mGoogleAds.isInterstitialAdLoaded()){
            mGoogleAds.callInterstitialAds(false);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the timer while the screen is hidden; onResume restarts it.
        handler.removeCallbacks(sendUpdatesToUI);
        super.onPause();
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        if(activityClosed){
            activityClosed=false;
            startMainActivity();
        }
    }

    @Override
    public void AdFailed() {
        if(activityClosed){
            activityClosed=false;
            startMainActivity();
        }
    }

    /**
     * Ticks once a second after the first delay. Starting from 2000 it goes to 3000, 4000, 5000
     * and 6000, so on a connected device the Next button appears on the fifth run, about six
     * seconds after the first resume.
     */
    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            if(mTimePassed>=6000){
                handler.removeCallbacks(sendUpdatesToUI);
                mNextButton_txtv.setVisibility(View.VISIBLE);
                mLoading_layout.setVisibility(View.GONE);
            } else if(!Constants.isNetworkConnected(mContext) || mTimePassed>=6000){
                handler.removeCallbacks(sendUpdatesToUI);
                mNextButton_txtv.setVisibility(View.VISIBLE);
                mLoading_layout.setVisibility(View.GONE);
            }
            else{
                // Counts up and reschedules itself; the removal in onPause cancels this pending
                // post.
                mTimePassed=mTimePassed+1000;
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void FetchConfigValue(){

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // Values are read below whether or not the fetch succeeded, so a failed
                        // fetch falls back to the currently active config.

                        mAdValue = mFirebaseRemoteConfig.getLong("InterstitialMuslim");
                        boolean mban= mFirebaseRemoteConfig.getBoolean("BannerMuslim");
                        boolean mnat= mFirebaseRemoteConfig.getBoolean("NativeMuslim");
                        boolean mappopen= mFirebaseRemoteConfig.getBoolean("AppOpenMuslim");
                        // getLong yields zero for an unset key, so an unset or zero
                        // InterstitialMuslim value becomes 2 and the stored ad count stays
                        // positive.
                        if(mAdValue==0){
                            mAdValue=2;
                        }

                        // The values are saved so later screens can read them without a fetch.
                        // They are then read back into the static Constants flags, with false as
                        // the default.
                        SharedPref.getInstance(mContext).savePref("madcount", mAdValue);
                        SharedPref.getInstance(mContext).savePref("mban", mban);
                        SharedPref.getInstance(mContext).savePref("mnat", mnat);
                        SharedPref.getInstance(mContext).savePref("appopen", mappopen);
                        Constants.mbanner= SharedPref.getInstance(mContext).getBooleanPref("mban", false);
                        Constants.mnative= SharedPref.getInstance(mContext).getBooleanPref("mnat", false);
                        Constants.mappopen= SharedPref.getInstance(mContext).getBooleanPref("appopen", false);

                        // The SDK is initialized and a native ad requested only when native ads
                        // are on. When the ad arrives it replaces the shimmer placeholder in the
                        // template view.
                        if(Constants.mnative){
                            MobileAds.initialize(SplashActivity.this);
                            AdLoader adLoader = new AdLoader.Builder(SplashActivity.this, getResources().getString(R.string.admob_native))
                                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(NativeAd nativeAd) {

                                            NativeTemplateStyle styles = new
                                                    NativeTemplateStyle.Builder().build();


                                            shimmer_view_container.setVisibility(View.GONE);
                                            template.setVisibility(View.VISIBLE);
                                            template.setStyles(styles);
                                            template.setNativeAd(nativeAd);

                                        }
                                    })
                                    .build();
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                        else{
                            // With native ads off, the placeholder is hidden and the template
                            // keeps its layout state.
                            shimmer_view_container.setVisibility(View.GONE);
                        }
                    }

                });

    }
}
