/*
 * Checks the main cover flow: the artist and title labels follow the selected cover, the selected
 * position is saved in the default shared preferences under currentIndex, and it comes back after
 * the activity stops for the viewer and restarts. The favorites button is shown only while at
 * least one work is marked, and it is checked again on every resume.
 */
package com.nordatix.estuarte;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import pl.polidea.coverflow.CoverFlow;

public class GalleryTest extends AppTestCase {

    @Test
    public void labelsFollowTheSelectionWhichSurvivesAVisitToAWork() {
        ActivityController<GalleryActivity> controller = openGallery();
        GalleryActivity gallery = controller.get();
        CoverFlow flow = gallery.findViewById(R.id.coverflowReflect);
        assertEquals(34, flow.getCount());
        // With no saved index, the flow starts at position 0, the first work.
        assertLabels(gallery, "Angélica Rivera", "Fósil");

        flow.setSelection(3);
        // With real spinner selection, the listener runs only once the looper has handled the
        // layout.
        idle(0);
        assertLabels(gallery, "Carlos Osorio", "Mujer en verde");
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(gallery).getInt("currentIndex", -1));

        tapSelectedCover(flow);
        follow(gallery, ViewArtActivity.class);
        // Stands for coming back from the viewer: a full stop and restart, not just a pause.
        controller.pause().stop().restart().start().resume();
        idle(0);
        assertEquals(3, flow.getSelectedItemPosition());
        assertLabels(gallery, "Carlos Osorio", "Mujer en verde");
    }

    @Test
    public void favoritesButtonShowsOnlyWithAFavorite() {
        ActivityController<GalleryActivity> controller = openGallery();
        View favorites = controller.get().findViewById(R.id.viewfavbtn);
        assertEquals(View.INVISIBLE, favorites.getVisibility());

        catalogue().toggleFavorite(5, "yes");
        // The visibility is worked out on resume, so the gallery picks up a favorite marked while
        // it was showing.
        controller.pause().resume();
        assertEquals(View.VISIBLE, favorites.getVisibility());
    }

    /**
     * Also used by FavoritesTest, since both galleries share the label ids.
     */
    static void assertLabels(android.app.Activity gallery, String artist, String artname) {
        assertEquals(artist, ((TextView) gallery.findViewById(R.id.artistText)).getText().toString());
        assertEquals(artname, ((TextView) gallery.findViewById(R.id.artnameText)).getText().toString());
    }
}
