package app.ui.common.editor.page.watermark.model;

/** The watermark list's view types, indexed by the ordinal of an entry's kind. */
public enum WatermarkViewType {
    IMAGE,
    TITLED,
    PHOTO
}
