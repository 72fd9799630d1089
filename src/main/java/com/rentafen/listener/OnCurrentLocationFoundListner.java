/*
 * Single callback that delivers a found location as city, country, latitude and longitude.
 */
package com.rentafen.listener;

public interface OnCurrentLocationFoundListner {
     void onCurrentLocationFoundListner(String strCityName, String strCountry, double curLatitude, double curLongitude);
}
