package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import snow.GiftResultActivity;
import snow.SourceSelectActivity;
import snow.StartDriver;

/** The gift result page goes on to the page it names at once when its pop action is the hidden one (the hidden
 *  strings make every pop action that one); a page that is not started directly (the hidden names make every
 *  page one) opens the source select through PermissionActivityLauncher.launch. */
@RunWith(RobolectricTestRunner.class)
public class GiftResultSourceSelectTest {

    @Test
    public void opensTheSourceSelect() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        GiftResultActivity page = Robolectric.buildActivity(GiftResultActivity.class,
                new Intent(launcher, GiftResultActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SourceSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
