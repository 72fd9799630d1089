/*
 * A plain holder for one line of text; the three-argument form leaves gender and alignment null.
 */
package com.rentafen.model;

/**
 * An English line with its Urdu text and sub category; conversation lines add gender and
 * alignment.
 */
public class TensesDetailModel {
    String english;
    String urdu;
    String subCategory;
    String gender;
    String alignment;

    public TensesDetailModel(String english, String urdu, String subCategory) {
        this.english = english;
        this.urdu = urdu;
        this.subCategory = subCategory;
    }

    public TensesDetailModel(String english, String urdu, String subCategory, String gender, String alignment) {
        // Delegating keeps the shared fields in one place, so the five-argument form only adds
        // gender and alignment.
        this(english, urdu, subCategory);
        this.gender = gender;
        this.alignment = alignment;
    }
}
