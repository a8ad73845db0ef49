/*
 * Always returns a new BottomUnlockDialog, typed as the base dialog.
 */
package app.ui.dialog4;

public final class UnlockDialogFactory {
    public static final BaseDialogFragment create() {
        return new BottomUnlockDialog();
    }
}
