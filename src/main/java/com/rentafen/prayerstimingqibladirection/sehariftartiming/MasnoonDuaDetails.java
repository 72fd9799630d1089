/*
 * Shows the duas of one category as swipeable pages and reads a dua's English translation aloud
 * with text-to-speech. initData reads the category id and starting page from the intent, loads
 * that category's duas, starts the speech engine and runs LoadDuas. LoadDuas inflates one page
 * view per dua, then sets the pager to the requested page. Page changes retitle the toolbar and
 * stop speech. The Pager adapter reports a dua through LoadDuas.selectedItem, which hands its
 * translation to speakData. All these paths share textToSpeech, which is set to null when the
 * engine fails to start, so the next speakData creates a new one.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentafen.adapter.Pager;
import com.rentafen.helper.DBHelper;
import com.rentafen.listener.InterstitialAdListener;
import com.rentafen.listener.MainOptionsListener;
import com.rentafen.model.CustomViewPager;
import com.rentafen.model.DuaModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MasnoonDuaDetails extends BaseActivity implements View.OnClickListener, InterstitialAdListener {
    AdView adView;

    FrameLayout myView;
    @BindView(R.id.swipePager)
    CustomViewPager mViewPager;
    Intent dataIntent;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    DBHelper mDbHelper;
    MediaPlayer mMediaPlayer;
    LinearLayout bannerContainer;

    int mClassNum = 0;
    String title = "";
    /**
     * mCatId is the category id used to query duas. pos is the page to open at, 0 when the caller
     * gives none.
     */
    int mCatId = 0, pos = 0;

    TextView tvArabic, tvTranslationEnglish, tvTranslationUrdu, tvTransliteration;

    /**
     * Page views in the same order as categoriesList, so index i in both lists belongs to the same
     * dua.
     */
    List<View> views = new ArrayList<>();
    List<DuaModel> categoriesList = new ArrayList<>();

    private Pager pagerAdapter = null;
    private boolean mOpenActivity = false, mIsBreakAd = false;
    /**
     * Null until created and after a failed start. speakData treats null as a request to create
     * it.
     */
    TextToSpeech textToSpeech;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_masnoon_dua_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        dataIntent = getIntent();
        title = dataIntent.getStringExtra("dua_title");
        mCatId = dataIntent.getIntExtra("_id", 0);
        pos = dataIntent.getIntExtra("pos", 0);
        mDbHelper = new DBHelper(mContext, DBHelper.DUA_DB);
        categoriesList = mDbHelper.getDuaListById(String.valueOf(mCatId));

        // Starts the engine early with empty text, so it can be ready before the first read-aloud
        // request.
        initializeTts("", new Locale("en", "US"));

        // Page views are built in LoadDuas, and its onPostExecute fills the pager.
        new LoadDuas().execute("");
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(title);
            mToolbar.setTitle(title);
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MasnoonDuaDetails.this.onBackPressed();
                }
            });
        }

        mViewPager.setOnPageChangeListener(new CustomViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position indexes categoriesList directly. This holds because the pages were
                // built one per list entry.
                mToolbar.setTitle(categoriesList.get(position).getDuaTitle());
                if (textToSpeech != null) {
                    // Stops reading the previous page's translation when the user swipes.
                    textToSpeech.stop();
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        bannerContainer = findViewById(R.id.bannerContainer);
        if (Constants.mbanner) {
            loadBannerAd();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    public void startMyActivity(int pos) {

    }

    @Override
    public void adClosed() {
        if (mOpenActivity) {
            mOpenActivity = false;
            startMyActivity(mClassNum);
        }
    }

    @Override
    public void adLoaded() {
    }

    @Override
    public void AdFailed() {
        if (mOpenActivity) {
            startMyActivity(mClassNum);
            mOpenActivity = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Stops speech before leaving, so it does not go on after the screen closes.
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        super.onBackPressed();
    }

    /**
     * Builds the pager's pages and also serves as the Pager's listener, so a selection on a page
     * arrives in selectedItem here.
     */
    private class LoadDuas extends AsyncTask<String, String, String> implements MainOptionsListener {

        @Override
        protected void onPreExecute() {
        }

        @Override
        public String doInBackground(String... params) {
            if (categoriesList.size() > 0) {

                // Adds one pager_item view per dua at index i. With an empty list no views are
                // made and the pager gets an empty adapter.
                for (int i = 0; i < categoriesList.size(); i++) {
                    myView = (FrameLayout) getLayoutInflater().inflate(R.layout.pager_item, null);
                    views.add(i, myView);
                }
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }

        @Override
        protected void onPostExecute(String result) {
            pagerAdapter = new Pager(views, mContext, categoriesList, this);
            mViewPager.setAdapter(pagerAdapter);
            // Opens at the dua the caller chose. For example, pos 2 shows the third dua.
            mViewPager.setCurrentItem(pos);

            pagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void selectedItem(int pos) {
            // pos is the page's index in categoriesList.
            String trans = categoriesList.get(pos).getEnglishTranslation();
            speakData(trans, new Locale("en", "US"));
        }
    }

    /**
     * Starting the engine is asynchronous, so text and locale are kept for onInit. onInit sets
     * rate 0.8 and the locale, stops any playing MediaPlayer, then speaks the text. On failure the
     * field is nulled and a toast is shown, so a later speakData tries again.
     */
    private void initializeTts(final String text, final Locale locale) {
        textToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

                if (status == TextToSpeech.SUCCESS) {

                    textToSpeech.setSpeechRate(0.8f);

                    textToSpeech.setLanguage(locale);

                    if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                        mMediaPlayer.stop();
                    }
                    speakData(text, locale);

                } else {
                    textToSpeech = null;
                    Constants.showToast(mContext, "Error Occured");
                }
            }

        });
    }

    /**
     * With no engine it starts one, and onInit speaks the text. Otherwise it stops the current
     * utterance, sets the locale, and speaks only if the engine does not report that language's
     * data as missing or unsupported.
     */
    private void speakData(String text, Locale locale) {

        if (textToSpeech == null) {
            initializeTts(text, locale);
        } else {
            textToSpeech.stop();
            int result = textToSpeech.setLanguage(locale);
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                ttsGreater21(text);
            }
        }
    }

    private void ttsUnder20(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        if (textToSpeech != null) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        if (textToSpeech != null) {
            String utteranceId = this.hashCode() + "";
            // QUEUE_FLUSH drops anything still queued, so only the newest text is read. The
            // utterance id is this activity's hash code.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }

    @Override
    protected void onDestroy() {
        // Shuts the speech engine down so its service connection does not outlive the screen.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    private void loadBannerAd() {

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // Asks AdMob for a collapsible banner anchored at the bottom. The view is added to the
        // container before the request is loaded.
        extras.putString("collapsible", "bottom");
        // Create an ad request.
        final AdRequest adRequest =
                new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // Load the adView with the ad request.
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * Gives the banner width in dp by the same rule as the category list screen. From Android R on
     * it uses the container width, or the window bounds when that is 0; below R it uses the
     * display width. The result is divided by density and truncated, so 1440 px at density 3.5
     * gives 411 dp.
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
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }


}
