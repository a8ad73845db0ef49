package app.main.core.feature.search.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks what to do when the search found nothing: confirm (go on) or cancel (back home). */
public final class EmptySearchDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final EmptySearchDialogFragment newInstance() {
            return new EmptySearchDialogFragment();
        }
    }

    private Function0<Unit> onCancel;
    private Function0<Unit> onConfirm;

    public void setOnCancel(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    public void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (onConfirm != null) onConfirm.invoke();
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (onCancel != null) onCancel.invoke();
                })
                .create();
    }
}
