package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import app.cache.resolve.ManifestAttributes;
import app.camera.core.feature.dialog.image.PreviewLauncher;
import snow.ImagePreviewActivity;
import snow.ProcessingActivity;
import snow.StartDriver;
import standin.api.ApiServerStandIn;

/** The photo check page as the picker's PreviewLauncher opens it: the picked photo is shown, read back and checked,
 *  and sent to the backend's search (stand-in); the answer's keys are hidden strings, so it reads as a failure and
 *  the page hands the photo on to ProcessingActivity unmatched and closes. The launcher's extra keys are hidden
 *  (all ""), so the photo's path is the one extra the page reads (no filter position). */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    @Test
    public void pickedPhotoIsShownCheckedAndSentToTheSearch() throws Exception {
        Activity home = StartDriver.agreedStart();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File photo = new File(home.getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        try {
            new PreviewLauncher().launch(home, Collections.singletonList(photo.getAbsolutePath()), 0, false);
            assertTrue(home.isFinishing());
            Intent intent = shadowOf(home.getApplication()).getNextStartedActivity();
            assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());

            ImagePreviewActivity page = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
            assertEquals(photo.getAbsolutePath(), page.imagePath);
            // (the start's own launches come first in the started list)
            Intent next = null;
            for (int i = 0; i < 200 && (next == null || !ProcessingActivity.class.getName().equals(next.getComponent().getClassName())); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(page).getNextStartedActivity();
            }
            assertNotNull(((ImageView) page.findViewById(com.bxxjandroid.cameraaccts.R.id.oh)).getDrawable());
            assertTrue("the photo reached the search", server.lastBody.contains(photo.getName()));
            assertEquals(ProcessingActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(page.isFinishing());
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }
}
