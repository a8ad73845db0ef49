package app.reward.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.ads.util.StringKeys;
import app.camera.common.feature.vip.VipPage;
import app.launcher.PageLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The offer that a banner-grid item shows to a user without VIP; going on opens the VIP page, the item (the
 * callback) only for a VIP user.
 */
public final class VipDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public Function0<Unit> callback;

    public final void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(StringKeys.get(""))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (!PageLauncher.isVip()) {
                        VipPage.open(requireContext());
                    } else if (callback != null) {
                        callback.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        public final VipDialog get() {
            return new VipDialog();
        }
    }
}
