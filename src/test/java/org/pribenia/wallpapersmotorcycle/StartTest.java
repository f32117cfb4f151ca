/*
 * Checks the launch path: SplashScreen writes the screen width, height and diagonal inches to the
 * default shared preferences, then starts page 1 of DisplayWallpapers once and finishes.
 */
package org.pribenia.wallpapersmotorcycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: Robolectric launches SplashScreen as Android launches the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashStoresScreenSizeThenOpensFirstPage() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Robolectric's default screen: 320x470 px at 160 dpi, a 3.5 inch diagonal
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
		assertEquals(320, prefs.getInt("screen_width", 0));
		assertEquals(470, prefs.getInt("screen_height", 0));
		// Inches are stored as an int: the diagonal is sqrt(320² + 470²), about 569 px, and 569 /
		// 160 dpi is about 3.55, kept as 3.
		assertEquals(3, prefs.getInt("screen_inches", 0));

		Intent next = Launch.nextStarted(splash);
		assertEquals(DisplayWallpapers.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("page", 0));
		assertTrue(splash.isFinishing());

		// The intent is used as SplashScreen built it, so page 1 comes from its own extra, not
		// from Launch.page.
		DisplayWallpapers page = Robolectric.buildActivity(DisplayWallpapers.class, next).setup().get();
		int shown = Launch.thumbnails(page).size();
		System.out.println("SplashScreen opened DisplayWallpapers page 1 with " + shown + " thumbnails");
		assertEquals(10, shown);
	}

	@Test
	public void splashLeftAndResumedBeforeTwoSecondsOpensFirstPageOnce() throws Exception {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		// Pausing and resuming inside the two-second wait must not schedule a second start.
		splash.pause().resume();
		Launch.nextStarted(splash.get());
		// Waiting past two seconds gives any second start time to land; nextStarted has already
		// consumed the first one.
		Thread.sleep(2500);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
