package app.gesture;

/**
 * Marker for segments of a path which can be rotated.
 */
public interface RotatablePath {

}
