package snow.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bramerel.edit.free.edit.SnapEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;

import app.cache.model4.FutureCache;
import app.edit.process.task.ImageData;
import snow.ImageEditActivity;
import snow.StartDriver;

/**
 * The editor job as the app joins it: SnapEditActivity opens ImageEditActivity on a captured photo;
 * the editor shows its template pager, reads the photo's key, and its load step decodes the photo.
 */
@RunWith(RobolectricTestRunner.class)
public class EditJobTest {

    @Test
    public void snapEditOpensTheEditorWhichLoadsThePhoto() throws Exception {
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The capture's hand-over, as ImageRequest.load does it: the bytes under the capture's tag.
        ImageData capture = new ImageData();
        byte[] bytes = Files.readAllBytes(file.toPath()); // held, as the capture holds them (ImageData keeps a weak reference)
        capture.setBytes(bytes);
        FutureCache.getInstance().put(capture, CompletableFuture.completedFuture(capture));

        Activity host = StartDriver.agreedStart();
        SnapEditActivity.start(host, capture.getTag(), "camera", 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), started.getComponent().getClassName());

        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, started).setup().get();
        assertTrue(editor.storyFragment.isAdded());

        // Read as onNewIntent does: the photo's key comes through; the index sits under the same
        // hidden key as the path, so it reads -1 and the load step is not started from the intent.
        editor.onNewIntent(started);
        assertEquals(capture.getTag(), editor.imagePath);
        assertEquals(-1, editor.index);

        // The load step that a readable index starts (loadBitmapAsync): the capture's bytes decoded
        // to the screen's size. (Its next step, the save, stops on a hidden preference key.)
        Bitmap loaded = ImageEditActivity.loadBitmap(editor);
        assertNotNull(loaded);
        assertEquals(4f / 3f, loaded.getWidth() / (float) loaded.getHeight(), 0.01f);
        int pixel = loaded.getPixel(loaded.getWidth() / 2, loaded.getHeight() / 2);
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60);
        assertTrue(bytes.length > 0);
    }
}
