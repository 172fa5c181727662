/*
 * Supplies cover-flow preview bitmaps for artworks read through ArtSqlHelper, either all of them
 * or only the favorites. The constructor fetches the list and passes it to setResources, which
 * copies it into a static list and notifies observers. createBitmap decodes the preview asset for
 * a position and records that position's Arte, which getArte later returns.
 */
package pl.polidea.coverflow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.nordatix.estuarte.ArtSqlHelper;
import com.nordatix.estuarte.Arte;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter that shows the preview images of the artworks loaded from the
 * database.
 */
public class ResourceImageAdapter extends AbstractCoverFlowImageAdapter {
	
	/**
	 * Only positions whose preview asset opened are stored; getArte returns null for any other
	 * position.
	 */
	private final Map<Integer, Arte> bitmapMap = new HashMap<Integer, Arte>();
	
	private static final String TAG = ResourceImageAdapter.class
			.getSimpleName();

	/**
	 * Both lists are static, so all adapter instances share them, and building a new adapter
	 * replaces the artworks seen by existing ones.
	 */
	private static ArrayList<Arte> IMAGE_RESOURCE_LIST;
	private static final int DEFAULT_LIST_SIZE = 35;
	private static final List<Arte> IMAGE_RESOURCE_IDS = new ArrayList<Arte>(
			DEFAULT_LIST_SIZE);
	private ArtSqlHelper sqlHelper;

	private final Context context;

	/**
	 * Creates the adapter.
	 * 
	 * @param context
	 *            The application context.
	 * @param favoritesOnly
	 *            Whether to show only the favorite artworks.
	 */
	public ResourceImageAdapter(final Context context, boolean favoritesOnly) {
		this.context = context;
		this.sqlHelper =ArtSqlHelper.getDBAdapterInstance( context);
		if (favoritesOnly==false)	IMAGE_RESOURCE_LIST= sqlHelper.getObras();
		else IMAGE_RESOURCE_LIST=sqlHelper.getFavoriteObras();
		this.setResources(IMAGE_RESOURCE_LIST);
	}

	/**
	 * Method that populates the adapter.
	 * 
	 * @param IMAGE_RESOURCE_LIST
	 *            Artworks whose images to show.
	 */
	public synchronized final void setResources(final ArrayList <Arte> IMAGE_RESOURCE_LIST) {
		// The list is cleared before copying, so repeated calls replace the contents instead of
		// appending.
		IMAGE_RESOURCE_IDS.clear();
		for (final Arte obra : IMAGE_RESOURCE_LIST) {
			IMAGE_RESOURCE_IDS.add(obra);
		}
		notifyDataSetChanged();
	}

	@Override
	public synchronized int getCount() {
		return IMAGE_RESOURCE_IDS.size();
	}

	@Override
	protected Bitmap createBitmap(final int position) {
		Log.v(TAG, "creating item " + position);
		Bitmap bitmap=null;
			// An IOException leaves bitmap null and skips the bitmapMap entry.
			try (InputStream in = context.getAssets().open(IMAGE_RESOURCE_IDS.get(position).getPreview())) {
				 bitmap = BitmapFactory.decodeStream(in);
				 bitmapMap.put(position,IMAGE_RESOURCE_IDS.get(position));
			} catch (IOException e) {
				e.printStackTrace();
			}
			return bitmap;
	}
	
	public final Arte getArte (final int position){
		return bitmapMap.get(position);
	}
}
