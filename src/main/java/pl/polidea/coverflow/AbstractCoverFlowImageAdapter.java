/*
 * Base for cover flow adapters: a subclass supplies bitmaps through createBitmap, and getView
 * wraps each one in a new ImageView sized by width and height. CoverFlow.setAdapter sets both
 * sizes before handing the adapter to the gallery. Until then they stay 0, and views get zero
 * layout sizes. The methods are synchronized, so the sizes written by setWidth and setHeight are
 * the ones getView reads.
 */
package pl.polidea.coverflow;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Adapter whose items are the bitmaps that subclasses create, shown in
 * image views of the size that the cover flow sets.
 */
public abstract class AbstractCoverFlowImageAdapter extends BaseAdapter {

	private float width = 0;

	private float height = 0;

	/**
	 * Creates the bitmap for a position.
	 * 
	 * @param position
	 *            Position in the adapter.
	 * @return The bitmap, or null when it can't be made.
	 */
	protected abstract Bitmap createBitmap(int position);

	public synchronized void setWidth(final float width) {
		this.width = width;
	}

	public synchronized void setHeight(final float height) {
		this.height = height;
	}

	@Override
	public final synchronized Bitmap getItem(final int position) {
		// Defers to createBitmap on every call, so any caching is left to the subclass; being
		// final, every subclass's items come from createBitmap.
		return createBitmap(position);
	}

	@Override
	public synchronized long getItemId(final int position) {
		return position;
	}

	@Override
	public synchronized ImageView getView(final int position,
			final View convertView, final ViewGroup parent) {
		// A null bitmap leaves the view empty.
		final ImageView imageView = new ImageView(parent.getContext());
		// The float sizes are truncated to whole pixels, so 480.7 becomes 480.
		imageView.setLayoutParams(new Gallery.LayoutParams((int) width,
				(int) height));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setImageBitmap(getItem(position));
		return imageView;
	}
}
