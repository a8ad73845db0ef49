package app.core.editor.photo.gallery.holder.model;

/** The size kinds of a watermark item (BitmapSticker scales the watermark by them). */
public enum PhotoItemType {
    MEDIUM,
    LARGE
}
