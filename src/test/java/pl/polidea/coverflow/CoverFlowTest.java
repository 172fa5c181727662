/*
 * Tests the cover flow classes against the real catalogue. The first test builds a reflected cover
 * and checks its height, its clear gap and its fading reflection. The second checks that a missing
 * preview file gives an empty cover and leaves no work recorded for that position. The last checks
 * the perspective: the selected cover gets the identity matrix, and each neighbour's edge towards
 * the centre maps shorter than its far edge.
 */
package pl.polidea.coverflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.nordatix.estuarte.AppTestCase;
import com.nordatix.estuarte.ArtSqlHelper;
import com.nordatix.estuarte.GalleryActivity;
import com.nordatix.estuarte.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CoverFlowTest extends AppTestCase {

	@Test
	public void coverCarriesItsFadingReflectionAndRecordsItsWork() {
		ResourceImageAdapter works = new ResourceImageAdapter(
				RuntimeEnvironment.getApplication(), false);
		ReflectingImageAdapter covers = new ReflectingImageAdapter(works);
		covers.setReflectionGap(2);
		covers.setImageReflectionRatio(0.25f);
		// Nothing is recorded for a position until its bitmap has been made.
		assertNull(works.getArte(5));

		Bitmap cover = covers.getItem(5);
		// Position 5 holds work 6, since positions count from 0 and ids from 1.
		assertEquals(6, works.getArte(5).getId());
		// The preview is 200 high; with ratio 0.25 and gap 2, the cover is 200 + 2 + 50.
		assertEquals(200 + 2 + 50, cover.getHeight());
		// Row 201 falls in the gap, which nothing draws on.
		assertEquals(0, Color.alpha(cover.getPixel(75, 201)));
		int top = Color.alpha(cover.getPixel(75, 203));
		int bottom = Color.alpha(cover.getPixel(75, 250));
		// Row 203 is near the top of the reflection and row 250 near its bottom, so alpha falls
		// between them and stays below full even at the top.
		assertTrue(top > bottom && top < 255);
	}

	@Test
	public void missingPreviewGivesAnEmptyCover() {
		ContentValues missing = new ContentValues();
		missing.put("preview", "missing.jpg");
		// The change is written before the gallery opens, so the adapters read the missing file
		// name.
		catalogue().getWritableDatabase().update(ArtSqlHelper.TABLE, missing,
				"_id=?", new String[] { "2" });
		CoverFlow flow = openGallery().get().findViewById(R.id.coverflowReflect);
		ResourceImageAdapter works = new ResourceImageAdapter(
				RuntimeEnvironment.getApplication(), false);

		// The flow serves only as the parent whose context builds the view.
		ImageView cover = (ImageView) new ReflectingImageAdapter(works).getView(1,
				null, flow);
		assertNull(((BitmapDrawable) cover.getDrawable()).getBitmap());
		assertNull(works.getArte(1));
	}

	@Test
	public void sideCoversTurnTowardsTheCentreWhileTheSelectedFacesTheUser() {
		GalleryActivity gallery = openGallery().get();
		CoverFlow flow = gallery.findViewById(R.id.coverflowReflect);
		flow.setSelection(3);
		idle(0);
		View selected = flow.getSelectedView();
		int index = flow.indexOfChild(selected);

		// The selected cover's centre is the flow's centre, so both insets are 0 and the matrix is
		// the identity.
		assertTrue(turnOf(flow, selected).isIdentity());
		// The edge of a side cover towards the centre is the shorter.
		assertTrue(edgeHeight(flow, flow.getChildAt(index - 1), 1) < edgeHeight(
				flow, flow.getChildAt(index - 1), 0));
		assertTrue(edgeHeight(flow, flow.getChildAt(index + 1), 0) < edgeHeight(
				flow, flow.getChildAt(index + 1), 1));
	}

	private static Matrix turnOf(CoverFlow flow, View cover) {
		Transformation t = new Transformation();
		flow.getChildStaticTransformation(cover, t);
		return t.getMatrix();
	}

	/** Height on screen of a cover's left (0) or right (1) edge. */
	private static float edgeHeight(CoverFlow flow, View cover, int side) {
		// Takes the top and bottom points of one vertical edge and maps them through the cover's
		// matrix, so their distance is that edge's height on screen.
		float[] edge = { side * cover.getWidth(), 0,
				side * cover.getWidth(), cover.getHeight() };
		turnOf(flow, cover).mapPoints(edge);
		return edge[3] - edge[1];
	}
}
