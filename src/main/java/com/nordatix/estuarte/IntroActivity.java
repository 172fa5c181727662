/*
 * Displays the intro layout and nothing more; it holds no logic of its own.
 */
package com.nordatix.estuarte;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class IntroActivity extends Activity {
    ImageView smlogo;
    ImageView txtulaterlogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introactivity);
    }
}
