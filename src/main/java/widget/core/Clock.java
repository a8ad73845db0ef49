package widget.core;

/** Makes and dismisses the order page's dialog. Written from its callers (snow.AdDialogFactory, snow.OrderWebActivity). */
public final class Clock {

    public static AdDialogFragment create() {
        return new AdDialogFragment();
    }

    // The $default form: the second argument is optional (mask bit 1).
    public static void dismiss(AdDialogFragment dialog, Object arg, int mask, Object marker) {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
