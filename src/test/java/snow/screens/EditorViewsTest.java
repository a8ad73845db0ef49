package snow.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.filter.transform.Point2;
import snow.CurveView;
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
}
