package app.ui.dialog;

/**
 * Told when a dialog is closed by the user and when it has been dismissed.
 */
public interface Callback2 {
    void close();

    default void onDismissed() {
    }

    /** The default behaviours, for implementations that forward to them. */
    final class DefaultImpls {
        public static void onDismissed(Callback2 callback) {
        }
    }
}
