package app.cache.offline;

/** An offline filter item of the list: its id, picture, badge and download progress (-1: not downloading). */
public class OfflineFilterItem {
    private final int id;
    private final String imagePath;
    private final boolean badge;
    private final int progress;

    public OfflineFilterItem(int id, String imagePath, boolean badge, int progress) {
        this.id = id;
        this.imagePath = imagePath;
        this.badge = badge;
        this.progress = progress;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean hasBadge() {
        return badge;
    }

    public int getProgress() {
        return progress;
    }
}
