/*
 * Plays a full-screen looping animation with a sound for as long as the screen is touched.
 * onCreate hides the title and notification bars, requests an interstitial ad that is shown once
 * it loads, creates the sound player, records the display size in x and y, and builds the 30-frame
 * animation in anim. dispatchTouchEvent then adds a screen-sized ImageView through create on each
 * press or move, starting the animation and sound, and removes the view and pauses the sound on
 * release. onDestroy frees the player through stopPlaying.
 */
package com.tordebex.ekranyak;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class MainActivity extends Activity{
	
     /**
      * The ImageView currently in rl; each call to create replaces it, so it always holds the most
      * recently added view.
      */
     ImageView myimage;
     /**
      * Shared looping animation, built once in onCreate and set as the background of every new
      * ImageView.
      */
     AnimationDrawable anim;
     /**
      * Player for the touch sound; stopPlaying sets it to null once it has been released.
      */
     MediaPlayer mediaplyer;
     /**
      * Display width and height in pixels, read in onCreate and used by create to size the
      * ImageView to the full screen.
      */
     int x,y;
     public RelativeLayout rl ;
	@SuppressLint("NewApi") 
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	@SuppressLint("NewApi") @SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so these two calls have to stay
		// ahead of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // this will remove title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  //this will remove notification bar
               WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		 interstitialAd = new InterstitialAd(MainActivity.this);
	  interstitialAd.setAdUnitId(AD_UNIT_ID);
	  // Only the emulator and the listed test device are marked as test devices on this request.
	  AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	            .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
	    interstitialAd.loadAd(adRequest);
	    // The interstitial is shown as soon as it finishes loading, which happens during the first
	    // launch of the activity.
	    interstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	          Log.d("", "onAdLoaded");
	          if (interstitialAd.isLoaded()) {
	              interstitialAd.show();
	          }else
	          {
	        	  Log.d("burdayım", "Interstitial ad was not ready to be shown.");
	          }
	        }
	      });
	    // The player is created once here, and the touch handler only starts and pauses it.
	    mediaplyer = MediaPlayer.create(this, R.raw.agir);
		rl = (RelativeLayout)findViewById(R.id.rela);   
		 final Display display = getWindowManager().getDefaultDisplay();
		 final Point size = new Point();
		 display.getSize(size);
		 final DisplayMetrics displaymetrics = new DisplayMetrics();
		 MainActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		  x = displaymetrics.widthPixels;
		  // These pixel counts become the ImageView size in create, so the image fills the whole
		  // screen.
		  y = displaymetrics.heightPixels; 
		
			// Any exception while loading the frames is caught here, and the rest of the activity
			// carries on.
			try{
			final BitmapDrawable bt1 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan1);
			final BitmapDrawable bt2 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan2);
			final BitmapDrawable bt3 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan3);
			final BitmapDrawable bt4 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan4);
			final BitmapDrawable bt5 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan5);
			final BitmapDrawable bt6 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan6);
			final BitmapDrawable bt7 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan7);
			final BitmapDrawable bt8 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan8);
			final BitmapDrawable bt9 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan9);
			final BitmapDrawable bt10 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan10);
			final BitmapDrawable bt11 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan11);
			final BitmapDrawable bt12 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan12);
			final BitmapDrawable bt13 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan13);
			final BitmapDrawable bt14 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan14);
			final BitmapDrawable bt15 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan15);
			 final BitmapDrawable bt16 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan16);
			 final BitmapDrawable bt17 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan17);
			 final BitmapDrawable bt18 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan18);
			 final BitmapDrawable bt19 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan19);
			 final BitmapDrawable bt20 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan20);
			 final BitmapDrawable bt21 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan21);
			 final BitmapDrawable bt22 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan22);
			 final BitmapDrawable bt23 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan23);
			 final BitmapDrawable bt24 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan24);
			 final BitmapDrawable bt25 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan25);
			 final BitmapDrawable bt26 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan26);
			 final BitmapDrawable bt27 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan27);
			 final BitmapDrawable bt28 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan28);
			 final BitmapDrawable bt29 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan29);
			 final BitmapDrawable bt30 = (BitmapDrawable) getResources().getDrawable(R.drawable.yan30);
			// Thirty frames at 50 ms each give one cycle of 1500 ms.
			anim = new AnimationDrawable();
			anim.addFrame(bt1,50);
			anim.addFrame(bt2,50);
			anim.addFrame(bt3,50);
			anim.addFrame(bt4,50);
			anim.addFrame(bt5,50);
			anim.addFrame(bt6,50);
			anim.addFrame(bt7,50);
			anim.addFrame(bt8,50);
			anim.addFrame(bt9,50);
			anim.addFrame(bt10,50);
			anim.addFrame(bt11,50);
			anim.addFrame(bt12,50);
			anim.addFrame(bt13,50);
			anim.addFrame(bt14,50);
			anim.addFrame(bt15,50);
			anim.addFrame(bt16,50);
			anim.addFrame(bt17,50);
			anim.addFrame(bt18,50);
			anim.addFrame(bt19,50);
			anim.addFrame(bt20,50);
			anim.addFrame(bt21,50);
			anim.addFrame(bt22,50);
			anim.addFrame(bt23,50);
			anim.addFrame(bt24,50);
			anim.addFrame(bt25,50);
			anim.addFrame(bt26,50);
			anim.addFrame(bt27,50);
			anim.addFrame(bt28,50);
			anim.addFrame(bt29,50);
			anim.addFrame(bt30,50);
			// With one-shot off, the animation repeats until its view is removed.
			anim.setOneShot(false);


		}catch(Exception e){
		}  
	}
	
	/**
	 * Builds a new ImageView with id 1, scales its content to fill the view, and gives it the
	 * shared animation as its background. It then adds the view to rl at x by y pixels.
	 */
	@SuppressLint("NewApi") void create(AnimationDrawable resim ){
		myimage = new ImageView(this);  // create ImageView
		rl = (RelativeLayout)findViewById(R.id.rela);       // get your RelativeLayout
		myimage.setId(1);    
		myimage.setScaleType(ImageView.ScaleType.FIT_XY);
		myimage.setBackgroundDrawable(anim);
		final android.app.ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
				 											x,y);  // make LayoutPArams 
		rl.addView(myimage, lp);  // add the ImageView to your RelativeLayout
	}	
	@SuppressLint("NewApi") @Override
	public boolean dispatchTouchEvent(MotionEvent event){
		// On a press, a new animated view appears and the sound starts.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			create(anim);
			anim.start();
			mediaplyer.start();
		}
		// Each move event removes the previous view before adding a fresh one, so only one
		// animated view stays in rl while the finger moves.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			rl.removeView(myimage);
			create(anim);
			anim.start();
			mediaplyer.start();
		}
		// On release, the view is removed and the sound is paused rather than stopped, so the next
		// press resumes it from the same point.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			rl.removeView(myimage);
			mediaplyer.pause();
		}
	// The event is neither passed to super nor consumed, so views in the layout never receive
	// these touches.
	return false;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopPlaying();
	}
	/**
	 * The null check lets this be called more than once. Clearing the field after release ensures
	 * that a released player is not used again.
	 */
	private void stopPlaying() {
        if (mediaplyer != null) {
            mediaplyer.stop();
            mediaplyer.release();
            mediaplyer = null;
        }
    }
}
