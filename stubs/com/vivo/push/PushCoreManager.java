/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push;

public class PushCoreManager {
    public static com.vivo.push.PushCoreManager getInstance() {
        return null;
    }
    public static boolean isSignatureCheckEnabled() {
        return false;
    }
    public static java.lang.Object sendCommand(com.vivo.push.command.MapCommand p0) {
        return null;
    }
}
