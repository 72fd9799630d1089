/*
 * Keeps four static counters that the platform raises as the app's activities start, resume, pause
 * and stop, and compares them to tell whether a screen is in front or visible. The counters only
 * grow and are shared by all instances, so each registration adds its own counts.
 */
package com.rentafen.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Counts the app's screens that are resumed and that are visible, so the alarm and the
 * notification screen can tell whether the app is in front.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;

    /**
     * True while one of the app's screens is resumed and not yet paused.
     */
    public static boolean isAppRunning() {
        return resumed > paused;
    }

    /**
     * True when no screen of the app is visible, so a tap on the reminder has to open the app.
     * The screen the tap starts is not yet visible when it asks.
     */
    public static boolean isAppRunningNotif(Context context) {
        // The context is not read. With screen A visible and screen B started over it, started is
        // 2 and stopped is 1 until A stops, so the answer stays false throughout the hand-over.
        return started <= stopped;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
