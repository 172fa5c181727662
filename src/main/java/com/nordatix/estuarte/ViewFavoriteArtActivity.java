/*
 * Shows one favorite artwork full screen and lets the user browse, favorite and read about it.
 * onCreate builds the Arte in the shared field obra from intent extras and loads its asset image.
 * It wraps the artwork view and an info popup in a ViewSwitcher, then wires the touch, favorite
 * and info handlers. Horizontal flings ask ArtSqlHelper for the next or previous favorite, replace
 * obra, and refresh the image, texts and favorite icon. A delayed Runnable hides the top and
 * bottom bars six seconds after creation, and single taps show them again and restart that timer.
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

/**
 * Every handler reads and writes obra, so the favorite button and the info popup always act on the
 * artwork shown last.
 */
public class ViewFavoriteArtActivity extends Activity {
	private ViewSwitcher switcher;
	Arte obra;
	ImageView art;
	TextView artist;
	TextView artname;
	ImageView favbtn;
	RelativeLayout top;
	RelativeLayout bottom; 
	Handler mHandler = new Handler();
	Runnable mRunnable;
	private static final String TAG = "ViewFavoriteArtActivity";
	private ArtSqlHelper sqlHelper;
	
	private GestureDetector gestureScanner;
	View.OnTouchListener gestureListener;
	private static final int SWIPE_MIN_DISTANCE = 6;
	private static final int SWIPE_MAX_OFF_PATH = 125;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Child 0 is the artwork layout and child 1 is the popup; showNext and showPrevious rely
		// on this order.
		switcher = new ViewSwitcher(this);
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.artpopup, (ViewGroup) findViewById(R.id.popuplayout));
        // The tag lets onBackPressed tell whether the popup is the view on screen.
        layout.setTag("popup");

		switcher.addView(View.inflate(getApplicationContext(), R.layout.viewart_activity, null));
		switcher.addView(layout);
		setContentView(switcher);
		art=(ImageView)findViewById(R.id.artView);
		artist=(TextView)findViewById(R.id.artist);
		artname=(TextView)findViewById(R.id.artName);
		Bundle bundle = getIntent().getExtras();
		top = (RelativeLayout) findViewById(R.id.topLayout);
		bottom = (RelativeLayout) findViewById(R.id.bottomLayout);
		top.getBackground().setAlpha(120);
		bottom.getBackground().setAlpha(120);
		// Each extra must be set by the caller; a missing "id" reads as 0.
		obra= new Arte(bundle.getInt("id"), bundle.getString("artist"), bundle.getString("artName"), bundle.getString("year"), bundle.getString("city"), 
				bundle.getString("description"), bundle.getString("filepath"), bundle.getString("preview"), bundle.getString("favorite"),
				bundle.getString("medium"), bundle.getString("yearpainted"));

		// If the asset cannot be opened, the image stays empty but the texts below are still
		// filled.
		try (InputStream in = getAssets().open(obra.getFilepath())) {
			art.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		artist.setText(obra.getArtist());
		artname.setText(obra.getArtname());
		
		
		sqlHelper=ArtSqlHelper.getDBAdapterInstance(getApplicationContext());
		
		// Gesture detection
		gestureScanner = new GestureDetector(getApplicationContext(), new MyGestureListener(art));
		gestureListener = new View.OnTouchListener() {
	        public boolean onTouch(View v, MotionEvent event) {
	            return gestureScanner.onTouchEvent(event);
	        }
	    };
	    // The listener is on the root view, so a gesture starting anywhere that no child consumes
	    // reaches the detector.
	    art.getRootView().setOnTouchListener(gestureListener);
	    
	    favbtn=(ImageView)findViewById(R.id.favorite);
	    // The same rule picks the icon here, in the click handler and in onFling: a favorite shows
	    // nofav, any other artwork shows fav.
	    if (obra.getFavorite()){
			favbtn.setImageResource(R.drawable.nofav);
	    } else {
			favbtn.setImageResource(R.drawable.fav);  	
	    }
	    
	    final ImageView fave= (ImageView)findViewById(R.id.favorite);
	    fave.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The new state is written to the database first, then mirrored in obra and the
				// icon.
				if (obra.getFavorite()){
					sqlHelper.toggleFavorite(obra.getId(), "no");
					obra.setFavorite("no");
					fave.setImageResource(R.drawable.fav);

				} else {
					sqlHelper.toggleFavorite(obra.getId(), "yes");
					obra.setFavorite("yes");
					fave.setImageResource(R.drawable.nofav);
				}
			}
		});
	    
	    ImageView infobtn = (ImageView) findViewById(R.id.info);
		 infobtn.setOnClickListener(new View.OnClickListener(){
			 @Override
					public void onClick(View v) {
						// The popup texts are refilled from obra on every open, so they match an
						// artwork reached by flinging.
						switcher.showNext();
						TextView artista = (TextView) layout.findViewById(R.id.artista);
						TextView obraName = (TextView) layout.findViewById(R.id.obra);
						TextView ano = (TextView) layout.findViewById(R.id.ano);
						TextView pueblo = (TextView) layout.findViewById(R.id.pueblo);
						TextView yearpainted = (TextView) layout.findViewById(R.id.yearpainted);
						TextView medium = (TextView) layout.findViewById(R.id.medium);
						TextView descripcion = (TextView) layout.findViewById(R.id.descripcion);
						ImageView close = (ImageView)layout.findViewById(R.id.close);
						close.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								switcher.showPrevious();
					
							}
						});
		
						
						
						artista.setText(obra.getArtist());
						obraName.setText(obra.getArtname());
						// The year and city texts together read as "(year - city)", for example
						// "(1950" and " - Ponce)".
						ano.setText('(' + obra.getYear());
						yearpainted.setText(obra.getYearpainted());
						medium.setText(obra.getMedium());
						pueblo.setText(" - "+obra.getCity()+')');
						descripcion.setText(obra.getDescription());
					}
				});
		 
		 mRunnable = new Runnable() {
		     @Override
		     public void run() {
		    	 Log.i(TAG, "hiding layouts");
		    		top.setVisibility(View.INVISIBLE);
		    		bottom.setVisibility(View.INVISIBLE);
		     }
		 };
		 
		 // After 6000 ms the bars become invisible; onSingleTapUp removes and reposts this same
		 // Runnable.
		 mHandler.postDelayed(mRunnable, 6000);
	}
	
	public void onBackPressed() {
		// The artwork view has no tag, hence the null check before comparing.
		if (switcher.getCurrentView().getTag() != null)
			if (switcher.getCurrentView().getTag().equals("popup"))
			{
				// Back closes the popup rather than leaving the activity.
				switcher.showPrevious();
				return;
			}
	    super.onBackPressed();
	}
	
	private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
		 ImageView img;
		 public MyGestureListener (ImageView v){
			 img= v;
		 }

		@Override
		public boolean onDown(MotionEvent e) {
			Log.i(TAG, "onDown");
			// Returning true from onDown keeps the detector tracking the gesture, so onFling and
			// onSingleTapUp can fire.
			return true;
		}
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){
			Log.i(TAG, "onFling");
			// A failed asset open empties the image while the texts and favorite follow the new
			// artwork. Other failures are swallowed here, so a fling never throws.
			try{
				// Vertical drift over 125 px rejects the fling. For example, e1.x=300, e2.x=100,
				// velocityX=-800 moves 200 > 6 px at 800 > 100 px/s, so the next favorite loads.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
					return false; }
				// right to left swipe
				if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// move to next
					Arte nextArt = sqlHelper.getNextFav(obra.getId());
					
					// When getNextFav returns null, the current artwork stays as it is.
					if (nextArt!=null){
					
					obra=nextArt;

					try (InputStream in = getAssets().open(obra.getFilepath())) {
						img.setImageBitmap(BitmapFactory.decodeStream(in));
					} catch (IOException e) {
						img.setImageBitmap(null);
						e.printStackTrace();
					}
					artist.setText(obra.getArtist());
					artname.setText(obra.getArtname());
					
					if (obra.getFavorite())
						favbtn.setImageResource(R.drawable.nofav);
					else
						favbtn.setImageResource(R.drawable.fav);
					}
				}
				else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// move to prev art
					Arte previousArt = sqlHelper.getPreviousFav(obra.getId());
					if (previousArt!=null){
					// This mirrors the next-favorite branch, using getPreviousFav.
					obra=previousArt;
					try (InputStream in = getAssets().open(obra.getFilepath())) {
						img.setImageBitmap(BitmapFactory.decodeStream(in));
					} catch (IOException e) {
						img.setImageBitmap(null);
						e.printStackTrace();
					}
					artist.setText(obra.getArtist());
					artname.setText(obra.getArtname());
					
					if (obra.getFavorite())
						favbtn.setImageResource(R.drawable.nofav);
					else
						favbtn.setImageResource(R.drawable.fav);
					}
				}
				else if ((e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
					// up swipe
				}
				else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// down swipe
				}
			} catch (Exception e){
				// do nothing
			}
			// Every path returns false, even after a handled swipe.
			return false;
		}
		
		@Override
		public void onLongPress(MotionEvent e){
			Log.i(TAG, "onLongPress");
		}
		
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
			Log.i(TAG, "onScroll");
			return false;
		}
		
		@Override
		public void onShowPress(MotionEvent e){
			Log.i(TAG, "onShowPress");
		}
		
		@Override
		public boolean onSingleTapUp(MotionEvent e){
			Log.i(TAG, "onSingleTapUp");
			// A tap brings both bars back.
			top.setVisibility(View.VISIBLE);
			bottom.setVisibility(View.VISIBLE);
			// restart the hide timer from this tap
			mHandler.removeCallbacks(mRunnable);
			mHandler.postDelayed(mRunnable, 6000);
			return false;
		}
		
		@Override
		public boolean onDoubleTap(MotionEvent e){
			Log.i(TAG, "onDoubleTapUp");
			return false;
		}
		
		@Override
		public boolean onDoubleTapEvent(MotionEvent e){
			Log.i(TAG, "onDoubleTap");
			return false;
		}
		
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e){
			Log.i(TAG, "onSingleTapConfirmed");
			return false;
		}
	}
}
