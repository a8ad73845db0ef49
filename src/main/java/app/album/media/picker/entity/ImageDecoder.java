package app.album.media.picker.entity;

/** Work the picker's opener runs on the picks: while it is active the picker page stays (back does nothing). */
public interface ImageDecoder {
    boolean isActive();
}
