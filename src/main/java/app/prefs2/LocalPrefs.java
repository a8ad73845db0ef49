package app.prefs2;

import android.content.Context;

/**
 * Written from its callers: a named store of local settings (the tree's PrefsBase, without prefix).
 */
public class LocalPrefs extends PrefsBase {
    public LocalPrefs(Context context, String name) {
        super(context, name, null, false);
    }
}
