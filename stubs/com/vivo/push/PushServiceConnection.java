/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push;

public class PushServiceConnection {
    public static com.vivo.push.PushServiceConnection get(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public boolean isAvailable() {
        return false;
    }
    public boolean send(android.os.Bundle p0) {
        return false;
    }
}
