package app.core.lib.feature.prompt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tells the user the page can't be used here; its one button runs the confirm action. */
public final class DialogHost extends DialogFragment {
    public static final Companion Companion = new Companion();

    public Function0<Unit> onConfirm;

    public static final class Companion {
        public final DialogHost newInstance() {
            return new DialogHost();
        }
    }

    public final void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setMessage(StringKeys.decode(""))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                })
                .create();
    }
}
