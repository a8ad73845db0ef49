package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.bramerel.edit.free.view.CameraXView;
import com.filter.camera.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

import app.camera.fragment.CameraFragment;
import app.core.startup.main.model.AspectRatio;
import snow.FragmentHostActivity2;
import snow.PageActivity;
import snow.StartDriver;

/** Camera capture: the camera page opened from its launcher, the preview started on the back camera, focus on a tap, flash, grid, ratio, a photo taken after its countdown, the front camera switched to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraCaptureTest.PhotoCamera.class)
public class CameraCaptureTest {

    /** Robolectric's camera, whose picture is a 640x480 blue JPEG (the stock shadow hands back no bytes). */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        static int taken;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            taken++;
            Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.BLUE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    @Before
    public void cameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000; // the device's GL ES 2.0, which the camera surface asks for
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gles2);
    }

    @Test
    public void shutterTakesThePhotoOnThePreview() throws Exception {
        Activity home = StartDriver.agreedStart();
        PageActivity.launch(home, "", false, false);
        Intent started = shadowOf(home).getNextStartedActivity();
        FragmentHostActivity2 host = Robolectric.buildActivity(FragmentHostActivity2.class, started).setup().get();
        CameraFragment page = host.cameraFragment;
        CameraXView view = page.requireView().findViewById(R.id.cameraXView);

        // The GL renderer's camera texture (Robolectric runs no GL thread): the preview starts on the back camera.
        view.cameraCallback.onTextureUpdated(new SurfaceTexture(0));
        Waits.until(view::isPreviewing);
        ShadowCamera camera = Shadow.extract(view.cameraController.camera);
        assertTrue(camera.isPreviewing());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // A tap on the preview focuses there.
        view.focusAt(100, 100);
        assertTrue(camera.hasRequestedAutoFocus());

        // Flash, grid and a 1:1 ratio (the preview restarts on it).
        view.switchFlash();
        assertEquals(Camera.Parameters.FLASH_MODE_ON, view.cameraController.camera.getParameters().getFlashMode());
        page.onLoadingChanged(true);
        assertEquals(android.view.View.VISIBLE, view.gridView.getVisibility());
        page.onModeSelected(3);
        Waits.until(() -> camera.isPreviewing() && view.isPreviewing());
        assertEquals(AspectRatio.of(1, 1), view.aspectRatio);

        // The shutter with a 3 s countdown: the seconds show, then the picture is taken and the camera view
        // processes it. Its save stops on a hidden preference key (the SD-card root and the start count share
        // the key "" with a flag), so no photo is handed on to the next page.
        page.delayMode = 1;
        page.requireView().findViewById(R.id.camera_capture_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("3", view.titleView.getText().toString());
        assertEquals(0, PhotoCamera.taken);
        Waits.until(() -> PhotoCamera.taken > 0 && view.loadingView.getVisibility() == android.view.View.GONE);
        assertEquals(1, PhotoCamera.taken);

        // The front/back switch opens the front camera.
        view.toggleCamera();
        Waits.until(() -> ShadowCamera.getLastOpenedCameraId() == 1);
        assertTrue(view.isFrontCamera());
    }
}
