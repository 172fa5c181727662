/*
 * Wraps another cover flow adapter. For each position it takes that adapter's bitmap and returns a
 * taller one holding the original, a transparent gap, and an upside-down copy of the original's
 * bottom strip that fades out. The count comes from the linked adapter, and the gap and ratio come
 * from CoverFlow.setAdapter. Both must be set before the first bitmap is built, because a ratio of
 * 0 gives a zero-height strip, which Bitmap.createBitmap rejects.
 */
package pl.polidea.coverflow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * Adapter that adds to each bitmap of another adapter its mirror image,
 * fading out below it.
 */
public class ReflectingImageAdapter extends AbstractCoverFlowImageAdapter {

	private final AbstractCoverFlowImageAdapter linkedAdapter;

	/**
	 * Space between the image and its reflection.
	 */
	private float reflectionGap;

	/**
	 * Height of the reflection as a part of the image's height.
	 */
	private float imageReflectionRatio;

	public ReflectingImageAdapter(
			final AbstractCoverFlowImageAdapter linkedAdapter) {
		this.linkedAdapter = linkedAdapter;
	}

	public void setReflectionGap(final float reflectionGap) {
		this.reflectionGap = reflectionGap;
	}

	public void setImageReflectionRatio(final float imageReflectionRatio) {
		this.imageReflectionRatio = imageReflectionRatio;
	}

	@Override
	public int getCount() {
		return linkedAdapter.getCount();
	}

	@Override
	protected Bitmap createBitmap(final int position) {
		// Taken through getItem, so the linked adapter records this position.
		final Bitmap original = linkedAdapter.getItem(position);
		if (original == null) {
			// No original means no cover: getView then shows an empty image.
			return null;
		}
		final int width = original.getWidth();
		final int height = original.getHeight();
		// For a 200 pixel high original with ratio 0.25 and gap 2, the strip is 50 high and starts
		// at row 202, so the result is 252 high.
		final int reflectionHeight = (int) (height * imageReflectionRatio);
		final int top = (int) (height + reflectionGap);
		final Matrix mirror = new Matrix();
		mirror.preScale(1, -1);
		// Cuts the bottom reflectionHeight rows and flips them vertically through the matrix, so
		// the row nearest the picture comes first.
		final Bitmap reflection = Bitmap.createBitmap(original, 0, height
				- reflectionHeight, width, reflectionHeight, mirror, false);
		// A new ARGB_8888 bitmap starts fully transparent, so the gap rows between the original
		// and the reflection stay clear.
		final Bitmap result = Bitmap.createBitmap(width, top
				+ reflectionHeight, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(result);
		canvas.drawBitmap(original, 0, 0, null);
		canvas.drawBitmap(reflection, 0, top, null);
		// Fades the reflection from half opaque to clear.
		final Paint fade = new Paint();
		fade.setShader(new LinearGradient(0, top, 0, result.getHeight(),
				0x80ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
		// DST_IN keeps what is already drawn, scaled by the gradient's alpha: 0x80 at the top of
		// the strip, about half, down to 0 at the bottom.
		fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawRect(0, top, width, result.getHeight(), fade);
		return result;
	}
}
