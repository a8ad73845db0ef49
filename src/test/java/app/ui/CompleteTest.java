package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.filter.camera.lite.R;

import app.core.startup.main.model.ItemDetails;
import app.model2.ItemWrapper;
import app.device.info.RapidClickGuard;
import snow.CameraLauncherActivity;
import snow.CompleteActivity;
import snow.StartDriver;

/** The complete (result) page: it opens on the item it is handed and its list shows nothing to share (the saved
 *  image's path is under a hidden key that the item's extra overwrites), so it shows its error view; "menu" goes
 *  to the camera home. */
@RunWith(RobolectricTestRunner.class)
public class CompleteTest {

    @Test
    public void opensOnTheItemAndMenuGoesHome() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        launcher.getSharedPreferences("", 0).edit().clear().commit();
        ItemDetails item = new ItemDetails();
        item.createdAt = "item-7";
        Intent intent = new Intent(launcher, CompleteActivity.class).putExtra("", item);

        CompleteActivity page = Robolectric.buildActivity(CompleteActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("item-7", page.item.createdAt);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_error_loading).getVisibility());

        // taps within 3 s of the last accepted one are dropped
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        RapidClickGuard.lastClickTime = -1; // an earlier test's tap may stand later on the clock
        while (shadowOf(page).getNextStartedActivity() != null) {
            // the start's own screens
        }
        page.findViewById(R.id.iv_complete_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CameraLauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
