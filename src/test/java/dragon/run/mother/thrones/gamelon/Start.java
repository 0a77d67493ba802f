package dragon.run.mother.thrones.gamelon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts MainActivity as a phone would, with its log on stdout: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		// Sends the log output that Robolectric captures to stdout, so the run can be watched.
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		// Waits out the timed ticks before launching.
		MainActivityTest.waitForTicks(2000);
		app.get().Launch();
		app.pause();
	}
}
