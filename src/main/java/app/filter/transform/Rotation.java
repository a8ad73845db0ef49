/*
 * Four quarter-turn orientations, from no rotation to 270 degrees.
 */
package app.filter.transform;

public enum Rotation {
    none,
    angle90,
    angle180,
    angle270;

    Rotation() {
    }
}
