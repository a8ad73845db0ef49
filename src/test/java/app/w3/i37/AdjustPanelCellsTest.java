package app.w3.i37;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.editor.filter.ui.AdjustPanel;
import app.editor.filter.ui.panel.common.Callback2;
import app.filter.model.FilterParams;
import app.menu.home.provider.FilterSource;
import app.ui.filter.ColorAdjustment;
import app.ui.menu.MenuItem;
import app.ui.page.BasePage;
import app.ui.page.Page;
import app.ui.tree.TreeNode;
import camera.filter.ui.FilterPanel;
import effect.listener.FilterListener;

/** The editor's two adjust panels lay out their lists: each item a cell with its icon and its name (layout ky). */
@RunWith(RobolectricTestRunner.class)
public class AdjustPanelCellsTest {

    static MenuItem menu() {
        MenuItem contrast = new MenuItem(10203);
        contrast.title = R.string.hf;
        MenuItem brightness = new MenuItem(10201);
        brightness.title = R.string.d_;
        MenuItem menu = new MenuItem(102);
        menu.title = R.string.ao;
        menu.children = Arrays.asList(contrast, brightness);
        return menu;
    }

    static Page itemPage() {
        return new BasePage<Object>() {
            @Override public int getLayoutId() { return 0; }
            @Override public void initView() { }
        };
    }

    static void assertCells(Activity host, RecyclerView list) {
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(host.getString(R.string.hf), ((TextView) list.getChildAt(0).findViewById(R.id.azr)).getText().toString());
        assertEquals(ImageView.class, list.getChildAt(0).findViewById(R.id.z6).getClass());
    }

    @Test
    public void editorAdjustPanelLaysOutItsItems() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdjustPanel panel = new AdjustPanel(new Callback2() {
            @Override public Page createPage(TreeNode node) { return itemPage(); }
            @Override public ColorAdjustment getAdjustment(TreeNode node) { return new ColorAdjustment(); }
        });
        panel.setNode(menu());
        host.setContentView(panel.createView(LayoutInflater.from(host)));
        assertCells(host, panel.recyclerView);
    }

    @Test
    public void cameraAdjustPanelLaysOutItsItems() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FilterPanel panel = new FilterPanel(new FilterSource(true, false) {
            @Override public Page createPage(MenuItem item) { return itemPage(); }
        });
        panel.setOperation(new FilterListener() {
            @Override public FilterParams getParams() { return new FilterParams(); }
            @Override public void onParamsChanged(FilterParams p) { }
            @Override public void onApply() { }
            @Override public void close() { }
            @Override public void refresh() { }
        });
        panel.setNode(menu());
        host.setContentView(panel.createView(LayoutInflater.from(host)));
        assertCells(host, (RecyclerView) panel.rootView.findViewById(R.id.en));
    }
}
