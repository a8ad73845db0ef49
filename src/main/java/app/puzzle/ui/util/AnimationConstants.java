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

    /** The two ways a slant layout step is placed. */
    public enum Callback2 {
        MODE_A,
        MODE_B
    }

    /** The turn of a spiral step. */
    public enum Direction {
        FORWARD,
        BACKWARD
    }
}
