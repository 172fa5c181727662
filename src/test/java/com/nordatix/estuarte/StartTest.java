/*
 * Checks the home screen slideshow: it works out which slide is showing from the colour at the
 * centre of the image. After one second the bitmap is wider than the decoded drawable, which is
 * the zoom; 7.6 seconds later the next slide in the obras array is showing, wrapping to the first
 * after the last.
 */
package com.nordatix.estuarte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void launcherStartsTheSlideshowWhichZoomsAndTurns() {
        MainActivity home = launch();
        ImageView sample = home.findViewById(R.id.sample);
        int shown = slideOf(home, colourOf(sample));

        idle(1000);
        assertTrue(((BitmapDrawable) sample.getDrawable()).getBitmap().getWidth()
                > BitmapFactory.decodeResource(home.getResources(), home.obras[shown]).getWidth());
        assertEquals(shown, slideOf(home, colourOf(sample)));

        idle(7600);
        // With 3 slides and slide 2 showing, (2 + 1) % 3 expects slide 0.
        assertEquals((shown + 1) % home.obras.length, slideOf(home, colourOf(sample)));
    }

    private static int slideOf(MainActivity home, int colour) {
        for (int i = 0; i < home.obras.length; i++) {
            Bitmap slide = BitmapFactory.decodeResource(home.getResources(), home.obras[i]);
            if (slide.getPixel(slide.getWidth() / 2, slide.getHeight() / 2) == colour) {
                return i;
            }
        }
        // Reached only when no drawable's centre colour matches, for example if two slides shared
        // a colour or a new image were not in obras.
        throw new AssertionError("the slideshow shows none of its drawables");
    }
}
