/*
 * Retrofit service with one GET to v1/timingsByCity that sends city, country and method as query
 * strings and maps the response to MainDatModel.
 */
package com.rentafen.listener;

import com.rentafen.model.MainDatModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TimeApi {
    String BASE_URL = "https://api.aladhan.com/";

    @GET("v1/timingsByCity")
    Call<MainDatModel> getData(@Query("city") String cityName, @Query("country") String country, @Query("method") String method);

}
