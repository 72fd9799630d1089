/*
 * Two location callbacks: one for a location set by id, one for a newly detected named place.
 */
package com.rentafen.listener;

public interface OnLocationSetListner {
    void onLocationSet(String id,double latitude,double longitude);
    void onNewLocationDetected(String name, String country, double latitude, double longitude);
}
