/*
 * Robolectric tests of how the splash screen hands off. With no active network it waits exactly
 * 1500 ms and then opens the form screen. With a network it opens the form as soon as the ad load
 * answers. Both cases check that InfoMain_panelActivity is the next started activity and that the
 * splash is finishing.
 */
package com.ralvevio.cvmaker.resumebuilder.resumemaker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.resumebuilder.InformationActivities.InfoMain_panelActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Reads the next started intent, which also removes it from the shadow's queue, and checks
     * that the splash is finishing.
     */
    private static void assertOpensForm(SplashActivity splash) {
        assertEquals(InfoMain_panelActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineOpensFormAfter1500ms() {
        // A null active network makes the splash take its offline path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Only create has run here, and the loading indicator is already visible.
        assertEquals(View.VISIBLE, splash.loadingIndicator.getVisibility());

        // Idling 1499 ms and then 1 ms pins the delay at exactly 1500 ms: nothing starts one tick
        // early, and the form starts on that tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpensForm(splash);
    }

    @Test
    public void onlineOpensFormWhenTheAdAnswers() {
        // setupActivity runs the whole start-up lifecycle, and idle then runs whatever the main
        // looper has queued, including the ad load's answer.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensForm(splash);
    }
}
