/*
 * Checks the rules of three helpers without any screen. GoogleAds runs against the ad stubs, where
 * every interstitial load fails 1000 ms later on the main looper, to fix when its
 * InterstitialAdListener hears a failure. GPSTracker must read 0.0 until both the fine-location
 * permission and a last known network location exist. PrayTime is run for one date and place to
 * check the order of its times and that tune shifts single times.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.rentafen.helper.GoogleAds;
import com.rentafen.helper.PrayTime;
import com.rentafen.listener.InterstitialAdListener;

import org.junit.Test;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class RulesTest extends AppTestCase {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void adsReportEveryFailureLaterAndAShowWithoutAnAdAtOnce() {
        List<String> heard = new ArrayList<>();
        GoogleAds ads = new GoogleAds(app);
        ads.initializeInterstitialAd(app.getString(R.string.admob_interstitial_id));
        ads.setInterstitialAdListener(new InterstitialAdListener() {
            public void adLoaded() { heard.add("loaded"); }
            public void AdFailed() { heard.add("failed"); }
            public void adClosed() { heard.add("closed"); }
        });

        // With no ad loaded, a show reports the failure at once, before any looper time passes.
        ads.showInterstitialAds(false);
        assertEquals(List.of("failed"), heard);

        heard.clear();
        // Two calls in a row give a single failure, and only after the stub's delay.
        ads.callInterstitialAds(false);
        ads.callInterstitialAds(false);
        assertTrue(heard.isEmpty());
        idleFor(1000);
        assertEquals(List.of("failed"), heard);
        assertFalse(ads.isInterstitialAdLoaded());

        heard.clear();
        ads.showInterstitialAds(true);
        assertTrue(heard.isEmpty());
        idleFor(1000);
        assertEquals(List.of("failed"), heard);

        heard.clear();
        // While stopped, a call produces nothing even over 2000 ms, twice the stub's delay;
        // startAdsCall restores the load-and-fail path.
        ads.stopAdsCall();
        ads.callInterstitialAds(false);
        idleFor(2000);
        assertTrue(heard.isEmpty());
        ads.startAdsCall();
        ads.callInterstitialAds(false);
        idleFor(1000);
        assertEquals(List.of("failed"), heard);
    }

    @Test
    public void trackerHasNoFixWithoutPermissionOrLastLocation() {
        GPSTracker tracker = new GPSTracker(app);
        assertNull(tracker.getLocation());
        // Compared as text, so a negative zero, printed as -0.0, would also fail.
        assertEquals("0.0", String.valueOf(tracker.getLatitude()));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertNull(tracker.getLocation());
        assertEquals("0.0", String.valueOf(tracker.getLongitude()));

        Location network = new Location(LocationManager.NETWORK_PROVIDER);
        network.setLatitude(KARACHI_LAT);
        network.setLongitude(KARACHI_LNG);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network);
        // Only the network provider has a last location here. The return value of getLocation is
        // ignored, and the getters are checked with delta 0, that is, exactly.
        tracker.getLocation();
        assertEquals(KARACHI_LAT, tracker.getLatitude(), 0);
        assertEquals(KARACHI_LNG, tracker.getLongitude(), 0);
    }

    /**
     * GregorianCalendar months start at 0, so 2 is March, and the last argument, 5, is the time
     * zone in hours. Each time must look like 07:05 pm and is upper-cased because the English 'a'
     * pattern parses only AM and PM.
     */
    private static List<LocalTime> times(int[] offsets) {
        PrayTime prayers = new PrayTime();
        prayers.setTimeFormat(prayers.Time12);
        prayers.setCalcMethod(prayers.Karachi);
        prayers.setAsrJuristic(prayers.Hanafi);
        prayers.setAdjustHighLats(prayers.AngleBased);
        prayers.tune(offsets);
        List<LocalTime> times = new ArrayList<>();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        for (String time : prayers.getPrayerTimes(new GregorianCalendar(2025, 2, 1), KARACHI_LAT, KARACHI_LNG, 5)) {
            assertTrue(time, time.matches("\\d\\d:\\d\\d (am|pm)"));
            times.add(LocalTime.parse(time.toUpperCase(Locale.ENGLISH), format));
        }
        return times;
    }

    @Test
    public void prayerTimesComeInTheirDailyOrderAndTakeTheTuning() {
        List<LocalTime> times = times(new int[]{0, 0, 0, 0, 0, 0, 0});
        assertEquals(7, times.size());
        for (int i = 1; i < times.size(); i++) {
            assertFalse(times.get(i - 1) + " after " + times.get(i), times.get(i - 1).isAfter(times.get(i)));
        }
        // In PrayTime's order of Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha, index 0 is
        // Fajr and index 5 is Maghrib.
        assertTrue(times.get(0).getHour() == 5 && times.get(5).getHour() == 18);
        // tune's offsets are minutes in the same order: 2 moves index 0 by two minutes, 3 moves
        // index 5 by three, and index 4, with 0, stays put.
        List<LocalTime> tuned = times(new int[]{2, 0, 0, 0, 0, 3, 0});
        assertEquals(times.get(0).plusMinutes(2), tuned.get(0));
        assertEquals(times.get(4), tuned.get(4));
        assertEquals(times.get(5).plusMinutes(3), tuned.get(5));
    }
}
