/*
 * Vertical alignment choices; Rect2.fitMatrix maps top, center, bottom to 0, 0.5, 1.
 */
package app.filter.transform;

public enum VerticalAlignment {
    top,
    center,
    bottom
}
