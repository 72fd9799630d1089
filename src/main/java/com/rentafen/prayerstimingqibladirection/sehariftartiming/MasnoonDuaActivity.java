/*
 * Lists dua categories from the dua database and opens a list screen for the chosen one, sometimes
 * after an interstitial ad. initData loads the categories and fades the layout in. initViews sets
 * up the toolbar, the list adapter, an optional bottom banner and the interstitial loader. A pick
 * from the adapter arrives in selectedItem, which either opens the screen at once or shows the ad
 * and sets mOpenActivity, so that adClosed or AdFailed opens it afterwards. mClassNum carries the
 * picked position across that wait.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentafen.adapter.DuaAdapter;
import com.rentafen.helper.DBHelper;
import com.rentafen.helper.GoogleAds;
import com.rentafen.helper.ItemOffsetDecoration;
import com.rentafen.listener.InterstitialAdListener;
import com.rentafen.listener.SpanishPhrasesListener;
import com.rentafen.model.DuaModel;

import java.util.ArrayList;
import java.util.List;

public class MasnoonDuaActivity extends BaseActivity implements View.OnClickListener , InterstitialAdListener, SpanishPhrasesListener {
    AdView adView;

    LinearLayout bannerContainer;

    Intent dataIntent;
    DBHelper mDbHelper;
    @BindView(R.id.llDua)
    LinearLayout llDua;
    @BindView(R.id.toolbar)
     Toolbar mToolbar;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    long adInterval;

    int mClassNum=0;
    String title="";
    /**
     * Number of picks so far plus one. selectedItem compares it against adInterval.
     */
    private long adCounter=1;

    List<DuaModel> categoriesList=new ArrayList<>();
    /**
     * mOpenActivity is true only while an interstitial shown for a pick is pending, so the ad
     * callbacks open the list once.
     */
    private boolean mOpenActivity =false,mIsBreakAd =false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_masnoon_dua;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext= MasnoonDuaActivity.this;
        dataIntent=getIntent();
        // Toolbar title passed by the caller. It is null if the extra is absent.
        title=dataIntent.getStringExtra("title");
        Animation anim = AnimationUtils.loadAnimation( mContext, R.anim.fade );
        llDua.startAnimation(anim);

        mDbHelper = new DBHelper(mContext, DBHelper.DUA_DB);
        // The adapter built in initViews shows this list, and startMyActivity reads category names
        // from it by position.
        categoriesList=mDbHelper.getAllDuaCategories();


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolbar !=null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(title);
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    MasnoonDuaActivity.this.onBackPressed();
                }
            });
        }
        // Interstitial interval from "madcount", 2 when unset. It divides adCounter in
        // selectedItem, so the stored value must never be 0.
        adInterval = SharedPref.getInstance(mContext).getLongPref("madcount", 2);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(mLayoutManager);
        rvItems.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen._3sdp));
        // The activity is passed as both listener types the adapter takes. Picks come back through
        // selectedItem.
        rvItems.setAdapter(new DuaAdapter(mContext,categoriesList,this,this));
        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner loads only when Constants.mbanner is set. The interstitial below is set up
        // either way.
        if (Constants.mbanner) {
            loadBannerAd();
        }

        mGoogleAds = new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }

    public void startMyActivity(int pos){
        Intent i=new Intent(mContext,MasnoonDuasList.class);
        // catId is the stored pick position plus one, so the first category (mClassNum 0) opens
        // with catId 1. The title comes from categoriesList at pos.
        i.putExtra("catId", mClassNum + 1);
        i.putExtra("title", categoriesList.get(pos).getCategory());
        startActivity(i);
    }

    // listener for interstitial ad
    @Override
    public void adClosed() {
        // The flag is cleared before opening, so a close that follows an ad shown for a pick opens
        // the list exactly once.
        if (mOpenActivity ) {
            mOpenActivity =false;
            startMyActivity(mClassNum);
        }
    }

    @Override
    public void adLoaded() {
    }

    @Override
    public void AdFailed() {
        // A failed ad still opens the pending list, so the pick is not lost.
        if (mOpenActivity )
        {
            startMyActivity(mClassNum);
            mOpenActivity =false;
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Requests a new interstitial each time the screen returns and none is ready, so a later
        // pick can show one.
        if(!mGoogleAds.isInterstitialAdLoaded()){
            mGoogleAds.callInterstitialAds(false);
        }
    }

    @Override
    public void selectedItem(int classNum, List<DuaModel> categoriesList) {
        mClassNum=classNum;
        // adCounter starts at 1 and rises by one per pick. With adInterval 2, the 2nd, 4th and 6th
        // picks show an interstitial first, and the others open the list at once.
        if(adCounter % adInterval==0) {
            mOpenActivity =true;
            mGoogleAds.showInterstitialAds(false);
        }
        else {
            startMyActivity(classNum);
        }
        adCounter+=1;
    }

    private void loadBannerAd() {

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // Asks AdMob for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom");
        // Create an ad request.
        final AdRequest adRequest =
                new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // Load the adView with the ad request.
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * Works out the width, in dp, for an anchored adaptive banner. From Android R on it uses the
     * container's width, and falls back to the window bounds while the container is still
     * unmeasured (width 0). Below R it always uses the display width.
     */
    private AdSize getAdSize() {

        DisplayMetrics displayMetrics = null;
        WindowMetrics windowMetrics = null;

        Rect bounds = null;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Get the WindowMetrics
            windowMetrics = getWindowManager().getCurrentWindowMetrics();

        } else {

            //Get the Display Metrics
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Get the Bounds
            bounds = windowMetrics.getBounds();

        }

        // Determine the screen width (less decorations) to set size for ads.
        float adWidthPixels = bannerContainer.getWidth();


        // fix zero screen width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // width in pixels
            if (adWidthPixels == 0) {

                adWidthPixels = bounds.width();

            }
        } else {

            adWidthPixels = displayMetrics.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        // Pixels are turned into dp and the cast truncates. For example, 1080 px at density 2.75
        // is 392.7, which becomes 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }
}
