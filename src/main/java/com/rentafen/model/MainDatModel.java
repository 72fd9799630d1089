/*
 * Gson targets for one day of the prayer-times API. Gson fills the private fields by reflection,
 * so each field name must match its JSON key, and any key missing from the answer leaves its field
 * null.
 */
package com.rentafen.model;

import com.google.gson.annotations.SerializedName;

/**
 * The prayer-times API's answer for one day: {"data":{"timings":{...},"date":{"gregorian":{...}}}}.
 */
public class MainDatModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Timings timings;
        private Date date;

        public Timings getTimings() {
            return timings;
        }

        public Date getDate() {
            return date;
        }
    }

    public static class Timings {
        /**
         * The API capitalises prayer names, so these fields are mapped to their keys through
         * SerializedName.
         */
        @SerializedName("Fajr")
        private String fajr;
        @SerializedName("Maghrib")
        private String maghrib;

        public String getFajr() {
            return fajr;
        }

        public String getMaghrib() {
            return maghrib;
        }
    }

    /**
     * Inside this file this name shadows java.util.Date.
     */
    public static class Date {
        private Gregorian gregorian;

        public Gregorian getGregorian() {
            return gregorian;
        }
    }

    public static class Gregorian {
        private String date;

        /**
         * The day as dd-MM-yyyy.
         */
        public String getDate() {
            return date;
        }
    }
}
