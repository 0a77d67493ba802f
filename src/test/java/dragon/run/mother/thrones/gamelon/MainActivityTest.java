/*
 * Robolectric tests drive MainActivity through its lifecycle and check its ad count, an overlay
 * added beside the Unity view, and the store link opened by the +1 button. Each test ends with
 * pause().
 */
package dragon.run.mother.thrones.gamelon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Sleeps in real time, then runs the tasks queued on the main looper, so the assertions that
	 * follow see that work done. Start also uses it.
	 */
	static void waitForTicks(long millis) throws InterruptedException {
		Thread.sleep(millis);
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void firstAdShowsOnStartAndLaunchShowsUntilTheFifth() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		assertEquals(1, activity.adcount);
		for (int shown = 2; shown <= 5; shown++) {
			activity.Launch();
			// Running the looper delivers the stub's posted onAdLoaded, so the next Launch can
			// find an ad loaded.
			shadowOf(getMainLooper()).idle();
			assertEquals(shown, activity.adcount);
		}
		// The looper is not run after this sixth call, so the count is expected to stay at 5 and
		// one "admob not yet" entry to be logged.
		activity.Launch();
		assertEquals(5, activity.adcount);
		assertEquals(1, ShadowLog.getLogsForTag("admob not yet").size());
		controller.pause();
	}

	@Test
	public void overlayStandsOnceBesideUnityViewAndPlusOneOpensTheStore() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		waitForTicks(2500);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(2, content.getChildCount());
		View button = activity.findViewById(R.id.plus_one_medium_button);
		// The button's grandparent is the content view, so it sits inside a layout added to
		// content.
		assertSame(content, button.getParent().getParent());
		button.performClick();
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
		assertEquals("https://market.android.com/details?id=dragon.run.mother.thrones.gamelon",
				started.intent.getDataString());
		assertEquals(0, started.requestCode);
		controller.pause();
	}

	@Test
	public void pauseBeforeFirstTickStopsPollingUntilResume() throws Exception {
		// The activity is paused before any wait, so the overlay is expected to appear only after
		// resume().
		ActivityController<MainActivity> controller =
				Robolectric.buildActivity(MainActivity.class).create().start().resume().pause();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		waitForTicks(1500);
		assertEquals(1, content.getChildCount());
		controller.resume();
		waitForTicks(1500);
		assertEquals(2, content.getChildCount());
		controller.pause();
	}
}
