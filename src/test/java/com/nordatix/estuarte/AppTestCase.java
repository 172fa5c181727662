/*
 * Base class for the Robolectric tests, run with native graphics so that decoded bitmaps have real
 * pixels. Before each test it drops the shared ArtSqlHelper, so that the first catalogue() call
 * builds a helper for that test's application and database. The static helpers drive the app as a
 * user would: launch from the launcher intent, follow the intent an activity just started, tap,
 * swipe, and run the main looper. They also read back which colour or resource an ImageView shows.
 */
package com.nordatix.estuarte;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs each test on a fresh catalogue, with real bitmaps, and gives it a user's ways into the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestCase {

    @Before
    public void freshCatalogue() throws Exception {
        // ArtSqlHelper keeps one instance for the process, while each test has a new application.
        Field instance = ArtSqlHelper.class.getDeclaredField("mDBConnection");
        instance.setAccessible(true);
        // Nulling the static field makes the next getDBAdapterInstance call create a fresh helper;
        // if the field is renamed, getDeclaredField throws and every test fails here.
        instance.set(null, null);
        // A gallery's selection then reaches its listener after the layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    public static ArtSqlHelper catalogue() {
        // Every call goes through the shared instance, so all calls within one test see the same
        // database.
        return ArtSqlHelper.getDBAdapterInstance(RuntimeEnvironment.getApplication());
    }

    public static void idle(long millis) {
        // Advances the paused main looper's clock by the given time and runs every task that falls
        // due, including delayed hides and slideshow steps.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Starts the app from the launcher. */
    public static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.nordatix.estuarte");
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are laid out.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Starts the activity that the given one asked for last, which must be the expected one. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so following twice from one
        // activity checks two starts in order; if nothing was started, the test fails with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    public static ActivityController<GalleryActivity> openGallery() {
        MainActivity home = launch();
        home.findViewById(R.id.gallerybtn).performClick();
        return follow(home, GalleryActivity.class);
    }

    /** Taps the selected cover of a cover flow. */
    public static void tapSelectedCover(AdapterView<?> flow) {
        View cover = flow.getSelectedView();
        // The selected child's coordinates are relative to the flow, so its centre is a point the
        // flow's own touch handling maps back to that cover.
        tap(flow, cover.getLeft() + cover.getWidth() / 2f, cover.getTop() + cover.getHeight() / 2f);
        // Runs the work the tap posted, such as the item click that starts the next activity.
        idle(0);
    }

    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart, short enough to read as a tap and not a long
        // press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Swipes across the middle of an activity's screen, quickly, from one x to another. */
    public static void swipe(Activity activity, float fromX, float toX) {
        View screen = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        float y = screen.getHeight() / 2f;
        // Three events over 40 ms, with a move halfway: going from 250 to 100 passes 175 and is
        // fast enough to count as a fling to the left.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** The colour in the middle of an image: each work's placeholder has its own. */
    public static int colourOf(ImageView view) {
        // Works only for drawables that are BitmapDrawables; any other kind fails with a
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    public static int resourceOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
