/*
 * Gallery whose children are drawn in perspective. getChildStaticTransformation works out each
 * child's angle from how far its centre lies from the gallery's centre, then maps the child's
 * rectangle onto the narrower trapezoid a turned card would show. setAdapter passes the sizes and
 * reflection settings read from the layout attributes to the adapter before the gallery uses it.
 * The unwrapped ResourceImageAdapter is kept apart, so callers can reach the artwork behind a
 * cover that is wrapped in a ReflectingImageAdapter.
 */
package pl.polidea.coverflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;

import com.nordatix.estuarte.R;

/**
 * Gallery that turns the covers beside the selected one about their vertical
 * axis, the further from the centre the more, while the selected one faces
 * the user.
 */
public class CoverFlow extends Gallery {

	/**
	 * Largest turn of a cover, in degrees.
	 */
	private static final float MAX_ROTATION_ANGLE = 60;

	/**
	 * Distance of the eye from the covers, in pixels.
	 */
	private static final float VIEW_DISTANCE = 600;

	private final float imageWidth;

	private final float imageHeight;

	private final float reflectionGap;

	private final float imageReflectionRatio;

	/**
	 * The unwrapped adapter, which knows the artwork at each position.
	 */
	private ResourceImageAdapter resourceImgAdap;

	public CoverFlow(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CoverFlow);
		// Attribute defaults apply when the layout leaves them out: 480 by 320, a gap of 4, and a
		// reflection of 0.2 of the image height.
		imageWidth = a.getDimension(R.styleable.CoverFlow_imageWidth, 480);
		imageHeight = a.getDimension(R.styleable.CoverFlow_imageHeight, 320);
		reflectionGap = a.getDimension(R.styleable.CoverFlow_reflectionGap, 4);
		imageReflectionRatio = a.getFloat(
				R.styleable.CoverFlow_imageReflectionRatio, 0.2f);
		// The TypedArray goes back to the framework once the four values are copied into the final
		// fields.
		a.recycle();
	}

	public void setResourceImgAdap(final ResourceImageAdapter resourceImgAdap) {
		this.resourceImgAdap = resourceImgAdap;
	}

	public ResourceImageAdapter getResourceImgAdap() {
		return resourceImgAdap;
	}

	@Override
	public void setAdapter(final SpinnerAdapter adapter) {
		// A ReflectingImageAdapter passes this check too, so it gets both the sizes and the
		// reflection settings.
		if (adapter instanceof AbstractCoverFlowImageAdapter) {
			final AbstractCoverFlowImageAdapter coverAdapter = (AbstractCoverFlowImageAdapter) adapter;
			coverAdapter.setWidth(imageWidth);
			coverAdapter.setHeight(imageHeight);
		}
		if (adapter instanceof ReflectingImageAdapter) {
			final ReflectingImageAdapter reflectingAdapter = (ReflectingImageAdapter) adapter;
			reflectingAdapter.setReflectionGap(reflectionGap);
			reflectingAdapter.setImageReflectionRatio(imageReflectionRatio);
		}
		// Called last, so the adapter already has its settings when the gallery first asks it for
		// views.
		super.setAdapter(adapter);
	}

	@Override
	protected boolean getChildStaticTransformation(final View child,
			final Transformation t) {
		final float width = child.getWidth();
		final float height = child.getHeight();
		// Positive when the child's centre lies left of the gallery's centre. For example, in a
		// 960 wide gallery a 480 wide child at left 0 has offset 480 - 240 = 240.
		final float offset = getWidth() / 2f - (child.getLeft() + width / 2f);
		float angle = 0;
		if (width > 0) {
			// The angle grows by MAX_ROTATION_ANGLE for each child width of offset and is clamped
			// to plus or minus 60: offset 240 with width 480 gives 30 degrees, and offset 960
			// still gives 60. A child of zero width keeps angle 0 and avoids a division by zero.
			angle = Math.max(-MAX_ROTATION_ANGLE, Math.min(MAX_ROTATION_ANGLE,
					offset / width * MAX_ROTATION_ANGLE));
		}
		// Seen from the front, a turned cover narrows by the cosine of its
		// angle, and its edge towards the centre moves away and shrinks.
		final double turn = Math.toRadians(angle);
		final float halfWidth = (float) (width / 2 * Math.cos(turn));
		final float depth = (float) (width * Math.abs(Math.sin(turn)));
		// Worked through at 30 degrees, width 480 and height 320: halfWidth is 240 * 0.866 =
		// 207.8, depth is 480 * 0.5 = 240, and the far edge loses 160 * 240 / 840 = 45.7 pixels at
		// top and bottom.
		final float farInset = height / 2 * depth / (VIEW_DISTANCE + depth);
		// A positive angle (child left of centre) shortens the right edge, the one facing the
		// centre, and a negative angle shortens the left edge. At angle 0 both insets are 0 and
		// seen equals cover, so the matrix is the identity.
		final float leftInset = angle < 0 ? farInset : 0;
		final float rightInset = angle > 0 ? farInset : 0;
		final float[] cover = { 0, 0, width, 0, width, height, 0, height };
		final float[] seen = { width / 2 - halfWidth, leftInset,
				width / 2 + halfWidth, rightInset, width / 2 + halfWidth,
				height - rightInset, width / 2 - halfWidth, height - leftInset };
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		// The four corners, clockwise from the top left, are mapped onto the trapezoid; four point
		// pairs give a full perspective matrix.
		t.getMatrix().setPolyToPoly(cover, 0, seen, 0, 4);
		return true;
	}
}
