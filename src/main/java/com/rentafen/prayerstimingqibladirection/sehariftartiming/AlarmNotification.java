/*
 * A layoutless activity that acts as a relay: on creation it opens SplashActivity with FROM_NOTIF
 * set to true only when LifecycleHandler.isAppRunningNotif returns true, and it finishes itself in
 * every case.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.rentafen.helper.LifecycleHandler;

public class AlarmNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (LifecycleHandler.isAppRunningNotif(this)) {
            Intent intent = new Intent(AlarmNotification.this, SplashActivity.class);
            intent.putExtra("FROM_NOTIF", true);
            startActivity(intent);
        }
        finish();
    }
}
