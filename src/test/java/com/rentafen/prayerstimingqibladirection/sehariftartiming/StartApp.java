/*
 * Runs the app once as a walk-through rather than a checked test. It starts AppHost's server and
 * places the device, then goes from the manifest's launcher activity to whatever activity the Next
 * tap starts, and prints what Home shows. start builds each activity from the class named in an
 * intent, so the flow follows the app's own intents. Nothing is asserted, so a broken step shows
 * up as an exception.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in Robolectric as a device would: the launcher activity from the manifest, the
 * splash timer, a tap on Next, then prints what HomeActivity shows. Place: -Dcity, -Dcountry,
 * -Dlat, -Dlng (default Karachi, Pakistan).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.startServer();
        // lat and lng pass through Double.parseDouble, so a non-numeric property ends the run with
        // a NumberFormatException.
        AppHost.placeDevice(Double.parseDouble(System.getProperty("lat", "24.8607")), Double.parseDouble(System.getProperty("lng", "67.0011")),
                System.getProperty("city", "Karachi"), System.getProperty("country", "Pakistan"));
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        splash.findViewById(R.id.tv_app_name_label).performClick();
        Intent next = null;
        // Polls up to 50 times in 100 ms steps, five seconds in all. If nothing starts, next stays
        // null and start throws on it.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity home = start(next);
        TextView sehri = home.findViewById(R.id.tvSehrTime);
        // The result is ignored: if the Sehri text never fills, the printout just shows it empty.
        AppHost.idleUntil(() -> sehri.getText().length() > 0);
        System.out.println("Screen: " + home.getClass().getSimpleName());
        System.out.println("City: " + ((TextView) home.findViewById(R.id.texcity)).getText());
        System.out.println("Date: " + ((TextView) home.findViewById(R.id.texdate)).getText());
        System.out.println("Sehri: " + sehri.getText());
        System.out.println("Iftar: " + ((TextView) home.findViewById(R.id.tvIftarTime)).getText());
        // Each of these ids must be a ViewGroup whose first child is a TextView, or the casts
        // throw a ClassCastException.
        for (int id : new int[]{R.id.ramzancalendar, R.id.sehariftar, R.id.qibladirection, R.id.dailydua, R.id.ashraduas, R.id.traweeh, R.id.masnoonduas}) {
            System.out.println("Heading: " + ((TextView) ((ViewGroup) home.findViewById(id)).getChildAt(0)).getText());
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Class.forName gives Class<?>, hence the unchecked cast. setup() takes the activity
        // through create, start and resume before get returns it.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
