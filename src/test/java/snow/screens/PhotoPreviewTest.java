package snow.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.lib.common.notify.SlotRegistry;
import app.notify.alert.ScheduleSlotLauncher;
import app.notify.alert.ScheduleSlot;
import snow.PhotoPreviewActivity;
import snow.WebViewActivity;

/** A scheduled slot's photo preview: launched by the slot's starter, shown, and its link opened. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewTest {

    @Test
    public void slotOpensItsPreviewAndItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        ScheduleSlot slot = new ScheduleSlot("s1", "Title", "Sub", "file:///none.png", "08:00-20:00", "https://example.test/page", true);
        ScheduleSlotLauncher.launchSlot(app, slot, "note");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), started.getComponent().getClassName());

        // the slot and the text are put under one hidden key, so the slot is given on its own here
        Intent intent = new Intent(app, PhotoPreviewActivity.class).putExtra(ScheduleSlotLauncher.SLOT_KEY, slot);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        assertTrue(SlotRegistry.instance.shown.contains(slot));

        preview.findView(R.id.iv_image).performClick();
        Intent web = shadowOf(preview).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    }
}
