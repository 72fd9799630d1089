/*
 * Turns a date and a place into seven formatted prayer-time strings. The setters store plain ints
 * that getPrayerTimes uses as indexes into the adhan enums, so each must be a valid ordinal of its
 * enum or the lookup throws. tune replaces the per-prayer minute offsets, which must hold at least
 * seven entries. Nothing is computed until getPrayerTimes is called, and every call rebuilds the
 * parameters from the current settings.
 */
package com.rentafen.helper;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.HighLatitudeRule;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * Prayer times of one day, computed with the adhan library. The method, juristic and high-latitude
 * values are the positions of the library's CalculationMethod, Madhab and HighLatitudeRule.
 */
public class PrayTime {

    public int Time12 = 1;
    public int Karachi = CalculationMethod.KARACHI.ordinal();
    public int Hanafi = Madhab.HANAFI.ordinal();
    public int AngleBased = HighLatitudeRule.TWILIGHT_ANGLE.ordinal();

    private int mTimeFormat = Time12;
    private int mCalcMethod = Karachi;
    private int mAsrJuristic = Hanafi;
    private int mAdjustHighLats = AngleBased;
    /**
     * Minutes added to Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha.
     */
    private int[] mOffsets = {0, 0, 0, 0, 0, 0, 0};

    public void setTimeFormat(int timeFormat) {
        mTimeFormat = timeFormat;
    }

    public void setCalcMethod(int calcMethod) {
        mCalcMethod = calcMethod;
    }

    public void setAsrJuristic(int asrJuristic) {
        mAsrJuristic = asrJuristic;
    }

    public void setAdjustHighLats(int adjustHighLats) {
        mAdjustHighLats = adjustHighLats;
    }

    public void tune(int[] offsets) {
        mOffsets = offsets;
    }

    /**
     * Returns Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha of the given day as text in the
     * given zone (hours from UTC), e.g. "05:12 am" with Time12.
     */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double timeZone) {
        CalculationParameters params = CalculationMethod.values()[mCalcMethod].getParameters();
        params.madhab = Madhab.values()[mAsrJuristic];
        params.highLatitudeRule = HighLatitudeRule.values()[mAdjustHighLats];
        params.adjustments = new PrayerAdjustments(mOffsets[0], mOffsets[1], mOffsets[2], mOffsets[3], mOffsets[5], mOffsets[6]);
        // Calendar months count from zero and DateComponents months from one, so March is 2 in the
        // Calendar and 3 here.
        DateComponents day = new DateComponents(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        PrayerTimes times = new PrayerTimes(new Coordinates(latitude, longitude), day, params);
        // PrayerAdjustments takes six values and has no sunset slot. Sunset is therefore taken
        // from maghrib with the maghrib offset removed and the sunset offset added: maghrib 18:45
        // with offsets 2 and 3 gives 18:45 + (2 - 3) = 18:44.
        Date sunset = new Date(times.maghrib.getTime() + (mOffsets[4] - mOffsets[5]) * 60000L);

        SimpleDateFormat format = new SimpleDateFormat(mTimeFormat == Time12 ? "hh:mm a" : "HH:mm", Locale.ENGLISH);
        // The zone is a fixed offset built from hours, so 5.5 becomes 19,800,000 ms and no
        // daylight saving applies.
        format.setTimeZone(new SimpleTimeZone((int) (timeZone * 3600000), "prayer"));
        ArrayList<String> result = new ArrayList<>();
        for (Date time : new Date[]{times.fajr, times.sunrise, times.dhuhr, times.asr, sunset, times.maghrib, times.isha}) {
            result.add(format.format(time).toLowerCase(Locale.ENGLISH));
        }
        return result;
    }
}
