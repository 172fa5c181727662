/*
 * Walks the favorites path end to end: two works are marked in the database, the gallery's
 * favorites button opens a cover flow holding only those two, and a tap opens the favorite viewer.
 * Swipes there step only between favorites and stop at either end. Unmarking both and resuming the
 * favorites gallery makes it announce that none are left and finish.
 */
package com.nordatix.estuarte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pl.polidea.coverflow.CoverFlow;

public class FavoritesTest extends AppTestCase {

    @Test
    public void favoritesGalleryShowsOnlyFavoritesAndClosesWhenNoneIsLeft() {
        catalogue().toggleFavorite(3, "yes");
        catalogue().toggleFavorite(10, "yes");
        GalleryActivity gallery = openGallery().get();
        gallery.findViewById(R.id.viewfavbtn).performClick();
        ActivityController<FavoriteGalleryActivity> controller = follow(gallery, FavoriteGalleryActivity.class);
        FavoriteGalleryActivity favorites = controller.get();
        CoverFlow flow = favorites.findViewById(R.id.coverflowReflect);
        assertEquals(2, flow.getCount());
        // getNext(2) returns work 3, the first favorite, whose labels the favorites gallery shows
        // first.
        Arte first = catalogue().getNext(2);
        GalleryTest.assertLabels(favorites, first.getArtist(), first.getArtname());

        tapSelectedCover(flow);
        ViewFavoriteArtActivity viewer = follow(favorites, ViewFavoriteArtActivity.class).get();
        ViewerTest.assertShows(viewer, 3);
        swipe(viewer, 250, 100);
        ViewerTest.assertShows(viewer, 10);
        // Work 10 is the last favorite, so a further swipe left leaves it in place.
        swipe(viewer, 250, 100);
        ViewerTest.assertShows(viewer, 10);
        swipe(viewer, 100, 250);
        ViewerTest.assertShows(viewer, 3);

        viewer.findViewById(R.id.favorite).performClick();
        swipe(viewer, 250, 100);
        viewer.findViewById(R.id.favorite).performClick();
        // Pausing and resuming makes the gallery count favorites again, now zero.
        controller.pause().resume();
        assertEquals("No tienes favoritos. Regresando a la galería de obras.", ShadowToast.getTextOfLatestToast());
        assertTrue(favorites.isFinishing());
    }
}
