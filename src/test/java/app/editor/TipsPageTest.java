package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.bramerel.editor.app.ui.edit.tips.adapter.TipsAdapter;
import com.bramerel.editor.app.ui.edit.tips.model.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.browser.nav.LayerHistory;
import app.camera.focus.StateSnapshot;
import app.drawing.layer.BitmapSticker;
import app.drawing.layer.Sticker;
import app.editor.page.render.SegmentationView;
import app.graffiti.core.studio.feature.session.Session;
import app.ui.tips.TipsPage;
import app.ui.tree.TreeNode;

/** Layer tips page: lists the adjustment row, the layers newest first (titled by their menu page), and the add footer. */
@RunWith(RobolectricTestRunner.class)
public class TipsPageTest {

    @Test
    public void listsLayersAndRoutesRowClicks() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Sticker first = new BitmapSticker(new StateSnapshot(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Sticker second = new BitmapSticker(new StateSnapshot(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        TipsPage secondPage = new TipsPage();
        TreeNode node = new TreeNode(21152);
        node.type = 21152; // the second sticker page of the menu (ids from 21150)
        secondPage.setNode(node);
        LayerHistory history = new LayerHistory();
        history.putPage(second, secondPage);
        List<String> calls = new ArrayList<>();

        TipsPage page = new TipsPage();
        page.setOperation(new SegmentationView() { // the editor, still out of the build
            @Override public void onShow() { calls.add("show"); }
            @Override public void onLoading() { calls.add("loading"); }
            @Override public void onEmpty() { calls.add("empty"); }
            @Override public List<Sticker> getStickers() { return getItems(); }
            @Override public void addItem(Sticker s) { calls.add("add"); }
            @Override public void onRefresh() { }
            @Override public StateSnapshot getState() { return null; }
            @Override public void onTap() { }
            @Override public void selectItem(Sticker sticker) { }
            @Override public void onDismissed() { }
            @Override public void updateItem(Sticker sticker) { }
            @Override public Session getSession() { return null; }
            @Override public void onReset() { calls.add("reset"); }
            @Override public void onHelp() { }
            @Override public void onMore() { }
            @Override public void onItemRemoved(Sticker sticker) { calls.add(sticker == second ? "removed2" : "removed"); }
            @Override public void onFinish() { calls.add("finish"); }
            @Override public void onItemUpdated(Sticker sticker) { calls.add(sticker == second ? "updated2" : "updated"); }
            @Override public StateSnapshot getSegment() { return null; }
            @Override public List<Sticker> getItems() { return Arrays.asList(first, second); }
            @Override public LayerHistory getHistory() { return history; }
            @Override public void close() { }
        });
        View root = page.createView(LayoutInflater.from(host));

        TipsAdapter adapter = page.adapter;
        assertEquals(4, adapter.getItemCount());
        Item header = adapter.items.get(0);
        Item newest = adapter.items.get(1);
        Item footer = adapter.items.get(3);
        assertEquals(1, header.getType());
        assertEquals(2, newest.getType());
        assertSame(second, newest.getSticker());
        assertTrue(newest.getText(), newest.getText().endsWith(" 2"));
        assertEquals(3, footer.getType());

        // First tap on a layer selects it and asks for its update; a second tap on it confirms it.
        TipsAdapter.onItemClick(newest, adapter, 1, root);
        assertTrue(newest.isSelected());
        TipsAdapter.onItemClick(newest, adapter, 1, root);
        TipsAdapter.onItemClick(footer, adapter, 3, root);
        assertEquals(Arrays.asList("show", "updated2", "removed2", "finish"), calls);
    }
}
