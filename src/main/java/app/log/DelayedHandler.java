package app.log;

/** Logging helpers. */
public final class DelayedHandler {

    private DelayedHandler() {
    }

    /** Which messages pass a threshold. */
    public static final class ItemHolder {
        private ItemHolder() {
        }

        /** A message passes when its level (1 = verbose up to 32) is at least the threshold. */
        public static boolean isLoggable(int threshold, int level) {
            return level >= threshold;
        }
    }
}
