package app.browser.nav;

import java.util.ArrayList;
import java.util.List;

import app.ui.menu.MenuItem;

/** The menu items that a menu list shows. */
public class MenuItemList {
    public final List<MenuItem> items = new ArrayList<>();

    public void setItems(List<MenuItem> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
    }

    public int getCount() {
        return items.size();
    }

    public MenuItem getItem(int position) {
        return items.get(position);
    }
}
