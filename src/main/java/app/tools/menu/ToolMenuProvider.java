package app.tools.menu;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.browser.nav.BackForwardHistory;
import app.photo.edit.ui.FilterPanel;
import app.download.adapter.SpiralPickerFragment;
import app.filter.dialog.FilterDialog;
import app.sticker.editor.panel.EditPanelView;
import app.menu.home.provider.FilterSource;
import app.ui.tree.listener.Listener2;
import app.ui.menu.MenuItem;
import app.ui.page.Page;
import app.ui.page.simple.SimplePage;

public class ToolMenuProvider extends FilterSource {

    public Map<Integer, Listener2> listeners = new HashMap<>();
    public boolean enabled;
    public BackForwardHistory tabState;
    public int mode;

    public ToolMenuProvider(boolean back) {
        super(back, false);
        enabled = back;
        tabState = new BackForwardHistory();
    }

    @Override
    public void clearItems() {
        listeners.clear();
    }

    @Override
    public BackForwardHistory getTabState() {
        return tabState;
    }

    @Override
    public Listener2 getListener(MenuItem item) {
        return listeners.get(item.id);
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void putListener(int position, Listener2 listener2) {
        listeners.put(position, listener2);
    }

    @Override
    public Page createPage(MenuItem node) {
        if (node == null) return null;
        switch (node.id) {
            case 10201:
            case 10202:
            case 10203:
            case 10204:
            case 10205:
            case 10206:
            case 10207:
            case 10208:
                return new SimplePage(node);
        }
        return null;
    }

    @Override
    public void onTextChanged(String t) {

    }

    @Override
    public List<MenuItem> getItems(int id) {
        List<MenuItem> items = null;
        switch (id) {
            case 10013: {
                items = new ArrayList<>();
                MenuItem item = new MenuItem(10210);
                item.titleRes = R.string.a4z;
                items.add(item);
                item = new MenuItem(10211);
                item.titleRes = R.string.d5;
                items.add(item);
                break;
            }
            case 10210: {
                items = new ArrayList<>();
                MenuItem item = new MenuItem(10207);
                item.titleRes = R.string.cj;
                item.iconRes = R.drawable.a2d;
                items.add(item);
                item = new MenuItem(10201);
                item.titleRes = R.string.d_;
                item.iconRes = R.drawable.a1p;
                items.add(item);
                break;
            }
            case 10002: {
                items = new ArrayList<>();
                MenuItem item = new MenuItem(10201);
                item.titleRes = R.string.d_;
                item.iconRes = R.drawable.a1p;
                items.add(item);
                item = new MenuItem(10202);
                item.titleRes = R.string.hf;
                item.iconRes = R.drawable.a1r;
                items.add(item);
                item = new MenuItem(10203);
                item.titleRes = R.string.aca;
                item.iconRes = R.drawable.a2j;
                items.add(item);
                item = new MenuItem(10204);
                item.titleRes = R.string.a_w;
                item.iconRes = R.drawable.a2f;
                items.add(item);
                item = new MenuItem(10205);
                item.titleRes = R.string.ak8;
                item.iconRes = R.drawable.a2r;
                items.add(item);
                item = new MenuItem(10206);
                item.titleRes = R.string.afk;
                item.iconRes = R.drawable.a2p;
                items.add(item);
                break;
            }
        }
        return items;
    }

    @Override
    public void buildMenu(FilterPanel panel) {
        MenuItem item = new MenuItem(10014);
        item.titleRes = R.string.kr;
        item.iconRes = R.drawable.a25;
        item.selectedIconRes = R.drawable.a25;
        SimplePage balanceTab = new SimplePage();
        balanceTab.setMode(mode);
        balanceTab.setNode(item);
        panel.addItem(balanceTab);

        item = new MenuItem(10015);
        item.titleRes = R.string.kt;
        item.iconRes = R.drawable.a2l;
        item.selectedIconRes = R.drawable.a2l;
        SpiralPickerFragment curverTab = new SpiralPickerFragment();
        curverTab.setMode(mode);
        curverTab.setNode(item);
        panel.addItem(curverTab);

        item = new MenuItem(10008);
        item.titleRes = R.string.ks;
        item.iconRes = R.drawable.a2a;
        item.selectedIconRes = R.drawable.a2a;
        EditPanelView page2 = new EditPanelView();
        page2.setNode(item);
        panel.addItem(page2);

        item = new MenuItem(10010);
        item.titleRes = R.string.i0;
        item.iconRes = R.drawable.a1s;
        item.selectedIconRes = R.drawable.a1s;
        SimplePage page3 = new SimplePage();
        page3.setNode(item);
        panel.addItem(page3);

        item = new MenuItem(10011);
        item.titleRes = R.string.am2;
        item.iconRes = R.drawable.al9;
        item.selectedIconRes = R.drawable.al9;
        FilterDialog filterDialog = new FilterDialog();
        filterDialog.setNode(item);
        panel.addItem(filterDialog);
    }
}
