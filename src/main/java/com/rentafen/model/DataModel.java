/*
 * Mutable holder for one dua entry's text fields. The only constructor fills the title, Arabic
 * text and English translation. The id, Urdu translation, transliteration and reference start as
 * null and are filled through setters. The fields are package-private, so classes in this package
 * can also read and write them directly.
 */
package com.rentafen.model;

public class DataModel {
    String duaId;
    String category;
    String duaTitle;
    String duaArabic;
    String urduTranslation;
    String englishTranslation;
    String duaTransliteration;
    /**
     * catId and category have no accessors here, so they stay 0 and null unless code in this
     * package sets them directly.
     */
    int catId;
    String reference;

    /**
     * The argument order differs from the assignment order, but each value still lands in its
     * matching field.
     */
    public DataModel(String duaTitle, String duaArabic, String englishTranslation) {
        this.englishTranslation = englishTranslation;
        this.duaTitle = duaTitle;
        this.duaArabic = duaArabic;
    }


    public String getDuaTransliteration() {
        return duaTransliteration;
    }

    public void setDuaTransliteration(String duaTransliteration) {
        this.duaTransliteration = duaTransliteration;
    }

    public String getEnglishTranslation() {
        return englishTranslation;
    }

    public void setEnglishTranslation(String englishTranslation) {
        this.englishTranslation = englishTranslation;
    }

    public String getDuaId() {
        return duaId;
    }

    public void setDuaId(String duaId) {
        this.duaId = duaId;
    }

    public String getDuaTitle() {
        return duaTitle;
    }

    public void setDuaTitle(String duaTitle) {
        this.duaTitle = duaTitle;
    }

    public String getDuaArabic() {
        return duaArabic;
    }

    public void setDuaArabic(String duaArabic) {
        this.duaArabic = duaArabic;
    }

    public String getUrduTranslation() {
        return urduTranslation;
    }

    public void setUrduTranslation(String urduTranslation) {
        this.urduTranslation = urduTranslation;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
