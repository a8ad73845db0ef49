package app.update.ui;

import android.content.Context;

/**
 * What the update check preloads for a package, and whether it should.
 */
public interface PreloadTask {
    /** Whether the update for the package should be preloaded now. */
    boolean shouldPreload(Context context, String packageName);
}
