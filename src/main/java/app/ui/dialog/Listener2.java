package app.ui.dialog;

/**
 * Told when a dialog is dismissed, or when the user asks to try again.
 */
public interface Listener2 {
    void onDismiss();

    void onRetry();

    /** Keeps the listener that is bound to the dialog now. */
    final class Helper {
        public volatile Listener2 bound;

        public void bind(Listener2 listener) {
            this.bound = listener;
        }
    }

    Helper helper = new Helper();
}
