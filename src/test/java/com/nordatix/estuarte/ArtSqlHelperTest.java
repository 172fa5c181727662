/*
 * Checks the seeded catalogue through ArtSqlHelper directly: its size and order, stepping to the
 * next and previous work, stepping between favorites, the reseed on a version upgrade, and random
 * picks. Each test starts from a freshly seeded database, so favorites set in one test never leak
 * into another.
 */
package com.nordatix.estuarte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ArtSqlHelperTest extends AppTestCase {

    @Test
    public void newCatalogueHoldsThirtyFourWorksInOrderNoneAFavorite() {
        List<Arte> works = catalogue().getObras();
        assertEquals(34, works.size());
        for (int i = 0; i < works.size(); i++) {
            // Ids run from 1 to 34 without gaps, which the viewer tests rely on when they reach
            // work n as getNext(n - 1).
            assertEquals(i + 1, works.get(i).getId());
            assertFalse(works.get(i).getFavorite());
        }
        assertEquals(34, catalogue().getObraCount());
        assertEquals(0, catalogue().getFavoriteCount());
        assertEquals("wichi_torres500.jpg", works.get(33).getPreview());
    }

    @Test
    public void stepsEndAtBothEndsOfTheCatalogue() {
        // Stepping past either end gives null rather than wrapping round.
        assertNull(catalogue().getNext(34));
        assertNull(catalogue().getPrevious(1));
        assertEquals(33, catalogue().getPrevious(34).getId());
    }

    @Test
    public void favoriteStepsFindTheNearestFavoriteEachWay() {
        ArtSqlHelper catalogue = catalogue();
        catalogue.toggleFavorite(3, "yes");
        catalogue.toggleFavorite(10, "yes");
        catalogue.toggleFavorite(20, "yes");
        // With favorites 3, 10 and 20, a start of 0 lies before every id, so the first favorite
        // comes back; stepping from 20 finds nothing above it, and stepping back from 3 finds
        // nothing below.
        assertEquals(3, catalogue.getNextFav(0).getId());
        assertEquals(10, catalogue.getNextFav(3).getId());
        assertNull(catalogue.getNextFav(20));
        assertEquals(10, catalogue.getPreviousFav(20).getId());
        assertNull(catalogue.getPreviousFav(3));

        catalogue.toggleFavorite(10, "no");
        // Once 10 is unmarked, the step from 3 skips straight to 20.
        assertEquals(20, catalogue.getNextFav(3).getId());
        assertEquals(2, catalogue.getFavoriteCount());
        assertEquals(List.of(3, 20), ids(catalogue.getFavoriteObras()));
        assertTrue(catalogue.getFavoriteObras().get(0).getFavorite());
    }

    @Test
    public void upgradeFromAnOlderVersionReseedsWithoutFavorites() {
        ArtSqlHelper old = catalogue();
        old.toggleFavorite(5, "yes");
        // Writing version 2 into the file makes the next helper open an older version and run its
        // upgrade, which must reseed all 34 works and drop the favorite on work 5.
        old.getWritableDatabase().setVersion(2);
        old.close();

        // Built directly, not through the shared instance, because the shared one was just closed.
        ArtSqlHelper upgraded = new ArtSqlHelper(RuntimeEnvironment.getApplication());
        assertEquals(0, upgraded.getFavoriteCount());
        assertEquals(34, upgraded.getObraCount());
    }

    @Test
    public void randomWorkIsAlwaysOneOfTheCatalogue() {
        // Only the range is checked, over 200 draws.
        for (int i = 0; i < 200; i++) {
            int id = catalogue().getRandomObra().getId();
            assertTrue(id >= 1 && id <= 34);
        }
    }

    private static List<Integer> ids(List<Arte> works) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Arte work : works) {
            ids.add(work.getId());
        }
        return ids;
    }
}
