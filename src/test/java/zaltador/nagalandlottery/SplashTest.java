/*
 * Robolectric test of the splash screen. It checks that the splash starts the home screen only
 * after 200 ms of main-looper time and finishes itself. It then opens the home screen with that
 * intent and waits until four result photos have loaded from the served data.
 */
package zaltador.nagalandlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zaltador.nagalandlottery.Lottery.date;
import static zaltador.nagalandlottery.Lottery.fullDay;
import static zaltador.nagalandlottery.Lottery.serve;
import static zaltador.nagalandlottery.Lottery.waitFor;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @After
    public void newRequestQueue() throws Exception {
        Lottery.newRequestQueue();
    }

    @Test
    public void splashOpensFirstActivityAfter200msAndFinishes() throws Exception {
        // The server stand-in serves today's four draws.
        serve(date(0), fullDay());
        // Sends Android log output to standard output, which makes a failing run easier to read.
        ShadowLog.stream = System.out;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // peek leaves the started-activity queue unchanged. Nothing may start before the clock
        // advances.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Advances the main looper's clock by exactly 200 ms, which runs the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, next).setup().get();
        // Four photos and a closed dialog mean that the home screen loaded the whole served day.
        waitFor(() -> first.resultPhotos.size() == 4 && !first.progressDialog.isShowing());
        assertFalse(first.isFinishing());
    }
}
