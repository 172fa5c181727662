/*
 * Shows the user's favorite artworks in a reflecting cover flow, or leaves at once when there are
 * none. Each resume asks ArtSqlHelper for the favorite count and then builds a fresh adapter, so a
 * favorite removed on the detail screen is gone on return. The adapter without reflections is
 * stored on the CoverFlow, and both listeners read artwork data from it by position. Selecting an
 * item updates the artist and title labels, and tapping one sends every field of that artwork to
 * ViewFavoriteArtActivity.
 */
package com.nordatix.estuarte;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import pl.polidea.coverflow.CoverFlow;
import pl.polidea.coverflow.ReflectingImageAdapter;
import pl.polidea.coverflow.ResourceImageAdapter;

public class FavoriteGalleryActivity extends Activity {
    private static final String TAG = "FavoriteGalleryActivity";
    private TextView artName;
    private TextView artistName;
    Intent myIntent;
    ArtSqlHelper sqlHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favoritegallery_activity);
        // Fetched once here, then used on every resume for the favorite count.
        this.sqlHelper = ArtSqlHelper.getDBAdapterInstance(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any nonzero count rebuilds the view. A count of zero skips the setup entirely, so the
        // label views are never looked up.
        if (this.sqlHelper.getFavoriteCount() != 0) {
            this.artistName = (TextView) findViewById(R.id.artistText);
            this.artName = (TextView) findViewById(R.id.artnameText);
            CoverFlow reflectingCoverFlow = (CoverFlow) findViewById(R.id.coverflowReflect);
            setupCoverFlow(reflectingCoverFlow, true);
            return;
        }
        // finish() returns to the previous screen.
        Toast.makeText(getApplicationContext(), "No tienes favoritos. Regresando a la galería de obras.", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Both branches build the same adapter with true as its second argument, where the main
     * gallery passes false. The reflect flag only decides whether that adapter is wrapped in
     * ReflectingImageAdapter, and the caller always passes true.
     */
    private void setupCoverFlow(CoverFlow mCoverFlow, boolean reflect) {
        BaseAdapter coverImageAdapter;
        if (reflect) {
            ResourceImageAdapter ria = new ResourceImageAdapter(this, true);
            // The unwrapped adapter is stored on the CoverFlow before any lookup, because getArte
            // below and both listeners read from it by position.
            mCoverFlow.setResourceImgAdap(ria);
            coverImageAdapter = new ReflectingImageAdapter(ria);
        } else {
            ResourceImageAdapter ria = new ResourceImageAdapter(this, true);
            mCoverFlow.setResourceImgAdap(ria);
            coverImageAdapter = ria;
        }
        mCoverFlow.setAdapter(coverImageAdapter);
        // Always starts at the first favorite. Unlike the main gallery, no position is saved
        // anywhere.
        mCoverFlow.setSelection(0, true);
        setupListeners(mCoverFlow);
        // The labels are filled for item 0 directly, so they are not blank before any selection
        // event. This relies on position 0 existing in the adapter.
        Arte obra = mCoverFlow.getResourceImgAdap().getArte(0);
        this.artistName.setText(obra.getArtist());
        this.artName.setText(obra.getArtname());
    }

    private void setupListeners(final CoverFlow mCoverFlow) {
        mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                FavoriteGalleryActivity.this.myIntent = new Intent(FavoriteGalleryActivity.this.getApplicationContext(), ViewFavoriteArtActivity.class);
                Bundle bundle = new Bundle();
                Arte obra = mCoverFlow.getResourceImgAdap().getArte(position);
                // Every artwork field travels as a separate extra, and the favorite flag goes as
                // the string yes or no rather than as a boolean.
                bundle.putInt("id", obra.getId());
                bundle.putString("artist", obra.getArtist());
                bundle.putString("artName", obra.getArtname());
                bundle.putString("year", obra.getYear());
                bundle.putString("city", obra.getCity());
                bundle.putString("description", obra.getDescription());
                bundle.putString("filepath", obra.getFilepath());
                bundle.putString("preview", obra.getPreview());
                String fav = "no";
                if (obra.getFavorite()) {
                    fav = "yes";
                }
                bundle.putString("favorite", fav);
                bundle.putString("medium", obra.getMedium());
                bundle.putString("yearpainted", obra.getYearpainted());
                FavoriteGalleryActivity.this.myIntent.putExtras(bundle);
                FavoriteGalleryActivity.this.startActivity(FavoriteGalleryActivity.this.myIntent);
            }
        });
        // Selection only refreshes the labels. Nothing is stored, so the next resume goes back to
        // position 0.
        mCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Arte obra = mCoverFlow.getResourceImgAdap().getArte(position);
                FavoriteGalleryActivity.this.artistName.setText(obra.getArtist());
                FavoriteGalleryActivity.this.artName.setText(obra.getArtname());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
}
