package dragon.run.mother.thrones.gamelon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		Thread.sleep(2000);
		shadowOf(Looper.getMainLooper()).idle();
		app.get().Launch();
		app.pause();
	}
}
