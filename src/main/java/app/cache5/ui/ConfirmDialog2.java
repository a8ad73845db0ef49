package app.cache5.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.ads.util.StringKeys;

/** Asks the user to confirm leaving the VIP page. */
public final class ConfirmDialog2 {
    private ConfirmDialog2() {
    }

    public static void show(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(StringKeys.get(""))
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
