/*
 * Robolectric tests that launch the app's launcher activity and check its full-screen window, its
 * looping fire animation, the fire view and sound that follow a touch, and the release of the
 * sound on teardown. Each test starts from launch(), which registers the sound's length, drives
 * the activity through setup and then drains the main looper so that posted work has run before
 * any assertion.
 */
package com.tordebex.ekranyak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		// the host has no audio decoder: it is told the sound's length
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
				"android.resource://com.tordebex.ekranyak/" + R.raw.agir), new MediaInfo(100, 0));
		// Checking the launch intent's component also confirms that the launcher entry points at
		// MainActivity.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.tordebex.ekranyak");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
		// Idling runs the Runnable that loadAd posted, which sets loaded and calls onAdLoaded; the
		// log check in the first test depends on it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Events have down and event time 0, position (10, 10) and meta state 0, and go through
	 * dispatchTouchEvent so the activity's own touch handling runs.
	 */
	private void touch(int action) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
	}

	@Test
	public void startIsFullScreenWithLoopingFireAndShowsTheAd() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(30, activity.anim.getNumberOfFrames());
		// Index 29 is the last of the 30 frames.
		assertEquals(50, activity.anim.getDuration(29));
		assertFalse(activity.anim.isOneShot());
		assertTrue(ShadowLog.getLogsForTag("").stream().anyMatch(l -> l.msg.equals("onAdLoaded")));
	}

	@Test
	public void touchShowsFireAndPlaysUntilLifted() {
		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_MOVE);
		assertEquals(1, activity.rl.getChildCount());
		View fire = activity.rl.findViewById(1);
		assertSame(activity.anim, fire.getBackground());
		assertEquals(activity.x, fire.getLayoutParams().width);
		assertTrue(activity.anim.isRunning());
		assertTrue(activity.mediaplyer.isPlaying());
		touch(MotionEvent.ACTION_UP);
		assertEquals(0, activity.rl.getChildCount());
		assertEquals(State.PAUSED, shadowOf(activity.mediaplyer).getState());
	}

	@Test
	public void closingTheScreenReleasesTheSound() {
		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_UP);
		// The reference is kept because the field is expected to be null after destroy.
		MediaPlayer player = activity.mediaplyer;
		controller.pause().stop().destroy();
		assertNull(activity.mediaplyer);
		// END in the shadow player shows that release was called.
		assertEquals(State.END, shadowOf(player).getState());
	}
}
