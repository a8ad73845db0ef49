/*
 * Builds the editor's tool menu and answers tree-menu queries about it. fillPanel adds one tool
 * object per top-level entry to a FilterPanel, and each entry carries a TreeNode with a numeric
 * id, a title and an icon. It picks either the full list or a shorter compact list. Later the same
 * numeric ids drive loadChildren, which returns a node's sub-entries, and createPage, which makes
 * pages for leaf entries. groupId and tag must be set before fillPanel, because they are copied
 * into the tools at that point. Listeners in loaders are looked up by node id.
 */
package app.menu.home.provider.editor.items;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.menu.home.provider.editor.tools.FilterPanel;
import app.menu.home.provider.editor.tools.promo.AdUtils;
import app.menu.home.provider.editor.tools.setting.AdLogger;
import app.menu.home.provider.editor.tools.action.ActionCallback;
import app.menu.home.provider.editor.tools.camera.CameraPanel;
import app.menu.home.provider.editor.tools.filter.FilterTool;
import app.download.adapter.SpiralPickerFragment;
import app.sticker.editor.panel.EditPanelView;
import app.filter.color.ColorPickerPanel;
import app.filter.panel2.ImageToolPanel;
import app.ui.menu2.DetailDialog;
import app.filter.dialog.FilterDialog;
import app.menu.home.provider.editor.model.DpUtils;
import app.menu.home.provider.common.adapter.BaseListAdapter;
import app.menu.home.provider.common.ui.panel.PastePanel;
import app.menu.home.provider.common.ui.frame.MenuItem;
import app.ui.tree.ChildLoader;
import app.ui.tree.TreeNode;
import app.ui.page.BaseFragment;
import app.ui.page.Page;
import app.ui.page.items.NodePage;
import app.ui.listener.Listener2;

/**
 * As a ChildLoader, this class is handed to ActionCallback and CameraPanel, whose nodes (10013 and
 * 10002) are the top-level ids with children in loadChildren.
 */
public class Unit implements ChildLoader {
    /**
     * Read only by fillPanel's full mode, which hands it to the FilterTool entry.
     */
    public String tag;
    /**
     * When true, the full menu starts with an extra entry, id 10001. Compact mode ignores it.
     */
    public boolean includeTop;
    public BaseListAdapter adapter;
    /**
     * Copied during full-mode fillPanel into AdUtils, both PastePanels and SpiralPickerFragment.
     * Changing it later does not reach tools that are already built.
     */
    public int groupId;
    /**
     * Keyed by node id, since getLoader looks up node.id. A key that is put again replaces the
     * earlier listener.
     */
    public Map<Integer, Listener2> loaders = new HashMap<>();
    /**
     * Chosen at construction. It makes fillPanel take the short list instead of the full one.
     */
    public boolean compact;

    public Unit(boolean includeTop, boolean compact) {
        this.includeTop = includeTop;
        this.compact = compact;
        // Each Unit creates its own adapter here, so getAdapter never returns null.
        adapter = new BaseListAdapter();
    }

    /**
     * Empties only the listener map. The adapter, tag, groupId and flags stay as they are.
     */
    public void clear() {
        loaders.clear();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isIncludeTop() {
        return includeTop;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * The index must equal the TreeNode id that will later be passed to getLoader, or the lookup
     * misses.
     */
    public void putLoader(int index, Listener2 loader) {
        loaders.put(index, loader);
    }

    public void fillPanel(FilterPanel panel) {
        // compact mode shows a reduced set of items
        if (compact) {
            addCompactItems(panel);
            // Without this return, the full list would be added after the compact items.
            return;
        }
        if (includeTop) {
            // The top entry is registered twice, as an item and as a section, so it also serves as
            // a section for the panel.
            TreeNode node = new TreeNode(10001);
            node.titleRes = R.string.q7;
            node.iconRes = R.drawable.a26;
            node.iconAltRes = R.drawable.a26;
            AdLogger adLogger = new AdLogger();
            adLogger.setNode(node);
            panel.addItem(adLogger);
            panel.addSection(adLogger);
        }
        TreeNode node = new TreeNode(10014);
        node.titleRes = R.string.kr;
        node.iconRes = R.drawable.a25;
        node.iconAltRes = R.drawable.a25;
        AdUtils adUtils = new AdUtils();
        adUtils.setGroupId(groupId);
        adUtils.setNode(node);
        panel.addItem(adUtils);
        node = new TreeNode(10004);
        node.titleRes = R.string.oa;
        node.iconRes = R.drawable.a23;
        node.iconAltRes = R.drawable.a23;
        FilterTool filter = new FilterTool();
        filter.setTag(tag);
        filter.setNode(node);
        panel.addItem(filter);
        node = new TreeNode(10006);
        node.titleRes = R.string.adx;
        node.iconRes = R.drawable.a2n;
        node.iconAltRes = R.drawable.a2n;
        // This PastePanel and the next one are built with the same argument. Only the second sets
        // sticky, and each gets its own node id (10006 versus 10016).
        PastePanel backgroundPanel = new PastePanel(4);
        backgroundPanel.setGroupId(groupId);
        backgroundPanel.setNode(node);
        panel.addItem(backgroundPanel);
        node = new TreeNode(10016);
        node.titleRes = R.string.s5;
        node.iconRes = R.drawable.a28;
        node.iconAltRes = R.drawable.a28;
        PastePanel pastePanel = new PastePanel(4);
        pastePanel.setGroupId(groupId);
        pastePanel.sticky = true;
        pastePanel.setNode(node);
        panel.addItem(pastePanel);
        node = new TreeNode(10015);
        node.titleRes = R.string.kt;
        node.iconRes = R.drawable.a2l;
        node.iconAltRes = R.drawable.a2l;
        SpiralPickerFragment spiral = new SpiralPickerFragment();
        spiral.setGroupId(groupId);
        spiral.setNode(node);
        panel.addItem(spiral);
        node = new TreeNode(10013);
        node.titleRes = R.string.cl;
        node.iconRes = R.drawable.a2c;
        node.iconAltRes = R.drawable.a2c;
        // It receives this Unit. Its node id 10013 is one of the ids that loadChildren expands.
        BaseFragment<DpUtils> buttonLayout = new ActionCallback(this);
        buttonLayout.setNode(node);
        panel.addItem(buttonLayout);
        node = new TreeNode(10008);
        node.titleRes = R.string.ks;
        node.iconRes = R.drawable.a2a;
        node.iconAltRes = R.drawable.a2a;
        EditPanelView addSticker = new EditPanelView();
        addSticker.setNode(node);
        panel.addItem(addSticker);
        node = new TreeNode(10009);
        node.titleRes = R.string.kn;
        node.iconRes = R.drawable.a1q;
        node.iconAltRes = R.drawable.a1q;
        ColorPickerPanel textTool = new ColorPickerPanel();
        textTool.setNode(node);
        panel.addItem(textTool);
        node = new TreeNode(10002);
        node.titleRes = R.string.ao;
        node.iconRes = R.drawable.a1h;
        node.iconAltRes = R.drawable.a1h;
        // It also receives this Unit. Id 10002 expands in loadChildren to six leaf nodes, 10201 to
        // 10206.
        CameraPanel camera = new CameraPanel(this);
        camera.setNode(node);
        panel.addItem(camera);
        node = new TreeNode(10010);
        node.titleRes = R.string.i0;
        node.iconRes = R.drawable.a1s;
        node.iconAltRes = R.drawable.a1s;
        MenuItem frameTool = new MenuItem();
        frameTool.setNode(node);
        panel.addItem(frameTool);
        node = new TreeNode(10003);
        node.titleRes = R.string.ku;
        node.iconRes = R.drawable.a2q;
        node.iconAltRes = R.drawable.a2q;
        ImageToolPanel imageTool = new ImageToolPanel();
        imageTool.setNode(node);
        panel.addItem(imageTool);
        node = new TreeNode(10012);
        node.titleRes = R.string.ie;
        node.iconRes = R.drawable.a1z;
        node.iconAltRes = R.drawable.a1z;
        DetailDialog detailDialog = new DetailDialog();
        detailDialog.setNode(node);
        panel.addItem(detailDialog);
        node = new TreeNode(10011);
        node.titleRes = R.string.am2;
        node.iconRes = R.drawable.al9;
        node.iconAltRes = R.drawable.al9;
        FilterDialog filterDialog = new FilterDialog();
        filterDialog.setNode(node);
        // With includeTop set, the full list has 14 entries; otherwise it has 13. This id, 10011,
        // is the last.
        panel.addItem(filterDialog);
    }

    // returns null for items without children
    @Override
    public List<TreeNode> loadChildren(int index) {
        // Stays null for any id with no case below, so callers must treat null as meaning there
        // are no children. An example is 10004.
        List<TreeNode> result = null;
        switch (index) {
            // Gives two children without icons. Child 10210 is itself a branch (next case), while
            // 10211 has no case and loads null.
            case 10013: {
                result = new ArrayList<>();
                TreeNode node = new TreeNode(10210);
                node.titleRes = R.string.a4z;
                result.add(node);
                node = new TreeNode(10211);
                node.titleRes = R.string.d5;
                result.add(node);
                break;
            }
            // The second-level children have icons. 10201 also appears under 10002, but as a
            // separate TreeNode instance.
            case 10210: {
                result = new ArrayList<>();
                TreeNode node = new TreeNode(10207);
                node.titleRes = R.string.cj;
                node.iconRes = R.drawable.a2d;
                result.add(node);
                node = new TreeNode(10201);
                node.titleRes = R.string.d_;
                node.iconRes = R.drawable.a1p;
                result.add(node);
                break;
            }
            case 10002: {
                result = new ArrayList<>();
                TreeNode node = new TreeNode(10201);
                node.titleRes = R.string.d_;
                node.iconRes = R.drawable.a1p;
                result.add(node);
                node = new TreeNode(10202);
                node.titleRes = R.string.hf;
                node.iconRes = R.drawable.a1r;
                result.add(node);
                node = new TreeNode(10203);
                node.titleRes = R.string.aca;
                node.iconRes = R.drawable.a2j;
                result.add(node);
                node = new TreeNode(10204);
                node.titleRes = R.string.a_w;
                node.iconRes = R.drawable.a2f;
                result.add(node);
                node = new TreeNode(10205);
                node.titleRes = R.string.ak8;
                node.iconRes = R.drawable.a2r;
                result.add(node);
                node = new TreeNode(10206);
                node.titleRes = R.string.afk;
                node.iconRes = R.drawable.a2p;
                result.add(node);
                break;
            }
        }
        return result;
    }

    /**
     * Makes a NodePage only for leaf ids 10201 to 10208. Any other id, including the branch ids
     * 10013 and 10210, returns null, as does a null node.
     */
    public Page createPage(TreeNode node) {
        Page page = null;
        // Without this early return, reading node.id below would throw a NullPointerException.
        if (node == null) {
            return null;
        }
        switch (node.id) {
            case 10201:
            case 10202:
            case 10203:
            case 10204:
            case 10205:
            case 10206:
            case 10207:
            case 10208: {
                page = new NodePage(node);
                break;
            }
        }
        return page;
    }

    /**
     * Adds eight entries in an order of their own, beginning with the sticker tool rather than
     * following the full list's order. AdUtils, SpiralPickerFragment, ActionCallback, MenuItem and
     * FilterDialog are not included.
     */
    public final void addCompactItems(FilterPanel panel) {
        TreeNode node = new TreeNode(10008);
        node.titleRes = R.string.ks;
        node.iconRes = R.drawable.a2a;
        node.iconAltRes = R.drawable.a2a;
        EditPanelView addSticker = new EditPanelView();
        addSticker.setNode(node);
        panel.addItem(addSticker);
        node = new TreeNode(10002);
        node.titleRes = R.string.ao;
        node.iconRes = R.drawable.a1h;
        node.iconAltRes = R.drawable.a1h;
        // The camera entry keeps the same id and ChildLoader link as in full mode, so its submenu
        // from loadChildren still applies.
        CameraPanel camera = new CameraPanel(this);
        camera.setNode(node);
        panel.addItem(camera);
        node = new TreeNode(10009);
        node.titleRes = R.string.kn;
        node.iconRes = R.drawable.a1q;
        node.iconAltRes = R.drawable.a1q;
        ColorPickerPanel textTool = new ColorPickerPanel();
        textTool.setNode(node);
        panel.addItem(textTool);
        node = new TreeNode(10003);
        node.titleRes = R.string.ku;
        node.iconRes = R.drawable.a2q;
        node.iconAltRes = R.drawable.a2q;
        ImageToolPanel imageTool = new ImageToolPanel();
        imageTool.setNode(node);
        panel.addItem(imageTool);
        node = new TreeNode(10012);
        node.titleRes = R.string.ie;
        node.iconRes = R.drawable.a1z;
        node.iconAltRes = R.drawable.a1z;
        DetailDialog detailDialog = new DetailDialog();
        detailDialog.setNode(node);
        panel.addItem(detailDialog);
        node = new TreeNode(10004);
        node.titleRes = R.string.oa;
        node.iconRes = R.drawable.a23;
        node.iconAltRes = R.drawable.a23;
        FilterTool filter = new FilterTool();
        // Here no tag is set on the FilterTool, and the PastePanels below get no groupId, unlike
        // in full mode.
        filter.setNode(node);
        panel.addItem(filter);
        node = new TreeNode(10006);
        node.titleRes = R.string.adx;
        node.iconRes = R.drawable.a2n;
        node.iconAltRes = R.drawable.a2n;
        PastePanel backgroundPanel = new PastePanel(4);
        backgroundPanel.setNode(node);
        panel.addItem(backgroundPanel);
        node = new TreeNode(10016);
        node.titleRes = R.string.s5;
        node.iconRes = R.drawable.a28;
        node.iconAltRes = R.drawable.a28;
        PastePanel pastePanel = new PastePanel(4);
        pastePanel.sticky = true;
        pastePanel.setNode(node);
        panel.addItem(pastePanel);
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    /**
     * The node must not be null, since node.id is read directly. An id never passed to putLoader
     * gives null, as Map.get returns null for a missing key.
     */
    public Listener2 getLoader(TreeNode node) {
        return loaders.get(node.id);
    }
}
