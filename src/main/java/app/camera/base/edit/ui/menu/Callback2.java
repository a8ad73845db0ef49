package app.camera.base.edit.ui.menu;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.browser.nav.BackForwardHistory;
import app.browser.nav.BaseLayer;
import app.editor.filter.ui.AdjustPanel;
import app.filter.sheet.FilterDialogFragment;
import app.ui.holder.WatermarkPanel;
import app.sticker.editor.watermark.ThumbnailStripFragment;
import app.transfer.tabs.TransferTabsFragment;
import app.ui.tree.listener.Listener2;
import app.widget.page.Page;
import app.widget.page.list.ListPage;
import app.ui.tree.TreeNode;

public class Callback2 extends BaseLayer {
    public FilterDialogFragment filter;
    public AdjustPanel adjustPanel;
    public Map<Integer, Listener2> listeners = new HashMap<>();
    public BackForwardHistory history = new BackForwardHistory();

    public void clearListeners() {
        listeners.clear();
    }

    public FilterDialogFragment getFilter() {
        return filter;
    }

    public void addListener(int type, Listener2 listener) {
        listeners.put(type, listener);
    }

    public Listener2 getListener(TreeNode node) {
        return listeners.get(node.id);
    }

    @Override
    public List<TreeNode> getItems(final int id) {
        final List<TreeNode> items = new ArrayList<>();
        // Only the adjust entry (71002) has sub-items
        if (id != 71002) {
            return null;
        }
        TreeNode node = new TreeNode(72001);
        node.title = R.string.d_;
        node.icon = R.drawable.aip;
        node.activeIcon = R.drawable.aiq;
        items.add(node);
        node = new TreeNode(72002);
        node.title = R.string.hf;
        node.icon = R.drawable.air;
        node.activeIcon = R.drawable.ais;
        items.add(node);
        node = new TreeNode(72003);
        node.title = R.string.a_w;
        node.icon = R.drawable.aix;
        node.activeIcon = R.drawable.aiy;
        items.add(node);
        node = new TreeNode(72004);
        node.title = R.string.aca;
        node.icon = R.drawable.aj1;
        node.activeIcon = R.drawable.aj2;
        items.add(node);
        node = new TreeNode(72006);
        node.title = R.string.su;
        node.icon = R.drawable.aiv;
        node.activeIcon = R.drawable.aiw;
        items.add(node);
        node = new TreeNode(72007);
        node.title = R.string.sc;
        node.icon = R.drawable.ait;
        node.activeIcon = R.drawable.aiu;
        items.add(node);
        node = new TreeNode(72008);
        node.title = R.string.ac2;
        node.icon = R.drawable.aiz;
        node.activeIcon = R.drawable.aj0;
        items.add(node);
        node = new TreeNode(72005);
        node.title = R.string.afk;
        node.icon = R.drawable.aj3;
        node.activeIcon = R.drawable.aj4;
        items.add(node);
        return items;
    }

    public Page createPage(TreeNode node) {
        return new ListPage(node);
    }

    public void buildItems(ThumbnailStripFragment frag) {
        TreeNode node = new TreeNode(71001);
        node.title = R.string.oa;
        filter = new FilterDialogFragment(1);
        filter.setNode(node);
        frag.addItem(filter);

        node = new TreeNode(71002);
        node.title = R.string.ao;
        adjustPanel = new AdjustPanel(this);
        adjustPanel.setNode(node);
        frag.addItem(adjustPanel);

        node = new TreeNode(71003);
        node.title = R.string.adx;
        TransferTabsFragment fragment = new TransferTabsFragment();
        fragment.setNode(node);
        frag.addItem(fragment);

        node = new TreeNode(71004);
        node.title = R.string.amd;
        watermark = new WatermarkPanel();
        watermark.setNode(node);
        frag.addItem(watermark);
    }

    public BackForwardHistory getHistory() {
        return history;
    }

    public AdjustPanel getAdjustPanel() {
        return adjustPanel;
    }
}
