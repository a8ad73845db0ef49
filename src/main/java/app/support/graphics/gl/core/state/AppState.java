package app.support.graphics.gl.core.state;

/** Flags of the app's current state (bit set). */
public final class AppState {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private volatile int flags;

        public final void setFlag(int flag) {
            flags |= flag;
        }

        public final void clearFlag(int flag) {
            flags &= ~flag;
        }

        public final boolean hasFlag(int flag) {
            return (flags & flag) == flag;
        }

        public final int getFlags() {
            return flags;
        }
    }

    private AppState() {
    }
}
