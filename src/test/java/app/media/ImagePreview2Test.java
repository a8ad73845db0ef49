package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.time.Duration;

import app.ads.util.StringKeys;
import app.ads.view.PickerConfig;
import app.device.info.RapidClickGuard;
import com.bxxjandroid.cameraaccts.R;
import snow.FragmentHostActivity2;
import snow.ImagePreviewActivity2;
import snow.MainActivity;
import snow.StartDriver;

/** The recent-photos pager (ImagePreviewActivity2; nothing in the first commit opens it: started with the extra its
 *  own code reads). It asks the media store for the device's photos on resume; MediaQuery drops every row (the MIME
 *  types it accepts are hidden names), so the page shows its empty state: the edit button, which opens the editor.
 *  The album button opens the picker for one photo (request 0x900); confirm without a photo stays; back closes. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreview2Test {

    @Test
    public void emptyAlbumShowsEditAndTheButtonsOpenEditorAndPicker() throws Exception {
        Activity home = StartDriver.agreedStart();
        Intent intent = new Intent(home, ImagePreviewActivity2.class).putExtra(StringKeys.decode(""), "album");
        ImagePreviewActivity2 page = Robolectric.buildActivity(ImagePreviewActivity2.class, intent).setup().get();
        for (int i = 0; i < 100 && page.paths == null; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.VISIBLE, page.editButton.getVisibility());
        assertTrue(page.paths.isEmpty());
        while (shadowOf(page).getNextStartedActivity() != null) {
            // (the start's own launches)
        }

        page.findViewById(R.id.he).performClick();
        assertFalse(page.isFinishing());

        RapidClickGuard.lastClickTime = -1; // an earlier test's tap (static) and the 3 s double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        page.editButton.performClick();
        assertEquals(FragmentHostActivity2.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(R.id.hf).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        PickerConfig config = MainActivity.pendingConfig;
        MainActivity.pendingConfig = null; // (static: a later test's picker starts clean)
        assertEquals(0x900, config.getRequestCode());

        page.backButton.performClick();
        assertTrue(page.isFinishing());
    }
}
