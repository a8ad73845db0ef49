package app.album.media.picker.entity;

/** The opener's view that the preview of the picks is handed (the preview's path target). */
public interface AdjustView {
}
