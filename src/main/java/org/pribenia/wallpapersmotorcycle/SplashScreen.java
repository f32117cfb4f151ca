/*
 * Makes sure the screen width, height and whole-inch diagonal are stored in default shared
 * preferences, shows the splash layout, then opens the wallpaper list at page 1 and finishes.
 * DisplayWallpapers reads the same three keys and sends the user back here when any of them is
 * zero, so both classes must use identical key names.
 */
package org.pribenia.wallpapersmotorcycle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Window;

/**
 * Splash screen
 * Simple function to check preferences and call other activity
 * 
 *
 */

public class SplashScreen extends Activity 
{
	
	private int screenWidth;
	private int screenHeight;
	private int screenInches;
	
	private SharedPreferences prefs;
	
	private Thread timer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);
	}
	
	@Override
	protected void onResume()
	{
	    super.onResume();
	    
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		screenWidth = prefs.getInt("screen_width", 0); 
		screenHeight = prefs.getInt("screen_height", 0);
		screenInches = prefs.getInt("screen_inches", 0);
		// A zero in any key means the sizes were never measured, so all three are measured and
		// written again together.
		if ( screenWidth == 0 || screenHeight == 0 || screenInches == 0 )
		{			
			checkScreenSize();
			prefs.edit().putInt("screen_width", screenWidth).commit();
			prefs.edit().putInt("screen_height", screenHeight).commit();
			prefs.edit().putInt("screen_inches", screenInches).commit();
		}
		
		timer = new Thread() 
		{
			@Override
			public void run() 
			{
				try
				{
					// The splash stays for 2 seconds off the UI thread, then opens page 1. When
					// onPause interrupts it, the next onResume starts a new timer instead.
					sleep(2000);
				} 
				catch (InterruptedException e) 
				{
					e.printStackTrace();
					return;
				} 
				Intent i = new Intent(getApplicationContext(), DisplayWallpapers.class);
				i.putExtra("page", 1);
				startActivity(i);
				finish();
			}
		};
		timer.start();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Android calls onResume before onPause, so timer is already set here.
		timer.interrupt();
	}
	
	/**
	 * Calculate device screen sizes
	 * 
	 */
	
	private void checkScreenSize()
	{
		DisplayMetrics dm = new DisplayMetrics();   
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The diagonal comes from each side's pixels divided by its dpi: 1080 px at 480 dpi gives
		// 2.25 and 1920 px gives 4, so sqrt(5.0625 + 16) is about 4.59, cast down to 4.
		double x = Math.pow(dm.widthPixels/dm.xdpi,2);
		double y = Math.pow(dm.heightPixels/dm.ydpi,2);
		screenInches = (int) Math.sqrt(x+y);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}
	
}
