package app.popup.common;

/** The shape of the hole a guide (AdItem) leaves around its target. */
public enum HighlightShape {
    ROUNDED_RECTANGLE
}
