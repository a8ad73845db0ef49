package app.photo.tablayout.listener;

/** A tab of a tab strip: its title and icons. */
public interface TabInfo {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
