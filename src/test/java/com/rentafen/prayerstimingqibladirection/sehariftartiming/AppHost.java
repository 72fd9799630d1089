/*
 * Test helpers that give the app a local prayer-times server and a known position. startServer
 * must run before the app makes a network call, since it rewrites Constants.apiBaseUrl.
 * placeDevice prepares what GPSTracker and DeviceGeocoder read, and idleUntil then pumps the main
 * looper while the app reacts. The server is kept in a static field and is started once per test
 * process.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import prayertimes.PrayerTimesServer;

/**
 * What the host does for the app under Robolectric: runs the prayer-times replacement on
 * 127.0.0.1, points the app's base-URL setting at it, and gives the device a location fix and an
 * address for it.
 */
public final class AppHost {

    private static PrayerTimesServer server;

    private AppHost() {
    }

    public static String startServer() {
        if (server == null) {
            server = new PrayerTimesServer();
            server.start();
        }
        // The base URL is written on every call, not only the first, so a test that changed
        // Constants.apiBaseUrl gets it back.
        Constants.apiBaseUrl = server.baseUrl();
        return Constants.apiBaseUrl;
    }

    /**
     * Asks the replacement directly, as the app's Retrofit calls do, and reads the answer.
     */
    public static <T> T fetch(String path, Class<T> type) throws IOException {
        // The path is appended to the base URL exactly as given. try-with-resources closes the
        // stream even when parsing fails.
        try (Reader reader = new InputStreamReader(new URL(Constants.apiBaseUrl + path).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

    public static void placeDevice(double latitude, double longitude, String city, String country) {
        Application app = ApplicationProvider.getApplicationContext();
        // Both permissions are granted so GPSTracker's permission check passes. The fix is set on
        // the GPS provider, which GPSTracker asks first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality(city);
        address.setCountryName(country);
        // Clearing first leaves DeviceGeocoder.addresses holding only this one address.
        DeviceGeocoder.addresses.clear();
        DeviceGeocoder.addresses.add(address);
    }

    /**
     * Runs the main looper until the condition holds, letting network answers arrive; false after
     * ten seconds.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs every task queued on the main looper. The 20 ms sleep gives background
            // threads time to post their answers, so the loop makes at most about 500 checks
            // before the ten-second deadline.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see it, and the wait
                // counts as failed.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
