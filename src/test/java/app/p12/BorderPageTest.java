package app.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.InflateException;

import androidx.fragment.app.Fragment;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.util.StringKeys;
import app.border.core.select.BorderSelectFragment;
import snow.PageActivity;
import snow.SourceSelectActivity;
import snow.StartDriver;

/**
 * The border page: a photo handed on from the camera page (as CameraPreviewFragment.notifyResult does) makes
 * PageActivity show BorderSelectFragment. Its page key is the page action, which the source page's intent leaves
 * null (its hidden extras all share the key ""), so on resume the page closes itself at once and PageActivity goes
 * back to a new camera page (which stops at FocusRingView's hidden ring colour).
 */
@RunWith(RobolectricTestRunner.class)
public class BorderPageTest {

    @Test
    public void takenPhotoOpensTheBorderPage() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        StartDriver.agreedStart();
        SourceSelectActivity source = Robolectric.buildActivity(SourceSelectActivity.class).setup().get();
        source.openPage(source, "");
        Intent started = shadowOf(source).getNextStartedActivity();
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class, started).create().start();
        PageActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        File photo = new File(page.getFilesDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        page.dispatchResult(photo.getPath(), StringKeys.decode(""), "", 0);
        shadowOf(Looper.getMainLooper()).idle();
        BorderSelectFragment border = (BorderSelectFragment) page.currentFragment;
        assertSame(border, page.getSupportFragmentManager().findFragmentById(R.id.jc));
        assertNull(page.cameraFragment);
        assertFalse(page.volumeControlEnabled);

        // Resumed, the page reads no page key, closes itself through PageActivity's back, and the camera page returns.
        assertThrows(InflateException.class, controller::resume);
        assertEquals(0, border.status);
        assertFalse(border.isAdded());
        assertNull(page.currentFragment);
        Fragment camera = page.getSupportFragmentManager().findFragmentById(R.id.jc);
        assertSame(page.cameraFragment, camera);
        assertTrue(page.volumeControlEnabled);
        assertNotSame(border, camera);
    }
}
