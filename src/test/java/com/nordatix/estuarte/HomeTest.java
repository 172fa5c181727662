/*
 * Clicks each home screen button in turn and checks what opens: the gallery, the about screen with
 * its two texts, the intro screen with its two logos, and a view intent for the web page. Because
 * follow removes each started intent, every click is checked against its own intent.
 */
package com.nordatix.estuarte;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

public class HomeTest extends AppTestCase {

    @Test
    public void buttonsOpenTheScreensAndTheWebLink() {
        MainActivity home = launch();

        home.findViewById(R.id.gallerybtn).performClick();
        follow(home, GalleryActivity.class);

        home.findViewById(R.id.smbtn).performClick();
        Activity about = follow(home, AboutSMActivity.class).get();
        assertEquals(home.getString(R.string.AboutSM), ((TextView) about.findViewById(R.id.header)).getText().toString());
        assertEquals(home.getString(R.string.sobreColeccion), ((TextView) about.findViewById(R.id.about)).getText().toString());

        home.findViewById(R.id.introbtn).performClick();
        Activity intro = follow(home, IntroActivity.class).get();
        // resourceOf confirms which drawable each logo was inflated from, not merely that an image
        // is set.
        assertEquals(R.drawable.logo_sm, resourceOf((ImageView) intro.findViewById(R.id.smlogo)));
        assertEquals(R.drawable.textulater, resourceOf((ImageView) intro.findViewById(R.id.tulaterlogo)));

        home.findViewById(R.id.poweredby).performClick();
        // The last button starts no activity of the app, so the intent is read directly and not
        // passed to follow.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://m.studio.example", web.getDataString());
    }
}
