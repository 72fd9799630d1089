/*
 * Wraps LocationManager's cached fixes: getLocation reads one and stores its coordinates, and the
 * getters return whatever was stored last.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Reads the device's last known location. Latitude and longitude stay 0.0 until getLocation
 * finds a fix.
 */
public class GPSTracker {

    private final Context mContext;
    private double mLatitude = 0.0;
    private double mLongitude = 0.0;

    public GPSTracker(Context context) {
        mContext = context;
    }

    /**
     * Takes the GPS provider's last fix, else the network provider's, when location permission is
     * granted. Returns null when there is none.
     */
    public Location getLocation() {
        boolean fine = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Either permission is enough. With neither, null is returned and the stored coordinates
        // are left as they were.
        if (!fine && !coarse) {
            return null;
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation returns a cached fix without asking for a new one, so the fix may
        // be old, or null if the provider has none.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // A failed lookup keeps the previous coordinates, so the getters can still report an
        // earlier fix after null was returned.
        if (location != null) {
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
        }
        return location;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
