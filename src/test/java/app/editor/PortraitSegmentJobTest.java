package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.graffiti.core.studio.feature.ui.KeyValue;
import kotlin.Unit;

/**
 * Portrait segmentation: the editor's segmenter copies the photo and runs HMS ML's segmentation in the background;
 * the engine (a stand-in: HMS is not served) has no model, so the caller is told that no person was cut out.
 * A recycled photo is refused at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PortraitSegmentJobTest {

    @Test
    public void photoSegmentedAndResultReported() throws Exception {
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        List<Object> result = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        KeyValue.INSTANCE.segment(photo, (success, bytes, mask) -> {
            result.add(success);
            result.add(mask);
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(false, result.get(0));
        assertNull(result.get(1));

        photo.recycle();
        List<Object> refused = new ArrayList<>();
        KeyValue.INSTANCE.segment(photo, (success, bytes, mask) -> {
            refused.add(success);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(false), refused);
    }
}
