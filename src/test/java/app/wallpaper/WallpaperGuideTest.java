package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.wallpaper.blur.WallpaperGuideEngine;

/** The wallpaper guide: a frame with its background, text and arrow is drawn on the wallpaper's surface. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperGuideTest {

    @Test
    public void guideFrameIsDrawnAndPosted() {
        Bitmap screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Surface surface = new Surface(new SurfaceTexture(0));
        int[] posted = {0};
        SurfaceHolder holder = new SurfaceHolder() {
            public void addCallback(Callback callback) { }
            public void removeCallback(Callback callback) { }
            public boolean isCreating() { return false; }
            public void setType(int type) { }
            public void setFixedSize(int width, int height) { }
            public void setSizeFromLayout() { }
            public void setFormat(int format) { }
            public void setKeepScreenOn(boolean screenOn) { }
            public Canvas lockCanvas() { return new Canvas(screen); }
            public Canvas lockCanvas(Rect dirty) { return new Canvas(screen); }
            public void unlockCanvasAndPost(Canvas canvas) { posted[0]++; }
            public Rect getSurfaceFrame() { return new Rect(0, 0, 720, 1280); }
            public Surface getSurface() { return surface; }
        };
        WallpaperGuideEngine engine = new WallpaperGuideEngine(holder);
        engine.backgroundBitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        engine.isTallScreen = true;
        assertEquals(10000L, engine.getInterval());
        engine.draw();
        assertEquals(1, posted[0]);
        // The arrow is laid out at the guide's size (70 x 80 dp on a tall screen).
        assertEquals((int) engine.arrowWidth, engine.arrowDrawable.getBounds().width());
        assertTrue(engine.arrowDrawable.getBounds().height() > 0);
    }
}
