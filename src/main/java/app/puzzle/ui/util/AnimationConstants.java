package app.puzzle.ui.util;

/** The constants of the puzzle layouts and the media lists. */
public final class AnimationConstants {
    private AnimationConstants() {
    }

    /** The media kind of a list item. */
    public enum AnimationCallback {
        IMAGE,
        VIDEO
    }

    /** The direction of a dividing line. */
    public enum Axis {
        HORIZONTAL,
        VERTICAL
    }

    /** The direction of a curved (slant) line. */
    public enum BezierCurve {
        HORIZONTAL,
        VERTICAL
    }

    /** The direction of a dividing line of the five- and eight-photo tiles: MODE_B is a horizontal line, MODE_A a vertical one. */
    public enum Callback2 {
        MODE_A,
        MODE_B
    }

    /** The direction of a dividing line of the one- and six-photo tiles: FORWARD is a horizontal line, BACKWARD a vertical one. */
    public enum Direction {
        FORWARD,
        BACKWARD
    }
}
