/* Stand-in for the vivo push SDK's com.vivo.push.sdk.a, missing from the tree. Its one caller, the tree's d/f, calls
 * a().b() right after it has turned the app's push receiver off (the push service asked for it); neither that
 * caller nor the names show what b() does, and no class of the tree stands for it, so here b() does nothing. */
package com.vivo.push.sdk;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public void b() {
    }
}
