/*
 * Checks the single-work viewer opened from the gallery's first cover: the extras it gets, the
 * details panel in a ViewSwitcher and how it closes, the timed hiding of the top and bottom bars,
 * the favorite toggle, and swipes stepping through the catalogue. assertShows compares the title,
 * and the image's centre colour, with the work's own asset.
 */
package com.nordatix.estuarte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.io.IOException;

import org.junit.Test;

public class ViewerTest extends AppTestCase {

    /** Opens the first work from the gallery, as a tap on its cover does. */
    private static ViewArtActivity openFirstWork() {
        GalleryActivity gallery = openGallery().get();
        // With no saved index the gallery selects position 0, so the tap opens work 1.
        tapSelectedCover(gallery.findViewById(R.id.coverflowReflect));
        return follow(gallery, ViewArtActivity.class).get();
    }

    @Test
    public void coverOpensTheWorkWithItsDetailsAndBars() {
        ViewArtActivity viewer = openFirstWork();
        Bundle extras = viewer.getIntent().getExtras();
        assertEquals(1, extras.getInt("id"));
        assertEquals("angelica_rivera.jpg", extras.getString("filepath"));
        assertEquals("no", extras.getString("favorite"));
        assertShows(viewer, 1);

        View details = viewer.findViewById(R.id.popuplayout);
        ViewSwitcher switcher = (ViewSwitcher) details.getParent();
        viewer.findViewById(R.id.info).performClick();
        // The info button moves the switcher to the details panel, the parent of popuplayout.
        assertEquals(details, switcher.getCurrentView());
        assertEquals("Angélica Rivera", text(viewer, R.id.artista));
        assertEquals("Fósil", text(viewer, R.id.obra));
        // The year and town labels carry their own brackets and separator, so together they read
        // as one bracketed place and date.
        assertEquals("(1973", text(viewer, R.id.ano));
        assertEquals(" - San Juan)", text(viewer, R.id.pueblo));
        assertEquals("óleo/masonite", text(viewer, R.id.medium));
        assertTrue(text(viewer, R.id.descripcion).startsWith("Estudió en la Escuela de Artes Plásticas"));
        viewer.findViewById(R.id.close).performClick();
        assertEquals(0, switcher.getDisplayedChild());

        viewer.findViewById(R.id.info).performClick();
        // Back with the details open only flips the switcher to child 0 and leaves the activity
        // running.
        viewer.onBackPressed();
        assertEquals(0, switcher.getDisplayedChild());
        assertFalse(viewer.isFinishing());

        View top = viewer.findViewById(R.id.topLayout);
        View bottom = viewer.findViewById(R.id.bottomLayout);
        // With no touch, the bars are hidden after 6 seconds.
        idle(6000);
        assertEquals(View.INVISIBLE, top.getVisibility());
        tap(viewer.getWindow().getDecorView(), 160, 200);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // The tap restarts the timer: the bars are still showing at 5.9 seconds after it and
        // hidden at 6.
        idle(5900);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        idle(100);
        assertEquals(View.INVISIBLE, bottom.getVisibility());
    }

    @Test
    public void favoriteButtonMarksAndUnmarksTheWork() {
        ViewArtActivity viewer = openFirstWork();
        ImageView favorite = viewer.findViewById(R.id.favorite);
        // The icon shows fav while the work is not a favorite and nofav once it is.
        assertEquals(R.drawable.fav, resourceOf(favorite));

        favorite.performClick();
        assertEquals(1, catalogue().getFavoriteObras().get(0).getId());
        assertEquals(R.drawable.nofav, resourceOf(favorite));

        favorite.performClick();
        assertEquals(0, catalogue().getFavoriteCount());
        assertEquals(R.drawable.fav, resourceOf(favorite));
    }

    @Test
    public void swipesStepThroughTheCatalogue() {
        ViewArtActivity viewer = openFirstWork();
        // Swiping right on work 1 leaves it in place, since nothing comes before it.
        swipe(viewer, 100, 250);
        assertShows(viewer, 1);

        swipe(viewer, 250, 100);
        assertShows(viewer, 2);
        assertEquals("Antonio Maldonado", text(viewer, R.id.artist));

        swipe(viewer, 100, 250);
        assertShows(viewer, 1);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checks the work's title and image, which has that work's own colour. */
    static void assertShows(Activity viewer, int id) {
        // Because ids run from 1 without gaps, getNext(id - 1) returns the work with that id.
        Arte work = catalogue().getNext(id - 1);
        assertEquals(work.getArtname(), text(viewer, R.id.artName));
        ImageView art = viewer.findViewById(R.id.artView);
        try {
            ImageView expected = new ImageView(viewer);
            // The expected image is decoded from the asset named by the work's filepath; a missing
            // asset fails the test through the AssertionError below.
            expected.setImageBitmap(BitmapFactory.decodeStream(viewer.getAssets().open(work.getFilepath())));
            assertEquals(colourOf(expected), colourOf(art));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
