package app.share.ui.dialog;

import android.app.Activity;

/**
 * Callbacks for handling a share action.
 */
public interface ShareHandler {
    boolean onShare(Activity activity);

    boolean onShareTarget(String packageName, String className);
}
