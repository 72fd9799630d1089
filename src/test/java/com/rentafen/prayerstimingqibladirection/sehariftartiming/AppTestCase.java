/*
 * Sets up every screen test here: before each test it clears the static preferences instance and
 * the location and ad flags in Constants, then starts AppHost. Tests open screens only through
 * launch, which records each controller so that closeScreens can close them in launch order after
 * the test.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Resets the app's process-wide state, runs the host's prayer-times replacement, and closes every
 * screen a test opened so the lifecycle counts stay balanced.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static final double KARACHI_LAT = 24.8607;
    static final double KARACHI_LNG = 67.0011;

    /**
     * Holds the controllers in launch order. lastController reads the newest one, so call it only
     * after at least one launch.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void resetApp() {
        SharedPref.sSharedPref = null;
        Constants.City = "";
        Constants.lat = "0.0";
        Constants.lng = "0.0";
        Constants.mbanner = false;
        Constants.mnative = false;
        AppHost.startServer();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
    }

    <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume until it is visible, before the
        // test gets it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(ApplicationProvider.getApplicationContext(), screen));
    }

    ActivityController<?> lastController() {
        return controllers.get(controllers.size() - 1);
    }

    /**
     * Advances the main looper clock by millis and runs every task that falls due in that span; 0
     * runs only the tasks already due.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
