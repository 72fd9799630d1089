/*
 * Installs one LifecycleHandler for the whole process when the app starts.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.app.Application;

import com.rentafen.helper.LifecycleHandler;

/**
 * Registers LifecycleHandler so the alarm receiver and the notification screen can tell whether
 * one of the app's screens is in front.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering in onCreate happens before any activity is created, so the counters see
        // every screen from the first.
        registerActivityLifecycleCallbacks(new LifecycleHandler());
    }
}
