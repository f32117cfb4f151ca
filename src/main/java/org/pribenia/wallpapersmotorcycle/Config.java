package org.pribenia.wallpapersmotorcycle;

/**
 * Configuration file for wallpapers application
 * 
 * ADMOB_ID (String) - AdMob publisher ID
 * 
 * ALLOW_ADMOB - show AdMob block on top of application
 * 
 * ALLOW_EMAIL_OPTION - enable send via E-mail option
 * 
 * ALLOW_COPY_OPTION - enable copy to SD card option
 * 
 * WEBSITE_URL (String) - website url opened from the options menu
 * 
 * PLAY_URL (String) - application page in Google Play opened from the options menu
 * 
 * INCH_ADMOB_DELIMETER (int) - for screens of this inches value
 * or bigger a smart banner is shown instead of the standard banner
 * 
 * INCH_LAYOUT_DELIMETER (int) - for screens of this inches value
 * or bigger two thumbnails will be displayed
 * in horizontal axis instead of one
 * 
 * IMAGE_PREFIX (String) - images prefix, for example
 * if IMAGE_PREFIX = "foo", images should be named foo1.jpg,
 * foo2.jpg and so on
 * 
 * IMAGES_TOTAL - total number of images in application
 * 
 * IMAGES_PER_PAGE - number of images displayed per page
 */

public class Config {
	
	// enable show AdMob block
	// 0 to disable
	// 1 to enable
	public static final int ALLOW_ADMOB = 1;
	
	// AdMob ID
	public static final String ADMOB_ID = "YOUR_ADMOB_ID";
	
	// allow E-mail option
	// 0 to disable
	// 1 to enable
	public static final int ALLOW_EMAIL_OPTION = 1;	
	
	// allow copy to SD card option
	// 0 to disable
	// 1 to enable
	public static final int ALLOW_COPY_OPTION = 1;
	
	// website link flag
	public static final int SHOW_WEBSITE_LINK = 1;
	
	// website url
	public static final String WEBSITE_URL = "http://www.wallpapers.example/";
	
	// Google Play link flag
	public static final int SHOW_PLAY_LINK = 1;
	
	// Google Play http/https link
	public static final String PLAY_URL = "https://play.google.com/store/apps/details?id=org.pribenia.wallpapersmotorcycle";
	
	// images prefix
	// for example: foo1.jpg, foo2.jpg, foo3.jpg and so on
	public static final String IMAGE_PREFIX = "wallpaper";
	
	// set to 0 to always use the standard banner
	public static final int INCH_ADMOB_DELIMETER = 6 ;
	
	// set to 0 to always hide second thumbnail
	public static final int INCH_LAYOUT_DELIMETER = 6 ;
	
	// total number of thumbs
	public static final int IMAGES_TOTAL = 40 ;
	
	// number of thumbs per page
	public static final int IMAGES_PER_PAGE = 10 ;
	
}
