/*
 * Tests what each dialog option does with the tapped picture. choose taps a thumbnail and clicks
 * an item of the latest AlertDialog by index. The tests then read toasts, the
 * ShadowWallpaperManager bitmap, a file on external storage or the started chooser intent. Setting
 * the wallpaper runs as a background task, so its result toast is awaited through toastAfterTask,
 * while the copy and e-mail options are checked at once.
 */
package org.pribenia.wallpapersmotorcycle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The options that a tapped thumbnail offers, chosen in the dialog that the tap opens. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperOptionsTest {

	@Test
	public void dialogOffersSetCopyAndEmailInThatOrder() throws Exception {
		Launch.thumbnails(Launch.page(1)).get(0).performClick();
		// The order matters: choose passes 0 to set the wallpaper, 1 to copy and 2 to send by
		// e-mail.
		assertArrayEquals(new CharSequence[] {"Set as wallpaper", "Copy to SD card", "Send via e-mail"},
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
	}

	@Test
	public void setAsWallpaperSetsTheTappedPicture() throws Exception {
		// Picture 3 is the third thumbnail, index 2, and option 0 sets it as wallpaper.
		DisplayWallpapers activity = choose(Launch.page(1), 3, 0);
		// This first toast shows at once, before the background task ends.
		assertEquals("Setting wallpaper…", ShadowToast.getTextOfLatestToast());
		assertEquals("Wallpaper set", toastAfterTask());
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		Bitmap picture = BitmapFactory.decodeStream(activity.getAssets().open("wallpaper3.jpg"));
		// Only the top-left pixel is compared with the decoded asset, so the set bitmap need not
		// match the asset's size.
		assertEquals(picture.getPixel(0, 0), wallpaper.getPixel(0, 0));
	}

	@Test
	public void setAsWallpaperOfAPictureThatCannotBeReadShowsTheError() throws Exception {
		DisplayWallpapers activity = Launch.page(1);
		// BackgroundAsyncTask is an inner class, so it is built on the activity. Picture
		// IMAGES_TOTAL + 1 is one past the last, and the test expects reading it to fail.
		activity.new BackgroundAsyncTask(activity, Config.IMAGES_TOTAL + 1).execute();
		assertEquals("Could not set the wallpaper", toastAfterTask());
	}

	@Test
	public void copyWritesThePictureToTheRootOfExternalStorage() throws Exception {
		// Picture 5, option 1: the copy is named wallpaper5.jpg at the top of external storage,
		// and its toast is read without waiting.
		choose(Launch.page(1), 5, 1);
		File copy = new File(Environment.getExternalStorageDirectory(), "wallpaper5.jpg");
		assertTrue(copy.length() > 0);
		assertEquals("Picture copied to SD card", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emailOpensAChooserForTheFileWithSubjectAndBody() throws Exception {
		DisplayWallpapers activity = choose(Launch.page(1), 7, 2);
		Intent send = chosen(activity);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "wallpaper7.jpg")),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Motorcycle wallpaper", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Here is a motorcycle wallpaper for you.", send.getStringExtra(Intent.EXTRA_TEXT));
		// With no mail app installed, the send intent names no package.
		assertNull(send.getPackage());
	}

	@Test
	public void emailChooserTargetsTheMailApp() throws Exception {
		DisplayWallpapers activity = Launch.page(1);
		// Registers an activity that handles SENDTO with a mailto scheme, so the app can find a
		// mail app and aim the send intent at its package.
		ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
		IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
		mailto.addDataScheme("mailto");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, mailto);
		// Picture 1, option 2.
		Intent send = chosen(choose(activity, 1, 2));
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("org.example.mail", send.getPackage());
	}

	/** Taps the given picture's thumbnail on a page-1 activity and chooses the given option. */
	private static DisplayWallpapers choose(DisplayWallpapers activity, int picture, int option) {
		Launch.thumbnails(activity).get(picture - 1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
		return activity;
	}

	private static Intent chosen(DisplayWallpapers activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The send intent is wrapped in a chooser titled like the dialog item, and the inner
		// intent comes from EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send via e-mail", chooser.getStringExtra(Intent.EXTRA_TITLE));
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/** Runs the main looper until the wallpaper task's result toast shows, up to 5 s. */
	private static String toastAfterTask() throws InterruptedException {
		// The toast check comes before the first sleep, so a result already shown returns at once.
		// Idling the main looper runs what the task posted there.
		for (int i = 0; i < 50 && !isResult(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// After 5 s without a result, this returns the last toast, so the caller's assertion shows
		// what was there instead.
		return ShadowToast.getTextOfLatestToast();
	}

	private static boolean isResult(String toast) {
		// "Setting wallpaper…" is not a result, so waiting continues past it.
		return "Wallpaper set".equals(toast) || "Could not set the wallpaper".equals(toast);
	}
}
