/*
 * Enumerates left, center and right placement along the horizontal axis.
 */
package app.filter.transform;

public enum HorizontalAlignment {
   left,
   center,
   right;
}
