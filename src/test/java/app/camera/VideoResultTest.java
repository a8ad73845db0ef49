package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.filter.camera.lite.R;

import app.face.model.DetailLauncher;
import app.face.model.VideoItem;
import snow.StartDriver;
import snow.VideoResultActivity;

/** DetailLauncher opens the video result page: without the benefit its save button shows after 3 s,
 *  and leaving before the video is saved asks first. */
@RunWith(RobolectricTestRunner.class)
public class VideoResultTest {

    @Test
    public void resultPageShowsSaveButtonLaterAndAsksBeforeLeaving() throws Exception {
        StartDriver.agreedStart();
        Application app = RuntimeEnvironment.getApplication();
        // The page counts its result-ad shows (an int) under a hidden preference file and key, which are the
        // stored consent flag's (a boolean) while hidden strings are empty. The agreed consent stays in memory,
        // so the stored flag is dropped, as a later start in the same run finds it.
        app.getSharedPreferences("", 0).edit().remove("").commit();
        VideoItem item = new VideoItem();
        item.id = "1";
        item.videoUrl = "/sdcard/result.mp4";
        item.rating = 0.75;
        DetailLauncher.launch(app, item);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoResultActivity.class.getName(), started.getComponent().getClassName());

        VideoResultActivity page = Robolectric.buildActivity(VideoResultActivity.class, started).setup().get();
        assertFalse(page.isFinishing());
        assertEquals(0.75f, page.resultContent.ratio, 0.001f);
        View saveButton = page.findViewById(R.id.video_result_sb);
        View saveText = page.findViewById(R.id.tv_save);
        assertEquals(View.GONE, saveText.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, saveButton.getVisibility());
        assertEquals(View.VISIBLE, saveText.getVisibility());

        page.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(confirm.isShowing());
        assertFalse(page.isFinishing());
    }
}
