/*
 * Shows a Ramadan timetable screen for the city in Constants. When the toolbar is bound, initViews
 * fetches Hijri month 9 through Retrofit into the recycler list and may load an adaptive banner. A
 * second path uses two AsyncTasks in a fixed order: getGeorgianDate stores the Gregorian date of 1
 * Ramadan in gDateCurrent and only then starts JsonTask. JsonTask walks forward one day at a time,
 * checks each day's Hijri month and collects times from getTime into ramadanArray for rvItems. The
 * shared calendar gc links them: JsonTask moves it and getTime reads it, while onLocationSet
 * supplies the coordinates getTime uses.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentafen.adapter.CalenderAdapter;
import com.rentafen.adapter.LanguageCategoriesAdapter;
import com.rentafen.helper.DBHelper;
import com.rentafen.helper.ItemOffsetDecoration;
import com.rentafen.helper.PrayTime;
import com.rentafen.helper.UserLocation;
import com.rentafen.listener.InterstitialAdListener;
import com.rentafen.listener.OnLocationSetListner;
import com.rentafen.listener.RamzanApi;
import com.rentafen.listener.SpanishPhrasesListener;
import com.rentafen.model.CalenderModel;
import com.rentafen.model.DuaModel;
import com.rentafen.model.RamadanModel;
import com.rentafen.model.Ramzan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The location callbacks feed latitude and longitude, the interstitial callbacks act on
 * mOpenActivity, and selectedItem opens the dua list.
 */
public class CalenderActivity extends BaseActivity implements OnLocationSetListner, View.OnClickListener, InterstitialAdListener, SpanishPhrasesListener {
    RecyclerView recycler;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    CalenderAdapter cAdapter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private ProgressBar progressBar;
    private UserLocation mUserLocation;
    DBHelper mDbHelper;
    /**
     * The last getTime result split on underscores: [0] and [1] are the two times and [2] is the
     * month name. Each JsonTask day overwrites it.
     */
    String[] split;
    int mClassNum = 0;
    List<CalenderModel> calenderData = new ArrayList<>();
    /**
     * Shared date cursor. getGeorgianDate and JsonTask replace it, JsonTask advances it a day per
     * iteration, and getTime reads it for both the prayer date and the month name.
     */
    GregorianCalendar gc;
    Intent dataIntent;
    /**
     * Rows built by JsonTask. They are cleared at the start of each run and handed to
     * CalenderAdapter.
     */
    List<RamadanModel> ramadanArray = new ArrayList<>();
    boolean startAdding = false;
    /**
     * Gregorian date of 1 Ramadan as day-month-year with dashes. JsonTask parses it into three
     * ints, so it must be set before JsonTask runs.
     */
    String gDateCurrent = "";
    GPSTracker gps;
    Handler mHandlerLocation;
    Runnable mRunnableLocation;
    private double latitude;
    private double longitude;
    String title = "";
    @BindView(R.id.spinnerCities)
    Spinner spinnerCities;
    String cityName = "";
    ProgressDialog progressdialog;
    List<Ramzan.Datum> datum;
    LanguageCategoriesAdapter languageCategoriesAdapter;
    LinearLayout bannerContainer;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_calender;
    }

    @Override
    protected void initData(Bundle bundle) {
        mContext = this;
        dataIntent = getIntent();
        title = dataIntent.getStringExtra("title");
    }

    @Override
    protected void initViews(Bundle bundle) {
        // The recycler lookup and getRamadanCalendar are inside this null check, so without a
        // toolbar the Retrofit list is never loaded.
        if (mToolbar != null) {

            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(title);
           mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });


            recycler = findViewById(R.id.recycler);
            recycler.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
            getRamadanCalendar();
            // Replaces the intent title set above with the city name; an empty city falls back to
            // the fixed label.
            mToolbar.setTitle(Constants.City);
            if (Constants.City.equals("")) {
                mToolbar.setTitle("Calender");
            }

        }
        progressBar = findViewById(R.id.progressBar);
        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner is built only when this flag is on; bannerContainer must already be found by
        // then.
        if(Constants.mbanner){
        loadBannerAd();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    public void startMyActivity(int classNum) {

    }

    /**
     * mOpenActivity is cleared before startMyActivity runs, so a repeated close does not start it
     * twice. The next interstitial is then requested with false.
     */
    @Override
    public void adClosed() {
        if (mOpenActivity) {
            mOpenActivity = false;
            startMyActivity(mClassNum);
        }
        mGoogleAds.callInterstitialAds(false);
    }

    @Override
    public void adLoaded() {

    }

    /**
     * Requests another interstitial unless mIsBreakAd is set. A pending screen still opens, so a
     * failed ad does not hold back navigation.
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

    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    @Override
    protected void onResume() {
        super.onResume();



    }

    /**
     * Looks up the Gregorian date of 1 Ramadan for the current Hijri year and hands off to
     * JsonTask.
     */
    private class getGeorgianDate extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            rvItems.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            String result = null;
            gc = new GregorianCalendar();
            // The Hijri year is the Gregorian year minus 579 (2021 - 1442), so 2024 gives 1445.
            int date = gc.get(Calendar.YEAR) - (2021 - 1442);
            try {

                // The date is day 1 of Hijri month 9 in that year.
                URL url = new URL("http://api.aladhan.com/v1/hToG?date=1-9-" + date);

                // Create the request and open the connection
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();

                // Read the input stream into a String
                InputStream inputStream = urlConnection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(inputStream));


                StringBuffer buffer = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line + "\n");
                    Log.d("Response: ", "> " + line);
                }

                result = buffer.toString();

                // The early return still runs the finally block, so the connection and reader are
                // closed. Any exception falls through to return null.
                return result;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // On a null result nothing follows, so rvItems stays hidden from onPreExecute and
            // JsonTask never starts.
            if (s != null) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject gregorian = data.getJSONObject("gregorian");
                    gDateCurrent = gregorian.getString("date");
                    Log.i("Date_georgian", gDateCurrent);
                    // Started only after gDateCurrent is set, because JsonTask parses it on entry.
                    new JsonTask().execute("");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    public void onLocationSet(String city, double latitude, double longitude) {

        progressBar.setVisibility(View.GONE);
        try {


            // A value of 0.0 or -2 on either axis marks the location as unset. The values are
            // still stored, and getTime replaces only zeros with its defaults.
            if (latitude == 0.0 || latitude == -2 || longitude == 0.0 || longitude == -2) {
                locChk = false;
                chkBlankPin = true;

            } else {
                locChk = true;

            }
            // The parameters shadow the fields, so the qualified names are needed.
            CalenderActivity.this.latitude = latitude;
            CalenderActivity.this.longitude = longitude;


        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    @Override
    public void onNewLocationDetected(String place, String type, double lat, double lng) {
        onLocationSet(place, lat, lng);
    }

    @Override
    public void selectedItem(int position, List<DuaModel> catDuasArray) {
        Intent intent = new Intent(mContext, MasnoonDuasList.class);
        // catId is one-based: position 0 sends 1.
        intent.putExtra("catId", position + 1);
        startActivity(intent);
    }

    /**
     * Builds one row per Ramadan day by asking the API to convert each Gregorian day to Hijri. It
     * stops at the first day outside month 9.
     */
    private class JsonTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            rvItems.setVisibility(View.GONE);

        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            String result = null;
            Log.i("currentHDate", gDateCurrent);
            // Expects three dash-separated parts, so "11-03-2024" gives day 11, month 3 and year
            // 2024. Any other shape throws here on the background thread.
            String[] currentDate = gDateCurrent.split("-");
            int day = Integer.parseInt(currentDate[0]);
            int month = Integer.parseInt(currentDate[1]);
            int year = Integer.parseInt(currentDate[2]);
            ramadanArray.clear();

            gc = new GregorianCalendar();
            gc.set(Calendar.DAY_OF_MONTH, day);
            // The parsed month number is stored as is, so gc.get(MONTH) returns the same number
            // for dateNew, and getTime subtracts one to index the month names.
            gc.set(Calendar.MONTH, month);
            gc.set(Calendar.YEAR, year);
            // At most 31 days from 1 Ramadan. The month check below ends the loop early, so a
            // 29-day Ramadan yields 29 rows.
            for (int i = day; i < day + 31; i++) {

                String monthDate;
                String yearDate;
                int dayMonthly;

                String dateNew = "";
                // The first pass uses gc as parsed. Later passes add a day first, letting Calendar
                // roll over the month and year.
                if (i == day) {
                    dayMonthly = gc.get(Calendar.DAY_OF_MONTH);
                    yearDate = String.valueOf(gc.get(Calendar.YEAR));
                    monthDate = String.valueOf(gc.get(Calendar.MONTH));
                } else {

                    gc.add(Calendar.DATE, 1);
                    dayMonthly = gc.get(Calendar.DAY_OF_MONTH);
                    yearDate = String.valueOf(gc.get(Calendar.YEAR));
                    monthDate = String.valueOf(gc.get(Calendar.MONTH));
                }

                // Numbers have no leading zeros, e.g. "12-3-2024", and are sent to gToH as is.
                dateNew = dayMonthly + "-" + monthDate + "-" + yearDate;

                // getTime reads gc, which now holds this day, so the times match dateNew. Its
                // argument does not affect the result.
                split = getTime(dayMonthly).split("_");

                Log.i("dataJson", "Sehri= " + split[0] + "\n" + "Aftaari= " + split[1]);

                try {

                    URL url = new URL("http://api.aladhan.com/v1/gToH?date=" + dateNew);

                    // Create the request and open the connection
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.connect();

                    // Read the input stream into a String
                    InputStream inputStream = urlConnection.getInputStream();

                    reader = new BufferedReader(new InputStreamReader(inputStream));


                    StringBuffer buffer = new StringBuffer();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line + "\n");
                        Log.d("Response: ", "> " + line);
                    }

                    result = buffer.toString();

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject hijri = data.getJSONObject("hijri");
                        JSONObject month_islam = hijri.getJSONObject("month");
                        hijri.getString("date");
                        String islam_month = month_islam.getString("number");
                        String islam_month_ar = month_islam.getString("ar");

                        // The month number comes back as a string and is compared with "9".
                        if (islam_month.equals("9")) {
                            // The label combines the month name and the day, e.g. "March(12)",
                            // followed by the two times.
                            ramadanArray.add(new RamadanModel("", islam_month_ar, split[2] + "(" + dayMonthly + ")", split[0], split[1]));

                        } else {
                            // Ramadan is over, stop fetching further days
                            return null;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                finally {
                    // Runs for each day, so every request's connection is closed before the next
                    // one opens.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }


            return null;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The adapter gets whatever rows the loop collected, even if days were skipped after
            // errors.
            rvItems.setVisibility(View.VISIBLE);
            cAdapter = new CalenderAdapter(mContext, calenderData, ramadanArray, CalenderActivity.this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            rvItems.setLayoutManager(layoutManager);
            rvItems.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen._3sdp));
            rvItems.setAdapter(cAdapter);


        }


    }

    /**
     * Computes prayer times for the date in gc at the stored or fallback coordinates. It returns
     * "first_second_month" for JsonTask to split.
     */
    public String getTime(int currentDay) {

        double longitude = CalenderActivity.this.longitude;
        double latitude = CalenderActivity.this.latitude;

        // If either coordinate is exactly zero, fixed fallback coordinates are used instead.
        if (longitude == 0 || latitude == 0) {
            longitude = 73.1114655;
            latitude = 33.6292494;
        }

        // Integer division gives whole hours only: an offset of 19,800,000 ms becomes 5.0.
        double timeZone = ((Calendar.getInstance().getTimeZone().getOffset(Calendar.getInstance().getTimeInMillis())) / (1000 * 60 * 60));
        PrayTime prayers = new PrayTime();

        prayers.setTimeFormat(prayers.Time12);
        prayers.setCalcMethod(prayers.Karachi);
        prayers.setAsrJuristic(prayers.Hanafi);
        prayers.setAdjustHighLats(prayers.AngleBased);
        // All seven tune offsets are zero, so the times are used without minute adjustments.
        int[] offsets = {0, 0, 0, 0, 0, 0, 0};
        prayers.tune(offsets);

        ArrayList<String> prayerTimes = prayers.getPrayerTimes(gc, latitude, longitude, timeZone);

        String month = getMonth(gc.get(Calendar.MONTH) - 1);


        // Joins list indices 0 and 5 with the month name. JsonTask logs the first two as Sehri and
        // Aftaari.
        return prayerTimes.get(0) + "_" + prayerTimes.get(5) + "_" + month;
    }

    public String getMonth(int month) {
        // Month names use the default locale, and index 0 is January.
        return new DateFormatSymbols().getMonths()[month];
    }

    /**
     * Set by onLocationSet: locChk is true only for usable coordinates, and chkBlankPin marks an
     * unset pin.
     */
    private boolean locChk = false;
    private boolean chkBlankPin = false;

    AdView adView;

    /**
     * Loads the Ramadan month from the Retrofit API into the recycler and scrolls to today's row.
     */
    public void getRamadanCalendar() {

        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(Constants.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();

        RamzanApi api = retrofit.create(RamzanApi.class);

        // Shown before the call is queued. It is dismissed in both callbacks, and in onDestroy if
        // the screen goes first.
        progressdialog = new ProgressDialog(this);
        progressdialog.setMax(100);
        progressdialog.setMessage("Loading....");
        progressdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressdialog.show();

        // This asks for Hijri month 9 of this year's Ramadan at Constants.lat/lng, with the Hijri
        // year taken from the device year as in getGeorgianDate. It does not depend on the
        // coordinates from onLocationSet.
        Call<Ramzan> calendarCall =  api.getData(Constants.lat,Constants.lng,"1","9",String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - (2021 - 1442)));
        calendarCall.enqueue(new Callback<Ramzan>() {

            @Override
            public void onResponse(Call<Ramzan> call, Response<Ramzan> response) {
                Log.d("result", "onResponse: "+response);
                progressdialog.dismiss();


                // Retrofit leaves the body null on an unsuccessful HTTP status. In that case the
                // list stays empty and no message is shown.
                if(response.body()!=null){
                    datum=response.body().getData();

                    // A grid with one column lays the items out as a single vertical list.
                    recycler.setLayoutManager(new GridLayoutManager(CalenderActivity.this,1));

                    // The adapter gets its own copy of datum.
                    languageCategoriesAdapter=new LanguageCategoriesAdapter(  CalenderActivity.this,new ArrayList<>(datum));

                    recycler.setAdapter(languageCategoriesAdapter);

                    // -1 means no row matches the current date, so the list stays at the top.
                    int currentPosition = languageCategoriesAdapter.getCurrentDatePosition();
                    if (currentPosition != -1) {
                        recycler.scrollToPosition(currentPosition);
                    }
                }

            }

            @Override
            public void onFailure(Call<Ramzan> call, Throwable t)
            {
                progressdialog.dismiss();
                // Every failure, including a response that cannot be parsed, shows this same
                // message.
                Toast.makeText(CalenderActivity.this,"No Internet Connection",Toast.LENGTH_SHORT).show();


            }

        });


    }

    @Override
    protected void onDestroy() {
        // A dialog still showing while the list loads would leak with the window.
        if (progressdialog != null) {
            progressdialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds an adaptive banner sized by getAdSize and loads it into bannerContainer.
     */
    private void loadBannerAd() {

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // Passed to the AdMob adapter as a network extra, which asks for a banner that collapses
        // to the bottom.
        extras.putString("collapsible", "bottom");


        // Start loading the ad in the background.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(
                                AdMobAdapter.class,
                               extras)
                        .build();

        // The view is attached before loading, so it already has a parent when the ad arrives.
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);


    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics = null;
        WindowMetrics currentWindowMetrics = null;
        Rect bounds =null;
        // The width is 0 until the container is laid out.
        float adWidthPixels = bannerContainer.getWidth();


       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                currentWindowMetrics = this.getWindowManager().getCurrentWindowMetrics();
        }else {
            displayMetrics=new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){

           bounds = currentWindowMetrics.getBounds();
        }

        // On Android R and later, a laid-out container width is kept. Below R, the display width
        // is always used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = displayMetrics.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        // Converts pixels to dp: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
