package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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

import app.editor.ui.feature.filter.pager.AdjustPageList;
import app.filter.adjust.AdjustFragment;
import app.filter.adjust.config.FilterRepositoryImpl;
import app.share.util.editor.render.EditorView;
import app.ui.filter.ColorAdjustment;

/** The adjust pages as the adjust menu builds them (FilterRepositoryImpl.buildFilters): the saturation page's bar sets the saturation. */
@RunWith(RobolectricTestRunner.class)
public class AdjustPagesTest {

    @Test
    public void theMenusSaturationPageSetsTheSaturation() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdjustPageList pager = new AdjustPageList();
        new FilterRepositoryImpl().buildFilters(pager);
        AdjustFragment page = (AdjustFragment) pager.pages.get(2); // brightness, contrast, saturation, ...
        ColorAdjustment bean = new ColorAdjustment();
        ColorAdjustment[] rendered = new ColorAdjustment[1];
        page.setOperation(new EditorView() { // the editor (PosterEditFragment, still out)
            @Override public ColorAdjustment getEditRendererBean() { return bean; }
            @Override public void setEditRendererBean(ColorAdjustment b) { rendered[0] = b; }
            @Override public void prepare() { }
            @Override public void startPreview() { }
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

        assertSame(bean, rendered[0]);
        assertEquals(2f, bean.saturation, 1e-4f); // the bar's end: +100 on the factor 1
        assertEquals(1f, bean.contrast, 1e-4f);
    }
}
