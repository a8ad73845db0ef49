package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.callbacks.ViewIds;
import app.preview.model.PreviewItem;
import app.result.view.PicResultView;
import app.result.view.PulseLayout;
import app.result.view.ResultListener2;
import app.result.view.ResultViewFactory;

/** The result page's picture view, as the factory makes it for a function type it does not list: its free button reaches the page's listener. */
@RunWith(RobolectricTestRunner.class)
public class PicResultViewJobTest {

    @Test
    public void unlistedTypeGetsThePictureResultAndItsFreeButtonWorks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PulseLayout view = ResultViewFactory.createView(activity, "cartoon", null, null);
        assertTrue(view instanceof PicResultView);
        assertEquals("cartoon", ((PicResultView) view).getFunctionType());

        int[] clicks = new int[1];
        view.setListener(new ResultListener2() {
            @Override public void onFreeClick() { clicks[0]++; }
            @Override public void onPreviewSelected(PreviewItem previewItem) { }
            @Override public void onValueSelected(String str) { }
        });
        View free = ((PicResultView) view).findViewCached(ViewIds.tvFreeView);
        free.performClick();
        assertEquals(1, clicks[0]);
    }
}
