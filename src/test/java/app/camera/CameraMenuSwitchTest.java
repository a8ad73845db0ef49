package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;

import com.bxxjandroid.cameraaccts.R;
import com.abc.camera.view.menu.CameraTopMainPageMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import app.cache.image.AppPreferences;
import app.cache.image.CameraHelper;
import app.carousel.AppConfig;
import app.ui.effect.adapter.CameraController;

/** The camera's top menu: its switch button taps the controller's single-option page, which hands the camera config its choice. */
@RunWith(RobolectricTestRunner.class)
public class CameraMenuSwitchTest {

    static class Camera2 implements AppConfig {
        int applied;
        public void setCurrent(int key) {}
        public boolean canSelect(int key) { return true; }
        public boolean isLoop() { return false; }
        public boolean isAnimated() { return false; }
        public void apply() { applied++; }
        public void selectIndex(int index) {}
        public void selectPosition(int position) {}
    }

    @Test
    public void switchButtonAppliesTheSingleOptionPage() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // The feature check keeps its first answer under the (hidden, here empty) feature name: the device has it.
        CameraHelper.featureName = "";
        // All preference keys are hidden (empty here), so values other tests stored would answer the panel tab read.
        AppPreferences.getInstance().prefs.edit().clear().commit();

        CameraTopMainPageMenuLayout menu = new CameraTopMainPageMenuLayout(RuntimeEnvironment.getApplication(), null);
        CameraController controller = new CameraController(menu);
        menu.setCameraController(controller);
        Camera2 camera = new Camera2();
        controller.setConfig(camera);
        assertNotNull(controller.getSinglePage());

        menu.findViewById(R.id.aqe).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, camera.applied);
    }
}
