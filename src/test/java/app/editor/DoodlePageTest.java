package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.browser.nav.BitmapCache;
import app.camera.Waits;
import app.photo.core.feature.gesture.GraffitiView;
import app.photo.core.feature.graffiti.ui.EditResult;
import app.photo.core.feature.graffiti.ui.GraffitiEditFragment;
import app.ui.base.BaseActivity2;
import app.watermark.layer.core.WatermarkBase;

/** Doodle page: a photo is loaded, a stroke drawn on it, undone and redone, and saved into the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodlePageTest {
    public static class Host extends BaseActivity2 {
        FrameLayout content;

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);
            content = new FrameLayout(this);
            setContentView(content);
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        /** The loader asks for the activity service under a hidden name (""): the host answers it. */
        @Override
        public Object getSystemService(String name) {
            return "".equals(name) ? super.getSystemService(ACTIVITY_SERVICE) : super.getSystemService(name);
        }
    }

    /**
     * The page is opened on the path that the first commit names by a hidden string: its own bundled picture
     * (aq2) with a bundled drawing (aq5) restored over it. (A photo file does not decode here: under native
     * graphics BitmapFactory.decodeFile needs java.io opened to Robolectric.)
     */
    @Test
    public void strokeDrawnUndoneAndSaved() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<Object> results = new ArrayList<>();
        GraffitiEditFragment page = new GraffitiEditFragment();
        page.setResultListener(new WatermarkBase.ResultListener() {
            @Override public void onModeChanged(int mode) { }
            @Override public void onResult(int code, Object result, int mode) { results.add(code); results.add(result); }
            @Override public void close() { results.add("close"); }
            @Override public void finish() { results.add("finish"); }
        });
        host.content.addView(page.createView(LayoutInflater.from(host)));

        page.loadImage("", 5);
        Waits.until(() -> page.loadingLayout.getVisibility() == View.GONE && page.graffitiView != null
                && page.graffitiView.getWidth() > 0);
        GraffitiView view = page.graffitiView;
        assertNotNull(page.baseBitmap);
        assertTrue(view.hasRect()); // the restored drawing
        assertEquals(View.VISIBLE, page.graffitiSeekBar.getVisibility());
        assertEquals(0.3f, page.btnUndo.getAlpha(), 0f);

        Bitmap before = view.layer.copy(Bitmap.Config.ARGB_8888, false);
        int cx = view.layer.getWidth() / 2;
        int cy = view.layer.getHeight() / 2;
        float y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() * 0.2f, y);
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() * 0.8f, y);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() * 0.8f, y);
        assertNotEquals(before.getPixel(cx, cy), view.layer.getPixel(cx, cy));
        assertEquals(1f, page.btnUndo.getAlpha(), 0f);

        click(page.btnUndo);
        assertEquals(before.getPixel(cx, cy), view.layer.getPixel(cx, cy));
        assertEquals(1f, page.btnRedo.getAlpha(), 0f);
        click(page.btnRedo);
        int drawn = view.layer.getPixel(cx, cy);
        assertNotEquals(before.getPixel(cx, cy), drawn);

        click(page.btnSave);
        Waits.until(() -> results.contains("finish"));
        assertEquals(0, results.get(0));
        EditResult result = (EditResult) results.get(1);
        assertNotNull(result.rect);
        assertNotEquals(page.baseBitmap.getPixel(cx, cy), result.getLayerBitmap().getPixel(cx, cy));
        assertTrue(BitmapCache.getInstance().contains(result.graffitiKey));
        assertEquals(drawn, result.getGraffitiBitmap().getPixel(cx, cy));
    }

    /** The page is closed just as the drawing is restored: the restore's answer finds no view and is left. */
    @Test
    public void pageClosedWhileTheDrawingRestores() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        GraffitiEditFragment page = new GraffitiEditFragment();
        host.content.addView(page.createView(LayoutInflater.from(host)));

        page.loadImage("", 5);
        for (int i = 0; i < 200 && !(page.graffitiView != null && page.graffitiView.isAttachedToWindow()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(page.graffitiView.hasRect()); // restored; its answer is still queued
        page.onViewDestroyed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, page.graffitiView);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void click(View button) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the click guard lets one click in 3 s
        button.performClick();
    }
}
