package app.camera;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ads.util.StringKeys;

/** Shows the customer service account and copies it to the clipboard. */
public final class CopyDialogFragment extends DialogFragment {

    public static CopyDialogFragment newInstance() {
        return new CopyDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String account = StringKeys.decode("");
        return new AlertDialog.Builder(requireContext())
                .setMessage(account)
                .setPositiveButton(android.R.string.copy, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText(account, account));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
