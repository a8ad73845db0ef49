/*
 * Six fit choices, ranging from no scaling through aspect fills to stretch.
 */
package app.filter.transform;

public enum ScaleType {
   none,
   aspectFillInside,
   aspectFillOutside,
   aspectFillWidth,
   aspectFillHeight,
   stretchFill;
}
