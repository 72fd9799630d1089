/*
 * Holds a speech record: an integer id, the speech text, a note, a date-time string, and the
 * language and country codes. The full constructor also builds a Locale from the two codes, while
 * the no-argument constructor leaves every field unset, including a null locale. The codes and the
 * locale are stored separately, so changing one through its setter does not update the other.
 */
package com.rentafen.model;

import java.util.Locale;

public class RecordModel {

    private int _id;
    private String speechText;
    private String speechNote;
    private String dateTime;
    private String langCode;
    private String countryCode;
    private Locale locale;

    public RecordModel() {
    }

    public RecordModel(int id, String speechText, String speechNote, String dateTime, String langCode, String countryCode) {
        this._id = id;
        this.speechText = speechText;
        this.speechNote = speechNote;
        this.dateTime = dateTime;
        this.langCode = langCode;
        this.countryCode = countryCode;
        // Locale normalizes the case of the codes, so language "EN" becomes "en" and country "us"
        // becomes "US". The constructor throws NullPointerException if either code is null.
        this.locale = new Locale(langCode, countryCode);

    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getSpeechText() {
        return speechText;
    }

    public void setSpeechText(String speechText) {
        this.speechText = speechText;
    }

    public String getSpeechNote() {
        return speechNote;
    }

    public void setSpeechNote(String speechNote) {
        this.speechNote = speechNote;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
