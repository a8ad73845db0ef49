package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import snow.LaunchActivity;

/**
 * Coming back to the app (consent given, no splash period set) opens the splash page again; the splash page
 * itself opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WarmStartSplashTest {

    @Test
    public void returningToTheAppShowsTheSplashAgain() throws Exception {
        Activity splash = FullScreenAdJobTest.agreedStart();
        Activity home = Robolectric.buildActivity(Activity.class).get();
        shadowOf(home).clearNextStartedActivities();
        AdLoader2.load(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());

        AdLoader2.load(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
