package app.ui.freereward;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ads.util.StringKeys;

/**
 * The free-reward dialog that the cache-clean page shows when the user goes on to uninstall.
 */
public final class FreeRewardDialog extends DialogFragment {

    public final void show(FragmentManager manager) {
        show(manager, StringKeys.get(""));
    }
}
