/*
 * Runs the start screen: a slideshow that shows one of 34 bundled artwork images, zooms it in
 * slowly, and switches to the next image every 8 seconds. A single Runnable on the activity's
 * Handler drives the slideshow by reposting itself with short delays. onResume builds and starts
 * that Runnable, while onPause and each navigation tap remove it. Alongside the image index, the
 * slideshow walks ArtSqlHelper's artworks by id through getNext, though nothing links that
 * database row to the image shown. The other buttons open the gallery, an about screen, the intro,
 * or a web page.
 */
package com.nordatix.estuarte;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";
    Runnable mRunnable;
    Intent myIntent;
    Arte obra;
    ArtSqlHelper sqlHelper;
    /**
     * The time at which the current image was shown. The runnable measures both the 8 second turn
     * and the zoom phase from it.
     */
    private long turnStartTime;
    Handler mHandler = new Handler();
    /**
     * The zoom factor applied to the current image. It is reset to 1 on resume and at each image
     * change.
     */
    private float curScale = 1.0f;
    private int index = 0;
    /**
     * Image ids in slideshow order. index points into this array and wraps from the last entry
     * back to the first.
     */
    int[] obras = {R.drawable.angelica_rivera500, R.drawable.antonio_maldonado500, R.drawable.augusto_marin500, R.drawable.carlos_osorio500, R.drawable.carlos_raquel_rivera500, R.drawable.carmelo_fontanes500, R.drawable.daniel_ling500, R.drawable.domingo_garcia500, R.drawable.felix_rodriguez_baez500, R.drawable.fran_cervoni500, R.drawable.francisco_rodon500, R.drawable.jorge_rechany500, R.drawable.jorge_rechany_2_500, R.drawable.jose_antonio_martino500, R.drawable.jose_melendez_contreras500, R.drawable.jose_oliver500, R.drawable.jose_rosa_castellano500, R.drawable.julio_rosado_del_valle500, R.drawable.lorenzo_homar500, R.drawable.lorenzo_homar_2_500, R.drawable.lorenzo_homar_3_500, R.drawable.luis_hernandez_cruz500, R.drawable.manuel_hernandez_acevedo500, R.drawable.manuel_hernandez_acevedo_2_500, R.drawable.myrna_baez500, R.drawable.olga_albizu500, R.drawable.orlando_vallejo500, R.drawable.osiris_delgado500, R.drawable.osiris_delgado_2_500, R.drawable.rafael_rivera_rosa500, R.drawable.rafael_tufino500, R.drawable.rafael_tufino_2_500, R.drawable.rafael_tufino_3_500, R.drawable.wichi_torres500};
    Random r = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.sqlHelper = ArtSqlHelper.getDBAdapterInstance(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.curScale = 1.0f;
        final ImageView img = (ImageView) findViewById(R.id.sample);
        // The starting row and the starting image are picked separately: the row by getRandomObra,
        // and the image at random from obras.
        this.obra = this.sqlHelper.getRandomObra();
        this.r = new Random();
        this.index = this.r.nextInt(this.obras.length);
        img.setImageResource(this.obras[this.index]);
        ImageView viewgallery = (ImageView) findViewById(R.id.gallerybtn);
        viewgallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.myIntent = new Intent(v.getContext(), GalleryActivity.class);
                // Stops the slideshow before leaving. onPause would also do this, and onResume
                // starts a fresh runnable on return.
                MainActivity.this.mHandler.removeCallbacks(MainActivity.this.mRunnable);
                MainActivity.this.startActivity(MainActivity.this.myIntent);
            }
        });
        ImageView sm = (ImageView) findViewById(R.id.smbtn);
        sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.myIntent = new Intent(v.getContext(), AboutSMActivity.class);
                MainActivity.this.mHandler.removeCallbacks(MainActivity.this.mRunnable);
                MainActivity.this.startActivity(MainActivity.this.myIntent);
            }
        });
        ImageView intro = (ImageView) findViewById(R.id.introbtn);
        intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.myIntent = new Intent(v.getContext(), IntroActivity.class);
                MainActivity.this.mHandler.removeCallbacks(MainActivity.this.mRunnable);
                MainActivity.this.startActivity(MainActivity.this.myIntent);
            }
        });
        TextView nordatix = (TextView) findViewById(R.id.poweredby);
        nordatix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://m.studio.example";
                MainActivity.this.myIntent = new Intent(Intent.ACTION_VIEW);
                MainActivity.this.myIntent.setData(Uri.parse(url));
                MainActivity.this.mHandler.removeCallbacks(MainActivity.this.mRunnable);
                MainActivity.this.startActivity(MainActivity.this.myIntent);
            }
        });
        // Slowly zooms the current image, then switches to the next one after 8 seconds
        this.mRunnable = new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - MainActivity.this.turnStartTime > 8000) {
                    // Rows are walked by id. When the current id equals the row count, the walk
                    // wraps through getNext(0); otherwise it asks for the row after the current
                    // id. Example: with a count of 10, id 10 leads to getNext(0), while id 4 leads
                    // to getNext(4).
                    if (MainActivity.this.obra.getId() == MainActivity.this.sqlHelper.getObraCount()) {
                        MainActivity.this.obra = MainActivity.this.sqlHelper.getNext(0);
                    } else {
                        MainActivity.this.obra = MainActivity.this.sqlHelper.getNext(MainActivity.this.obra.getId());
                    }
                    // A null row ends the loop because nothing is reposted. The image then stays
                    // frozen until the next resume starts a new runnable.
                    if (MainActivity.this.obra != null) {
                        MainActivity.this.curScale = 1.0f;
                        MainActivity.this.turnStartTime = System.currentTimeMillis();
                        if (MainActivity.this.index == MainActivity.this.obras.length - 1) {
                            MainActivity.this.index = 0;
                        } else {
                            MainActivity.this.index++;
                        }
                        img.setImageResource(MainActivity.this.obras[MainActivity.this.index]);
                        // The new image is shown unscaled, and the zoom restarts after 250 ms.
                        MainActivity.this.mHandler.postDelayed(MainActivity.this.mRunnable, 250);
                    }
                    return;
                }
                MainActivity.this.curScale += 0.0025f;
                // Each tick decodes the original resource again and scales it by the total factor,
                // so rounding errors do not build up across frames. The cost is a full decode and
                // a new bitmap on every tick.
                Bitmap bmp = BitmapFactory.decodeResource(MainActivity.this.getResources(), MainActivity.this.obras[MainActivity.this.index]);
                int bmpWidth = bmp.getWidth();
                int bmpHeight = bmp.getHeight();
                Matrix matrix = new Matrix();
                matrix.postScale(MainActivity.this.curScale, MainActivity.this.curScale);
                Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmpWidth, bmpHeight, matrix, true);
                img.setImageBitmap(resizedBitmap);
                // Ticks come every 25 ms during the first 7.5 s, then every 500 ms until the turn
                // ends. Example: at best there are 7500 / 25 = 300 ticks, each adding 0.0025, so
                // the scale reaches at most about 1.75. Decode time makes the real tick count
                // lower.
                if (System.currentTimeMillis() - MainActivity.this.turnStartTime < 7500) {
                    MainActivity.this.mHandler.postDelayed(MainActivity.this.mRunnable, 25);
                } else {
                    MainActivity.this.mHandler.postDelayed(MainActivity.this.mRunnable, 500);
                }
            }
        };
        // The turn clock starts here, so the first image switch comes 8 s after resume.
        this.turnStartTime = System.currentTimeMillis();
        this.mHandler.postDelayed(this.mRunnable, 250);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending slideshow tick before closing the helper obtained in onCreate.
        this.mHandler.removeCallbacks(this.mRunnable);
        this.sqlHelper.close();
    }

    @Override
    protected void onPause() {
        // Removes any pending tick so the loop stops decoding bitmaps while the screen is hidden.
        // onResume builds a new runnable when the screen returns.
        this.mHandler.removeCallbacks(this.mRunnable);
        super.onPause();
    }
}
