/*
 * Drives the Ramadan calendar screen against AppHost. The list must match the month the API
 * returns, and the toolbar shows the city or a fallback title. A failed or abandoned call must end
 * in a no-internet toast, and the row adapter must find today's date and give that row its own
 * background.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.rentafen.adapter.LanguageCategoriesAdapter;
import com.rentafen.model.Ramzan;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalenderActivityTest extends AppTestCase {

    /**
     * Coordinates and city go into Constants before launch so they are in place while the screen
     * is set up. Heading 0 is passed as the title extra.
     */
    private CalenderActivity launchCalendar(String city) {
        Constants.lat = String.valueOf(KARACHI_LAT);
        Constants.lng = String.valueOf(KARACHI_LNG);
        Constants.City = city;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CalenderActivity.class);
        intent.putExtra("title", HomeActivity.mainHeadings[0]);
        return launch(CalenderActivity.class, intent);
    }

    private static String cell(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource id that the row's main_layout background was inflated from, so
     * tests can tell the highlight drawable from the white one.
     */
    private static int background(View row) {
        return shadowOf(row.findViewById(R.id.main_layout).getBackground()).getCreatedFromResId();
    }

    @Test
    public void listsTheRamadanMonthFromTheApiUnderTheCity() throws Exception {
        CalenderActivity calendar = launchCalendar("Karachi");
        RecyclerView list = calendar.findViewById(R.id.recycler);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null));
        // The extra idling after the adapter appears lets the list lay out, so
        // findViewHolderForAdapterPosition returns holders instead of null.
        idleFor(100);

        // The expected month is fetched straight from AppHost with method 1 and a year equal to
        // the current year minus 579. The count and row checks only hold if the screen asks for
        // that same month.
        int hijriYear = Calendar.getInstance().get(Calendar.YEAR) - 579;
        Ramzan expected = AppHost.fetch("v1/hijriCalendar?latitude=" + KARACHI_LAT + "&longitude=" + KARACHI_LNG + "&method=1&month=9&year=" + hijriYear, Ramzan.class);
        Ramzan.Datum first = expected.getData().get(0);
        assertEquals(expected.getData().size(), list.getAdapter().getItemCount());
        assertEquals("1", cell(list, 0, R.id.txt_1));
        assertEquals(first.getDate().getGregorian().getDate(), cell(list, 0, R.id.txt_date));
        // Rows number days from 1 and show times with the (PKT) suffix replaced: am for sehri, pm
        // for iftar.
        assertEquals(first.getTimings().getFajr().replace("(PKT)", "am"), cell(list, 0, R.id.txt_sehar));
        assertEquals(first.getTimings().getMaghrib().replace("(PKT)", "pm"), cell(list, 0, R.id.txt_iftar));
        assertEquals(R.drawable.namaz_timing_bgwhite, background(list.findViewHolderForAdapterPosition(0).itemView));
        assertEquals("Karachi", ((Toolbar) calendar.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void titleFallsBackToCalenderWithoutACity() {
        CalenderActivity calendar = launchCalendar("");
        assertEquals("Calender", ((Toolbar) calendar.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void failedCallShowsNoInternetToast() {
        // Loopback port 1 makes the request fail, so the error path runs.
        Constants.apiBaseUrl = "http://127.0.0.1:1/";
        launchCalendar("Karachi");
        assertTrue(AppHost.idleUntil(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void leavingWhileLoadingClosesTheDialogAndTheLocationCallbackRuns() throws Exception {
        // The bound socket never accepts, so the request waits with no reply and the loading state
        // stays up. Closing the socket when the try block ends makes the pending call fail, and
        // that failure produces the toast checked afterwards.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Constants.apiBaseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            CalenderActivity calendar = launchCalendar("Karachi");
            calendar.onLocationSet("Karachi", KARACHI_LAT, KARACHI_LNG);
            // Once the location arrives through onLocationSet, the progress bar is hidden and a
            // dialog shows the loading instead. Closing the screen must dismiss that dialog.
            assertEquals(View.GONE, calendar.findViewById(R.id.progressBar).getVisibility());
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            lastController().close();
            assertFalse(loading.isShowing());
        }
        assertTrue(AppHost.idleUntil(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void todaysRowIsFoundAndHighlighted() {
        // Uses a Persian default locale, plus a today string built in Locale.US and padded with
        // spaces. The adapter must still match today's row, index 1, despite the locale and the
        // whitespace.
        Locale.setDefault(new Locale("fa"));
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        String day = "{\"timings\":{\"Fajr\":\"05:00 (PKT)\",\"Maghrib\":\"18:00 (PKT)\"},\"date\":{\"gregorian\":{\"date\":\"%s\"}}}";
        Ramzan month = new Gson().fromJson("{\"data\":[" + String.format(day, "01-01-2000") + "," + String.format(day, " " + today + " ") + "]}", Ramzan.class);
        LanguageCategoriesAdapter adapter = new LanguageCategoriesAdapter(ApplicationProvider.getApplicationContext(), new ArrayList<>(month.getData()));
        // A second adapter is built over an empty list before the assertion. This checks that the
        // first adapter keeps its own rows and current position.
        new LanguageCategoriesAdapter(ApplicationProvider.getApplicationContext(), new ArrayList<>());
        assertEquals(1, adapter.getCurrentDatePosition());

        FrameLayout parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        LanguageCategoriesAdapter.ViewHolder other = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(other, 0);
        LanguageCategoriesAdapter.ViewHolder current = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(current, 1);
        assertEquals(R.drawable.namaz_timing_bgwhite, background(other.itemView));
        assertEquals(R.drawable.namaz_timing_bgnew, background(current.itemView));
    }
}
