/*
 * Robolectric shadow for Geocoder: getFromLocation returns every address in the shared static list
 * that lies within 0.5 degrees of the query in both latitude and longitude, and an empty list
 * otherwise.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's geocoder: every Geocoder the app creates finds the address that AppHost gave the
 * device, for coordinates near it, and nothing elsewhere.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    static final List<Address> addresses = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address address : addresses) {
            // For example, an address at 24.86, 67.00 matches a query at 25.2, 67.3 (differences
            // 0.34 and 0.30), but not a query at 25.4.
            if (Math.abs(address.getLatitude() - latitude) < 0.5 && Math.abs(address.getLongitude() - longitude) < 0.5) {
                found.add(address);
            }
        }
        return found;
    }
}
