/*
 * Eight orientation constants: four directions, each with a mirrored form.
 */
package app.filter.transform;

public enum Orientation {
    UP,
    UP_MIRRORED,
    DOWN,
    DOWN_MIRRORED,
    LEFT_MIRRORED,
    RIGHT,
    RIGHT_MIRRORED,
    LEFT;
}
