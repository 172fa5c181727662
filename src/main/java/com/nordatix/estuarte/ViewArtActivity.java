/*
 * Shows one artwork full screen from its intent extras, decoding the image from the app assets,
 * with artist and title overlays that are hidden after six seconds. A ViewSwitcher holds the
 * artwork screen and an info popup; the info button flips to the popup, and the close button or
 * back returns. A GestureDetector on the root view turns taps into showing the overlays again and
 * restarting the hide timer, and horizontal flings into asking ArtSqlHelper for the next or
 * previous artwork, which replaces the shared obra field. The favorite button writes the flag
 * through sqlHelper and keeps obra and its icon in step.
 */
package com.nordatix.estuarte;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.io.IOException;
import java.io.InputStream;

public class ViewArtActivity extends Activity {
	/**
	 * Built when the activity is built, so mRunnable is posted to and run on that thread's looper;
	 * onSingleTapUp removes and reposts the same Runnable instance.
	 */
	Handler mHandler = new Handler();
	Runnable mRunnable;
	private GestureDetector gestureScanner;
    View.OnTouchListener gestureListener;
	private ArtSqlHelper sqlHelper;
	/**
	 * The artwork now on screen. onFling replaces it, and the click listeners read it only when
	 * clicked, so favorite and info always act on the artwork after any swipes.
	 */
	Arte obra;
	ImageView art;
	TextView artist;
	TextView artname;
	ImageView favbtn;
	private ViewSwitcher switcher;
	RelativeLayout top;
	RelativeLayout bottom;

	private static final String TAG = "ViewArtActivity";
	/**
	 * Fling thresholds: distances are in pixels and velocity in pixels per second. For example, a
	 * fling from x=300 to x=290 at velocityX=-400 with 20 px of vertical drift gives 10 > 6 and
	 * 400 > 100, so the next artwork loads.
	 */
	private static final int SWIPE_MIN_DISTANCE = 6;
	private static final int SWIPE_MAX_OFF_PATH = 125;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switcher = new ViewSwitcher(this);
		LayoutInflater layoutInflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		final View layout = layoutInflater.inflate(R.layout.artpopup,
				(ViewGroup) findViewById(R.id.popuplayout));
		// onBackPressed checks for this tag to tell that the popup, not the artwork, is showing.
		layout.setTag("popup");
		// Order matters: the artwork screen is child 0, so it shows first, and the popup is child
		// 1, so showNext and showPrevious toggle between the two.
		switcher.addView(View.inflate(getApplicationContext(),R.layout.viewart_activity, null));
		switcher.addView(layout);
        setContentView(switcher);


		// Both children are in the hierarchy after setContentView, so these lookups reach the
		// artwork layout.
		art = (ImageView) findViewById(R.id.artView);
		artist = (TextView) findViewById(R.id.artist);
		artname = (TextView) findViewById(R.id.artName);
		// Read the intent extras
		Bundle extras = getIntent().getExtras();
		top = (RelativeLayout) findViewById(R.id.topLayout);
		bottom = (RelativeLayout) findViewById(R.id.bottomLayout);
		// Alpha 120 of 255 leaves the overlay backgrounds about half transparent.
		top.getBackground().setAlpha(120);
		bottom.getBackground().setAlpha(120);

		obra = new Arte(extras.getInt("id"), extras.getString("artist"), extras.getString("artName"), 
				extras.getString("year"), extras.getString("city"), extras.getString("description"), 
				extras.getString("filepath"), extras.getString("preview"), extras.getString("favorite"),extras.getString("medium"),extras.getString("yearpainted"));

		// try-with-resources closes the stream either way; on IOException the image view keeps its
		// layout default.
		try (InputStream in = getAssets().open(obra.getFilepath())) {
			art.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		artist.setText(obra.getArtist());
		artname.setText(obra.getArtname());

		sqlHelper = ArtSqlHelper
				.getDBAdapterInstance(this.getApplicationContext());
		// The listener keeps a reference to art so a fling can swap its bitmap directly.
		gestureScanner = new GestureDetector(this.getApplicationContext(), new MyGestureListener(art));

		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureScanner.onTouchEvent(event);
			}
		};

		// Set on the window root so that touches reaching the root, not just the image, feed the
		// detector.
		art.getRootView().setOnTouchListener(gestureListener);

		favbtn = (ImageView) findViewById(R.id.favorite);
		// A favorite shows the nofav drawable and a non-favorite shows fav; the click handler and
		// onFling keep this same mapping.
		if(obra.getFavorite()){
			favbtn.setImageResource(R.drawable.nofav);
		}else{
			favbtn.setImageResource(R.drawable.fav);
		}
		final ImageView fave = (ImageView) findViewById(R.id.favorite);
		fave.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {

				// The database is written before obra and the icon change, so both reflect the
				// stored flag.
				if(obra.getFavorite()){
					sqlHelper.toggleFavorite(obra.getId(),"no");
					obra.setFavorite("no");
					fave.setImageResource(R.drawable.fav);
				}else{
					sqlHelper.toggleFavorite(obra.getId(),"yes");
					obra.setFavorite("yes");
					fave.setImageResource(R.drawable.nofav);
				}
			}

		});

		ImageView info = (ImageView) findViewById(R.id.info);
		info.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// Each opening sets a new close listener, replacing the old one, and refills the
				// texts from obra so that the popup matches the artwork currently shown.
				switcher.showNext();
				TextView artista = (TextView) layout.findViewById(R.id.artista);
				TextView obraName = (TextView) layout.findViewById(R.id.obra);
				TextView ano = (TextView) layout.findViewById(R.id.ano);
				TextView pueblo = (TextView) layout.findViewById(R.id.pueblo);
				TextView yearpainted = (TextView) layout.findViewById(R.id.yearpainted);
				TextView medium = (TextView) layout.findViewById(R.id.medium);
				TextView descripcion = (TextView) layout.findViewById(R.id.descripcion);
				ImageView close = (ImageView) layout.findViewById(R.id.close);
				close.setOnClickListener(new View.OnClickListener(){

					public void onClick(View v) {
						switcher.showPrevious();
					}
					
				});
				
				artista.setText(obra.getArtist());
				obraName.setText(obra.getArtname());
				// Year and city form one bracket across two views: year 1950 and city Lima read
				// "(1950" and " - Lima)".
				ano.setText("("+obra.getYear());
				pueblo.setText(" - "+obra.getCity()+")");
				yearpainted.setText(obra.getYearpainted());
				medium.setText(obra.getMedium());
				descripcion.setText(obra.getDescription());
			}

		});

		// Hides both overlays; first posted below, six seconds after creation, and reposted by
		// every single tap.
		mRunnable = new Runnable(){

			public void run() {
				Log.i(TAG,"hiding layouts");
				top.setVisibility(View.INVISIBLE);
				bottom.setVisibility(View.INVISIBLE);
			}
		};

		mHandler.postDelayed(mRunnable, 6000);

	}

    @Override
    public void onBackPressed() {
        // With the popup showing, back returns to the artwork instead of leaving the activity.
        if (switcher.getCurrentView().getTag() != null && (switcher.getCurrentView().getTag().equals("popup"))) {
            switcher.showPrevious();
        } else {
            super.onBackPressed();
        }
    }
    
	private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
		ImageView img;
		public MyGestureListener(ImageView v){
			img = v;
		}
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			Log.i(TAG,"onSingleTapUp");
			top.setVisibility(View.VISIBLE);
			bottom.setVisibility(View.VISIBLE);
			// Restart the hide timer so earlier pending hides don't cut this one short
			mHandler.removeCallbacks(mRunnable);
			mHandler.postDelayed(mRunnable, 6000);
			return false;
		}
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			Log.i(TAG,"onDoubleTapUp");
			return false;
		}
		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			Log.i(TAG,"onDoubleTap");
			return false;

		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			Log.i(TAG,"onSingleTapConfirmed");
			return false;

		}
		@Override
		public boolean onDown(MotionEvent e) {
			Log.i(TAG,"onDown");
			// Returning true makes the detector report the down event as handled, so the view
			// keeps receiving the gesture and taps and flings can be recognised.
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			Log.i(TAG,"onFling");
			// A failed asset open empties the image while the texts and favorite follow the new
			// artwork. Any other exception here is swallowed, and the fling is reported as unhandled.
			try {	
				// Swipe strayed too far vertically to count as a horizontal swipe
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;

				// right to left swipe
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// getNext is keyed by the current id; a null result leaves everything
					// unchanged, so swiping past the last artwork does nothing.
					Arte nextArt = sqlHelper.getNext(obra.getId());
		            if (nextArt != null) {
		            	obra = nextArt;
		            	try (InputStream in = getAssets().open(obra.getFilepath())) {
		            		img.setImageBitmap(BitmapFactory.decodeStream(in));
		            	} catch (IOException e) {
		            		img.setImageBitmap(null);
		            		e.printStackTrace();
		            	}
		            	artist.setText(obra.getArtist());
						artname.setText(obra.getArtname());
			        	if(obra.getFavorite()){
							favbtn.setImageResource(R.drawable.nofav);
						}else{
							favbtn.setImageResource(R.drawable.fav);
						}
		            }

					// left to right swipe
				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
	            	// Mirrors the next branch: a null from getPrevious leaves the first artwork in
	            	// place.
	            	Arte previousArt = sqlHelper.getPrevious(obra.getId());
		            if (previousArt != null) {
		            	obra = previousArt;
		            	try (InputStream in = getAssets().open(obra.getFilepath())) {
		            		img.setImageBitmap(BitmapFactory.decodeStream(in));
		            	} catch (IOException e) {
		            		img.setImageBitmap(null);
		            		e.printStackTrace();
		            	}
		            	artist.setText(obra.getArtist());
						artname.setText(obra.getArtname());
			        	if(obra.getFavorite()){
							favbtn.setImageResource(R.drawable.nofav);
						}else{
							favbtn.setImageResource(R.drawable.fav);
						}
		            }
					
					// bottom to top
				} else if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					
					// top to bottom
				} else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					
				}
			} catch (Exception e) {
			}
			// The fling is reported as unhandled whether or not an artwork was loaded.
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			Log.i(TAG,"onLongPress");
			
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			Log.i(TAG,"onScroll");
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {
			Log.i(TAG,"onShowPress");
			
		}

	}


}
