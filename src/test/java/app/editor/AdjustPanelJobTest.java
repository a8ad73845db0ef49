package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.filter.model.FilterParams;
import app.menu.home.provider.FilterSource;
import app.ui.menu.MenuItem;
import app.ui.page.BasePage;
import app.ui.page.Page;
import camera.filter.ui.FilterPanel;
import effect.listener.FilterListener;
import snow.HorizontalSeekBarView;

/** Adjust: the camera's adjust panel lists its menu's items; the slider's value reaches the filter's params. */
@RunWith(RobolectricTestRunner.class)
public class AdjustPanelJobTest {

    @Test
    public void sliderValueReachesTheContrastParam() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MenuItem contrast = new MenuItem(10203);
        contrast.title = R.string.hf;
        MenuItem menu = new MenuItem(102);
        menu.title = R.string.d_;
        menu.children = Collections.singletonList(contrast);

        FilterSource source = new FilterSource(true, false) {
            @Override public Page createPage(MenuItem item) {
                return new BasePage<Object>() { // the item's own page (the camera's)
                    @Override public int getLayoutId() { return 0; }
                    @Override public void initView() { }
                };
            }
        };
        FilterParams params = new FilterParams();
        FilterParams[] changed = new FilterParams[1];
        FilterPanel panel = new FilterPanel(source);
        panel.setOperation(new FilterListener() {
            @Override public FilterParams getParams() { return params; }
            @Override public void onParamsChanged(FilterParams p) { changed[0] = p; }
            @Override public void onApply() { }
            @Override public void close() { }
            @Override public void refresh() { }
        });
        panel.setNode(menu);
        panel.createView(LayoutInflater.from(host));

        assertEquals(host.getString(R.string.d_), ((TextView) panel.rootView.findViewById(R.id.azr)).getText().toString());
        assertEquals(1, ((RecyclerView) panel.rootView.findViewById(R.id.en)).getAdapter().getItemCount());
        // The contrast slider runs over [-2, 2]; three quarters give 1.
        HorizontalSeekBarView slider = panel.rootView.findViewById(R.id.bs);
        slider.getOnSeekBarListener().onProgressChanged(75f);
        assertSame(params, changed[0]);
        assertEquals(1f, params.contrast, 1e-4f);
    }
}
