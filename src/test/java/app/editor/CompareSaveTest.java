package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.camera.filter.dialog.ActivityLauncher;
import lang.CallbackResult;
import snow.CompareActivity;
import snow.CompareSliderView;
import snow.StartDriver;

/** The compare page, opened by its launcher on an image. (It cannot open here: it blurs the original with
 *  BlurTransformation, whose charset name is a hidden string (""), and Charset.forName("") throws; the test shows
 *  the launcher's intent reaches the page and where it stops.) */
@RunWith(RobolectricTestRunner.class)
public class CompareSaveTest {

    @Test
    public void launcherOpensThePageWhichStopsAtTheHiddenCharset() throws Exception {
        Activity launcher = StartDriver.agreedStart();
        launcher.getSharedPreferences("", 0).edit().clear().commit();
        String url = launcher.getCacheDir().getAbsolutePath() + "/photo.jpg";

        ActivityLauncher.start(launcher, "compare", url);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CompareActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(""));

        try {
            Robolectric.buildActivity(CompareActivity.class, intent).setup();
            fail("the hidden charset name no longer stops the page");
        } catch (Throwable e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof java.nio.charset.IllegalCharsetNameException);
            boolean fromBlur = false;
            for (StackTraceElement frame : cause.getStackTrace()) {
                fromBlur |= frame.getClassName().equals("app.camera.filter.dialog.BlurTransformation");
            }
            assertTrue(fromBlur);
        }
    }

    @Test
    public void sliderOutputFollowsANewPhotosSize() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CompareSliderView slider = new CompareSliderView(host, null);
        host.setContentView(slider, new FrameLayout.LayoutParams(100, 100));
        slider.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 100, 100);
        Bitmap[] heard = new Bitmap[1];
        slider.setOnBitmapCallBack(bitmap -> { heard[0] = bitmap; return CallbackResult.INSTANCE; });

        slider.setSourceBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        slider.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(100, heard[0].getWidth());
        slider.setSourceBitmap(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888));
        slider.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(200, heard[0].getWidth()); // the second photo's output at its own size
        assertEquals(150, heard[0].getHeight());
    }
}
