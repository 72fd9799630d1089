/*
 * Holds either a dua category or a single dua, depending on which constructor built it. The
 * getters simply return whatever was stored and never derive anything.
 */
package com.rentafen.model;

/**
 * A dua category (id and name), or one dua with its texts.
 */
public class DuaModel {
    int catId;
    String category;
    String duaTransliteration;
    String englishTranslation;
    String duaTitle;
    String duaArabic;
    String urduTranslation;
    String reference;

    /**
     * Category form: only catId and category are set, so every dua text getter returns null.
     */
    public DuaModel(int catId, String category) {
        this.catId = catId;
        this.category = category;
    }

    /**
     * Dua form: catId stays 0, and every text, reference included, is stored exactly as given.
     */
    public DuaModel(String category, String duaTransliteration, String englishTranslation, String duaTitle, String duaArabic, String urduTranslation, String reference) {
        this.category = category;
        this.duaTransliteration = duaTransliteration;
        this.englishTranslation = englishTranslation;
        this.duaTitle = duaTitle;
        this.duaArabic = duaArabic;
        this.urduTranslation = urduTranslation;
        this.reference = reference;
    }

    public String getCategory() {
        return category;
    }

    public String getDuaTitle() {
        return duaTitle;
    }

    public String getDuaArabic() {
        return duaArabic;
    }

    public String getDuaTransliteration() {
        return duaTransliteration;
    }

    public String getEnglishTranslation() {
        return englishTranslation;
    }

    public String getUrduTranslation() {
        return urduTranslation;
    }
}
