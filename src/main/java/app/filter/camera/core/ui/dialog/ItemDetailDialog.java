package app.filter.camera.core.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.ads.util.StringKeys;

/** Shows the detail of a tapped item of the result page (its argument) with a button to close it. */
public final class ItemDetailDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String detail = args == null ? null : args.getString(StringKeys.get(""));
        return new AlertDialog.Builder(requireContext())
                .setMessage(detail == null ? "" : detail)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
