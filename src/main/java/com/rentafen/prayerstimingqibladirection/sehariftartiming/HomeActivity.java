/*
 * Runs the home screen. It locates the device, reverse-geocodes the coordinates to a city and
 * country, and fetches that place's timings from a web API, showing Fajr as sehri, Maghrib as
 * iftar and the Gregorian date. Location follows one chain: gps() checks settings, a GPSTracker
 * fills the static Constants.lat and Constants.lng, the Geocoder fills cityName, countryName and
 * Constants.City, and getTimings sends them; the permission and settings results rerun this chain.
 * Taps on the seven sections pass through classNum and mOpenActivity, so an interstitial can show
 * first and the section opens when the ad closes or fails.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.navigation.NavigationView;
import com.rentafen.adapter.GridAdapter;
import com.rentafen.helper.AppExceptionHandling;
import com.rentafen.helper.DBManager;
import com.rentafen.helper.GoogleAds;
import com.rentafen.helper.ItemOffsetDecoration;
import com.rentafen.helper.NativeTemplateStyle;
import com.rentafen.helper.TemplateView;
import com.rentafen.listener.CustomInputDialogClickListener;
import com.rentafen.listener.DialogClickListener;
import com.rentafen.listener.InterstitialAdListener;
import com.rentafen.listener.OptionDialogClickListener;
import com.rentafen.listener.SpanishPhrasesListener;
import com.rentafen.listener.TimeApi;
import com.rentafen.model.DuaModel;
import com.rentafen.model.MainDatModel;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Registers itself with the grid adapter, the drawer, the ad helper and the input dialog, so all
 * their callbacks land here. cancelClick and okClick each exist twice, with and without a String,
 * for different listener interfaces.
 */
public class HomeActivity extends BaseActivity implements SpanishPhrasesListener, View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, DialogClickListener, InterstitialAdListener, CustomInputDialogClickListener {


    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;

    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    /**
     * Show RecyclerView Items
     */
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    private TemplateView template;
    /**
     * Native ad view in the exit dialog, looked up again each time showExitDialog builds a new
     * dialog.
     */
    private TemplateView template1;


    /**
     * Locality from the first geocoder result. It stays null until a lookup returns an address,
     * and getTimings sends it as it is.
     */
    String cityName;

    String countryName;

    /**
     * Built on the first enableLoc call and disconnected in onDestroy. enableLoc acts only while
     * this is null, so the location-settings check runs at most once per activity instance.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Replaced by a new GPSTracker on the startup, permission and settings-result paths; onResume
     * reads whichever instance was created last.
     */
    GPSTracker gps;

    /**
     * Counts ad-eligible taps, starting at 1; the Masnoon Duas entry does not advance it.
     */
    private long adCounter = 1;
    TextView tv_sehari, tv_iftar, tv_date, tv_city;
    MediaPlayer mMediaPlayer;
    TextToSpeech textToSpeech;
    Locale mLocale;

    /**
     * Set by okClick from DBManager's answer for the entered title.
     */
    boolean exist = false;
    String text = "";
    String dateTime = "";
    Context context;
    Geocoder geocoder;
    List<Address> addresses = null;
    protected LocationManager locationManager;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    RelativeLayout ramadancalendar, sehriftardua, qiblaDirection, ramadanDaily, ashraDuas, duataraweeh, masnoonDuas;
    private static final int REQUEST_LOCATION = 100;
    /**
     * Number of taps between interstitials, read once from the "madcount" preference in initViews
     * with a default of 4. A changed preference therefore applies only to a new activity instance.
     */
    long adInterval;

    /**
     * The index is classNum minus one. The order must match the branches of startMyActivity and
     * the grid built from this array, or a tap opens one section under another section's title.
     */
    public static String[] mainHeadings = {"Ramadan Calendar","Sehr & Iftar Dua", "Qibla Direction", "Ramadan Daily Duas", "3 Ashra Duas", "Dua-e-Taraweeh", "Masnoon Duas"};
    CustomInputDialogClass dialog;


    int check;
    int spinnerPosition;


    /**
     * Section chosen by the last tap, 1 to 7. It is held here so adClosed or AdFailed can open it
     * after the interstitial.
     */
    int classNum = 0;


    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;


    /**
     * True only while a tap is waiting on an interstitial. The ad callbacks clear it, so an ad
     * that closes with no tap pending opens nothing.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    /**
     * Mirrors the IS_DAILY preference while the settings dialog is open; cancelClick resets it
     * from the stored value.
     */
    private boolean mIsDailyAlarm;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_home;
    }

    /**
     * Sets mContext, which every later SharedPref, Toast and dialog call in this class uses. The
     * input dialog is built with this activity as its listener.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = HomeActivity.this;
        dialog = new CustomInputDialogClass(mContext, this, true);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle(R.string.app_name);
        }

        adInterval = SharedPref.getInstance(mContext).getLongPref("madcount", 4);
        tv_sehari = findViewById(R.id.tvSehrTime);
        tv_iftar = findViewById(R.id.tvIftarTime);
        tv_date = findViewById(R.id.texdate);
        tv_city = findViewById(R.id.texcity);
        ramadancalendar=findViewById(R.id.ramzancalendar);
        sehriftardua = findViewById(R.id.sehariftar);
        qiblaDirection = findViewById(R.id.qibladirection);
        ramadanDaily = findViewById(R.id.dailydua);
        ashraDuas = findViewById(R.id.ashraduas);
        duataraweeh = findViewById(R.id.traweeh);
        masnoonDuas = findViewById(R.id.masnoonduas);

        context = HomeActivity.this;
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // With coarse location already granted, the settings check runs now. Otherwise fine
        // location is requested, and the answer arrives later in onRequestPermissionsResult with
        // code 10, which reruns the location chain.
        if (checkIfAlreadyhavePermission(mContext)) {
            gps();
        } else {
            requestForSpecificPermission();
        }


        // Coordinates are read here whether or not permission has been granted, so on a first
        // launch this read can come before the permission answer. The permission and settings
        // handlers read them again.
        gps = new GPSTracker(this);
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gps();
        }else {
            gps.getLocation();
        }

        double latitude = gps.getLatitude();
        double longitude = gps.getLongitude();
        // Stored as strings in static fields so other classes can read them. A double 0.0 becomes
        // the string "0.0", which the later handlers treat as no fix.
        Constants.lat = String.valueOf(latitude);
        Constants.lng = String.valueOf(longitude);

        geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // Asks for at most one address. An IOException leaves cityName and countryName
            // unchanged.
            addresses = geocoder.getFromLocation(Double.parseDouble(Constants.lat), Double.parseDouble(Constants.lng), 1);
            if(addresses != null){
                if (!addresses.isEmpty()) {
                    cityName = addresses.get(0).getLocality();
                    countryName = addresses.get(0).getCountryName();
                    tv_city.setText(cityName);
                    Constants.City = cityName;

                }

            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // fetch today's timings for the detected city
        getTimings();

        // Two-column grid; the adapter reports taps through selectedItem with a 0-based position.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvItems.setLayoutManager(layoutManager);
        rvItems.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen._3sdp));


        rvItems.setAdapter(new GridAdapter(mContext, mainHeadings, this, this));







        // syncState draws the toolbar's drawer icon in the state that matches the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawer, mToolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();

        mDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {


            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mNavigationView.setNavigationItemSelectedListener(this);

        // The interstitial is preloaded here and reloaded in onResume when it is not ready. This
        // activity is its listener, so adClosed and AdFailed drive the pending navigation. The
        // banner loads only when Constants.mbanner is set.
        mGoogleAds = new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
        bannerContainer =  findViewById(R.id.bannerContainer);
        if (Constants.mbanner){
            loadBannerAd();
        }

        // Any scheduled daily alarm is cancelled first and set again only when the daily option is
        // on.
        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref(SharedPref.IS_DAILY, true);
        Constants.cancelAlarm(mContext);
        if (mIsDailyAlarm){
            Constants.setWordOfTheDay(mContext);
        }
        spinnerPosition = SharedPref.getInstance(mContext).getIntPref("position", 0);
        // The six tiles below follow one pattern. Each records its target in classNum, then either
        // shows an interstitial and leaves the opening to adClosed or AdFailed, or opens the
        // section at once, advancing adCounter in both cases.
        ramadancalendar.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                classNum = 1;
                // Taps count from 1, so with the default madcount of 4 the interstitial comes on
                // taps 4, 8, 12 and so on, and every other tap opens the screen at once. adInterval
                // must not be zero, or the % throws ArithmeticException.
                if (adCounter % adInterval == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startMyActivity(classNum);
                }
                ++adCounter;
            }
        });


        sehriftardua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classNum = 2;

                if(adCounter % adInterval == 0){
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                }else
                {
                    startMyActivity(classNum);
                }
                ++adCounter;
            }
        });



        qiblaDirection.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                classNum = 3;
                if(adCounter % adInterval == 0){
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                }else
                {
                    startMyActivity(classNum);
                }
                ++adCounter;

            }
        });
        ramadanDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classNum = 4;
                if(adCounter % adInterval == 0){
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                }else
                {
                    startMyActivity(classNum);
                }
                ++adCounter;
            }
        });
        ashraDuas.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                classNum = 5;
                if(adCounter % adInterval == 0){
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                }else
                {
                    startMyActivity(classNum);
                }
                ++adCounter;
            }
        });
        duataraweeh.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                classNum = 6;
                if(adCounter % adInterval == 0){
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                }else
                {
                    startMyActivity(classNum);
                }
                ++adCounter;
            }
        });
        masnoonDuas.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                classNum = 7;
                // Masnoon Duas always opens directly, with no interstitial and no change to
                // adCounter.
                if(classNum == 7){

                    startMyActivity(classNum);

                }

            }
        });

    }


    @Override
    public void okClick(String text1) {
        // The entered text is kept in the text field; an empty one gets the empty-title toast. A
        // title DBManager already reports as existing gets no toast.
        text = text1;
        if (!text1.equals("") && !text.equals("")) {
            exist = DBManager.getInstance(mContext).isAlreadyExist(text1);
            if (!exist) {
                Toast.makeText(mContext, "Note Saved", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "Title cannot be empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each drawer item runs its action and the drawer closes afterwards. Returning true lets
     * NavigationView show the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_share) {
            shareApp();
        } else if (itemId == R.id.nav_rate) {
            rateUs();
        } else if (itemId == R.id.nav_more) {
            moreApps();
        } else if (itemId == R.id.nav_settings) {
            showOptionDialog();
        } else if (itemId == R.id.nav_privacy) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Constants.privacyPolicyLink)));
        }
        mDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows the alarm option dialog preset to mIsDailyAlarm. A selection only changes the field.
     * OK persists it when it differs from the stored IS_DAILY value, cancels the alarm and re-arms
     * it when daily is on. Cancel discards the selection by reloading the stored value.
     */
    public void showOptionDialog() {
        new AppExceptionHandling(HomeActivity.this, new OptionDialogClickListener() {
            @Override
            public void optionSelect(int selectPosition) {
                // Position 0 means daily reminders are on; any other position means off.
                if(selectPosition==0) {
                    mIsDailyAlarm = true;
                }
                else{
                    mIsDailyAlarm = false;
                }
            }

            @Override
            public void okClick() {
                // Comparing with the stored value skips rescheduling when the choice is unchanged.
                // Cancelling before setting clears an old schedule before a new one is made.
                if (SharedPref.getInstance(mContext).getBooleanPref(SharedPref.IS_DAILY, true) != mIsDailyAlarm){

                    SharedPref.getInstance(mContext).savePref(SharedPref.IS_DAILY, mIsDailyAlarm);
                    if (mIsDailyAlarm){
                        Constants.cancelAlarm(HomeActivity.this);
                        Constants.setWordOfTheDay(mContext);
                    }
                    else{
                        Constants.cancelAlarm(HomeActivity.this);
                    }
                }

            }

            @Override
            public void cancelClick() {
                mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref(SharedPref.IS_DAILY, true);


            }
        }).showAlarmOptionDialog(mIsDailyAlarm);
    }

    /**
     * Share app using any available app
     */
    public void shareApp() {
        // Builds a plain-text share with the app name as the subject and the store listing address
        // as the text. It goes through the system chooser so the user picks the target app.
        Intent intentsend = new Intent(android.content.Intent.ACTION_SEND);
        intentsend.setType("text/plain");
        intentsend.putExtra(
                android.content.Intent.EXTRA_SUBJECT,
                this.getResources().getString(R.string.app_name));
        intentsend
                .putExtra(android.content.Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.rentafen.prayerstimingqibladirection.sehariftartiming.masnoonduaenramzanduas");

        startActivity(Intent.createChooser(intentsend, "Share via"));
    }

    /**
     * open other apps form playstore screen
     */
    public void moreApps() {
        startActivity(new Intent("android.intent.action.VIEW", Uri
                .parse(Constants.moreAppsLink)));
    }

    /**
     * rate us function
     */
    private void rateUs() {
        // Tries the store app through a market: URI for this package. If no activity handles it,
        // the ActivityNotFoundException sends the user to Constants.marketLink2 instead.
        try {

            String url = "market://details?id=" + getPackageName();
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Constants.marketLink2)));
        }
    }

    /**
     * Rechecks the location settings and copies the current tracker's coordinates into Constants
     * without creating a new tracker. It then clears mIsBreakAd and requests a new interstitial if
     * none is loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        gps();
        double latitude = gps.getLatitude();
        double longitude = gps.getLongitude();
        Constants.lat = String.valueOf(latitude);
        Constants.lng = String.valueOf(longitude);

        mIsBreakAd = false;
        if (!mGoogleAds.isInterstitialAdLoaded()){
            mGoogleAds.callInterstitialAds(false);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the activity has left the foreground; onResume clears the flag.
        mIsBreakAd = true;
    }

    @Override
    protected void onDestroy() {
        try {
            // These objects are created only on some paths, so each is released only if present.
            // Exceptions are logged so super.onDestroy always runs.
            if(textToSpeech != null) {
                textToSpeech.shutdown();
            }

            if(mMediaPlayer != null){
                mMediaPlayer.release();
            }

            if (googleApiClient != null) {
                googleApiClient.disconnect();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is shut does it show the exit
        // dialog, instead of finishing right away.
        if (mDrawer.isDrawerOpen(mNavigationView)) {
            mDrawer.closeDrawer(mNavigationView);
        }
        else {

            showExitDialog();

        }
    }

    /**
     * Saves IS_RATEUS_SHOWN as true, then opens the rating page through rateUs.
     */
    @Override
    public void rateUsClick() {
        SharedPref.getInstance(mContext).savePref(SharedPref.IS_RATEUS_SHOWN, true);
        rateUs();
    }

    /**
     * The no-argument cancel callback closes the activity.
     */
    @Override
    public void cancelClick() {

        finish();
    }

    @Override
    public void adLoaded() {

    }

    /**
     * Closing the interstitial opens the section tapped before it, but only when a tap set
     * mOpenActivity. The flag is cleared first, so a second close opens nothing.
     */
    @Override
    public void adClosed() {
        if (mOpenActivity){
            mOpenActivity = false;
            startMyActivity(classNum);
        }
    }

    /**
     * A failed interstitial does not block navigation: the pending section opens straight away.
     */
    @Override
    public void AdFailed() {
        if (mOpenActivity){
            startMyActivity(classNum);
            mOpenActivity = false;
        }
    }


    /**
     * Opens the section for a 1-based position with the shared tap and exit animations. Sections
     * 1, 2, 5, 6 and 7 get their heading as the "title" extra; any value outside 1 to 7 does
     * nothing.
     */
    public void startMyActivity(int position) {

        if (position == 1) {

            Intent intent = new Intent(mContext, CalenderActivity.class);
            intent.putExtra("title", mainHeadings[position - 1]);
            startActivity(intent);
            overridePendingTransition(R.anim.tap, R.anim.exit_anim);

        }
        else if (position == 2) {

            Intent intent = new Intent(mContext, SehriAftarDuaActivity.class);
            intent.putExtra("title", mainHeadings[position - 1]);
            startActivity(intent);
            overridePendingTransition(R.anim.tap, R.anim.exit_anim);
        } else if (position == 3) {
            // The compass screen gets no title extra.
            startActivity(new Intent(mContext, MyCompassActivity.class));
            overridePendingTransition(R.anim.tap, R.anim.exit_anim);
        }  else if (position == 4) {

            // Uses the startActivity overload that takes a class, so this section gets no title
            // extra and no transition here.
            startActivity(ThirtyDaysDuaActivity.class);

        }else if(position == 5){

            Intent intent = new Intent(mContext, ThreeAshraDuaActivity.class);
            intent.putExtra("title", mainHeadings[position - 1]);
            startActivity(intent);
            overridePendingTransition(R.anim.tap, R.anim.exit_anim);

        }else if(position == 6){

            Intent intent = new Intent(mContext, TraweehActivity.class);
            intent.putExtra("title", mainHeadings[position - 1]);
            startActivity(intent);
            overridePendingTransition(R.anim.tap, R.anim.exit_anim);

        }else if (position ==7){

            Intent intent = new Intent(mContext, MasnoonDuaActivity.class);
            intent.putExtra("title", mainHeadings[position - 1]);
            startActivity(intent);
            overridePendingTransition(R.anim.tap, R.anim.exit_anim);
        }







    }

    /**
     * Required by View.OnClickListener but does nothing; the tiles use their own anonymous
     * listeners.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void selectedItem(int position, List<DuaModel> duaList) {

        // Grid positions are 0-based and classNum is 1-based, so position 0 opens Ramadan Calendar
        // (classNum 1). Item 7, Masnoon Duas, skips the ad check and does not advance adCounter.
        classNum = position + 1;
        if(classNum == 7){
            startMyActivity(classNum);
        }else {

            if(adCounter % adInterval == 0){
                mOpenActivity = true;
                mGoogleAds.showInterstitialAds(false);
            }else{

                startMyActivity(classNum);
            }
            ++adCounter;
        }

    }

    /**
     * Builds a fresh dialog on each back press, with an exit button and a rate button. Exit
     * dismisses the dialog before finishing the activity; Rate opens the store and leaves the
     * dialog up.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.backpress_dialog);

        dialog.setCancelable(true);

        dialog.show();
        TextView exitButton = dialog.findViewById(R.id.exit_btn);
        TextView rateusButton = dialog.findViewById(R.id.rate_us_btn);

        // The native ad loads only when Constants.mnative is set. The template is made visible in
        // the load callback, so it stays hidden if no ad arrives.
        if(Constants.mnative){
            template1 = dialog.findViewById(R.id.my_template1);
            AdLoader.Builder builder = new AdLoader.Builder(HomeActivity.this, getResources().getString(R.string.admob_native));
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    template1.setVisibility(View.VISIBLE);
                    template1.setStyles(styles);
                    template1.setNativeAd(nativeAd);
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        exitButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        rateusButton.setOnClickListener(v -> rateUs());
    }
    /**
     * cityName and countryName can still be null if geocoding failed or found nothing, and they are
     * passed to the API as they are. The time fields are filled only when the body is non-null. A
     * failed call shows the no-internet toast and leaves the fields unchanged.
     */
    public void getTimings() {

        // A new Retrofit client is built on each call, with Gson turning the JSON body into a
        // MainDatModel.
        Retrofit retrofitClient = new Retrofit.Builder()
                .baseUrl(Constants.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        TimeApi timeApi = retrofitClient.create(TimeApi.class);

        // cityName and countryName are read when the call is made, so a later geocode takes effect
        // only through another getTimings call.
        Call<MainDatModel> timingsCall = timeApi.getData(cityName,countryName,"1"  );

        timingsCall.enqueue(new Callback<MainDatModel>() {

            @Override
            public void onResponse(@NonNull Call<MainDatModel> call, @NonNull Response<MainDatModel> response) {
                Log.d("result", "onResponse: "+response);
             // Retrofit leaves the body null on an unsuccessful HTTP status, so such a response
             // changes nothing on screen. On a successful body, the iftar field gets the Maghrib
             // value, the sehri field gets the Fajr value and the date field gets the Gregorian
             // date.
             if (response.body() != null) {
                 MainDatModel.Data data = response.body().getData();
                 tv_iftar.setText(data.getTimings().getMaghrib());
                 tv_sehari.setText(data.getTimings().getFajr());
                 tv_date.setText(data.getDate().getGregorian().getDate());

             }

            }

            @Override
            public void onFailure(@NonNull Call<MainDatModel> call, @NonNull Throwable t) {
                // onFailure covers network and conversion errors, so every such failure shows the
                // same message.
                Toast.makeText(HomeActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

            }
        });

    }
    //run time permission for location
    public static boolean checkIfAlreadyhavePermission(Context context) {
        // Tests coarse location only; the method is static so it needs nothing but a Context.
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    //run time permission for location
    private void requestForSpecificPermission() {
        // Requests fine location with code 10, the case onRequestPermissionsResult handles.
        // Nothing is requested when it is already granted.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
        }
    }




    /**
     * Shows a toast when the device has no GPS provider. When the GPS provider is off on a device
     * that has one, enableLoc asks the user to turn it on; when it is on, nothing further happens.
     */
    public void gps(){
        if (!hasGPSDevice(HomeActivity.this)) {
            Toast.makeText(HomeActivity.this, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }
        if (!((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if(hasGPSDevice(HomeActivity.this)){
                enableLoc();
            }
        }
    }

    /**
     * Returns false when the location service or its provider list is null. Otherwise it returns
     * whether the list includes the GPS provider, enabled or not.
     */
    public boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }


    /**
     * Connects a Play services client and asks whether the current settings satisfy a
     * high-accuracy location request. When a change is needed, the system dialog opens and its
     * outcome arrives in onActivityResult with REQUEST_LOCATION. The 30 and 5 second intervals
     * only shape this check; no location updates are requested here.
     */
    public void enableLoc() {

        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(HomeActivity.this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // A suspended connection is reopened at once.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            Log.d("Location error", "Location error " + connectionResult.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            // always show the enable-location dialog
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        // Only RESOLUTION_REQUIRED is handled; other status codes, such as
                        // SUCCESS, leave things as they are.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                status.startResolutionForResult(HomeActivity.this, REQUEST_LOCATION);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;


                    }
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only REQUEST_LOCATION, from the settings dialog, is handled; other request codes fall
        // through without calling super.
        switch (requestCode) {
            case REQUEST_LOCATION:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        // The user turned location on, so coordinates are read at once. The
                        // delayed task then reads them again, geocodes them and calls getTimings.
                        gps = new GPSTracker(this);
                        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            gps();
                        }else {
                            gps.getLocation();
                        }

                        // give the provider time to get a fix before reading the location again
                        Handler handler=new Handler();
                        // A Handler made with no arguments posts to the current thread's looper,
                        // here the main thread, so the delayed task can update tv_city.
                        handler.postDelayed(new Runnable() {
                            public void run() {

                                gps = new GPSTracker(HomeActivity.this);
                                if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    gps();
                                }else {
                                    gps.getLocation();
                                }

                                double latitude = gps.getLatitude();
                                double longitude = gps.getLongitude();
                                Constants.lat = String.valueOf(latitude);
                                Constants.lng = String.valueOf(longitude);

                                // The string "0.0" counts as no fix, so geocoding is skipped.
                                // getTimings still runs with whatever city and country were set
                                // before.
                                if (!Constants.lat.equals("0.0")){
                                    try {
                                        addresses = geocoder.getFromLocation(Double.parseDouble(Constants.lat), Double.parseDouble(Constants.lng), 1);
                                        if (addresses != null ) {
                                            if (!addresses.isEmpty()) {
                                                cityName = addresses.get(0).getLocality();
                                                countryName = addresses.get(0).getCountryName();
                                                tv_city.setText(cityName);
                                                Constants.City=cityName;


                                            }
                                        }


                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                getTimings();

                            }
                        }, 6000);

                        break;
                    }
                    // Declining the location prompt shows the location disclaimer dialog.
                    case Activity.RESULT_CANCELED: {
                        dialogDisclaimerLoc();
                        break;
                    }
                    default: {
                        super.onActivityResult(requestCode, resultCode, data);
                        break;
                    }
                }
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {


            // Code 10 matches requestForSpecificPermission. On a grant the location chain runs as
            // it does at startup. A denial, or an empty result array as after an interrupted
            // request, shows the disclaimer instead.
            case 10: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    gps = new GPSTracker(HomeActivity.this);
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        gps();
                    } else {
                        gps.getLocation();
                    }

                    double latitude = gps.getLatitude();
                    double longitude = gps.getLongitude();
                    Constants.lat = String.valueOf(latitude);
                    Constants.lng = String.valueOf(longitude);

                    // A zero latitude becomes the string "0.0" and counts as no fix. getTimings
                    // runs either way with the last known city and country.
                    if (!(Constants.lat).equals("0.0")) {
                        try {
                            addresses = geocoder.getFromLocation(Double.parseDouble(Constants.lat), Double.parseDouble(Constants.lng), 1);
                            if (addresses != null) {
                                if (!addresses.isEmpty()) {
                                    cityName = addresses.get(0).getLocality();
                                    countryName = addresses.get(0).getCountryName();
                                    tv_city.setText(cityName);
                                    Constants.City = cityName;

                                }

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    getTimings();
                }else {
                        dialogDisclaimer();

                }

                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Shown when location permission is denied; the transparent window background means only the
     * layout itself draws.
     */
    public void dialogDisclaimer() {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.desclaimer_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
    }
    /**
     * Shown when the user declines turning location on, with the same transparent window as
     * dialogDisclaimer.
     */
    public void dialogDisclaimerLoc() {

        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.desclaimer_dialogue);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();

    }
    /**
     * Banner view, created in loadBannerAd and added to bannerContainer before it loads.
     */
    AdView adView;
    LinearLayout bannerContainer;
    /**
     * Builds a banner sized by getAdSize and, through the AdMob network extras, requests it as a
     * collapsible banner anchored to the bottom.
     */
    private void loadBannerAd() {

        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adView.setAdSize(getAdSize());

        // Create a new ad request and load the ad into the ad view.
        final Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        // Start loading the ad in the background.
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);

    }

    /**
     * Returns an anchored adaptive banner size for the ad width in dp. On Android R and later it
     * uses the container width, falling back to the window bounds before layout; earlier versions
     * use the display width. Example: 1080 px at density 2.75 gives (int) 392.7, which is 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = null;
        WindowMetrics windowMetrics = null;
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

        // bannerContainer reports 0 until it has been laid out, which is what the fallback below
        // checks for.
        float adWidthPixels = bannerContainer.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If the ad hasn't been laid out, default to the full window width.
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = displayMetrics.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        // Converts pixels to dp; the cast drops the fraction.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Input-dialog callbacks that need no action on this screen.
     */
    @Override
    public void cancelClick(String text1) {

    }

    @Override
    public void okClick() {

    }

}
