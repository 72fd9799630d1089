/*
 * Follows the Masnoon dua flow across three screens. The category list starts the dua list for a
 * category, and the dua list starts the details pager. The test launches each next screen itself
 * from the intent the previous one asked for. The second test checks how the details pager handles
 * its views and that leaving the screen shuts down text-to-speech.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rentafen.model.CustomViewPager;
import com.rentafen.model.DuaModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

public class MasnoonDuasTest extends AppTestCase {

    private static String cellText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemText)).getText().toString();
    }

    /**
     * A tap starts its screen only after the looper advances, so a second of idling follows each
     * tap.
     */
    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(1000);
    }

    @Test
    public void categoryListsItsDuasAndTheDuaOpensInSwipeablePagesThatSpeak() {
        // Making US English available to the shadow TextToSpeech lets speech in that language
        // succeed.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "US"));
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MasnoonDuaActivity.class);
        start.putExtra("title", HomeActivity.mainHeadings[6]);
        MasnoonDuaActivity categories = launch(MasnoonDuaActivity.class, start);
        RecyclerView categoryList = categories.findViewById(R.id.rvItems);
        assertEquals(4, categoryList.getAdapter().getItemCount());
        assertEquals("Eating", cellText(categoryList, 1));

        tap(categoryList, 1);
        Intent listIntent = nextStarted(categories);
        // Tapping position 1 passes catId 2, and the list screen titles itself with the category
        // name.
        assertEquals(2, listIntent.getIntExtra("catId", 0));
        MasnoonDuasList duas = launch(MasnoonDuasList.class, listIntent);
        assertEquals("Eating", ((Toolbar) duas.findViewById(R.id.toolbar)).getTitle());
        RecyclerView duaList = duas.findViewById(R.id.rvItems);
        assertEquals(3, duaList.getAdapter().getItemCount());
        String chosen = cellText(duaList, 1);

        tap(duaList, 1);
        MasnoonDuaDetails details = launch(MasnoonDuaDetails.class, nextStarted(duas));
        CustomViewPager pager = details.findViewById(R.id.swipePager);
        Toolbar toolbar = details.findViewById(R.id.toolbar);
        assertTrue(AppHost.idleUntil(() -> pager.getAdapter() != null));
        assertEquals(3, pager.getAdapter().getCount());
        // The details pager holds all three duas of the category and opens on the tapped one,
        // index 1, with its title in the toolbar.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(chosen, toolbar.getTitle());
        DuaModel dua = details.categoriesList.get(1);
        assertEquals(dua.getDuaArabic(), ((TextView) details.views.get(1).findViewById(R.id.tvArabic)).getText());
        assertEquals(dua.getDuaTransliteration(), ((TextView) details.views.get(1).findViewById(R.id.tvTransliteration)).getText());
        assertEquals(dua.getUrduTranslation(), ((TextView) details.views.get(1).findViewById(R.id.tvTranslationUrdu)).getText());

        // Moving to page 2 changes the toolbar title. That page's English speak button must send
        // the dua's English translation to the last TextToSpeech instance once posted work runs.
        pager.setCurrentItem(2);
        assertEquals(details.categoriesList.get(2).getDuaTitle(), toolbar.getTitle());
        details.views.get(2).findViewById(R.id.eng_speaking_word).performClick();
        idleFor(0);
        assertEquals(details.categoriesList.get(2).getEnglishTranslation(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void aDuaPageTakenOutIsDetachedAndLeavingStopsTheSpeech() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MasnoonDuaDetails.class);
        intent.putExtra("_id", 2);
        MasnoonDuaDetails details = launch(MasnoonDuaDetails.class, intent);
        CustomViewPager pager = details.findViewById(R.id.swipePager);
        assertTrue(AppHost.idleUntil(() -> pager.getAdapter() != null));
        View first = details.views.get(0);
        View second = details.views.get(1);
        // Removing a page view from views and notifying the adapter must detach that view from the
        // pager, while the next view stays attached.
        details.views.remove(0);
        pager.getAdapter().notifyDataSetChanged();
        assertNull(first.getParent());
        assertSame(pager, second.getParent());

        // The instance is saved before close so its shutdown can still be checked after the screen
        // is destroyed.
        TextToSpeech speech = details.textToSpeech;
        lastController().close();
        assertTrue(shadowOf(speech).isShutdown());
    }
}
