package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.ads.view.PickerConfig;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.SelectionState;

import com.bramerel.edit.gallery.ui.AlbumCropActivity;
import com.bramerel.edit.gallery.widget.crop.AlbumCropView;
import com.bxxjandroid.cameraaccts.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import snow.StartDriver;

/** Crop: the album crop screen, given a photo and the picker's 1:1 ratio, hands back the cropped photo of that size. */
@RunWith(RobolectricTestRunner.class)
public class CropJobTest {

    @After
    public void clearPicker() {
        SelectionState.INSTANCE.helper = null;
    }

    @Test
    public void squareRatioCropsTheLandscapePhotoToASquare() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StartDriver.agreedStart();
        SelectionState.INSTANCE.helper = new ImageSelectHelper(new PickerConfig(new PickerConfig.Builder().setCropSize(true, 1, 1)));

        // The picker's onPathSelected puts the path under a hidden key ("" at run time) that the screen does not read
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumCropActivity.class)
                .putExtra(AlbumCropActivity.EXTRA_PATH, photo.getPath());
        AlbumCropActivity activity = Robolectric.buildActivity(AlbumCropActivity.class, intent).setup().get();
        AlbumCropView cropView = activity.findViewById(R.id.fl_crop_view);
        for (int i = 0; i < 100 && cropView.getCurrentImage() == null; i++) { // the photo loads in the background
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.iv_finish).performClick(); // the crop to the picker's 1:1 ratio
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) { // the crop is saved in the background
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(5000, shadow.getResultCode());
        assertNotNull(shadow.getResultIntent().getData());
        Bitmap cropped = BitmapFactory.decodeFile(shadow.getResultIntent().getData().getPath());
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
    }
}
