package app.p09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;

import com.bramerel.edit.free.view.CameraXView;
import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;

import app.camera.fragment.CameraFragment;
import app.filter.AdItem;
import app.filter.Filter;
import app.reader.download.chapter.ControlPanel;
import snow.FilterPanelView;
import snow.FragmentHostActivity2;
import snow.PageActivity;
import snow.StartDriver;

/**
 * Filters: on the camera page, a filter chosen in the filter panel and its strength reach the camera view and its
 * renderer; the renderer's chain then holds the filter's lookup program with the LUT loaded and the strength as its
 * intensity (built on the renderer's GL thread; Robolectric's GL draws nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class FilterChoiceJobTest {

    @Test
    public void chosenFilterSetsTheCameraFilterProgram() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gles2);
        Activity home = StartDriver.agreedStart();
        PageActivity.launch(home, "", false, false);
        Intent started = shadowOf(home).getNextStartedActivity();
        CameraFragment page = Robolectric.buildActivity(FragmentHostActivity2.class, started).setup().get().cameraFragment;
        CameraXView view = page.requireView().findViewById(R.id.cameraXView);
        FilterPanelView panel = page.requireView().findViewById(R.id.camera_capture_button);

        File lut = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lut.png");
        try (FileOutputStream out = new FileOutputStream(lut)) {
            Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Filter chosen = new Filter();
        chosen.id = 7;
        chosen.name = "Warm";
        chosen.onLineFilterPath = lut.getPath();
        panel.valueChangeListener.onProgress(60);
        panel.mListener.onSelect(chosen);
        assertSame(chosen, view.filter);
        assertEquals(60, view.filterPercent);

        // The renderer's GL thread builds the chain: the chosen filter's program at the chosen strength.
        ControlPanel chain = view.renderer.controlPanel;
        for (int i = 0; i < 200 && (chain.getItems().isEmpty() || ((AdItem) chain.getItems().get(0)).intensity != 0.6f); i++) {
            Thread.sleep(50);
        }
        AdItem program = (AdItem) chain.getItems().get(0);
        assertTrue(program.isInitialized());
        assertNotEquals(-1, program.lookupTexture);
        assertEquals(0.6f, program.intensity, 1e-4f);
    }
}
