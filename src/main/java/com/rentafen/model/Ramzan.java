/*
 * Gson target for a list of days; Datum reuses Data, so each element exposes timings and a date.
 */
package com.rentafen.model;

import java.util.List;

/**
 * The prayer-times API's calendar answer: {"data":[day, day, ...]}, each day shaped as in
 * MainDatModel.
 */
public class Ramzan {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum extends MainDatModel.Data {
    }
}
