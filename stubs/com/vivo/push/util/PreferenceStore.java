/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class PreferenceStore {
    public static com.vivo.push.util.PreferenceStore getInstance(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getString(java.lang.String p0) {
        return null;
    }
}
