package app.camera.filter.main.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment showing the layout its subclass names, with its dim amount and whether a touch
 * outside cancels it.
 */
public class BaseDialogFragment extends DialogFragment {
    /** Told when the dialog goes away, and when the user cancels it. */
    public interface Listener2 {
        void onDismiss();

        default void onCancel() {
            Companion.unregister(this);
        }

        final class Companion {
            /** What a listener does on cancel when it adds nothing: the dialog already lets go of it. */
            public static void unregister(Listener2 listener) {
            }
        }
    }

    public Listener2 onDismissListener;

    public void setOnDismissListener(Listener2 listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onDismissListener != null) {
            onDismissListener.onCancel();
        }
    }

    /** The dialog's layout; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    public float getDimAmount() {
        return 0.5f;
    }

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public void clearViewCache() {
    }

    /** Whether the dialog keeps its window title; false asks for a window without one. */
    public boolean hasTitle() {
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (!hasTitle()) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutId();
        return layout != 0 ? inflater.inflate(layout, container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(getDimAmount());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
