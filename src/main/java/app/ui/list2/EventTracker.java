package app.ui.list2;

public interface EventTracker {
    void refresh();

    void clear();

    int getCount();

    PhotoSyncService getSyncService();

    ImageListModel getMenu();
}
