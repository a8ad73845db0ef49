package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The dialog offered when the user leaves a page while suggestions are available: confirm goes to
 * them, closing the dialog runs the dismiss action (leaving the page).
 */
public class PromoDialog extends DialogFragment {

    public static final String ARG_STYLE = "style";

    public static final Factory factory = new Factory();
    public static final Factory Companion = factory;

    public static final class Factory {
        public final PromoDialog newInstance(int style) {
            PromoDialog dialog = new PromoDialog();
            Bundle args = new Bundle();
            args.putInt(ARG_STYLE, style);
            dialog.setArguments(args);
            return dialog;
        }

        public final PromoDialog create(int style) {
            return newInstance(style);
        }
    }

    private Runnable onDismiss;
    private View.OnClickListener confirmListener;
    private boolean confirmed;

    public void setOnDismiss(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void setCancelListener(CancelCallback cancelCallback) {
        this.onDismiss = cancelCallback != null ? cancelCallback::onCancel : null;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    confirmed = true;
                    if (confirmListener != null) confirmListener.onClick(null);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!confirmed && onDismiss != null) onDismiss.run();
    }
}
