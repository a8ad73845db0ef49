package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.loading.AdLoadingController;
import app.ads.loading.dialog.LoadingDialogFragment;

/**
 * The ad loading page: shown over the home screen while an ad loads, it stays for the placement's
 * minimum time, and closes (telling its listener) only once the ad has loaded and that time is over.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingDialogTest {

    @Test
    public void loadingPageClosesAfterTheAdLoadsAndTheMinimumTime() throws Exception {
        Activity home = FullScreenAdJobTest.agreedStart();
        AdLoadingController tracker = new AdLoadingController();
        boolean[] finished = {false};
        tracker.show(home, "loading", null, 107, () -> finished[0] = true);
        shadowOf(Looper.getMainLooper()).idle();

        LoadingDialogFragment page = tracker.loadingDialog;
        assertNotNull(page);
        assertTrue(page.isAdded());
        assertSame(page, ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(""));
        assertEquals(2000, tracker.minShowMillis);

        // the minimum time passes with no ad: the page stays, its count at the cap
        tracker.startTimeMillis -= 2900;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(page.loadingView.processText.getText().toString().startsWith("99"));
        assertFalse(finished[0]);
        assertTrue(page.isAdded());

        tracker.onAdLoaded(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finished[0]);
        assertNull(tracker.loadingDialog);
        assertFalse(page.isAdded());
    }

    static void assertSame(Object expected, Object actual) {
        org.junit.Assert.assertSame(expected, actual);
    }
}
