/*
 * Shows the duas of one category as a vertical list and opens a detail screen for the one picked.
 * initData reads the category id and title from the launching intent and loads the matching rows
 * from the dua database. initViews then builds the toolbar, list and optional banner from that
 * data. A pick comes back through selectedItem, which sends the category id, position and title to
 * MasnoonDuaDetails. The interstitial callbacks share the mOpenActivity and mIsBreakAd flags and
 * hand mClassNum to startMyActivity.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentafen.adapter.DuaListAdapter;
import com.rentafen.helper.DBHelper;
import com.rentafen.helper.ItemOffsetDecoration;
import com.rentafen.listener.InterstitialAdListener;
import com.rentafen.listener.SpanishPhrasesListener;
import com.rentafen.model.DuaModel;

import java.util.ArrayList;
import java.util.List;

public class MasnoonDuasList extends BaseActivity implements View.OnClickListener, InterstitialAdListener, SpanishPhrasesListener {

    /**
     * Class number passed to startMyActivity when an ad callback releases a pending launch.
     */
    int mClassNum = 0;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.llDua)
    LinearLayout llDua;

    /**
     * Filled from the "title" extra and shown on the toolbar; it is null when the intent lacks
     * that extra.
     */
    String title = "";

    /**
     * Rows for catId; the same list goes to the adapter and is indexed in selectedItem, so list
     * positions and indexes agree.
     */
    List<DuaModel> categoriesList = new ArrayList<>();
    DBHelper mDbHelper;
    /**
     * Stays 0 when the intent carries no "catId" extra.
     */
    int catId = 0;

    Intent dataIntent;

    /**
     * True while a launch waits for the interstitial to close or fail; each callback clears it so
     * the launch runs once.
     */
    private boolean mOpenActivity = false;
    /**
     * When true, a failed interstitial is not requested again.
     */
    private boolean mIsBreakAd = false;

    AdView adView;
    LinearLayout bannerContainer;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_masnoon_dua_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        dataIntent = getIntent();
        title = dataIntent.getStringExtra("title");
        catId = dataIntent.getIntExtra("catId", 0);

        llDua.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade));

        mDbHelper = new DBHelper(mContext, DBHelper.DUA_DB);
        // The database query takes the id as text, so 7 is passed as "7".
        categoriesList = mDbHelper.getDuaListById(String.valueOf(catId));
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

        // Vertical, not reversed, so the first row of categoriesList is drawn at the top.
        LinearLayoutManager layout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(layout);
        rvItems.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen._3sdp));

        rvItems.setAdapter(new DuaListAdapter(mContext, categoriesList, this, this));

        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner is built only when Constants.mbanner is set; otherwise bannerContainer stays
        // empty.
        if (Constants.mbanner) {
            loadBannerAd();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }


    /**
     * Requests a new interstitial unless mIsBreakAd is set, then releases any launch that was
     * waiting on the ad.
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

    @Override
    public void selectedItem(int position, List<DuaModel> modelList) {
        mDbHelper = new DBHelper(mContext, DBHelper.DUA_DB);
        Intent intent = new Intent(mContext, MasnoonDuaDetails.class);
        intent.putExtra("_id", catId);
        intent.putExtra("pos", position);
        intent.putExtra("dua_title", categoriesList.get(position).getDuaTitle());
        startActivity(intent);
    }

    /**
     * The size is computed before the view is added, and the view is attached to bannerContainer
     * before loadAd starts the request.
     */
    private void loadBannerAd() {
        adView = new AdView(MasnoonDuasList.this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        // This AdMob network extra asks for a collapsible banner anchored at the bottom edge.
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        bannerContainer.addView(adView);

        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive size from a width in dp. On API 30+ a container not yet laid
     * out (width 0) falls back to the window bounds, e.g. 1080 px at density 2.75 gives 392 dp. On
     * older APIs the display width is always used.
     */
    private AdSize getAdSize() {
        WindowMetrics metrics = null;
        DisplayMetrics mdm = null;

        // WindowMetrics exists only from API 30 (R), so older devices read DisplayMetrics instead.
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
