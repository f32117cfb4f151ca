package org.pribenia.wallpapersmotorcycle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

public class DisplayWallpapers extends Activity implements AdListener 
{
	
	/**
	 * Slot 0 is never used. Slots 1 to IMAGES_PER_PAGE hold one page's thumbnails, so a slot
	 * number equals the position on the page.
	 */
	public ImageView[] thumbnails = new ImageView[Config.IMAGES_PER_PAGE+1];	// thumbnails
	public int[] thumbnailIds = new int[Config.IMAGES_PER_PAGE+1];			// thumbnails IDs
	
	private int screenWidth;											// device screen width
	private int screenHeight;											// device screen height
	private int screenInches;											// device screen inches
	
	private int marginLR;												// left and right margin between thumbnails and screen edges
	private int marginM;												// margin between thumbnails
	/**
	 * Static, so the sizes last computed are shared by every instance of this activity.
	 */
	private static int thumbSide;										// size of thumbnails
	/**
	 * Height of each thumbnail and the target size for decoding; recalculateThumbs shows its
	 * numbers.
	 */
	private static int thumbSide_sm;									// size of downsampled images to speed up application
	
	private SharedPreferences prefs;									// preferences contains screen sizes
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.display_wallpapers);
		
		Intent ii = getIntent(); 
		// Pages count from 1, and the first page is shown when the extra is absent.
		int page = ii.getIntExtra("page", 1);
		
		// handle preferences
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		screenWidth = prefs.getInt("screen_width", 0); 
		screenHeight = prefs.getInt("screen_height", 0);
		screenInches = prefs.getInt("screen_inches", 0);
		// A zero means SplashScreen has not yet measured and stored the screen, so it is opened to
		// do that and this activity finishes.
		if ( screenWidth == 0 || screenHeight == 0 || screenInches == 0 )
		{			
			Intent i = new Intent(getApplicationContext(), SplashScreen.class);
			startActivity(i);
			finish();
			return;
		}
		else
			recalculateThumbs();
			
		if ( Config.ALLOW_ADMOB == 1 )
		{
		    RelativeLayout layout = (RelativeLayout)findViewById(R.id.admobheader);
		    AdView adView = null;
		    // A delimiter of 0 turns the smart banner off for every screen size.
		    if ( screenInches >= Config.INCH_ADMOB_DELIMETER && Config.INCH_ADMOB_DELIMETER > 0 )
		    	adView = new AdView(this, AdSize.SMART_BANNER, Config.ADMOB_ID);
		    else
		    	adView = new AdView(this, AdSize.BANNER, Config.ADMOB_ID);
		    layout.setGravity(Gravity.CENTER_HORIZONTAL);		// center banner in relative layout
		    layout.addView(adView);
		    AdRequest adRequest = new AdRequest();
		    adView.loadAd(adRequest);
		    adView.setAdListener(this);   
		}
		    
	    RelativeLayout thumbs_widget = (RelativeLayout)findViewById(R.id.thumbs_widget);
	    
	    int currentPic;
	    int lastPic = 0;
		for ( int pic = 1 ; pic <= Config.IMAGES_PER_PAGE ; pic++ )
		{
			// Picture number across all pages. Page 3, slot 4 gives 24, which loads
			// wallpaper24.jpg.
			currentPic = (page-1)*Config.IMAGES_PER_PAGE + pic ;
			thumbnails[pic] = new ImageView(this);
			// Generated IDs let the layout rules below refer to thumbnails created earlier in this
			// loop.
			thumbnailIds[pic] = generateNewViewId();
			thumbnails[pic].setId(thumbnailIds[pic]);
			try
			{
		        // The image is decoded at reduced resolution first, then scaled to thumbSide wide
		        // by thumbSide_sm high.
		        thumbnails[pic].setImageBitmap(Bitmap.createScaledBitmap(decodeSampledBitmapFromAssets(getAssets().open(Config.IMAGE_PREFIX + Integer.toString(currentPic) + ".jpg"),
		        		thumbSide_sm, thumbSide_sm), thumbSide, thumbSide_sm, true));	
			}
			catch (Exception e)
			{
				// skip thumbnails whose image cannot be loaded
				continue;
			}
		    // Reached only when the image loaded. A skipped slot is never added, lastPic keeps the
		    // last slot that was added, and the end check below does not run for it.
		    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
	                LayoutParams.WRAP_CONTENT);  
		    // With two columns, even slots sit right of the previous slot on the same row, and odd
		    // slots start a new row at the left under the slot two back. Only the first row gets
		    // top padding.
		    if ( screenInches >= Config.INCH_LAYOUT_DELIMETER && Config.INCH_LAYOUT_DELIMETER > 0 )
		    {
			    if ( (pic & 1) == 0 )
			    {
			    	if ( pic == 2 )
			    		thumbnails[pic].setPadding(0, marginM, marginLR, marginM);
			    	else
			    		thumbnails[pic].setPadding(0, 0, marginLR, marginM);
			    	params.addRule(RelativeLayout.RIGHT_OF, thumbnails[pic-1].getId());
			    	params.addRule(RelativeLayout.ALIGN_TOP, thumbnails[pic-1].getId());
			    }
			    else
			    {
			    	params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			    	if ( pic == 1 )
			    	{
			    		thumbnails[pic].setPadding(marginLR, marginM, marginM, marginM);
			    		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			    	}
			    	else
			    	{
			    		thumbnails[pic].setPadding(marginLR, 0, marginM, marginM);
			    		params.addRule(RelativeLayout.BELOW, thumbnails[pic-2].getId());
			    	}
			    }
		    }
		    else
		    {
		    	// With one column, each thumbnail is centred under the previous one.
		    	if ( pic == 1 )
		    	{
		    		thumbnails[pic].setPadding(marginLR, marginM, marginLR, marginLR);
		    		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		    	}
		    	else
		    	{
		    		thumbnails[pic].setPadding(marginLR, 0, marginLR, marginLR);
		    		params.addRule(RelativeLayout.BELOW, thumbnails[pic-1].getId());
		    	}
		    	params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		    }
		    thumbs_widget.addView(thumbnails[pic],params);
		    lastPic = pic;
			thumbnails[pic].setOnClickListener(new ThumbClickListener(currentPic,thumbs_widget));
			// Setting pic past IMAGES_PER_PAGE ends the loop after its increment, so it stops at the
			// last picture overall. With 40 pictures, page 4 stops at slot 10.
			if ( currentPic+1 > Config.IMAGES_TOTAL )
				pic = Config.IMAGES_PER_PAGE+1;
		}
		
		// pagination
		if ( page > 1 )
		{
		    ImageView prev_button = (ImageView)findViewById(R.id.prev_button);
		    RelativeLayout.LayoutParams params_p = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
	                LayoutParams.WRAP_CONTENT);  
		    if ( screenInches >= Config.INCH_LAYOUT_DELIMETER && Config.INCH_LAYOUT_DELIMETER > 0 )
		    {
			    // With two columns, the previous button goes under the left thumbnail of the last
			    // row, which is lastPic-1 when that row is full.
			    if ( (lastPic & 1) == 0 ) 
			    {
			    	params_p.addRule(RelativeLayout.BELOW, thumbnails[lastPic-1].getId());
			    	params_p.addRule(RelativeLayout.ALIGN_LEFT, thumbnails[lastPic-1].getId());
			    }
			    else
			    {
			    	params_p.addRule(RelativeLayout.BELOW, thumbnails[lastPic].getId());
			    	params_p.addRule(RelativeLayout.ALIGN_LEFT, thumbnails[lastPic].getId());			    	
			    }
		    }
		    else
		    {
		    	params_p.addRule(RelativeLayout.BELOW, thumbnails[lastPic].getId());
		    	params_p.addRule(RelativeLayout.ALIGN_LEFT, thumbnails[lastPic].getId());			    	
		    }
		    prev_button.setPadding(marginLR, 0, 0, marginM);
		    prev_button.setLayoutParams(params_p);
		    prev_button.setImageResource(R.drawable.arrow_left);
		    prev_button.setOnClickListener(new PaginationClickListener(page,"previous"));
		}
		
		// Next appears only while pictures remain beyond this page. With 40 pictures, that is
		// pages 1 to 3.
		if ( page*Config.IMAGES_PER_PAGE < Config.IMAGES_TOTAL )
		{
		    ImageView next_button = (ImageView)findViewById(R.id.next_button);
		    RelativeLayout.LayoutParams params_n = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
	                LayoutParams.WRAP_CONTENT);  
		    params_n.addRule(RelativeLayout.BELOW, thumbnails[lastPic].getId());
		    params_n.addRule(RelativeLayout.ALIGN_RIGHT, thumbnails[lastPic].getId());			    	
		    next_button.setPadding(0, 0, marginLR, marginM);
		    next_button.setLayoutParams(params_n);
		    next_button.setImageResource(R.drawable.arrow_right);
		    next_button.setOnClickListener(new PaginationClickListener(page,"next"));	
		}
	}
	
	// empty methods for AdListener interface
	@Override
	public void onDismissScreen(Ad ad) {}
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {}
	@Override
	public void onLeaveApplication(Ad ad) {}
	@Override
	public void onPresentScreen(Ad ad) {}
	@Override
	public void onReceiveAd(Ad ad) {}
	
	// compute thumbnail size and margins from the screen width
	private void recalculateThumbs()
	{
		// Two columns take 98% of the width split in two, and the rest becomes side margins and
		// the gap. Width 1080 gives thumbSide 490, marginLR 33 and marginM 34.
		if ( screenInches >= Config.INCH_LAYOUT_DELIMETER && Config.INCH_LAYOUT_DELIMETER > 0 )
		{
			thumbSide = ((screenWidth/100)*98)/2;
			marginLR = (screenWidth - (thumbSide*2))/3; 
			marginM = screenWidth - (thumbSide*2) - (marginLR*2);
		}
		else
		{
			// One column: width 1080 gives thumbSide 980 and 50 on each side.
			thumbSide = ((screenWidth/100)*98);
			marginLR = (screenWidth - thumbSide)/2;
			marginM = marginLR;
		}
		// Integer division at each step. thumbSide 490 gives 1920/490 = 3 and then 1080/3 = 360.
		// thumbSide 980 gives 1080/1 = 1080, and so does a side over 1920.
		thumbSide_sm = ((1080/Math.max(1, 1920/thumbSide)));
	}
	
	// generate new ID for on-fly created widgets
	private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
	/**
	 * Returns the current counter and advances it. compareAndSet retries when another thread
	 * advanced it first, so concurrent calls never return the same ID.
	 */
	public static int generateNewViewId() {
        for (;;) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
	}
	
	/**
	 * Downsampling bitmap
	 * 
	 * @param is - InputStream
	 * @param reqWidth - image width
	 * @param reqHeight - image height
	 * @return Bitmap
	 */

	public static Bitmap decodeSampledBitmapFromAssets(InputStream is, int reqWidth, int reqHeight) throws IOException {

	    // First decode with inJustDecodeBounds=true to check dimensions
	    final BitmapFactory.Options options = new BitmapFactory.Options();
	    // The first pass fills outWidth and outHeight without allocating pixels. The second pass
	    // reads the same stream with the sample size set.
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeStream(is, null, options);

	    // Calculate inSampleSize
	    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

	    // Decode bitmap with inSampleSize set
	    options.inJustDecodeBounds = false;
	    // Density scaling is off, so the decoded size depends only on inSampleSize.
	    options.inScaled = false;
	    Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
	    // Every caller opens the asset for this call alone, so it is closed here.
	    is.close();
	    return bitmap;
	}
	
	/**
	 * Count optimal downsized factor
	 * 
	 * @param options
	 * @param reqWidth
	 * @param reqHeight
	 * @return power of 2 sample size
	 */
	
	public static int calculateInSampleSize(
	            BitmapFactory.Options options, int reqWidth, int reqHeight) {
	    // Raw height and width of image
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;

	    // An image no larger than the request in both dimensions is decoded at full size, with
	    // sample size 1.
	    if (height > reqHeight || width > reqWidth) {

	        // Calculate ratios of height and width to requested height and width
	        final int halfHeight = height / 2;
	        final int halfWidth = width / 2;

	        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
	        // height and width larger than the requested height and width.
	        while ((halfHeight / inSampleSize) > reqHeight
	                && (halfWidth / inSampleSize) > reqWidth) {
	            // Doubles while both halved dimensions still exceed the request. For a 1920x1080
	            // image asked for 360x360, 540/1 > 360 gives 2, then 540/2 = 270 stops. The result
	            // is 2, which decodes at 960x540.
	            inSampleSize *= 2;
	        }
	    }

	    return inSampleSize;
	}
	

	
	/*
	 * Checking for presence of EMAIL apps on the device
	 * so the chooser lists only apps that handle mailto
	 */
	
	public Intent createEmailOnlyChooserIntent(Intent source,
	        String chooserTitle) {
	    // Each app that handles mailto gets its own copy of source. The first copy becomes the
	    // chooser's main intent and the rest are offered as initial intents. With no mail app, the
	    // chooser offers every app that handles source.
	    Stack<Intent> intents = new Stack<Intent>();
	    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
	            "mailto", "someone@mail.example", null));
	    List<ResolveInfo> activities = getPackageManager()
	            .queryIntentActivities(i, 0);

	    for(ResolveInfo ri : activities) {
	        Intent target = new Intent(source);
	        target.setPackage(ri.activityInfo.packageName);
	        intents.add(target);
	    }

	    if(!intents.isEmpty()) {
	        // remove(0) takes the first intent added, at the bottom of the stack.
	        Intent chooserIntent = Intent.createChooser(intents.remove(0), chooserTitle);
	        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[intents.size()]));
	        return chooserIntent;
	    } else {
	        return Intent.createChooser(source, chooserTitle);
	    }
	}
	
	// handle clicking on thumbnails
	// show dialog with options
	private class ThumbClickListener implements View.OnClickListener 
	{
		
		private int clickedPic;
		private RelativeLayout thumbsWidget;
		
		/**
		 * Constructor
		 * 
		 * @param clickedPic
		 * @param thumbsWidget
		 */
		
		public ThumbClickListener(int clickedPic, RelativeLayout thumbsWidget)
		{
			this.clickedPic = clickedPic;
			this.thumbsWidget = thumbsWidget;
		}
		
	     @Override
	     public void onClick(View v) 
	     {		
	     	// Setting the wallpaper is always offered. The array holds 1 to 3 items in the order
	     	// set, copy, email.
	     	int numItems = 1;
	     	if ( Config.ALLOW_COPY_OPTION == 1 )
	     		numItems++;
	     	if ( Config.ALLOW_EMAIL_OPTION == 1 )
	     		numItems++;
	     			
	     	CharSequence[] myItems = new CharSequence [numItems]; // +1 for set wallpaper option
	     	numItems = 0;
	     	
	     	myItems[numItems] = getResources().getString(R.string.dialog_option1);
	     	numItems++;
	     	
	     	if ( Config.ALLOW_COPY_OPTION == 1 )
	     	{
		     	myItems[numItems] = getResources().getString(R.string.dialog_option2);
		     	numItems++;
	     	}
	     		     	
	     	if ( Config.ALLOW_EMAIL_OPTION == 1 )
	     	{
		     	myItems[numItems] = getResources().getString(R.string.dialog_option3);
		     	numItems++;
	     	}
	     	
	     	// The tag on the shared layout carries the picture number to onOptionsClick, which
	     	// reads it back from the same view. Each click overwrites it.
	     	getRelLayout().setTag(getClickedPic());		// show dialog and save info what picture was clicked
	
	     	AlertDialog.Builder builder = new AlertDialog.Builder(DisplayWallpapers.this);
	     	builder.setTitle(getResources().getString(R.string.dialog_title));
	     	builder.setItems(myItems, onOptionsClick);
	     	builder.create().show();
	     }
	    
		/**
		 * Get RelativeLayout to be passed to onOptionsClick
		 * 
		 * @return RelativeLayout instance
		 */
		
	    public RelativeLayout getRelLayout()
	    {
	    	return this.thumbsWidget;
	    }
	    
	    /**
	     * Getter function
	     * 
	     * @return clickedPic
	     */
	    
	    public int getClickedPic()
	    {
	    	return this.clickedPic;
	    }
	    
    }
	
    // listener for options dialog
	
	DialogInterface.OnClickListener onOptionsClick = new DialogInterface.OnClickListener() 
    {
		
		/**
		 * Handle clicking any of dialog options
		 * 
		 * 1. setting wallpaper
		 * 2. copying to SD card
		 * 3. sending by email
		 * 
		 * @param dialog
		 * @param pos
		 */
		
        @Override
        public void onClick(DialogInterface dialog, int pos) 
        {
        	// pos is the tapped item's index: 0 sets the wallpaper, 1 copies and 2 emails. Without
        	// the copy option, the e-mail item sits at 1 and is moved to 2.
        	if ( pos >= 1 && Config.ALLOW_COPY_OPTION != 1 )
        		pos++;
        	RelativeLayout thumbs_widget = (RelativeLayout)findViewById(R.id.thumbs_widget);
        	int clickedPic = (Integer)thumbs_widget.getTag();		// get clicked picture number stored by ThumbClickListener
        	Context context = DisplayWallpapers.this;
        	if ( pos == 0 )
        	{
        		dialog.cancel();
		        Toast.makeText(context, getResources().getString(R.string.toast_settingwp), 
		        		Toast.LENGTH_SHORT).show();
		        // The wallpaper is set off the UI thread. The toast above shows at once, and the
		        // result toast comes from onPostExecute.
		        BackgroundAsyncTask wallpaperSetBg = new BackgroundAsyncTask(DisplayWallpapers.this,clickedPic);
		        wallpaperSetBg.execute();
        	}
        	else if ( pos == 1 )
        	{
        		try
        		{        		
	        		String path = Environment.getExternalStorageDirectory().toString();   
	        		OutputStream fOut = null;  		
	        		// The file is saved in the root of external storage under the asset's own
	        		// name, replacing any file already there.
	        		File file = new File(path, Config.IMAGE_PREFIX + Integer.toString(clickedPic) + ".jpg"); 
					fOut = new FileOutputStream(file);					
					Bitmap bitmap;
					// The sample size is chosen against the screen height for both dimensions.
					bitmap = decodeSampledBitmapFromAssets(getAssets().open(Config.IMAGE_PREFIX + Integer.toString(clickedPic) + ".jpg"), screenHeight, screenHeight);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);   // JPEG quality
					fOut.flush();
					fOut.close();
					// Besides the file written above, the bitmap is also inserted into the media
					// store.
					MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, Config.IMAGE_PREFIX + " " + Integer.toString(clickedPic), Config.IMAGE_PREFIX + " " + Integer.toString(clickedPic));					
	        		Toast.makeText(context, getResources().getString(R.string.toast_imagecp), 
			        		Toast.LENGTH_SHORT).show();
        		}
        		catch ( Exception e )
        		{
        			Toast.makeText(context, getResources().getString(R.string.toast_imagecp_error), 
        					Toast.LENGTH_SHORT).show();
        		}
        	}
        	else if ( pos == 2 )
        	{
        		try
        		{
	        		String path = Environment.getExternalStorageDirectory().toString();   
	        		OutputStream fOut = null;  		
	        		File file = new File(path, Config.IMAGE_PREFIX + Integer.toString(clickedPic) + ".jpg"); 
					// The file is written before the intent is built, so the attached file URI
					// points to finished content.
					fOut = new FileOutputStream(file);					
					Bitmap bitmap;
					bitmap = decodeSampledBitmapFromAssets(getAssets().open(Config.IMAGE_PREFIX + Integer.toString(clickedPic) + ".jpg"), screenHeight, screenHeight);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);   // JPEG quality
					fOut.flush();
					fOut.close();				
					Intent i = new Intent(android.content.Intent.ACTION_SEND);
					i.setType("*/*");
					i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
					i.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
					i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.email_subject)); 
					i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.email_body)); 
					startActivity(createEmailOnlyChooserIntent(i,getResources().getString(R.string.dialog_title_email)));	
        		}
        		catch ( Exception e )
        		{
        			Toast.makeText(context, getResources().getString(R.string.toast_imageemail_error), 
        					Toast.LENGTH_SHORT).show();        			
        		}
        	}        		
        }
    };
    
	/**
	 * Next / previous pagination link handler
	 * Stays on the current page when the target page is invalid
	 * 
	 */
    
    private class PaginationClickListener implements View.OnClickListener 
    {
	    	
    	private int currentPage;
    	private String leftOrRight;
    	
    	/**
    	 * Constructor
    	 * set initial values
    	 * 
    	 * @param currentPage
    	 * @param leftOrRight
    	 */
    	
    	public PaginationClickListener(int currentPage, String leftOrRight)
    	{
    		this.currentPage = currentPage;
    		this.leftOrRight = leftOrRight;
    	}
		
	     @Override
	     public void onClick(View v) 
	     {
        	// The last page is IMAGES_TOTAL/IMAGES_PER_PAGE rounded up, so 45 and 10 give 5. A
        	// target out of range reloads the current page.
        	int toPage = getCurrentPage();
        	// == compares references. It matches only when the constructor was given the same
        	// "previous" literal, and any other value moves to the next page.
        	if ( getDirection() == "previous" )
        		--toPage;
        	else
        		++toPage;
        	    		
        	// invalid page number
        	if ( toPage < 1 || toPage > (int)Math.ceil((double)Config.IMAGES_TOTAL/Config.IMAGES_PER_PAGE) )
        		toPage = getCurrentPage();
        	
        	// The target page opens as a new instance and this one finishes, so pages do not pile
        	// up on the back stack.
        	Intent i = new Intent(getApplicationContext(), DisplayWallpapers.class);
        	i.putExtra("page", toPage);
        	startActivity(i);
        	finish();
	     }
	     
	     /**
	      * Getter function
	      * 
	      * @return currentPage
	      */
		
		public int getCurrentPage()
		{
			return this.currentPage;
		}
		
		/**
		 * Getter function
		 * 
		 * @return leftOrRight
		 */
		
		public String getDirection()
		{
			return this.leftOrRight;
		}
    }
    
    /**
     * Function to create options menu
     * 
     * @return boolean
     */
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        menu.add(0, R.id.websiteOption, 0, getResources().getString(R.string.menu_website));
        menu.add(0, R.id.playOption, 0, getResources().getString(R.string.menu_play));
        return true;
    }  
    
    /**
     * Function to handle options menu onclick listener 
     * 
     * @return boolean
     */
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        switch (item.getItemId()) 
        {
            case R.id.websiteOption:
            	Intent wi = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.WEBSITE_URL));
            	startActivity(wi);
                return true;
            case R.id.playOption:
            	Intent pi = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.PLAY_URL));
            	startActivity(pi);
            	return true;
	    }
		// Other items fall through to default handling.
		return false;
    }
    
    /**
     * Background task to set the wallpaper
     * 
     */
    
    public class BackgroundAsyncTask extends AsyncTask <Void, Integer, Void>
	{
		
		Context context;
		boolean status;
		int clickedPic;
		
		/**
		 * Class contructor
		 * 
		 * @param context - current class context
		 * @param clickedPic - thumbnail number
		 */
		
		public BackgroundAsyncTask(Context context, int clickedPic) 
		{
			this.context = context;
			this.clickedPic = clickedPic;
			// status is written in doInBackground and read in onPostExecute, which runs on the UI
			// thread afterwards.
			this.status = false;
		}
		
		// post execution actions here
		
		@Override
		protected void onPostExecute(Void result) 
		{
			if ( this.status )
			{
				Toast.makeText(context, getResources().getString(R.string.set_wallpaper), 
		        		Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(context, getResources().getString(R.string.set_wallpaper_error), 
						Toast.LENGTH_SHORT).show();				
			}	
		}
		
		@Override
		protected void onPreExecute() 
		{

		}
		
	    @Override
	    protected Void doInBackground(Void... params) 
	    {
	    	try
	    	{
				WallpaperManager myWallpaperManager =
				WallpaperManager.getInstance(getContext());
				// Any exception, including a missing asset, leaves status false.
				myWallpaperManager.setBitmap(decodeSampledBitmapFromAssets(getAssets().open(Config.IMAGE_PREFIX + Integer.toString(getClickedPic()) + ".jpg"), screenHeight, screenHeight));
				this.status = true;
	    	}
	    	catch (IOException e)
	    	{
	    		this.status = false;
	    	}
	    	catch (Exception e)
	    	{
	    		this.status = false; 
	    	}
	    	return null;
		}
		
		/**
		 * Getter function
		 * 
		 * @return this.clickedPic
		 */
		
	    public int getClickedPic()
	    {
	    	return this.clickedPic;
	    }
	    
	    /**
	     * Getter function
	     * 
	     * @return this.context
	     */
	    
	    public Context getContext()
	    {
	    	return this.context;
	    }		
	}
}
