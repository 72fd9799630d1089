/*
 * A plain holder of one calendar city: an id, its name, and its latitude and longitude, all set
 * once by the constructor.
 */
package com.rentafen.model;

/**
 * A city of the calendar with its coordinates.
 */
public class CalenderModel {
    int id;
    String city;
    double lat;
    double lng;

    public CalenderModel(int id, String city, double lat, double lng) {
        this.id = id;
        this.city = city;
        this.lat = lat;
        this.lng = lng;
    }
}
