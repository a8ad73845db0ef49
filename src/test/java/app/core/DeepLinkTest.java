package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bramerel.edit.free.wallpaper.WallPaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.route.LinkRouter;
import snow.CameraLauncherActivity;
import snow.SafeLaunchActivity;
import snow.StartDriver;

/** A deep link opened by the system lands on SafeLaunchActivity: a known link opens its page over the home,
 *  an unknown one opens nothing and the link page closes. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static SafeLaunchActivity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(SafeLaunchActivity.class, view).create().get();
    }

    @Test
    public void aKnownLinkOpensItsPageOverTheHome() throws Exception {
        StartDriver.agreedStart();
        Application app = RuntimeEnvironment.getApplication();
        // The route table's keys are hidden strings (all ""), so this link's path stands in for the wallpaper's key.
        LinkRouter.matcher.addURI("camera", "wallpaper", 100);
        LinkRouter.ROUTES.put(100, WallPaperActivity.class);
        shadowOf(app).clearNextStartedActivities();

        SafeLaunchActivity link = open("camera://camera/wallpaper?id=7");

        assertTrue(link.isFinishing());
        Intent page = shadowOf(app).getNextStartedActivity();   // the latest first: the page, then the home under it
        assertEquals(WallPaperActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("7", page.getStringExtra("id"));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraLauncherActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aLinkOpenedInsideTheAppOpensItsPageForTheCallersResult() throws Exception {
        StartDriver.agreedStart();
        Application app = RuntimeEnvironment.getApplication();
        LinkRouter.matcher.addURI("camera", "wallpaper", 100);
        LinkRouter.ROUTES.put(100, WallPaperActivity.class);
        shadowOf(app).clearNextStartedActivities();

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("camera://camera/wallpaper?id=7"));
        SafeLaunchActivity link = Robolectric.buildActivity(SafeLaunchActivity.class, view).create().get();

        assertTrue(link.isFinishing());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WallPaperActivity.class.getName(), page.getComponent().getClassName());
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertNull("no home is put under a page opened from inside the app", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anUnknownLinkOpensNothing() throws Exception {
        StartDriver.agreedStart();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();

        SafeLaunchActivity link = open("camera://camera/no-such-page");

        assertTrue(link.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(link).getResultCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
