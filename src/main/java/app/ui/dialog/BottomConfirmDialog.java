package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Asks to confirm leaving with unsaved changes; confirm runs the confirm listener. */
public class BottomConfirmDialog extends DialogFragment {

    public static final Factory factory = new Factory();

    public static final class Factory {
        public final BottomConfirmDialog create() {
            return new BottomConfirmDialog();
        }
    }

    private View.OnClickListener onConfirm;

    public void setOnConfirm(View.OnClickListener listener) {
        this.onConfirm = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (onConfirm != null) onConfirm.onClick(null);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
