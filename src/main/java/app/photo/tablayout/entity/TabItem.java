package app.photo.tablayout.entity;

import app.photo.tablayout.listener.TabInfo;

public class TabItem implements TabInfo {
    public final int kind;
    public final String title;
    public final int selectedIcon;
    public final int unselectedIcon;

    public TabItem(int kind, String title, int selectedIcon, int unselectedIcon) {
        this.kind = kind;
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
