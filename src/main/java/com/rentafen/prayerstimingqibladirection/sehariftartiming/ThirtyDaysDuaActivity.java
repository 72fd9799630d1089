/*
 * Shows thirty daily Ramadan supplications as swipeable pages, each with a title, Arabic text and
 * English translation, and can place an adaptive AdMob banner under them. initViews does the
 * setup. It configures the toolbar and loads the banner if enabled. It then fills three parallel
 * string lists in initializeData and zips them into DataModel objects. A FragmentPagerAdapter
 * turns each of those objects into a TabFragment page through a Bundle. When the current year and
 * month match fixed literals, the pager opens on the page for today's day of month, and two arrow
 * images step one page at a time. The interstitial callbacks share the mOpenActivity and
 * mIsBreakAd flags and hand mClassNum to startMyActivity.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentafen.adapter.DataAdapter;
import com.rentafen.listener.InterstitialAdListener;
import com.rentafen.model.DataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The activity is registered as a View.OnClickListener, but its onClick body is empty, so clicks
 * routed to the activity itself do nothing. The pager arrows and the toolbar use their own
 * anonymous listeners instead. As an InterstitialAdListener it receives adLoaded, AdFailed and
 * adClosed from the interstitial flow.
 */
public class ThirtyDaysDuaActivity extends BaseActivity implements View.OnClickListener, InterstitialAdListener {

    /**
     * Index handed to startMyActivity when an interstitial fails or closes while mOpenActivity is
     * true. Nothing in this class assigns it after this initializer, so it stays 0 here.
     */
    int mClassNum = 0;
    /**
     * mPos is the page last reported by onPageSelected. mPos1 is the position most recently built
     * in getItem, which can be a neighbouring page the pager creates ahead of time rather than the
     * visible one.
     */
    int mPos, mPos1;
    /**
     * Reassigned in getItem each time a page is built, so it points to the latest created
     * fragment, not necessarily the one on screen.
     */
    TabFragment tabFragment;
    Fragment mFragment;
    /**
     * Filled only once ButterKnife binds this activity against the inflated layout; until then it
     * is null, which is what the null check in initViews guards against.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    int id;
    /**
     * Day titles in day order: index i holds the title for day i + 1.
     */
    ArrayList<String> mDuaList = new ArrayList<String>();
    /**
     * Arabic texts in the same index order as mDuaList, so index i of both lists describes the
     * same day.
     */
    ArrayList<String> mDuaListA = new ArrayList<String>();
    DataAdapter dataAdapter;
    RecyclerView recycler;
    /**
     * Intent that launched this activity, kept so initData can read its extras.
     */
    Intent dataIntent;
    /**
     * Starts as the launching intent's "title" extra and is later overwritten in getItem with the
     * title of each page as it is built.
     */
    String title = "";
    /**
     * One DataModel per day, built in initViews. Its size is the page count the pager adapter
     * reports, 30 after setup.
     */
    ArrayList<DataModel> dataArray = new ArrayList<DataModel>();
    /**
     * Created in loadBannerAd only when the banner flag is on, otherwise it stays null.
     */
    AdView adView;
    /**
     * Parent view the banner is added to; its laid-out width also drives the banner size on newer
     * Android versions.
     */
    LinearLayout bannerContainer;
    ImageView imgPrev, imgNext;
    /**
     * English translations in the same index order as mDuaList and mDuaListA.
     */
    ArrayList<String> mDuaListT = new ArrayList<String>();
    /**
     * When true, a failed or closed interstitial calls startMyActivity(mClassNum) and then resets
     * this to false, so the call happens once per set.
     */
    private boolean mOpenActivity = false;
    /**
     * When true, AdFailed skips requesting another interstitial. adClosed does not check it and
     * always requests one.
     */
    private boolean mIsBreakAd = false;

    /**
     * The layout must contain the toolbar, pager, img_prev, img_next and bannerContainer ids,
     * because initViews calls methods on those views without null checks, except for the toolbar.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_thirty_days;
    }

    /**
     * getStringExtra returns null when the launching intent has no "title" extra. The value is not
     * used for the toolbar, which gets a fixed text in initViews.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        dataIntent = getIntent();
        title = dataIntent.getStringExtra("title");
    }

    /**
     * Runs the whole screen setup in order: toolbar, banner, data lists, DataModel array, pager
     * adapter, starting page, then listeners. The adapter must be attached only after dataArray is
     * filled so its count is correct from the start.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Skips all toolbar setup if binding did not find the toolbar view.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Clearing the action bar title and then setting the toolbar's own title leaves the
            // fixed text as the only title shown, rather than a default such as the activity
            // label.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("30 Days Duas");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            // The navigation icon only responds to taps once this listener is set; without it the
            // back arrow would be drawn but inert.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes the toolbar arrow through the normal back handling, so it behaves
                    // exactly like the system back button.
                    ThirtyDaysDuaActivity.this.onBackPressed();
                }
            });
        }


        // Both arrows are used unconditionally below, so a layout without these ids would make
        // setOnClickListener throw a NullPointerException.
        imgPrev = findViewById(R.id.img_prev);
        imgNext = findViewById(R.id.img_next);
        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner is requested only when the shared flag is true; otherwise bannerContainer
        // stays empty and adView stays null.
        if (Constants.mbanner==true){
            loadBannerAd();
        }
        // Must run before the loop below, because that loop reads indices 0 to 29 from the three
        // lists this call fills.
        initializeData();

        // Builds models for indices 0 through 29, one per day. Each of the three lists must hold at
        // least 30 entries or get throws. Entries at the same index across the lists form one
        // day's title, Arabic text and translation.
        for (int i = 0; i < 30; i++) {
            DataModel model = new DataModel(mDuaList.get(i), mDuaListA.get(i), mDuaListT.get(i));
            dataArray.add(model);
        }

        // Declared final so the anonymous arrow listeners below can capture it.
        final ViewPager viewPager = findViewById(R.id.pager);
        // The pager asks getCount as soon as an adapter is set, so dataArray must already hold its
        // 30 models here.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The page jump applies only when both the current year and month equal these literals,
        // compared as strings. Both are formatted with Latin digits, so any locale can match.
        if (getCurrentYear().equals("2025") && getCurrentMonth().equals("03")) {
            // The day of month is shifted down by two to get a zero-based page index. Example: a
            // day string of "05" parses to 5, minus 2 gives 3, which is the fourth page, titled
            // "Ramadan Dua Day 4:". Day 1 gives -1 and day 31 gives 29.
            int days = Integer.parseInt(getCurrentDay()) - 2;
            // ViewPager clamps the requested item into the range 0 to count - 1, so -1 from the
            // first day opens page 0 and any value above 29 opens the last page. Outside the
            // matching year and month this call is skipped and the pager stays on page 0.
            viewPager.setCurrentItem(days);
        }
        // Only onPageSelected does work. It records the newly selected page index whenever the
        // user swipes or an arrow moves the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps mPos equal to the selected page. The starting jump above happens before
                // this listener is added, so it does not update mPos.
                mPos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Moves one page back with a smooth scroll. On page 0 the target is -1, which ViewPager
        // clamps to 0, so the tap has no effect.
        imgPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        });
        // Moves one page forward with a smooth scroll. On the last page, index 29, the target 30
        // is clamped back to 29, so the tap has no effect.
        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });


    }

    /**
     * Empty handler required by View.OnClickListener; no view in this class registers the activity
     * itself as its listener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Builds an AdView, sizes it, attaches it to bannerContainer and then starts loading. Because
     * the view is added before loadAd, the banner is already in the hierarchy when the ad arrives.
     * getAdSize must be called before the view is added, since it reads the container's width.
     */
    private void loadBannerAd() {
        adView = new AdView(this);
        // The ad unit id comes from a string resource, so changing it needs no code change.
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        // Network extras passed through AdMobAdapter. The "collapsible" key with value "bottom"
        // asks AdMob for a collapsible banner anchored at the bottom edge.
        extras.putString("collapsible", "bottom");
        // The extras bundle is attached to the request under AdMobAdapter, the class AdMob reads
        // these extras from.
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size whose width, in density-independent pixels, fits
     * the available screen or container width. On API 30 (R) and above it reads WindowMetrics;
     * below that it reads the default display's DisplayMetrics.
     */
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = null;
        WindowMetrics windowMetrics = null;
        Rect bounds = null;
        // getCurrentWindowMetrics exists only from API R, so older devices take the DisplayMetrics
        // path. The later branches use the same version test, so only the object set here is ever
        // read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // The container width is 0 if it has not been laid out yet, which is the usual case when
        // this runs during initViews.
        float adWidthPixels = bannerContainer.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // If bannerView has not been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                // On API R and above the container's width is used when it is non-zero; otherwise
                // the full window width is used.
                adWidthPixels = bounds.width();
            }

        } else {
            // Below API R the container width is always replaced by the display width, even when
            // the container has already been laid out.
            adWidthPixels = displayMetrics.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        // Converts pixels to dp by dividing by screen density and truncating. Example: 1080 px at
        // density 2.625 gives 411.43, cast to 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for that width and the current orientation, so the same
        // width can produce a different height in landscape.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Called when an interstitial finishes loading; nothing happens here, so showing it is left to
     * whatever code requested it.
     */
    @Override
    public void adLoaded() {

    }

    /**
     * On a failed interstitial, asks the shared ad helper for another interstitial unless
     * mIsBreakAd is set. Then, if a follow-up screen was pending, it runs startMyActivity and
     * clears the pending flag.
     */
    @Override
    public void AdFailed() {
        if (!mIsBreakAd){
            mGoogleAds.callInterstitialAds(false);
        }
        if (mOpenActivity) {
            // Here startMyActivity runs before the flag is reset, the opposite order from
            // adClosed. The result is the same unless startMyActivity reads mOpenActivity.
            startMyActivity(mClassNum);
            mOpenActivity = false;
        }
    }

    /**
     * After the user closes an interstitial, runs any pending startMyActivity call once and then
     * always requests the next interstitial.
     */
    @Override
    public void adClosed() {
        if (mOpenActivity) {
            // The flag is cleared before startMyActivity runs, so a callback arriving during that
            // call does not repeat it.
            mOpenActivity = false;
            startMyActivity(mClassNum);
        }
        // Requested on every close, regardless of mIsBreakAd or mOpenActivity.
        mGoogleAds.callInterstitialAds(false);
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Receives mClassNum from AdFailed and adClosed when mOpenActivity is true. As written its
     * body does nothing with the position.
     */
    public void startMyActivity(int checkpos) {

    }

    /**
     * Appends 30 entries to each of the three lists in matching day order, so index i of all three
     * describes day i + 1. It only appends and never clears. A second call would leave 60 entries
     * per list, and the model loop in initViews would still read only the first 30.
     */
    public void initializeData() {

        // Titles for days 1 to 30. Their order sets which page each day lands on and must match
        // the Arabic and translation lists below.
        mDuaList.add("Ramadan Dua Day 1:");
        mDuaList.add("Ramadan Dua Day 2:");
        mDuaList.add("Ramadan Dua Day 3:");
        mDuaList.add("Ramadan Dua Day 4:");
        mDuaList.add("Ramadan Dua Day 5:");
        mDuaList.add("Ramadan Dua Day 6:");
        mDuaList.add("Ramadan Dua Day 7:");
        mDuaList.add("Ramadan Dua Day 8:");
        mDuaList.add("Ramadan Dua Day 9:");
        mDuaList.add("Ramadan Dua Day 10:");
        mDuaList.add("Ramadan Dua Day 11:");
        mDuaList.add("Ramadan Dua Day 12:");
        mDuaList.add("Ramadan Dua Day 13:");
        mDuaList.add("Ramadan Dua Day 14:");
        mDuaList.add("Ramadan Dua Day 15:");
        mDuaList.add("Ramadan Dua Day 16:");
        mDuaList.add("Ramadan Dua Day 17:");
        mDuaList.add("Ramadan Dua Day 18:");
        mDuaList.add("Ramadan Dua Day 19:");
        mDuaList.add("Ramadan Dua Day 20:");
        mDuaList.add("Ramadan Dua Day 21:");
        mDuaList.add("Ramadan Dua Day 22:");
        mDuaList.add("Ramadan Dua Day 23:");
        mDuaList.add("Ramadan Dua Day 24:");
        mDuaList.add("Ramadan Dua Day 25:");
        mDuaList.add("Ramadan Dua Day 26:");
        mDuaList.add("Ramadan Dua Day 27:");
        mDuaList.add("Ramadan Dua Day 28:");
        mDuaList.add("Ramadan Dua Day 29:");
        mDuaList.add("Ramadan Dua Day 30:");
        // Arabic supplication texts written as Unicode escapes, one per day, from day 1 to day 30
        // in the same order as the titles.
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u0635\u0650\u064a\u0627\u0645\u064a \u0641\u064a\u0647\u0650 \u0635\u0650\u064a\u0627\u0645\u064e \u0627\u0644\u0635\u0651\u0627\u0626\u0650\u0645\u064a\u0646\u064e\u060c \u0648\u064e\u0642\u0650\u064a\u0627\u0645\u064a \u0641\u064a\u0647\u0650 \u0642\u064a\u0627\u0645\u064e \u0627\u0644\u0652\u0642\u0627\u0626\u0650\u0645\u064a\u0646\u064e\u060c \u0648\u064e\u0646\u064e\u0628\u0651\u0650\u0647\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0639\u064e\u0646\u0652 \u0646\u064e\u0648\u0652\u0645\u064e\u0629\u0650 \u0627\u0644\u0652\u063a\u0627\u0641\u0650\u0644\u064a\u0646\u064e\u060c \u0648\u064e\u0647\u064e\u0628\u0652 \u0644\u0649 \u062c\u064f\u0631\u0652\u0645\u064a \u0641\u064a\u0647\u0650 \u064a\u0627 \u0627\u0650\u0644\u0640\u0647\u064e \u0627\u0644\u0652\u0639\u0627\u0644\u064e\u0645\u064a\u0646\u064e\u060c \u0648\u064e\u0627\u0639\u0652\u0641\u064f \u0639\u064e\u0646\u0651\u064a \u064a\u0627 \u0639\u0627\u0641\u0650\u064a\u0627\u064b \u0639\u064e\u0646\u0652 \u0627\u0644\u0652\u0645\u062c\u0652\u0631\u0650\u0645\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0642\u064e\u0631\u0651\u0650\u0628\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0627\u0650\u0644\u0649 \u0645\u064e\u0631\u0652\u0636\u0627\u062a\u0650\u0643\u064e\u060c \u0648\u064e\u062c\u064e\u0646\u0651\u0650\u0628\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u0652 \u0633\u064e\u062e\u064e\u0637\u0650\u0643\u064e \u0648\u064e\u0646\u064e\u0642\u0650\u0645\u0627\u062a\u0650\u0643\u064e\u060c \u0648\u064e\u0648\u064e\u0641\u0651\u0650\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0650\u0642\u0650\u0631\u0622\u0621\u064e\u0629\u0650 \u0622\u064a\u0627\u062a\u0643 \u0628\u0650\u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u0643\u064e \u064a\u0627 \u0627\u064e\u0631\u0652\u062d\u064e\u0645\u064e \u0627\u0644\u0631\u0651\u0627\u062d\u0650\u0645\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u0631\u0652\u0632\u064f\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0627\u0644\u0630\u0651\u0650\u0647\u0652\u0646\u064e \u0648\u064e\u0627\u0644\u062a\u0651\u064e\u0646\u0652\u0628\u064a\u0647\u064e \u060c \u0648\u064e\u0628\u0627\u0639\u0650\u062f\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0633\u0651\u064e\u0641\u0627\u0647\u064e\u0629\u0650 \u0648\u064e\u0627\u0644\u0651\u064e\u062a\u0645\u0652\u0648\u064a\u0647\u0650 \u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u0644\u0649 \u0646\u064e\u0635\u064a\u0628\u0627\u064b \u0645\u0650\u0646\u0652 \u0643\u064f\u0644\u0651\u0650 \u062e\u064e\u064a\u0652\u0631 \u062a\u064f\u0646\u0652\u0632\u0650\u0644\u064f \u0641\u064a\u0647\u0650\u060c \u0628\u0650\u062c\u064f\u0648\u062f\u0650\u0643\u064e \u064a\u0627 \u0623\u062c\u0648\u062f \u0627\u0644\u0627\u0652\u062c\u0652\u0648\u064e\u062f\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0642\u064e\u0648\u0651\u0650\u0646\u064a \u0641\u064a\u0647\u0650 \u0639\u064e\u0644\u0649 \u0625\u0642\u0627\u0645\u0629 \u0623\u0645\u0631\u0643\u060c \u0648\u0623\u0630\u0642\u0646\u064a \u0641\u064a\u0647\u0650 \u062d\u064e\u0644\u0627\u0648\u064e\u0629\u064e \u0630\u0650\u0643\u0652\u0631\u0650\u0643\u064e\u060c \u0648\u064e\u0627\u064e\u0648\u0652\u0632\u0639\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0627\u0650\u062f\u0627\u0621\u0650 \u0634\u064f\u0643\u0652\u0631\u0650\u0643\u064e \u0628\u0650\u0643\u064e\u0631\u064e\u0645\u0650\u0643\u064e\u060c \u0648\u064e\u0627\u062d\u0652\u0641\u064e\u0638\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0628\u0650\u062d\u0650\u0641\u0652\u0638\u0650\u0643\u064e \u0648\u064e\u0633\u064e\u062a\u0652\u0631\u0650\u0643\u064e\u060c \u064a\u0627 \u0623\u0628\u0635\u0631 \u0627\u0644\u0646\u0651\u0627\u0638\u0650\u0631\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u0652 \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064a\u0646\u064e\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u0652 \u0639\u0650\u0628\u0627\u062f\u0650\u0643\u064e \u0627\u0644\u0635\u0651\u0627\u0644\u0650\u062d\u064a\u0646\u064e \u0627\u0652\u0644\u0642\u0627\u0646\u0650\u062a\u064a\u0646\u064e \u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u0652 \u0627\u064e\u0648\u0652\u0644\u0650\u064a\u0627\u0626\u0650\u0643\u064e \u0627\u0644\u0652\u0645\u064f\u0642\u064e\u0631\u0651\u064e\u0628\u064a\u0646\u064e\u060c \u0628\u0650\u0631\u064e\u0623\u0652\u0641\u064e\u062a\u0650\u0643\u064e \u064a\u0627 \u0627\u064e\u0631\u0652\u062d\u064e\u0645\u064e \u0627\u0644\u0631\u0651\u0627\u062d\u0650\u0645\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0644\u0627 \u062a\u064e\u062e\u0652\u0630\u064f\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0650\u062a\u064e\u0639\u064e\u0631\u0651\u064f\u0636\u0650 \u0645\u064e\u0639\u0652\u0635\u0650\u064a\u064e\u062a\u0650\u0643\u064e\u060c \u0648\u064e\u0644\u0627 \u062a\u064e\u0636\u0652\u0631\u0650\u0628\u0652\u0646\u064a \u0628\u0650\u0633\u0650\u064a\u0627\u0637\u0650 \u0646\u064e\u0642\u0650\u0645\u064e\u062a\u0650\u0643\u064e\u060c \u0648\u064e\u0632\u064e\u062d\u0652\u0632\u0650\u062d\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u0652 \u0645\u064f\u0648\u062c\u0650\u0628\u0627\u062a\u0650 \u0633\u064e\u062e\u064e\u0637\u0650\u0643\u064e \u060c \u0628\u0650\u0645\u064e\u0646\u0651\u0650\u0643\u064e \u0648\u0623\u064a\u0627\u062f\u064a\u0643 \u064a\u0627 \u0645\u064f\u0646\u0652\u062a\u064e\u0647\u0649 \u0631\u064e\u063a\u0652\u0628\u064e\u0629\u0650 \u0627\u0644\u0631\u0651\u0627\u063a\u0650\u0628\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u064e\u0639\u0650\u0646\u0651\u064a \u0641\u0650\u064a\u0647\u0650 \u0639\u064e\u0644\u0649 \u0635\u0650\u064a\u0627\u0645\u0650\u0647\u0650 \u0648\u064e\u0642\u0650\u064a\u0627\u0645\u0650\u0647\u0650\u060c \u0648\u064e\u062c\u064e\u0646\u0651\u0650\u0628\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u0652 \u0647\u064e\u0641\u064e\u0648\u0627\u062a\u0650\u0647\u0650 \u0648\u064e\u0622\u062b\u0627\u0645\u0650\u0647\u0650\u060c \u0648\u064e\u0627\u0631\u0652\u0632\u064f\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0630\u0650\u0643\u0652\u0631\u064e\u0643\u064e \u0628\u0650\u062f\u064e\u0648\u0627\u0645\u0650\u0647\u0650\u060c \u0628\u0650\u062a\u064e\u0648\u0652\u0641\u064a\u0642\u0650\u0643\u064e \u064a\u0627 \u0647\u0627\u062f\u0650\u064a\u064e \u0627\u0644\u0652\u0645\u064f\u0636\u0650\u0644\u0651\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u0631\u0652\u0632\u064f\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064e \u0627\u0644\u0623\u064a\u062a\u0627\u0645\u060c \u0648\u0625\u0637\u0639\u0627\u0645 \u0627\u064e\u0644\u0637\u0651\u064e\u0639\u0627\u0645\u0650\u060c \u0648\u0625\u0641\u0634\u0627\u0621 \u0627\u0644\u0633\u0651\u064e\u0644\u0627\u0645\u0650\u060c \u0648\u064e\u0635\u064f\u062d\u0652\u0628\u064e\u0629\u064e \u0627\u0644\u0652\u0643\u0650\u0631\u0627\u0645\u0650\u060c \u0628\u0650\u0637\u064e\u0648\u0644\u0650\u0643\u064e \u064a\u0627 \u0645\u0644\u062c\u0623 \u0627\u0644\u0622\u0645\u0644\u064a\u0646");
        mDuaListA.add("\u0627\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u0644\u064a \u0641\u064a\u0647\u0650 \u0646\u064e\u0635\u064a\u0628\u0627\u064b \u0645\u0650\u0646\u0652 \u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u0643\u064e \u0627\u0644\u0652\u0648\u0627\u0633\u0650\u0639\u064e\u0629\u0650\u060c \u0648\u064e\u0627\u0647\u0652\u062f\u0650\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0650\u0628\u064e\u0631\u0627\u0647\u064a\u0646\u0650\u0643\u064e \u0627\u0644\u0633\u0651\u0627\u0637\u0650\u0639\u064e\u0629\u0650\u060c \u0648\u064e\u062e\u064f\u0630\u0652 \u0628\u0650\u0646\u0627\u0635\u0650\u064a\u064e\u062a\u064a \u0627\u0650\u0644\u0649 \u0645\u064e\u0631\u0652\u0636\u0627\u062a\u0650\u0643\u064e \u0627\u0644\u0652\u062c\u0627\u0645\u0650\u0639\u064e\u0629\u0650\u060c \u0628\u0650\u0645\u064e\u062d\u064e\u0628\u0651\u064e\u062a\u0650\u0643\u064e \u064a\u0627 \u0623\u0645\u0644 \u0627\u0644\u0652\u0645\u064f\u0634\u0652\u062a\u0627\u0642\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0645\u064f\u062a\u064e\u0648\u064e\u0643\u0651\u0650\u0644\u064a\u0646\u064e \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064e\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0641\u0627\u0626\u0650\u0632\u064a\u0646\u064e \u0644\u064e\u062f\u064e\u064a\u0652\u0643\u064e\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0645\u064f\u0642\u064e\u0631\u0651\u064e\u0628\u064a\u0646\u064e \u0627\u0650\u0644\u064e\u064a\u0652\u0643\u064e\u060c \u0628\u0625\u062d\u0633\u0627\u0646\u0643 \u064a\u0627 \u063a\u0627\u064a\u064e\u0629\u064e \u0627\u0644\u0637\u0651\u0627\u0644\u0650\u0628\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u062d\u064e\u0628\u0651\u0650\u0628\u0652 \u0627\u0650\u0644\u064e\u064a\u0651\u064e \u0641\u064a\u0647\u0650 \u0627\u0644\u0625\u062d\u0633\u0627\u0646\u060c \u0648\u064e\u0643\u064e\u0631\u0651\u0650\u0647\u0652 \u0627\u0650\u0644\u064e\u064a\u0651\u064e \u0641\u064a\u0647\u0650 \u0627\u0644\u0652\u0641\u064f\u0633\u064f\u0648\u0642\u064e \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0635\u0652\u064a\u0627\u0646\u064e\u060c \u0648\u064e\u062d\u064e\u0631\u0651\u0650\u0645\u0652 \u0639\u064e\u0644\u064e\u064a\u0651\u064e \u0641\u064a\u0647\u0650 \u0627\u0644\u0633\u0651\u064e\u062e\u064e\u0637\u064e \u0648\u064e\u0627\u0644\u0646\u0651\u064a\u0631\u0627\u0646\u064e \u0628\u0650\u0639\u064e\u0648\u0652\u0646\u0650\u0643\u064e \u064a\u0627 \u063a\u0650\u064a\u0627\u062b\u064e \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u063a\u064a\u062b\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0632\u064e\u064a\u0651\u0650\u0646\u0651\u064a \u0641\u064a\u0647\u0650 \u0628\u0650\u0627\u0644\u0633\u0651\u0650\u062a\u0652\u0631\u0650 \u0648\u064e\u0627\u0644\u0652\u0639\u064e\u0641\u0627\u0641\u0650\u060c \u0648\u064e\u0627\u0633\u0652\u062a\u064f\u0631\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0628\u0650\u0644\u0650\u0628\u0627\u0633\u0650 \u0627\u0644\u0652\u0642\u064f\u0646\u064f\u0648\u0639\u0650 \u0648\u064e\u0627\u0644\u0652\u0643\u064e\u0641\u0627\u0641\u0650\u060c \u0648\u064e\u0627\u062d\u0652\u0645\u0650\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u0639\u064e\u062f\u0652\u0644\u0650 \u0648\u0627\u0644\u0625\u0646\u0635\u0627\u0641\u060c \u0648\u064e\u0622\u0645\u0650\u0646\u0651\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u0652 \u0643\u064f\u0644\u0651\u0650 \u0645\u0627 \u0623\u062e\u0627\u0641\u060c \u0628\u0650\u0639\u0650\u0635\u0652\u0645\u064e\u062a\u0650\u0643\u064e \u064a\u0627 \u0639\u0650\u0635\u0652\u0645\u064e\u0629\u064e \u0627\u0644\u0652\u062e\u0627\u0626\u0650\u0641\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0637\u064e\u0647\u0651\u0650\u0631\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u062f\u0651\u064e\u0646\u064e\u0633\u0650 \u0648\u0627\u0644\u0623\u0642\u0630\u0627\u0631\u060c \u0648\u064e\u0635\u064e\u0628\u0651\u0650\u0631\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0639\u064e\u0644\u0649 \u0643\u0627\u0626\u0650\u0646\u0627\u062a\u0650 \u0627\u0644\u0623\u0642\u062f\u0627\u0631\u060c \u0648\u064e\u0648\u064e\u0641\u0651\u0650\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0650\u0644\u062a\u0651\u064f\u0642\u0649 \u0648\u064e\u0635\u064f\u062d\u0652\u0628\u064e\u0629\u0650 \u0627\u0644\u0623\u0628\u0631\u0627\u0631\u060c \u0628\u0650\u0639\u064e\u0648\u0652\u0646\u0650\u0643\u064e \u064a\u0627 \u0642\u064f\u0631\u0651\u064e\u0629\u064e \u0639\u064e\u064a\u0652\u0646\u0650 \u0627\u0644\u0652\u0645\u064e\u0633\u0627\u0643\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0644\u0627 \u062a\u064f\u0624\u0627\u062e\u0650\u0630\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0628\u0650\u0627\u0644\u0652\u0639\u064e\u062b\u064e\u0631\u0627\u062a\u0650\u060c \u0648\u064e\u0627\u064e\u0642\u0650\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u062e\u064e\u0637\u0627\u064a\u0627 \u0648\u064e\u0627\u0644\u0652\u0647\u064e\u0641\u064e\u0648\u0627\u062a\u0650 \u060c \u0648\u064e\u0644\u0627 \u062a\u064e\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u063a\u064e\u0631\u064e\u0636\u0627\u064b \u0644\u0650\u0644\u0652\u0628\u064e\u0644\u0627\u064a\u0627 \u0648\u0627\u0644\u0622\u0641\u0627\u062a\u060c \u0628\u0650\u0639\u0650\u0632\u0651\u064e\u062a\u0650\u0643\u064e \u064a\u0627 \u0639\u0650\u0632\u0651\u064e \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u0644\u0650\u0645\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u0631\u0652\u0632\u064f\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0637\u0627\u0639\u064e\u0629\u064e \u0627\u0644\u0652\u062e\u0627\u0634\u0650\u0639\u064a\u0646\u064e\u060c \u0648\u064e\u0627\u0634\u0652\u0631\u064e\u062d\u0652 \u0641\u064a\u0647\u0650 \u0635\u064e\u062f\u0652\u0631\u064a \u0628\u0625\u0646\u0627\u0628\u0629 \u0627\u0644\u0652\u0645\u062e\u0652\u0628\u0650\u062a\u064a\u0646\u064e\u060c \u0628\u0623\u0645\u0627\u0646\u0643 \u064a\u0627 \u0623\u0645\u0627\u0646 \u0627\u0644\u0652\u062e\u0627\u0626\u0650\u0641\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0648\u064e\u0641\u0651\u0650\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0650\u0645\u064f\u0648\u0627\u0641\u064e\u0642\u064e\u0629\u0650 \u0627\u0644\u0623\u0628\u0631\u0627\u0631\u060c \u0648\u064e\u062c\u064e\u0646\u0651\u0650\u0628\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u064f\u0631\u0627\u0641\u064e\u0642\u064e\u0629\u064e \u0627\u0644\u0623\u0634\u0631\u0627\u0631\u060c \u0648\u064e\u0622\u0648\u0650\u0646\u064a \u0641\u064a\u0647\u0650 \u0628\u0650\u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u0643\u064e \u0627\u0650\u0644\u0649 \u062f\u0627\u0631\u0650 \u0627\u0644\u0652\u0642\u064e\u0640\u0631\u0627\u0631\u0650\u060c \u0628\u0625\u0644\u0647\u064a\u0651\u062a\u0643 \u064a\u0627 \u0627\u0650\u0644\u0640\u0647\u064e \u0627\u0644\u0652\u0639\u0627\u0644\u064e\u0645\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u0647\u0652\u062f\u0650\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0650\u0635\u0627\u0644\u0650\u062d\u0650 \u0627\u0644\u0625\u0639\u0645\u0627\u0644\u060c \u0648\u064e\u0627\u0642\u0652\u0636\u0650 \u0644\u064a \u0641\u064a\u0647\u0650 \u0627\u0644\u0652\u062d\u064e\u0648\u0627\u0626\u0650\u062c\u064e \u0648\u0627\u0644\u0622\u0645\u0627\u0644\u060c \u064a\u0627 \u0645\u064e\u0646\u0652 \u0644\u0627 \u064a\u064e\u062d\u0652\u062a\u0627\u062c\u064f \u0627\u0650\u0644\u064e\u0649 \u0627\u0644\u062a\u0651\u064e\u0641\u0652\u0633\u064a\u0631\u0650 \u0648\u064e\u0627\u0644\u0633\u0651\u064f\u0624\u0627\u0644\u0650\u060c \u064a\u0627 \u0639\u0627\u0644\u0650\u0645\u0627\u064b \u0628\u0650\u0645\u0627 \u0641\u064a \u0635\u064f\u062f\u064f\u0648\u0631\u0650 \u0627\u0644\u0652\u0639\u0627\u0644\u064e\u0645\u064a\u0646\u064e\u060c \u0635\u064e\u0644\u0651\u0650 \u0639\u064e\u0644\u0649 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f \u0648\u064e\u0622\u0644\u0650\u0647\u0650 \u0627\u0644\u0637\u0651\u0627\u0647\u0650\u0631\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0646\u064e\u0628\u0651\u0650\u0647\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0650\u0628\u064e\u0631\u064e\u0643\u0627\u062a\u0650 \u0623\u0633\u062d\u0627\u0631\u0647\u060c \u0648\u064e\u0646\u064e\u0648\u0651\u0650\u0631\u0652 \u0641\u064a\u0647\u0650 \u0642\u064e\u0644\u0652\u0628\u064a \u0628\u0650\u0636\u064a\u0627\u0621\u0650 \u0623\u0646\u0648\u0627\u0631\u0647\u060c \u0648\u064e\u062e\u064f\u0630\u0652 \u0628\u0650\u0643\u064f\u0644\u0651\u0650 \u0623\u0639\u0636\u0627\u0626\u064a \u0627\u0650\u0644\u064e\u0649 \u0625\u062a\u0628\u0627\u0639 \u0622\u062b\u0627\u0631\u0650\u0647\u0650\u060c \u0628\u0650\u0646\u064f\u0648\u0631\u0650\u0643\u064e \u064a\u0627 \u0645\u064f\u0646\u064e\u0648\u0651\u0650\u0631\u064e \u0642\u064f\u0644\u064f\u0648\u0628\u0650 \u0627\u0644\u0652\u0639\u0627\u0631\u0650\u0641\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u0644\u0644\u0647\u0645 \u0648\u0641\u0631 \u0641\u064a\u0647 \u062d\u0638\u064a \u0645\u0646 \u0628\u0631\u0643\u0627\u062a\u0647 \u0648\u0633\u0647\u0651\u0650\u0644 \u0633\u0628\u064a\u0644\u064a \u0625\u0644\u0649 \u062e\u064a\u0631\u0627\u062a\u0647 \u0648\u0644\u0627 \u062a\u062d\u0631\u0645\u0646\u064a \u0642\u0628\u0648\u0644 \u062d\u0633\u0646\u0627\u062a\u0647 \u064a\u0627 \u0647\u0627\u062f\u064a\u0627\u064b \u0625\u0644\u0649 \u0627\u0644\u062d\u0642 \u0627\u0644\u0645\u0628\u064a\u0646");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u0641\u0652\u062a\u064e\u062d\u0652 \u0644\u064a \u0641\u064a\u0647\u0650 \u0623\u0628\u0648\u0627\u0628 \u0627\u0644\u0652\u062c\u0650\u0646\u0627\u0646\u0650\u060c \u0648\u0623\u063a\u0644\u0642 \u0639\u064e\u0646\u0651\u064a \u0641\u064a\u0647\u0650 \u0623\u0628\u0648\u0627\u0628 \u0627\u0644\u0646\u0651\u064a\u0631\u0627\u0646\u0650\u060c \u0648\u064e\u0648\u064e\u0641\u0651\u0650\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0650\u062a\u0650\u0644\u0627\u0648\u064e\u0629\u0650 \u0627\u0644\u0652\u0642\u064f\u0631\u0652\u0622\u0646\u0650\u060c \u064a\u0627 \u0645\u064f\u0646\u0652\u0632\u0650\u0644\u064e \u0627\u0644\u0633\u0651\u064e\u0643\u064a\u0646\u064e\u0629\u0650 \u0641\u0649 \u0642\u064f\u0644\u064f\u0648\u0628\u0650 \u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u0644\u0649 \u0641\u064a\u0647\u0650 \u0627\u0650\u0644\u0649 \u0645\u064e\u0631\u0652\u0636\u0627\u062a\u0650\u0643\u064e \u062f\u064e\u0644\u064a\u0644\u0627\u064b\u060c \u0648\u064e\u0644\u0627 \u062a\u064e\u062c\u0652\u0639\u064e\u0644\u0652 \u0644\u0650\u0644\u0634\u0651\u064e\u064a\u0652\u0637\u0627\u0646\u0650 \u0641\u064a\u0647\u0650 \u0639\u064e\u0644\u064e\u064a\u0651\u064e \u0633\u064e\u0628\u064a\u0644\u0627\u064b\u060c \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0650 \u0627\u0644\u0652\u062c\u064e\u0646\u0651\u064e\u0629\u064e \u0644\u0649 \u0645\u064e\u0646\u0652\u0632\u0650\u0644\u0627\u064b \u0648\u064e\u0645\u064e\u0642\u064a\u0644\u0627\u064b\u060c \u064a\u0627 \u0642\u0627\u0636\u0650\u064a\u064e \u062d\u064e\u0648\u0627\u0626\u0650\u062c\u0650 \u0627\u0644\u0637\u0651\u0627\u0644\u0650\u0628\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u0641\u0652\u062a\u064e\u062d\u0652 \u0644\u0649 \u0641\u064a\u0647\u0650 \u0623\u0628\u0648\u0627\u0628 \u0641\u064e\u0636\u0652\u0644\u0650\u0643\u064e\u060c \u0648\u064e\u0627\u064e\u0646\u0652\u0632\u0650\u0644\u0652 \u0639\u064e\u0644\u064e\u064a\u0651\u064e \u0641\u064a\u0647\u0650 \u0628\u064e\u0631\u064e\u0643\u0627\u062a\u0650\u0643\u064e\u060c \u0648\u064e\u0648\u064e\u0641\u0651\u0650\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0644\u0650\u0645\u064f\u0648\u062c\u0650\u0628\u0627\u062a\u0650 \u0645\u064e\u0631\u0652\u0636\u0627\u062a\u0650\u0643\u064e\u060c \u0648\u064e\u0627\u064e\u0633\u0652\u0643\u0650\u0646\u0651\u064a \u0641\u064a\u0647\u0650 \u0628\u064f\u062d\u0652\u0628\u064f\u0648\u062d\u0627\u062a\u0650 \u062c\u064e\u0646\u0651\u0627\u062a\u0650\u0643\u064e\u060c \u064a\u0627 \u0645\u064f\u062c\u064a\u0628\u064e \u062f\u064e\u0639\u0652\u0648\u064e\u0629\u0650 \u0627\u0644\u0652\u0645\u064f\u0636\u0652\u0637\u064e\u0631\u0651\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u063a\u0652\u0633\u0650\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0630\u0651\u064f\u0646\u064f\u0648\u0628\u0650\u060c \u0648\u064e\u0637\u064e\u0647\u0651\u0650\u0631\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0639\u064f\u064a\u064f\u0648\u0628\u0650\u060c \u0648\u064e\u0627\u0645\u0652\u062a\u064e\u062d\u0650\u0646\u0652 \u0642\u064e\u0644\u0652\u0628\u064a \u0641\u064a\u0647\u0650 \u0628\u0650\u062a\u064e\u0642\u0652\u0648\u064e\u0649 \u0627\u0644\u0652\u0642\u064f\u0644\u064f\u0648\u0628\u0650\u060c \u064a\u0627 \u0645\u064f\u0642\u064a\u0644\u064e \u0639\u064e\u062b\u064e\u0631\u0627\u062a\u0650 \u0627\u0644\u0652\u0645\u064f\u0630\u0652\u0646\u0650\u0628\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0625\u0646\u064a \u0623\u0633\u0623\u0644\u0643 \u0641\u064a\u0647\u0650 \u0645\u0627 \u064a\u064f\u0631\u0652\u0636\u064a\u0643\u064e\u060c \u0648\u0623\u0639\u0648\u0630 \u0628\u0650\u0643\u064e \u0645\u0650\u0645\u0651\u0627 \u064a\u064f\u0624\u0652\u0630\u064a\u0643\u064e\u060c \u0648\u0623\u0633\u0623\u0644\u0643 \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0641\u064a\u0642\u064e \u0641\u064a\u0647\u0650 \u0644\u0627\u0650\u0646\u0652 \u0623\u0637\u064a\u0639\u0643 \u0648\u064e\u0644\u0627 \u0623\u0639\u0635\u064a\u0643\u060c \u064a\u0627 \u062c\u064e\u0648\u0627\u062f\u064e \u0627\u0644\u0633\u0651\u0627\u0626\u0650\u0644\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0645\u064f\u062d\u0650\u0628\u0651\u064e\u0627\u064b \u0644\u0623\u0648\u0644\u064a\u0627\u0626\u0643\u060c \u0648\u064e\u0645\u064f\u0639\u0627\u062f\u0650\u064a\u0627\u064b \u0644\u0623\u0639\u062f\u0627\u0626\u0643\u060c \u0645\u064f\u0633\u0652\u062a\u064e\u0646\u0651\u0627\u064b \u0628\u0650\u0633\u064f\u0646\u0651\u064e\u0629\u0650 \u062e\u0627\u062a\u064e\u0645\u0650 \u0623\u0646\u0628\u064a\u0627\u0626\u0643\u060c \u064a\u0627 \u0639\u0627\u0635\u0650\u0645\u064e \u0642\u064f\u0644\u064f\u0648\u0628\u0650 \u0627\u0644\u0646\u0651\u064e\u0628\u0650\u064a\u0651\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u0633\u064e\u0639\u0652\u064a\u064a \u0641\u064a\u0647\u0650 \u0645\u064e\u0634\u0652\u0643\u064f\u0648\u0631\u0627\u064b\u060c \u0648\u064e\u0630\u064e\u0646\u0652\u0628\u064a \u0641\u064a\u0647\u0650 \u0645\u064e\u063a\u0652\u0641\u064f\u0648\u0631\u0627\u064b \u0648\u064e\u0639\u064e\u0645\u064e\u0644\u064a \u0641\u064a\u0647\u0650 \u0645\u064e\u0642\u0652\u0628\u064f\u0648\u0644\u0627\u064b\u060c \u0648\u064e\u0639\u064e\u064a\u0652\u0628\u064a \u0641\u064a\u0647\u0650 \u0645\u064e\u0633\u0652\u062a\u064f\u0648\u0631\u0627\u064b\u060c \u064a\u0627 \u0627\u064e\u0633\u0652\u0645\u064e\u0639\u064e \u0627\u0644\u0633\u0651\u0627\u0645\u0650\u0639\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u0631\u0652\u0632\u064f\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0641\u064e\u0636\u0652\u0644\u064e \u0644\u064e\u064a\u0652\u0644\u064e\u0629\u0650 \u0627\u0644\u0652\u0642\u064e\u062f\u0652\u0631\u0650\u060c \u0648\u064e\u0635\u064e\u064a\u0651\u0650\u0631\u0652 \u0623\u0645\u0648\u0631\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0639\u064f\u0633\u0652\u0631\u0650 \u0625\u0644\u0649 \u0627\u0644\u0652\u064a\u064f\u0633\u0652\u0631\u0650\u060c \u0648\u064e\u0627\u0642\u0652\u0628\u064e\u0644\u0652 \u0645\u064e\u0639\u0627\u0630\u064a\u0631\u064a\u060c \u0648\u064e\u062d\u064f\u0637\u0651\u064e \u0639\u064e\u0646\u0651\u064a\u0650 \u0627\u0644\u0630\u0651\u064e\u0646\u0652\u0628\u064e \u0648\u064e\u0627\u0644\u0652\u0648\u0650\u0632\u0652\u0631\u064e\u060c \u064a\u0627 \u0631\u064e\u0624\u0648\u0641\u0627\u064b \u0628\u0650\u0639\u0650\u0628\u0627\u062f\u0650\u0647\u0650 \u0627\u0644\u0635\u0651\u0627\u0644\u0650\u062d\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0648\u064e\u0641\u0651\u0650\u0631\u0652 \u062d\u064e\u0638\u0651\u064a \u0641\u064a\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0646\u0651\u064e\u0648\u0627\u0641\u0650\u0644\u0650\u060c \u0648\u0623\u0643\u0631\u0645\u0646\u064a \u0641\u064a\u0647\u0650 \u0628\u0625\u062d\u0636\u0627\u0631 \u0627\u0644\u0652\u0645\u064e\u0633\u0627\u0626\u0650\u0644\u0650\u060c \u0648\u064e\u0642\u064e\u0631\u0651\u0650\u0628\u0652 \u0641\u064a\u0647\u0650 \u0648\u0633\u064a\u0644\u062a\u064a \u0625\u0644\u064a\u0643 \u0645\u0650\u0646\u0652 \u0628\u064e\u064a\u0652\u0646\u0650 \u0627\u0644\u0652\u0648\u064e\u0633\u0627\u0626\u0650\u0644\u0650\u060c \u064a\u0627 \u0645\u064e\u0646\u0652 \u0644\u0627 \u064a\u064e\u0634\u0652\u063a\u064e\u0644\u064f\u0647\u064f \u0625\u0644\u062d\u0627\u062d \u0627\u0644\u0652\u0645\u064f\u0644\u0650\u062d\u0651\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u063a\u064e\u0634\u0651\u0650\u0646\u064a \u0641\u064a\u0647\u0650 \u0628\u0650\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0629\u0650 \u060c \u0648\u064e\u0627\u0631\u0652\u0632\u064f\u0642\u0652\u0646\u064a \u0641\u064a\u0647\u0650 \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0641\u064a\u0642\u064e \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0635\u0652\u0645\u064e\u0629\u064e \u060c \u0648\u064e\u0637\u064e\u0647\u0651\u0650\u0631\u0652 \u0642\u064e\u0644\u0652\u0628\u064a \u0645\u0650\u0646\u0652 \u063a\u064e\u064a\u0627\u0647\u0650\u0628\u0650 \u0627\u0644\u062a\u0651\u064f\u0647\u0652\u0645\u064e\u0629\u0650 \u060c \u064a\u0627 \u0631\u064e\u062d\u064a\u0645\u0627\u064b \u0628\u0650\u0639\u0650\u0628\u0627\u062f\u0650\u0647\u0650 \u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064a\u0646\u064e");
        mDuaListA.add("\u0627\u064e\u0644\u0644\u0651\u0640\u0647\u064f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u0635\u0650\u064a\u0627\u0645\u0649 \u0641\u064a\u0647\u0650 \u0628\u0650\u0627\u0644\u0634\u0651\u064f\u0643\u0652\u0631\u0650 \u0648\u064e\u0627\u0644\u0652\u0642\u064e\u0628\u064f\u0648\u0644\u0650 \u0639\u064e\u0644\u0649 \u0645\u0627 \u062a\u064e\u0631\u0652\u0636\u0627\u0647\u064f \u0648\u064e\u064a\u064e\u0631\u0652\u0636\u0627\u0647\u064f \u0627\u0644\u0631\u0651\u064e\u0633\u064f\u0648\u0644\u064f\u060c \u0645\u064f\u062d\u0652\u0643\u064e\u0645\u064e\u0629\u064b \u0641\u064f\u0631\u064f\u0648\u0639\u064f\u0647\u064f \u0628\u0650\u0627\u0644\u0627\u0652\u0635\u064f\u0648\u0644\u0650\u060c \u0628\u0650\u062d\u064e\u0642\u0651\u0650 \u0633\u064e\u064a\u0651\u0650\u062f\u0650\u0646\u0627 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f \u0648\u064e\u0622\u0644\u0650\u0647\u0650 \u0627\u0644\u0637\u0651\u0627\u0647\u0650\u0631\u064a\u0646\u064e\u060c \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0644\u0647\u0650 \u0631\u064e\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u0627\u0644\u064e\u0645\u064a\u0646\u064e");
        // English translations, one per day, from day 1 to day 30, aligned by index with the
        // titles and Arabic texts.
        mDuaListT.add("ALLAH, on this day make my fasts the fasts of those who fast (sincerely), and my standing up in prayer of those who stand up in prayer (obediently), awaken me in it from the sleep of the heedless, and forgive me my sins , O God of the worlds, and forgive me, O one who forgives the sinners.");
        mDuaListT.add("ALLAH, on this day, take me closer towards Your pleasure, keep me away from Your anger and punishment, grant me the opportunity to recite Your verses (of the Qur’an), by Your mercy, O the most Merciful.");
        mDuaListT.add("ALLAH, on this day, grant me wisdom and awareness, keep me away from foolishness and pretension, grant me a share in every blessing You send down, by You generosity, O the most Generous.");
        mDuaListT.add("ALLAH, on this day, strengthen me in carrying out Your commands, let me taste the sweetness of Your remembrance, grant me, through Your graciousness, that I give thanks to You. Protect me, with Your protection and cover, O the most discerning of those who see.");
        mDuaListT.add("ALLAH, on this day, place me among those who seek forgiveness. Place me among Your righteous and obedient servants, and place me among Your close friends, by Your kindness, O the most Merciful.");
        mDuaListT.add("ALLAH, on this day, do not let me abase myself by incurring Your disobedience, and do not strike me with the whip of Your punishment, keep me away from the causes of Your anger, by and Your power, O the ultimate wish of those who desire.");
        mDuaListT.add("ALLAH, on this day, help me with its fasts and prayers, and keep me away from mistakes and sins of the day, grant me that I remember You continuously through the day, by Your assistance, O the Guide of those who stray.");
        mDuaListT.add("ALLAH, on this day, let me have mercy on the orphans, and feed [the hungry], and spread peace, and keep company with the noble-minded, O the shelter of the hopeful.");
        mDuaListT.add("ALLAH, on this day, grant me a share from Your mercy which is wide, guide me towards Your shining proofs, lead me to Your all encompassing pleasure, by Your love, O the hope of the desirous.");
        mDuaListT.add("ALLAH, on this day, make me, among those who rely on You, from those who You consider successful, and place me among those who are near to you, by Your favor, O goal of the seekers.");
        mDuaListT.add("ALLAH, on this day, make me love goodness, and dislike corruption and disobedience, bar me from anger and the fire [of Hell], by Your help, O the helper of those who seek help");
        mDuaListT.add("ALLAH, on this day, beautify me with covering and chastity, cover me with the clothes of contentment and chastity, let me adhere to justice and fairness, and keep me safe from all that I fear, by Your protection, O the protector of the frightened.");
        mDuaListT.add("ALLAH, on this day, purify me from un-cleanliness and dirt, make me patient over events that are decreed, grant me the ability to be pious, and keep company with the good, by Your help, O the beloved of the destitute.");
        mDuaListT.add("ALLAH, on this day, do not condemn me for slips, make me decrease mistakes and errors, do not make me a target for afflictions and troubles, by Your honor, O the honor of the Muslims.");
        mDuaListT.add("Lord! Grant me in it the obedience of the devout, expand my chest in it with the return to You of those who abandoned You, through Your security, O One Who brings security to the fearful!");
        mDuaListT.add("ALLAH, on this day, grant me compatibility with the good, keep me away from patching up with the evil, lead me in it, by Your mercy, to the permanent abode, by Your God ship, O the God of the worlds.");
        mDuaListT.add("ALLAH, on this day, guide me towards righteous actions, fulfill my needs and hopes, O One who does not need explanations nor questions, O One who knows what is in the chests of the (people of the) world. Bless Muhammad and his family, the Pure.");
        mDuaListT.add("ALLAH! Make me attentive in it to the blessings of his Sahar times, enlighten my heart in it with the light of its noors, make all my parts follow its tracks with Your own Noor, O One Who brings the noor (light) to the hearts of those who know You.");
        mDuaListT.add("O’Allah multiply my share in this month on account of its abundant blessings, make easy and smooth my means and ways to reach its mercy and bounties, and do not prevent me from getting its good, O He guides unto the clear truth");
        mDuaListT.add("ALLAH, Open for me in it the gates of the gardens, close from me in it the gates of the fires, enable me in it to recite the Qur’an, O One Who sends down calm to the hearts of the faithful.");
        mDuaListT.add("ALLAH, on this day, show me the way to win Your pleasure, do not let Shaytan have a means over me, make Paradise an abode and a resting place for me, O the One who fulfills the requests of the needy");
        mDuaListT.add("ALLAH, on this day, open for me the doors of Your Grace, send down on me its blessings, help me towards the causes of Your mercy, and give me a place in the comforts of Paradise, O the one who answers the call of the distressed.");
        mDuaListT.add("ALLAH, on this day, wash away my sins, purify me from all flaws, examine my heart with (for) the piety of the hearts, O One who overlooks the shortcomings of the sinners.");
        mDuaListT.add("ALLAH, on this day, I ask You for what pleases You, and I seek refuge in You from what displeases You, I ask You to grant me the opportunity to obey You and not disobey You, O One who is generous with those who ask");
        mDuaListT.add("ALLAH, on this day, make me among those who love Your friends, and hate Your enemies, following the way of Your last Prophet, O the Guardian of the hearts of the Prophets.");
        mDuaListT.add("ALLAH, Make my endeavor in it appreciated (by You), my sin it forgiven, my deed in it accepted, my defect in it covered, O most hearing of those who hear (pleas).");
        mDuaListT.add("ALLAH, on this day, bestow on me the blessings of Laylatul Qadr, change my affairs from (being) difficult to (being) easy, accept my apologies, and decrease for me [my] sins and burdens, O the Compassionate with His righteous servants.");
        mDuaListT.add("ALLAH, on this day, grant me a share in its nawafil (recommended prayers), honor me by attending to my problems, make closer the means to approach You, from all the means, O One who is not preoccupied by the requests of the beseechers.");
        mDuaListT.add("O ALLAH, on this day, cover me with Your mercy, grant me in it success and protection, purify my heart from the darkness of false accusations, O the Merciful to His believing servants.");
        mDuaListT.add("O ALLAH, on this day, make my fasts worthy of appreciation and acceptance, according to what pleases You, and pleases the Messenger, the branches being strengthened by the roots, for the sake of our leader, Muhammad, and his purified family. Praise be to ALLAH, the Lord of the worlds.");
    }

    /**
     * Adapter for the viewpager using FragmentPagerAdapter
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter keeps each created fragment in this FragmentManager by position.
         * getItem is therefore called only when a position has no fragment there yet, not on every
         * swipe.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        /**
         * Builds the page for one position by reading that day's three strings from dataArray and
         * passing them to a fresh TabFragment.getInstance() result as arguments. The pager calls
         * this for the visible page and its preloaded neighbours, so positions arrive in no fixed
         * order. pos is always between 0 and getCount() - 1.
         */
        @Override
        public Fragment getItem(int pos) {
            mPos1 = pos;

            // Side effect: the activity fields tabFragment and title are reassigned every time a
            // page is built.
            tabFragment = TabFragment.getInstance();
            // dataArray.get throws IndexOutOfBoundsException for any position outside 0 to 29, so
            // the page count and the list size must stay in step.
            title = dataArray.get(pos).getDuaTitle();
            String arabic = dataArray.get(pos).getDuaArabic();
            String translation = dataArray.get(pos).getEnglishTranslation();
            Bundle args = new Bundle();
            // The fragment can only read these values under these exact keys, including the
            // spelling "translitration". Note that this key carries the English translation, not a
            // transliteration.
            args.putString("title",title);
            args.putString("arabic",arabic);
            args.putString("translitration",translation);
            // The arguments are set before the fragment is returned and attached, which is the
            // required order for setArguments.
            tabFragment.setArguments(args);
            return tabFragment;
        }

        /**
         * Tied to dataArray's size, so the number of pages follows the number of models built in
         * initViews: 30 here.
         */
        @Override
        public int getCount() {
            return dataArray.size();
        }

    }

    /**
     * Formats today as a zero-padded day, month and four-digit year joined by hyphens, using the
     * device's default locale.
     */
    public String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        return sdf.format(new Date());
    }
    /**
     * Two-digit, zero-padded day of month in the default locale, such as "05" for the fifth.
     * initViews parses it to work out the starting page.
     */
    public String getCurrentDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
        return sdf.format(new Date());
    }
    /**
     * Two-digit, zero-padded month, with January as "01", compared as a string in initViews.
     */
    public String getCurrentMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM",Locale.US);
        return sdf.format(new Date());
    }
    /**
     * Four-digit year as a string, compared as a string in initViews together with the month.
     */
    public String getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy",Locale.US);
        return sdf.format(new Date());
    }
}
