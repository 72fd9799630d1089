/*
 * Opens the dua screens directly and checks their content and controls. Titled screens must show
 * the heading and a back arrow and list their dua strings. The thirty-day pager must page with its
 * arrows and zoom its Arabic text, and the day-dua adapter must keep its own rows. The compass
 * must show the qibla bearing, turn its needle with rotation-vector events and unregister on
 * pause.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Qibla;
import com.rentafen.adapter.DataAdapter;
import com.rentafen.model.DataModel;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class DuaScreensTest extends AppTestCase {

    /**
     * Passes a heading from HomeActivity.mainHeadings as the title extra, and fails unless the
     * toolbar shows that heading and has a navigation icon.
     */
    private <T extends Activity> T launchTitled(Class<T> screen, int heading) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        intent.putExtra("title", HomeActivity.mainHeadings[heading]);
        T activity = launch(screen, intent);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(HomeActivity.mainHeadings[heading], toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        return activity;
    }

    private static void assertShows(Activity activity, int... texts) {
        View duas = activity.findViewById(R.id.llDua);
        for (int text : texts) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case,
            // and the search covers only views under llDua. The failure message is the missing
            // string itself.
            duas.findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
            assertFalse(activity.getString(text), found.isEmpty());
        }
    }

    @Test
    public void sehrAndIftarDuasShowWithABackArrow() {
        SehriAftarDuaActivity screen = launchTitled(SehriAftarDuaActivity.class, 1);
        assertShows(screen, R.string.dua_sehri_arabic, R.string.dua_sehri_english, R.string.dua_iftar_arabic, R.string.dua_iftar_english);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child, so clicking every ImageButton
        // presses the back arrow, which must finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void threeAshraDuasShow() {
        assertShows(launchTitled(ThreeAshraDuaActivity.class, 4), R.string.dua_ashra1_arabic, R.string.dua_ashra2_arabic, R.string.dua_ashra3_arabic);
    }

    @Test
    public void taraweehDuaShows() {
        assertShows(launchTitled(TraweehActivity.class, 5), R.string.dua_taraweeh_arabic, R.string.dua_taraweeh_english);
    }

    @Test
    public void dailyDuasPageWithTheArrows() {
        ThirtyDaysDuaActivity screen = launch(ThirtyDaysDuaActivity.class);
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(30, pager.getAdapter().getCount());
        // The two dua lists must have the same length; mDuaListA supplies the Arabic text checked
        // for day 30 below.
        assertEquals(screen.mDuaList.size(), screen.mDuaListA.size());
        assertEquals(0, pager.getCurrentItem());
        // The txt_1, txt_date and txt_iftar views of page 0 carry the title, the Arabic text and
        // the English translation of the first entry.
        assertEquals(screen.dataArray.get(0).getDuaTitle(), ((TextView) pager.getChildAt(0).findViewById(R.id.txt_1)).getText());
        assertEquals(screen.dataArray.get(0).getDuaArabic(), ((TextView) pager.getChildAt(0).findViewById(R.id.txt_date)).getText());
        assertEquals(screen.dataArray.get(0).getEnglishTranslation(), ((TextView) pager.getChildAt(0).findViewById(R.id.txt_iftar)).getText());
        float arabicSize = screen.tabFragment.textArabic.getTextSize();
        screen.tabFragment.zoomIn();
        // zoomIn grows the Arabic text size by 2 pixels (for example 40 to 42), checked within
        // 0.01.
        assertEquals(arabicSize + 2, screen.tabFragment.textArabic.getTextSize(), 0.01);

        // Two taps on next, then one on previous, move the pager from 0 to 2 and then to 1.
        screen.findViewById(R.id.img_next).performClick();
        screen.findViewById(R.id.img_next).performClick();
        assertEquals(2, pager.getCurrentItem());
        screen.findViewById(R.id.img_prev).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(29);
        TabFragment lastDay = null;
        // The page for index 29 is found among the attached fragments by its title text, not by
        // position; every fragment is cast to TabFragment.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if ("Ramadan Dua Day 30:".equals(((TabFragment) page).textTitle.getText().toString())) {
                lastDay = (TabFragment) page;
            }
        }
        assertEquals(screen.mDuaListA.get(29), lastDay.textArabic.getText().toString());
    }

    @Test
    public void dayDuaRowsKeepTheirOwnListAndShowTheTransliteration() {
        Context context = ApplicationProvider.getApplicationContext();
        DataModel dua = new DataModel("Day 1", "Arabic", "Translation");
        dua.setDuaTransliteration("Transliteration");
        // Building a second adapter with an empty list must not change the first adapter's count
        // or rows. Row 0 shows the transliteration in txt_iftar.
        DataAdapter rows = new DataAdapter(context, new ArrayList<>(Collections.singletonList(dua)));
        new DataAdapter(context, new ArrayList<>());
        assertEquals(1, rows.getItemCount());
        DataAdapter.ViewHolder row = rows.onCreateViewHolder(new FrameLayout(context), 0);
        rows.onBindViewHolder(row, 0);
        assertEquals("Transliteration", ((TextView) row.itemView.findViewById(R.id.txt_iftar)).getText().toString());
    }

    @Test
    public void compassShowsTheQiblaAndTurnsWithTheHeading() {
        Constants.lat = String.valueOf(KARACHI_LAT);
        Constants.lng = String.valueOf(KARACHI_LNG);
        // A rotation-vector sensor is registered with the shadow SensorManager before launch, so
        // the compass finds a sensor to listen to.
        SensorManager sensors = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        MyCompassActivity compass = launch(MyCompassActivity.class);

        double qibla = new Qibla(new Coordinates(KARACHI_LAT, KARACHI_LNG)).direction;
        // Locale.ENGLISH fixes the decimal point, so a bearing of 123.46 shows as Qibla: 123.5°.
        assertEquals(String.format(Locale.ENGLISH, "Qibla: %.1f°", qibla), ((TextView) compass.findViewById(R.id.tvQibla)).getText().toString());
        assertTrue(shadowOf(sensors).hasListener(compass, rotation));

        // the device turned to face east: azimuth 90 degrees
        float half = (float) Math.toRadians(-45);
        // The values form a unit quaternion: the sine of the half angle on z and its cosine as the
        // scalar give a -90 degree turn about the z axis. The needle must then sit at qibla minus
        // 90, within 0.1 degrees.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, new float[]{0, 0, (float) Math.sin(half), (float) Math.cos(half)}).build());
        assertEquals(qibla - 90, ((ImageView) compass.findViewById(R.id.ivNeedle)).getRotation(), 0.1);

        // Pausing must unregister the compass from every sensor.
        lastController().pause();
        assertFalse(shadowOf(sensors).hasListener(compass));
    }
}
