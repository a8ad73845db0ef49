package app.editor;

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
import app.editor.filter.ui.panel.common.AdjustPanelManager;
import app.ui.filter.ColorAdjustment;
import app.ui.menu.MenuItem;
import app.ui.page.BasePage;
import app.ui.page.Page;
import app.ui.tree.TreeNode;

/** The editor's adjust panel lays out its list: each item a cell with its icon and its name (layout ky). The camera's
 *  FilterPanel lays out the same cells (FilterAdapter, layout ky). Only the left-out Callback2.buildItems builds the
 *  panel, so the test gives it its menu and pages. */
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

    @Test
    public void editorAdjustPanelLaysOutItsItems() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdjustPanel panel = new AdjustPanel(new AdjustPanelManager() {
            @Override public Page createPage(TreeNode node) { return itemPage(); }
            @Override public ColorAdjustment getAdjustment(TreeNode node) { return new ColorAdjustment(); }
        });
        panel.setNode(menu());
        host.setContentView(panel.createView(LayoutInflater.from(host)));
        RecyclerView list = panel.recyclerView;
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(host.getString(R.string.hf), ((TextView) list.getChildAt(0).findViewById(R.id.azr)).getText().toString());
        assertEquals(ImageView.class, list.getChildAt(0).findViewById(R.id.z6).getClass());
    }
}
