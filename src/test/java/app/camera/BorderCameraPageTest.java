package app.camera;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import app.border.select.camera.CameraPreviewFragment;
import snow.PageActivity;
import snow.SourceSelectActivity;

/**
 * The borders' camera page: the source page opens PageActivity, which puts the camera preview page in (with the
 * source page's arguments). The page's content stops on resume at FocusRingView's hidden ring colour
 * (Color.parseColor of an undecoded string), so it is checked up to the page being added.
 */
@RunWith(RobolectricTestRunner.class)
public class BorderCameraPageTest {

    @Test
    public void sourcePageOpensTheCameraPage() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        SourceSelectActivity source = Robolectric.buildActivity(SourceSelectActivity.class).setup().get();
        source.openPage(source, "");
        Intent started = shadowOf(source).getNextStartedActivity();
        PageActivity page = Robolectric.buildActivity(PageActivity.class, started).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();

        CameraPreviewFragment camera = (CameraPreviewFragment) page.cameraFragment;
        assertTrue(camera.isAdded());
        assertSame(camera, page.getSupportFragmentManager().findFragmentById(com.bxxjandroid.cameraaccts.R.id.jc));
        assertNotNull(camera.getArguments());
    }
}
