package app.popup.common;

/** The shape of the hole a guide (HighlightGuide) leaves around its target. */
public enum HighlightShape {
    ROUNDED_RECTANGLE
}
