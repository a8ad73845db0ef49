package app.menu.home.provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.browser.nav.BackForwardHistory;
import app.photo.edit.ui.FilterPanel;
import app.ui.menu.MenuItem;
import app.ui.page.Page;
import app.ui.tree.TreeNode;
import app.ui.tree.listener.Listener2;

/**
 * The menu of an editor panel: the items of each menu, the page each item opens, the listeners of
 * the items by position and the panel's mode. A subclass builds the menu and its pages.
 */
public abstract class FilterSource {
    public final boolean back;
    public final boolean expanded;
    public final Map<Integer, Listener2> listeners = new HashMap<>();
    public final BackForwardHistory tabState = new BackForwardHistory();
    public int mode;
    public boolean enabled = true;
    public String text;

    public FilterSource(boolean back, boolean expanded) {
        this.back = back;
        this.expanded = expanded;
    }

    /** The page the menu item opens. */
    public abstract Page createPage(MenuItem item);

    /** The page of a node: the page of its menu item, none for other nodes. */
    public Page createPage(TreeNode node) {
        return node instanceof MenuItem ? createPage((MenuItem) node) : null;
    }

    /** Adds the menu's items to the panel. */
    public void buildMenu(FilterPanel panel) {
    }

    /** The items of the menu with this id. */
    public List<MenuItem> getItems(int id) {
        return new ArrayList<>();
    }

    public void clearItems() {
        listeners.clear();
    }

    public Listener2 getListener(MenuItem item) {
        return item != null ? listeners.get(item.id) : null;
    }

    public void putListener(int position, Listener2 listener) {
        listeners.put(position, listener);
    }

    /** The listener of the item a page config names. */
    public Listener2 getFilter(Object config) {
        return config instanceof MenuItem ? getListener((MenuItem) config) : null;
    }

    public BackForwardHistory getTabState() {
        return tabState;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void onTextChanged(String text) {
        this.text = text;
    }

    /** The position of the node among its siblings (its order). */
    public int getPosition(TreeNode node) {
        return node != null ? node.order : 0;
    }

    /** The data a node's page shows: the node's children. */
    public Object getItemData(TreeNode node) {
        return node != null ? node.children : null;
    }
}
