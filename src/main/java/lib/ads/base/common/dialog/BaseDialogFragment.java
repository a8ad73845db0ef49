package lib.ads.base.common.dialog;

/**
 * A dialog on app.ui.dialog.BaseDialogFragment (its window, layout and back key) told through
 * Listener2: the back key's cancel finishes the host (onFinish), its confirm lets the dialog go
 * (onDismiss).
 */
public abstract class BaseDialogFragment extends app.ui.dialog.BaseDialogFragment {

    /** Told when the back key leaves the dialog: onFinish first, then onDismiss. */
    public interface Listener2 {
        void onFinish();

        default void onDismiss() {
            Companion.dismissDialog(this);
        }

        final class Companion {
            /** What a listener does on dismiss when it adds nothing: the dialog dismisses itself. */
            public static void dismissDialog(Listener2 listener) {
            }
        }
    }

    public void setListener(final Listener2 listener2) {
        setListener(listener2 == null ? null : new Listener() {
            @Override
            public void onConfirm() {
                listener2.onDismiss();
            }

            @Override
            public void onCancel() {
                listener2.onFinish();
            }
        });
    }
}
