/*
 * Holds five string fields, ramadanDate, gDate, monthG, sehrTime and aftaarTime, which the
 * constructor sets together and which each have a plain getter and setter. No value is parsed,
 * formatted or checked, so callers must supply display-ready text, and null is accepted.
 */
package com.rentafen.model;

public class RamadanModel {
    String ramadanDate;
    String gDate;
    String monthG;
    String sehrTime;
    String aftaarTime;

    public RamadanModel(String ramadanDate, String gDate, String monthG, String sehrTime, String  aftaarTime) {
        this.ramadanDate = ramadanDate;
        this.gDate = gDate;
        this.monthG = monthG;
        this.sehrTime = sehrTime;
        this.aftaarTime = aftaarTime;
    }

    public String getRamadanDate() {
        return ramadanDate;
    }

    public void setRamadanDate(String ramadanDate) {
        this.ramadanDate = ramadanDate;
    }

    /**
     * The accessor names follow the field literally as getgDate and setgDate rather than getGDate,
     * so callers must use this spelling.
     */
    public String getgDate() {
        return gDate;
    }

    public void setgDate(String gDate) {
        this.gDate = gDate;
    }

    public String getMonthG() {
        return monthG;
    }

    public void setMonthG(String monthG) {
        this.monthG = monthG;
    }

    public String getSehrTime() {
        return sehrTime;
    }

    public void setSehrTime(String sehrTime) {
        this.sehrTime = sehrTime;
    }

    public String getAftaarTime() {
        return aftaarTime;
    }

    public void setAftaarTime(String aftaarTime) {
        this.aftaarTime = aftaarTime;
    }
}
