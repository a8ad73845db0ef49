package app.camera.core.watermark.data.model.item;

/** The kinds of watermark strip entries: SMALL entries are the narrow (72dp) ones, the others 148dp. */
public enum ItemType {
    HEADER,
    BANNER,
    SMALL
}
