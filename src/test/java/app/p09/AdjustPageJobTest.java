package app.p09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.filter.adjust.AdjustFragment;
import app.share.util.editor.render.EditorView;
import app.ui.filter.ColorAdjustment;
import app.ui.tree.TreeNode;

/** Adjust: the editor's adjust page; dragging its bar to the end sets the contrast and hands it to the renderer. */
@RunWith(RobolectricTestRunner.class)
public class AdjustPageJobTest {

    @Test
    public void draggedBarSetsTheContrastOnTheRenderer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ColorAdjustment bean = new ColorAdjustment();
        ColorAdjustment[] rendered = new ColorAdjustment[1];
        boolean[] previewed = new boolean[1];
        AdjustFragment page = new AdjustFragment();
        TreeNode contrast = new TreeNode(41002);
        page.setNode(contrast);
        page.setOperation(new EditorView() { // the editor (PosterEditFragment, still out)
            @Override public ColorAdjustment getEditRendererBean() { return bean; }
            @Override public void setEditRendererBean(ColorAdjustment b) { rendered[0] = b; }
            @Override public void prepare() { }
            @Override public void startPreview() { previewed[0] = true; }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void close() { }
            @Override public void onDismissed() { }
        });
        View root = page.createView(LayoutInflater.from(host));
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 200);

        View bar = root.findViewById(R.id.filter_seek_bar);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth(), 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth(), 5, 0));

        assertTrue(previewed[0]);
        assertSame(bean, rendered[0]);
        assertEquals(2f, bean.contrast, 1e-4f); // the bar's end: +100 on the factor 1
    }
}
