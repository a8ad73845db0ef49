package app.media.picker.album.model;

/** The camera tile at the head of the album grid: the icon it shows. */
public final class CameraItem {
    public final int iconRes;

    public CameraItem(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
