/*
 * Launches SplashActivity from the manifest's launch intent and measures, stepping the clock 100
 * ms at a time, when its Next label shows. The label is expected about 6 s after launch when
 * online and about 2 s after launch with no active network. The first test also checks the state
 * set during loading, that back is ignored, and that Next reaches HomeActivity only a second after
 * the tap.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;

public class SplashActivityTest extends AppTestCase {

    /**
     * Set by launchFromLauncher; nextShownAfter measures from it, so it must follow a launch.
     */
    private long launchedAt;

    private SplashActivity launchFromLauncher() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        launchedAt = SystemClock.uptimeMillis();
        return launch(SplashActivity.class, launcher);
    }

    /**
     * Steps the clock until the Next label shows and returns how long after the launch that was.
     */
    private long nextShownAfter(SplashActivity splash) {
        View next = splash.findViewById(R.id.tv_app_name_label);
        // The loop stops at 10000 ms of uptime, so a label that never shows fails an assertion
        // instead of looping forever. Each 100 ms step can overshoot the moment of showing by up
        // to 100 ms, which stays inside the 300 ms ranges below.
        while (next.getVisibility() != View.VISIBLE && SystemClock.uptimeMillis() - launchedAt < 10000) {
            idleFor(100);
        }
        assertEquals(View.GONE, splash.findViewById(R.id.loading_layout).getVisibility());
        return SystemClock.uptimeMillis() - launchedAt;
    }

    @Test
    public void nextAppearsAfterTheTimerAndOpensHomeThroughTheAdFailure() {
        SplashActivity splash = launchFromLauncher();
        ProgressBar progress = splash.findViewById(R.id.progress);
        assertTrue(AppHost.idleUntil(() -> progress.getProgress() > 0));
        assertEquals(2L, SharedPref.getInstance(splash).getLongPref("madcount", 0));
        assertFalse(Constants.mbanner);
        assertEquals(View.GONE, splash.findViewById(R.id.shimmer_view_container).getVisibility());

        long shownAfter = nextShownAfter(splash);
        assertTrue(shownAfter + " ms", shownAfter >= 6000 && shownAfter <= 6300);

        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        splash.findViewById(R.id.tv_app_name_label).performClick();
        // The tap starts nothing at once. Only after the ad stub's 1000 ms failure is Home started
        // and the splash finished.
        assertNull(nextStarted(splash));
        idleFor(1000);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsNextAtTheFirstCheck() {
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline, and Next then shows at the first check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        long shownAfter = nextShownAfter(launchFromLauncher());
        assertTrue(shownAfter + " ms", shownAfter >= 2000 && shownAfter <= 2300);
    }
}
