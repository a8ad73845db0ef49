/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push;

public class PushTaskDispatcher {
    public static void post(com.vivo.push.clickaction.NotificationClickedTask p0) {
        
    }
}
