package snow.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.core.ui.decor.model.data.border.PictureFrame;
import app.download.adapter.DownloadItem;
import app.filter.transform.Point2;
import snow.BlurPanelView;
import snow.BrightnessMaskView;
import snow.CurveView;
import snow.ImageFrameView;
import snow.MaskImageView;
import snow.ToneSelectorLayout;

/** The editor's views on touch input. */
@RunWith(RobolectricTestRunner.class)
public class EditorViewsTest {

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void toneCurveDraggedPointReachesTheListener() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToneSelectorLayout tones = new ToneSelectorLayout(host, null);
        host.setContentView(tones, new FrameLayout.LayoutParams(600, 800));
        tones.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tones.layout(0, 0, 600, 800);
        Point2[][] heard = new Point2[1][];
        int[] channel = {-1};
        tones.setITouchPointChangeListener((index, points) -> { channel[0] = index; heard[0] = points; });

        CurveView curve = tones.getToneView(0);
        float cx = curve.getWidth() / 2f, cy = curve.getHeight() / 2f;
        touch(curve, MotionEvent.ACTION_DOWN, cx, cy);
        touch(curve, MotionEvent.ACTION_MOVE, cx, cy / 2);
        touch(curve, MotionEvent.ACTION_UP, cx, cy / 2);

        assertEquals(0, channel[0]);
        assertNotNull(heard[0]);
        assertEquals(3, heard[0].length); // the two fixed ends and the dragged point
        assertEquals(1, curve.points.size());
        assertTrue(curve.points.get(0).getY() > 127); // dragged up: a brighter tone
        assertTrue(curve.displayPoints.size() > 2); // the curve drawn through the points

        tones.setSelectedIndex(1);
        assertEquals(View.VISIBLE, tones.getToneView(1).getVisibility());
        assertEquals(View.GONE, curve.getVisibility());
    }

    @Test
    public void toneCurveCancelledDragKeepsTheGrabbedPoint() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToneSelectorLayout tones = new ToneSelectorLayout(host, null);
        host.setContentView(tones, new FrameLayout.LayoutParams(600, 800));
        tones.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tones.layout(0, 0, 600, 800);
        CurveView curve = tones.getToneView(0);
        float cx = curve.getWidth() / 2f, cy = curve.getHeight() / 2f;
        touch(curve, MotionEvent.ACTION_DOWN, cx, cy);
        touch(curve, MotionEvent.ACTION_MOVE, cx, cy / 2);
        touch(curve, MotionEvent.ACTION_UP, cx, cy / 2);
        float placedY = curve.points.get(0).getY();

        // The point is grabbed again and the gesture is cancelled (a parent takes it over).
        touch(curve, MotionEvent.ACTION_DOWN, cx, cy / 2);
        touch(curve, MotionEvent.ACTION_MOVE, cx, cy * 1.5f);
        touch(curve, MotionEvent.ACTION_CANCEL, cx, cy * 1.5f);

        assertEquals(1, curve.points.size()); // the point stays where it was
        assertEquals(placedY, curve.points.get(0).getY(), 1e-3f);
        assertEquals(-1f, curve.touchX, 0f); // no drag handle left on screen
    }

    private static String png(int width, int height, String name) throws Exception {
        File file = File.createTempFile(name, ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file);
        return file.getPath();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // the native decoder cannot close its file on Java 17 here
    public void maskMaterialIsPlacedAroundThePhotoAndFollowsTheFinger() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MaskImageView mask = new MaskImageView(host, null);
        host.setContentView(mask, new FrameLayout.LayoutParams(100, 100));
        mask.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        mask.layout(0, 0, 100, 100);
        mask.setImage(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), true); // its own mask
        mask.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));

        DownloadItem material = new DownloadItem(1, "", 1, png(60, 40, "overlay"));
        material.filePath = png(80, 80, "base");
        mask.loadSource(material);
        assertEquals(80, mask.baseBitmap.getWidth()); // both layers read from the material's files
        assertEquals(40, mask.overlayBitmap.getHeight());
        float[] placed = new float[9];
        mask.imageMatrix.getValues(placed);
        assertEquals(0.8f, placed[Matrix.MSCALE_X], 1e-4f); // starts at 80% around the centre

        touch(mask, MotionEvent.ACTION_DOWN, 50, 50);
        touch(mask, MotionEvent.ACTION_MOVE, 60, 45);
        float[] moved = new float[9];
        mask.imageMatrix.getValues(moved);
        assertEquals(placed[Matrix.MTRANS_X] + 10, moved[Matrix.MTRANS_X], 1e-3f);
        assertEquals(placed[Matrix.MTRANS_Y] - 5, moved[Matrix.MTRANS_Y], 1e-3f);
        assertEquals(100, mask.renderResult().getWidth()); // the composite at the photo's size
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // the native decoder cannot close its file on Java 17 here
    public void maskExportLeavesTheMaterialWhereItIsShown() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MaskImageView mask = new MaskImageView(host, null);
        host.setContentView(mask, new FrameLayout.LayoutParams(100, 100));
        mask.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        mask.layout(0, 0, 100, 100);
        mask.setImage(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888), true); // a photo twice the view
        mask.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        DownloadItem material = new DownloadItem(1, "", 1, png(60, 40, "overlay"));
        material.filePath = png(80, 80, "base");
        mask.loadSource(material);
        float[] shown = new float[9];
        mask.imageMatrix.getValues(shown);

        assertEquals(200, mask.renderResult().getWidth());
        float[] after = new float[9];
        mask.imageMatrix.getValues(after);
        assertArrayEquals(shown, after, 1e-4f); // the export leaves the material where it is shown
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // the native decoder cannot close its file on Java 17 here
    public void pictureFrameIsComposedAgainAroundANewPhoto() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The view asks for the screen size under a service name this build leaves blank: the window service answers.
        ImageFrameView frame = new ImageFrameView(new ContextWrapper(host) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                return service != null ? service : super.getSystemService(Context.WINDOW_SERVICE);
            }
        }, null);
        host.setContentView(frame, new FrameLayout.LayoutParams(400, 400));
        frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 400, 400);
        frame.setSourceBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        frame.setSource(new PictureFrame(1, png(100, 100, "frame"), new int[]{10, 10, 10, 10},
                new int[]{20, 20, 20, 20}, new int[]{10, 10, 10, 10}));
        for (int i = 0; i < 100 && (frame.frames.size() != 8 || frame.loading); i++) {
            Thread.sleep(20);
        }
        frame.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        assertEquals(340, frame.composedBitmap.getWidth()); // 300 + 2 borders of 10 at scale 200 / 100

        frame.setSourceBitmap(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)); // another photo
        for (int i = 0; i < 100 && (frame.frames.size() != 8 || frame.loading); i++) {
            Thread.sleep(20);
        }
        frame.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        assertNotNull(frame.composedBitmap); // the frame is drawn around the new photo
        assertEquals(240, frame.composedBitmap.getWidth());
    }

    @Test
    public void blurPanelReportsTheChosenKindAndTheBrushSize() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BlurPanelView panel = new BlurPanelView(host, null);
        host.setContentView(panel, new FrameLayout.LayoutParams(1080, 600));
        Runnable layOut = () -> {
            panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            panel.layout(0, 0, 1080, 600);
        };
        layOut.run();
        int[] heard = {-1, -1};
        panel.setBlurListener(new BlurPanelView.BlurListener() {
            public void onItemSelected(int type) { heard[0] = type; }
            public void onSizeChanged(int size) { heard[1] = size; }
            public void onSizeStart() { }
            public void onSizeStop() { }
        });
        RecyclerView kinds = panel.findViewById(R.id.recycler_list);
        View sizeBar = panel.findViewById(R.id.rl_seek_bar);

        kinds.getChildAt(2).performClick();
        assertEquals(101, heard[0]);
        assertEquals(View.VISIBLE, sizeBar.getVisibility());
        layOut.run(); // the row redrawn with its new selection
        kinds.getChildAt(0).performClick();
        assertEquals(0, heard[0]);
        assertEquals(View.GONE, sizeBar.getVisibility());
        ((SeekBar) panel.findViewById(R.id.size_seek_bar)).setProgress(30);
        assertEquals(30, heard[1]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the test reads drawn pixels
    public void brightnessMaskFitsANewPhotoAnew() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BrightnessMaskView mask = new BrightnessMaskView(host, null);
        host.setContentView(mask, new FrameLayout.LayoutParams(100, 100));
        mask.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        mask.layout(0, 0, 100, 100);
        Bitmap wide = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        mask.setBitmap(wide);
        mask.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));

        Bitmap tall = Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888);
        tall.eraseColor(Color.RED);
        mask.setBitmap(tall);
        Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        mask.draw(new Canvas(screen));
        assertEquals(Color.RED, screen.getPixel(50, 5)); // the tall photo fills the height
        assertEquals(0, screen.getPixel(5, 50)); // and leaves the sides empty
    }
}
