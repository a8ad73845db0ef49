package app.editor.core.feature.common;

import android.app.Activity;

/** Loading of the editor's ads of a slot; no ad network is linked in, the slot is only remembered. */
public final class LoadingDialog {

    private static int lastSlot = -1;

    private LoadingDialog() {
    }

    public static void show(Activity activity, int slot) {
        if (activity == null || activity.isFinishing()) return;
        lastSlot = slot;
    }

    public static int getLastSlot() {
        return lastSlot;
    }
}
