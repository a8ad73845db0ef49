package app.album.select.ui.mode;

/** The album title bar's mode: NONE toggles the bucket list; any other mode leaves it on a tap. */
public abstract class TitleBarMode {

    public static final class None extends TitleBarMode {
        public static final None NONE = new None();

        private None() {
        }
    }
}
