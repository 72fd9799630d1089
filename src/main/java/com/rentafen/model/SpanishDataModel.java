/*
 * A plain holder for one phrase row, filled once by its constructor; favorite is stored as an int
 * flag rather than a boolean.
 */
package com.rentafen.model;

/**
 * A phrase row: id, English text, translation, pronunciation and favourite flag.
 */
public class SpanishDataModel {
    String id;
    String english;
    String name;
    String pronounce;
    int favorite;

    public SpanishDataModel(String id, String english, String name, String pronounce, int favorite) {
        this.id = id;
        this.english = english;
        this.name = name;
        this.pronounce = pronounce;
        this.favorite = favorite;
    }
}
