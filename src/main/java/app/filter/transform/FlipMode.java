/*
 * Names three flip choices; the orientation tables here use only none and horizontal.
 */
package app.filter.transform;

public enum FlipMode {
   none,
   horizontal,
   vertical;
}
