/*
 * Static state and helpers that every screen reads. The location fields hold text, so readers such
 * as the compass parse them with Double.parseDouble. The ad flags start false and stay so until
 * changed. setWordOfTheDay and cancelAlarm both build their PendingIntent through getAlarmIntent,
 * which is what lets the cancel match the alarm that was set.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.rentafen.helper.AlarmReceiver;

import java.util.Calendar;

/**
 * Values shared by every screen, and the helpers for the network check, the daily alarm, store
 * links and toasts.
 */
public class Constants {

    /**
     * Base URL of the prayer-times API that getTimings and getRamadanCalendar use.
     */
    public static String apiBaseUrl = "https://api.aladhan.com/";

    /**
     * Last known coordinates as decimal text; "0.0" means no fix.
     */
    public static String lat = "0.0";
    /**
     * Parsed together with lat, so both must stay valid decimal text; anything else makes
     * Double.parseDouble throw.
     */
    public static String lng = "0.0";
    /**
     * The geocoded city; never null, empty when none is known.
     */
    public static String City = "";

    /**
     * Remote-config flags for the banner, native and app-open ads, set by SplashActivity.
     */
    public static boolean mbanner = false;
    public static boolean mnative = false;
    public static boolean mappopen = false;
    public static boolean BACK_FROM_ACTIVITY = false;
    public static String favId = "";

    /**
     * Also the request code of the alarm's PendingIntent, so the same value has to be used when
     * setting and when cancelling.
     */
    public static final int Notif_Id = 1001;
    public static final String NotifTitle = "Ramadan Reminder";
    public static final String NotifMessage = "Check today's Sehri and Iftar times and duas.";
    public static final String notifDialogTitle = "Daily Notification";

    public static final String marketLink2 = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
    public static final String moreAppsLink = "https://play.google.com/store/search?q=com.rentafen&c=apps";
    public static final String privacyPolicyLink = "https://play.google.com/store/apps/datasafety?id=" + BuildConfig.APPLICATION_ID;

    /**
     * The daily reminder fires at this hour of the day.
     */
    private static final int ALARM_HOUR = 9;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Schedules the daily repeating alarm that AlarmReceiver receives, first at the next ALARM_HOUR.
     */
    public static void setWordOfTheDay(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, ALARM_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Works in the device's zone. At 08:30 the first alarm is today at 09:00; at 09:00 or
        // later it is tomorrow at 09:00, because a time not in the future is moved one day ahead.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at the wall-clock time, and each later alarm follows a day
        // after the previous one.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, getAlarmIntent(context));
    }

    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getAlarmIntent(context));
    }

    private static PendingIntent getAlarmIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent, and newer Android
        // versions require a mutability flag such as FLAG_IMMUTABLE.
        return PendingIntent.getBroadcast(context, Notif_Id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void openStore(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
