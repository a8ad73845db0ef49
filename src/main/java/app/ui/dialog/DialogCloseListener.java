package app.ui.dialog;

/**
 * Told when a dialog is closed by the user and when it has been dismissed.
 */
public interface DialogCloseListener {
    void close();

    default void onDismissed() {
    }

    /** The default behaviours, for implementations that forward to them. */
    final class DefaultImpls {
        public static void onDismissed(DialogCloseListener callback) {
        }
    }
}
