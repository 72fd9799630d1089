/*
 * Checks SixKalmasActivity against its own assets. Each language file under 'six kalmas/' holds
 * one line per kalma, and line n must match what the screen shows once kalma n is chosen. A
 * MediaInfoProvider records every data source a player is given and makes each a 1000 ms track, so
 * playback can end on the looper. Along the way the test checks the highlighted header and the
 * play and pause image, and that players reach the END state when they are replaced or when the
 * activity closes.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SixKalmasActivityTest extends AppTestCase {

    private static List<String> lines(SixKalmasActivity activity, String file) throws IOException {
        // The text is decoded as UTF-8 explicitly, so the Arabic and Urdu lines do not depend on
        // the platform's default charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("six kalmas/" + file), StandardCharsets.UTF_8))) {
            List<String> lines = new ArrayList<>();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.add(line);
            }
            return lines;
        }
    }

    private static int drawable(TextView header) {
        // getCreatedFromResId gives the drawable resource a background came from, which tells the
        // highlighted header from the plain one.
        return shadowOf(header.getBackground()).getCreatedFromResId();
    }

    private static int playImage(SixKalmasActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.ivPlay)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsAKalmaInFourLanguagesAndPlaysIt() throws IOException {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // MediaInfo(1000, 0) is a 1000 ms track with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        SixKalmasActivity kalmas = launch(SixKalmasActivity.class);
        TextView first = kalmas.findViewById(R.id.tvKalma1);
        TextView third = kalmas.findViewById(R.id.tvKalma3);
        String[] english = lines(kalmas, "EngTran.txt").get(0).split(":");
        assertEquals(lines(kalmas, "Arabic.txt").get(0), ((TextView) kalmas.findViewById(R.id.tvArabic)).getText().toString());
        // The expected English text keeps the first colon and breaks the line after it: 'A: B'
        // must show as 'A:', a line break, then ' B'. Any text after a second colon is left out of
        // the expectation.
        assertEquals(english[0] + ":\n" + english[1], ((TextView) kalmas.findViewById(R.id.tvEnglish)).getText().toString());
        assertEquals(lines(kalmas, "UrduTran.txt").get(0), ((TextView) kalmas.findViewById(R.id.tvUrdu)).getText().toString());
        assertEquals(R.drawable.kalma_hear_bg, drawable(first));

        third.performClick();
        String[] roman = lines(kalmas, "Roman.txt").get(2).split(":");
        assertEquals(lines(kalmas, "Arabic.txt").get(2), ((TextView) kalmas.findViewById(R.id.tvArabic)).getText().toString());
        assertEquals(roman[0] + ":\n" + roman[1], ((TextView) kalmas.findViewById(R.id.tvRoman)).getText().toString());
        assertEquals(R.drawable.kalma_hear_bg, drawable(third));
        assertEquals(R.drawable.kalmas_bg, drawable(first));
        assertEquals(kalmas.getColor(R.color.white), third.getCurrentTextColor());
        assertEquals(kalmas.getColor(R.color.black), first.getCurrentTextColor());

        kalmas.findViewById(R.id.ivPlay).performClick();
        assertEquals(1, played.size());
        assertEquals(R.drawable.ic_pause, playImage(kalmas));
        assertEquals(kalmas.getColor(R.color.white), ((TextView) kalmas.findViewById(R.id.tvTaptoPause)).getCurrentTextColor());
        kalmas.findViewById(R.id.ivPlay).performClick();
        assertEquals(R.drawable.ic_play, playImage(kalmas));

        kalmas.findViewById(R.id.ivPlay).performClick();
        assertEquals(R.drawable.ic_pause, playImage(kalmas));
        first.performClick();
        assertEquals(R.drawable.ic_play, playImage(kalmas));

        kalmas.findViewById(R.id.ivPlay).performClick();
        // 1100 ms gives the 1000 ms track time to complete, which must turn the icon back to play.
        idleFor(1100);
        assertEquals(R.drawable.ic_play, playImage(kalmas));
        assertEquals(3, played.size());

        // The field is read by reflection. The click after completion must release the finished
        // player and put a new one in the field, and closing the activity must release that one in
        // turn.
        MediaPlayer finished = ReflectionHelpers.getField(kalmas, "mediaPlayer");
        kalmas.findViewById(R.id.ivPlay).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
        MediaPlayer playing = ReflectionHelpers.getField(kalmas, "mediaPlayer");
        lastController().close();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }
}
