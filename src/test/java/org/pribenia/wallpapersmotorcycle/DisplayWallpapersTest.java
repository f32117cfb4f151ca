/*
 * Robolectric tests of the wallpaper pages. Each test gets a DisplayWallpapers activity through
 * Launch.page, so SplashScreen has stored the screen size first. It then inspects the thumbnail
 * widget, the prev and next buttons, the ad header or the intents the page starts. Screen
 * qualifiers drive the cases: the default 320 px screen gives one column and the standard banner,
 * while a 600 dp mdpi screen gives two columns and a full-width banner. A missing neighbour page
 * shows as a button with a null drawable, not as a missing view.
 */
package org.pribenia.wallpapersmotorcycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class DisplayWallpapersTest {

	@Test
	public void firstPageShowsTenDownsampledThumbnailsInOneColumn() throws Exception {
		DisplayWallpapers activity = Launch.page(1);
		List<ImageView> thumbs = Launch.thumbnails(activity);
		assertEquals(10, thumbs.size());
		for (int i = 0; i < thumbs.size(); i++) {
			// 320 px wide: thumbnails 294 wide and 180 high, each centred under the one before
			Bitmap bitmap = ((BitmapDrawable) thumbs.get(i).getDrawable()).getBitmap();
			assertEquals(294, bitmap.getWidth());
			assertEquals(180, bitmap.getHeight());
			// getRules returns an array indexed by verb: CENTER_HORIZONTAL holds
			// RelativeLayout.TRUE when set, and BELOW holds the id of the anchor view.
			int[] rules = ((RelativeLayout.LayoutParams) thumbs.get(i).getLayoutParams()).getRules();
			assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
			// The first thumbnail is skipped here, since nothing is above it.
			if (i > 0)
				assertEquals(thumbs.get(i - 1).getId(), rules[RelativeLayout.BELOW]);
		}
		// Page 1 has no previous page, so the prev button exists but carries no image.
		assertNull(((ImageView) activity.findViewById(R.id.prev_button)).getDrawable());
		assertNotNull(((ImageView) activity.findViewById(R.id.next_button)).getDrawable());
	}

	@Test
	@Config(qualifiers = "w500dp-h800dp-xxxhdpi")
	public void oneColumnOnScreenOver1960PixelsWideShowsThumbnails() throws Exception {
		// 2000 px wide, a 5.9 inch diagonal: thumbnails 1960 wide, wider than the 1920 reference
		Bitmap bitmap = ((BitmapDrawable) Launch.thumbnails(Launch.page(1)).get(0).getDrawable()).getBitmap();
		// The asserted height is still 1080 and does not grow with the width; scaled in proportion
		// it would be 1960 / 1920 * 1080, about 1102.
		assertEquals(1960, bitmap.getWidth());
		assertEquals(1080, bitmap.getHeight());
	}

	@Test
	public void lastPageShowsPictures31To40WithoutNext() throws Exception {
		DisplayWallpapers activity = Launch.page(4);
		List<ImageView> thumbs = Launch.thumbnails(activity);
		assertEquals(10, thumbs.size());
		View widget = activity.findViewById(R.id.thumbs_widget);
		for (int i = 0; i < thumbs.size(); i++) {
			// Each click stores the tapped picture's number as the widget's tag: on page 4 that is
			// (4 - 1) * 10 + 1 + i, so 31 to 40.
			thumbs.get(i).performClick();
			assertEquals(31 + i, widget.getTag());
		}
		assertNotNull(((ImageView) activity.findViewById(R.id.prev_button)).getDrawable());
		// Page 4 is the last page, so the next button shows no image.
		assertNull(((ImageView) activity.findViewById(R.id.next_button)).getDrawable());
	}

	@Test
	public void withoutStoredScreenSizeOpensSplashScreenAndFinishes() {
		// Built directly, without Launch.page, so no screen size sits in the preferences. setup()
		// runs create, start and resume, and the activity must hand over to SplashScreen and
		// finish.
		DisplayWallpapers activity = Robolectric.buildActivity(DisplayWallpapers.class).setup().get();
		Intent splash = shadowOf(activity).getNextStartedActivity();
		assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void nextAndPreviousOpenTheNeighbouringPages() throws Exception {
		DisplayWallpapers activity = Launch.page(2);
		activity.findViewById(R.id.next_button).performClick();
		// getNextStartedActivity takes the intent off the queue, so the later read sees only the
		// prev button's intent.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(DisplayWallpapers.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("page", 0));
		assertTrue(activity.isFinishing());

		// The activity is already finishing, yet its buttons still answer clicks; from page 2 the
		// previous page is 1.
		activity.findViewById(R.id.prev_button).performClick();
		assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("page", 0));
	}

	@Test
	public void smallScreenGetsTheStandardBanner() throws Exception {
		View banner = adView(Launch.page(1));
		// At the default 160 dpi the density is 1, so the 320 dp standard banner is 320 px wide.
		assertEquals(320, banner.getLayoutParams().width);
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp-mdpi")
	public void screenOfSixInchesGetsSmartBannerAndTwoColumns() throws Exception {
		DisplayWallpapers activity = Launch.page(1);
		// The full-width banner shows as a MATCH_PARENT width.
		assertEquals(LayoutParams.MATCH_PARENT, adView(activity).getLayoutParams().width);
		List<ImageView> thumbs = Launch.thumbnails(activity);
		int[] rules = ((RelativeLayout.LayoutParams) thumbs.get(1).getLayoutParams()).getRules();
		// Two columns: thumbnail 2 sits right of thumbnail 1, and thumbnail 3 starts the next row
		// below thumbnail 1.
		assertEquals(thumbs.get(0).getId(), rules[RelativeLayout.RIGHT_OF]);
		rules = ((RelativeLayout.LayoutParams) thumbs.get(2).getLayoutParams()).getRules();
		assertEquals(thumbs.get(0).getId(), rules[RelativeLayout.BELOW]);
	}

	@Test
	public void optionsMenuOpensWebsiteAndGooglePlay() throws Exception {
		DisplayWallpapers activity = Launch.page(1);
		// RoboMenu lets the test call onCreateOptionsMenu and pick items by id without a menu on
		// screen.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);

		activity.onOptionsItemSelected(menu.findItem(R.id.websiteOption));
		Intent website = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, website.getAction());
		// Fully qualified because the Robolectric Config annotation, imported above, hides the
		// app's Config class.
		assertEquals(Uri.parse(org.pribenia.wallpapersmotorcycle.Config.WEBSITE_URL), website.getData());

		activity.onOptionsItemSelected(menu.findItem(R.id.playOption));
		assertEquals(Uri.parse(org.pribenia.wallpapersmotorcycle.Config.PLAY_URL), shadowOf(activity).getNextStartedActivity().getData());
	}

	private static View adView(DisplayWallpapers activity) {
		RelativeLayout header = activity.findViewById(R.id.admobheader);
		// The header must hold exactly one child, the ad view whose layout width the banner tests
		// read.
		assertEquals(1, header.getChildCount());
		return header.getChildAt(0);
	}
}
