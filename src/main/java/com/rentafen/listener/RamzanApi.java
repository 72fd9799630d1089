/*
 * Retrofit service with one GET to v1/hijriCalendar that sends latitude, longitude, method, month
 * and year as String query parameters and maps the response body to Ramzan.
 */
package com.rentafen.listener;

import com.rentafen.model.Ramzan;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RamzanApi {
    String BASE_URL = "http://api.aladhan.com/";
    String BASE_URL_CITYNAME = "https://maps.googleapis.com/maps/api/";

    @GET("v1/hijriCalendar")
    Call<Ramzan> getData(@Query("latitude") String latitude, @Query("longitude") String longitude,
                         @Query("method") String method, @Query("month") String month, @Query("year") String year);
}
