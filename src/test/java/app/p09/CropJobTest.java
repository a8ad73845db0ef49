package app.p09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.bramerel.edit.gallery.widget.crop.AlbumCropView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Crop: the album's crop view, given a photo and a ratio, hands back the cropped bitmap of that ratio. */
@RunWith(RobolectricTestRunner.class)
public class CropJobTest {

    @Test
    public void squareRatioCropsTheLandscapePhotoToASquare() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumCropView crop = new AlbumCropView(host, null);
        Bitmap[] result = new Bitmap[1];
        crop.setMListener(bitmap -> result[0] = bitmap);
        host.setContentView(crop);

        crop.setImage(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 1, 1);
        crop.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        crop.layout(0, 0, 400, 400);
        shadowOf(Looper.getMainLooper()).idle();
        crop.resetCrop(); // the finish button

        assertNotNull(result[0]);
        assertEquals(200, result[0].getWidth());
        assertEquals(200, result[0].getHeight());
    }
}
