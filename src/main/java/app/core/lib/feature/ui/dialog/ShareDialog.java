package app.core.lib.feature.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks before leaving the result page: discard (save what is done and leave) or cancel (stay). */
public final class ShareDialog extends DialogFragment {
    public Function0<Unit> onDiscard;
    public Function0<Unit> onCancel;

    public final void setOnDiscard(Function0<Unit> onDiscard) {
        this.onDiscard = onDiscard;
    }

    public final void setOnCancel(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(StringKeys.decode(""))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onDiscard != null) {
                        onDiscard.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .create();
    }
}
