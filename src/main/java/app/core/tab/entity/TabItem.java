package app.core.tab.entity;

import app.core.tab.listener.TabEntity;

/** A tab with its kind, title and icons: joined to app.photo.tablayout.entity.TabItem. */
public class TabItem extends app.photo.tablayout.entity.TabItem implements TabEntity {
    public TabItem(int kind, String title, int selectedIcon, int unselectedIcon) {
        super(kind, title, selectedIcon, unselectedIcon);
    }
}
