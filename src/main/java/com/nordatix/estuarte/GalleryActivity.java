/*
 * Shows every artwork in a reflecting cover flow and remembers which one was selected. The
 * selected position is kept under currentIndex in the default shared preferences. onCreate resets
 * it to 0 and each selection writes it. Each resume rebuilds the adapter and reselects that
 * position, so returning from a detail screen lands on the same artwork. Resume also shows or
 * hides the favorites button according to ArtSqlHelper's favorite count. Artwork data is read by
 * position from the unwrapped adapter stored on the CoverFlow, both for the labels and for the
 * extras sent to ViewArtActivity on a tap.
 */
package com.nordatix.estuarte;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pl.polidea.coverflow.CoverFlow;
import pl.polidea.coverflow.ReflectingImageAdapter;
import pl.polidea.coverflow.ResourceImageAdapter;

public class GalleryActivity extends Activity {
    private static final String TAG = "GalleryActivity";
    private TextView artName;
    private TextView artistName;
    /**
     * Shared by onCreate, onResume and the selection listener. It is replaced on each resume.
     */
    SharedPreferences.Editor editor;
    Intent myIntent;
    SharedPreferences prefs;
    ArtSqlHelper sqlHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.editor = this.prefs.edit();
        // The reset happens here rather than in onResume, so only a newly created gallery starts
        // at the first artwork. commit writes synchronously, before the first resume reads the
        // value.
        this.editor.putInt("currentIndex", 0);
        this.editor.commit();
        this.sqlHelper = ArtSqlHelper.getDBAdapterInstance(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preferences and editor are fetched again on each resume. The selection listener commits
        // through this editor.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.editor = this.prefs.edit();
        this.artistName = (TextView) findViewById(R.id.artistText);
        this.artName = (TextView) findViewById(R.id.artnameText);
        ImageView viewfavoritegallery = (ImageView) findViewById(R.id.viewfavbtn);
        // The button keeps its layout space when hidden. It is re-checked each resume, so
        // favorites changed on a detail screen show up on return.
        if (this.sqlHelper.getFavoriteCount() > 0) {
            viewfavoritegallery.setVisibility(View.VISIBLE);
        } else {
            viewfavoritegallery.setVisibility(View.INVISIBLE);
        }
        // Opens the favorites gallery, which closes itself if it finds the favorite count is zero.
        viewfavoritegallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryActivity.this.myIntent = new Intent(v.getContext(), FavoriteGalleryActivity.class);
                GalleryActivity.this.startActivity(GalleryActivity.this.myIntent);
            }
        });
        // The cover flow is rebuilt on every resume, not just in onCreate, so favorite changes
        // made on the detail screen reach the adapter.
        CoverFlow reflectingCoverFlow = (CoverFlow) findViewById(R.id.coverflowReflect);
        setupCoverFlow(reflectingCoverFlow, true);
    }

    private void setupCoverFlow(CoverFlow mCoverFlow, boolean reflect) {
        BaseAdapter coverImageAdapter;
        if (reflect) {
            // Passes false here, where the favorites gallery passes true. The two branches differ
            // only in whether the adapter is wrapped for reflections, and the caller always passes
            // true.
            ResourceImageAdapter ria = new ResourceImageAdapter(this, false);
            mCoverFlow.setResourceImgAdap(ria);
            coverImageAdapter = new ReflectingImageAdapter(ria);
        } else {
            ResourceImageAdapter ria = new ResourceImageAdapter(this, false);
            mCoverFlow.setResourceImgAdap(ria);
            coverImageAdapter = ria;
        }
        mCoverFlow.setAdapter(coverImageAdapter);
        // Example: select the fifth artwork, open it, then come back. onItemSelected stored 4, so
        // this reads 4 and the flow reopens on that artwork. The default of 0 covers a missing
        // key.
        int currentIndex = this.prefs.getInt("currentIndex", 0);
        mCoverFlow.setSelection(currentIndex, true);
        setupListeners(mCoverFlow);
        // The labels are filled from the stored position directly. This relies on currentIndex
        // still being a valid position in the rebuilt adapter.
        Arte obra = mCoverFlow.getResourceImgAdap().getArte(currentIndex);
        this.artistName.setText(obra.getArtist());
        this.artName.setText(obra.getArtname());
    }

    private void setupListeners(final CoverFlow mCoverFlow) {
        mCoverFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                GalleryActivity.this.myIntent = new Intent(GalleryActivity.this.getApplicationContext(), ViewArtActivity.class);
                Bundle bundle = new Bundle();
                // Looked up in the unwrapped adapter by the tapped position. Each field goes as
                // its own extra, and the favorite flag goes as the string yes or no.
                Arte obra = mCoverFlow.getResourceImgAdap().getArte(position);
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
                GalleryActivity.this.myIntent.putExtras(bundle);
                GalleryActivity.this.startActivity(GalleryActivity.this.myIntent);
            }
        });
        mCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Arte obra = mCoverFlow.getResourceImgAdap().getArte(position);
                GalleryActivity.this.artistName.setText(obra.getArtist());
                GalleryActivity.this.artName.setText(obra.getArtname());
                // Each selection is committed at once, so the position survives leaving for the
                // detail screen and the next onResume restores it.
                GalleryActivity.this.editor.putInt("currentIndex", position);
                GalleryActivity.this.editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
}
