/*
 * Activity with no state of its own; onCreate calls the superclass first, then inflates the about
 * layout.
 */
package com.nordatix.estuarte;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only shows the about layout, a few words on the collection.
 */
public class AboutSMActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutsmactivity);
    }
}
