/*
 * Test helpers that reach a page the way the app does and pick its thumbnails out of the shared
 * widget. page relies on nextStarted, and the page tests index the list from thumbnails in the
 * widget's child order as picture order.
 */
package org.pribenia.wallpapersmotorcycle;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Starts the app as Android does: SplashScreen first, then the page that it opens. */
final class Launch {

	/** Waits, up to 5 s, for the activity that the given one starts. */
	static Intent nextStarted(Activity activity) throws InterruptedException {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Real sleeps give a start that SplashScreen delays time to arrive; each read also removes
		// the intent from the queue, so a caller sees it only once.
		for (int i = 0; next == null && i < 50; i++) {
			Thread.sleep(100);
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertNotNull(next);
		return next;
	}

	/** Runs SplashScreen, which measures the screen, then opens the given page from its intent. */
	static DisplayWallpapers page(int page) throws InterruptedException {
		Intent intent = nextStarted(Robolectric.buildActivity(SplashScreen.class).setup().get());
		intent.putExtra("page", page);
		return Robolectric.buildActivity(DisplayWallpapers.class, intent).setup().get();
	}

	static List<ImageView> thumbnails(DisplayWallpapers activity) {
		RelativeLayout widget = activity.findViewById(R.id.thumbs_widget);
		List<ImageView> thumbs = new ArrayList<ImageView>();
		for (int i = 0; i < widget.getChildCount(); i++) {
			View child = widget.getChildAt(i);
			// The prev and next buttons share the widget with the thumbnails, so only they are
			// filtered out; any other child must be an ImageView or the cast throws.
			if (child.getId() != R.id.prev_button && child.getId() != R.id.next_button)
				thumbs.add((ImageView) child);
		}
		return thumbs;
	}
}
