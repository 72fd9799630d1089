/*
 * Exercises the home screen on Robolectric. AppHost.placeDevice gives the device a position and
 * address; the screen geocodes it and fetches that city's timings. The tests cover the permission
 * request, the location-off dialog, tile and grid navigation, drawer links with a browser
 * fallback, the daily alarm setting and the back-press flow. Robolectric does not start the
 * screens the home screen asks for, so each test reads the requested intent with nextStarted.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.rentafen.model.MainDatModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class HomeActivityTest extends AppTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns true only while the dialog is showing and some view in its window contains the text,
     * ignoring case.
     */
    private static boolean shows(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return dialog.isShowing() && !found.isEmpty();
    }

    @Test
    public void showsTodaysSehriAndIftarForTheGeocodedCity() throws Exception {
        AppHost.placeDevice(KARACHI_LAT, KARACHI_LNG, "Karachi", "Pakistan");
        HomeActivity home = launch(HomeActivity.class);
        assertTrue(AppHost.idleUntil(() -> text(home, R.id.tvSehrTime).length() > 0));

        // The expected timings come from asking AppHost for the same city and country with method
        // 1. The check compares against whatever AppHost serves, not against fixed times.
        MainDatModel.Data expected = AppHost.fetch("v1/timingsByCity?city=Karachi&country=Pakistan&method=1", MainDatModel.class).getData();
        assertEquals("Karachi", text(home, R.id.texcity));
        assertEquals("Karachi", Constants.City);
        assertEquals(expected.getTimings().getFajr(), text(home, R.id.tvSehrTime));
        assertEquals(expected.getTimings().getMaghrib(), text(home, R.id.tvIftarTime));
        assertEquals(expected.getDate().getGregorian().getDate(), text(home, R.id.texdate));
        // The geocoded position is also stored in Constants as strings, in the format
        // String.valueOf gives.
        assertEquals(String.valueOf(KARACHI_LAT), Constants.lat);
    }

    @Test
    public void failedCallShowsNoInternetToast() {
        Constants.apiBaseUrl = "http://127.0.0.1:1/";
        AppHost.placeDevice(KARACHI_LAT, KARACHI_LNG, "Karachi", "Pakistan");
        HomeActivity home = launch(HomeActivity.class);
        assertTrue(AppHost.idleUntil(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast())));
        // When the call fails, the sehri field stays empty.
        assertEquals("", text(home, R.id.tvSehrTime));
    }

    @Test
    public void asksForFineLocationAndLocatesOnGrant() {
        HomeActivity home = launch(HomeActivity.class);
        // At launch the screen asks for fine location with request code 10. Until a result comes,
        // the latitude stays at the reset value 0.0.
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("0.0", Constants.lat);

        AppHost.placeDevice(KARACHI_LAT, KARACHI_LNG, "Karachi", "Pakistan");
        // The grant is delivered by calling the callback directly with code 10. The device is
        // placed first, so the location read that follows finds Karachi at once.
        home.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Karachi", text(home, R.id.texcity));
        assertTrue(AppHost.idleUntil(() -> text(home, R.id.tvSehrTime).length() > 0));
    }

    @Test
    public void deniedPermissionShowsDisclaimer() {
        HomeActivity home = launch(HomeActivity.class);
        // A denied result must show a dialog whose text contains this phrase.
        home.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(shows(ShadowDialog.getLatestDialog(), "permission was denied"));
    }

    @Test
    public void locationTurnedOffAsksAndRereadsAfterOk() {
        AppHost.placeDevice(KARACHI_LAT, KARACHI_LNG, "Karachi", "Pakistan");
        LocationManager locationManager = (LocationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off the screen finds no city at launch. Result code 100 with RESULT_CANCELED
        // must then show the location-off dialog.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        HomeActivity home = launch(HomeActivity.class);
        assertEquals("", text(home, R.id.texcity));

        home.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertTrue(shows(ShadowDialog.getLatestDialog(), "Location is turned off"));

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // After RESULT_OK the city appears only once the looper reaches 6000 ms: it is still empty
        // at 5900 and set after 100 more.
        home.onActivityResult(100, Activity.RESULT_OK, null);
        idleFor(5900);
        assertEquals("", text(home, R.id.texcity));
        idleFor(100);
        assertEquals("Karachi", text(home, R.id.texcity));
        assertTrue(AppHost.idleUntil(() -> text(home, R.id.tvSehrTime).length() > 0));
    }

    @Test
    public void tilesOpenTheirSectionsAndEveryFourthTapStillOpensWhenTheAdFails() {
        HomeActivity home = launch(HomeActivity.class);
        int[] tiles = {R.id.ramzancalendar, R.id.sehariftar, R.id.qibladirection, R.id.dailydua, R.id.ashraduas, R.id.traweeh, R.id.masnoonduas};
        Class<?>[] sections = {CalenderActivity.class, SehriAftarDuaActivity.class, MyCompassActivity.class, ThirtyDaysDuaActivity.class,
                ThreeAshraDuaActivity.class, TraweehActivity.class, MasnoonDuaActivity.class};
        // Each of the seven tiles must start its own screen, in the same order as sections.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent started = nextStarted(home);
            assertEquals(sections[i].getName(), started.getComponent().getClassName());
        }
        // An eighth tap, on the calendar tile again, must still start a screen and pass heading 0
        // as the title extra.
        home.findViewById(R.id.ramzancalendar).performClick();
        assertEquals(HomeActivity.mainHeadings[0], nextStarted(home).getStringExtra("title"));
    }

    @Test
    public void gridCellsOpenTheirSections() {
        HomeActivity home = launch(HomeActivity.class);
        RecyclerView grid = home.findViewById(R.id.rvItems);
        assertEquals(7, grid.getAdapter().getItemCount());
        // Grid cells start their screen only after the looper advances, so each tap is followed by
        // a second of idling. Cell 6 opens the Masnoon duas and cell 4 the Ashra duas.
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        idleFor(1000);
        assertEquals(MasnoonDuaActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        idleFor(1000);
        assertEquals(ThreeAshraDuaActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void drawerSharesRatesAndLinks() {
        HomeActivity home = launch(HomeActivity.class);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Share must wrap an ACTION_SEND, whose text is the store link, in a chooser.
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));

        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        // Rate first opens the market scheme link for this package.
        assertEquals("market://details?id=" + home.getPackageName(), nextStarted(home).getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_more, 0);
        assertEquals(Constants.moreAppsLink, nextStarted(home).getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals(Constants.privacyPolicyLink, nextStarted(home).getDataString());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // checkActivities(true) makes startActivity throw when nothing resolves an intent. Only
        // the marketLink2 view intent resolves, so rate must fall back to that link.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketLink2)), browser);
        shadowOf(home.getApplication()).checkActivities(true);
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(Constants.marketLink2, nextStarted(home).getDataString());
    }

    /**
     * Opens the settings dialog from the drawer, selects an item and presses the given button,
     * then runs the posted work.
     */
    private static void chooseDaily(HomeActivity home, int option, int button) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(option);
        dialog.getButton(button).performClick();
        idleFor(0);
    }

    @Test
    public void settingsDialogSavesDailyChoiceAndSchedulesOrCancelsTheAlarm() {
        HomeActivity home = launch(HomeActivity.class);
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        // One alarm is scheduled right after launch.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // Item 1 with OK stores is_daily as false and cancels the alarm. The read uses the
        // opposite default, true, so a false result proves the value was written.
        chooseDaily(home, 1, AlertDialog.BUTTON_POSITIVE);
        assertFalse(SharedPref.getInstance(home).getBooleanPref("is_daily", true));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        // Cancel leaves both the stored choice and the alarms unchanged, even though item 0 was
        // picked.
        chooseDaily(home, 0, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        // Item 0 with OK stores true and schedules exactly one alarm again.
        chooseDaily(home, 0, AlertDialog.BUTTON_POSITIVE);
        assertTrue(SharedPref.getInstance(home).getBooleanPref("is_daily", false));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void backClosesTheDrawerThenOffersExit() {
        HomeActivity home = launch(HomeActivity.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer opens without animation, so it is open at once. The first back press must
        // close it and show no dialog.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        View decor = home.getWindow().getDecorView();
        // Closing is animated, and the animation advances only as the decor view is drawn. The
        // loop therefore idles 16 ms and draws a frame until the drawer is shut, giving up after
        // 60 frames (about 960 ms).
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            idleFor(16);
            decor.draw(canvas);
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());

        // With the drawer shut, back shows the exit dialog. rate_us_btn opens the market link, and
        // exit_btn dismisses the dialog and finishes the screen.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.rate_us_btn).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), nextStarted(home).getDataString());
        exit.findViewById(R.id.exit_btn).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }
}
