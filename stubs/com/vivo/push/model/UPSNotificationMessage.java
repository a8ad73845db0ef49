/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.model;

public class UPSNotificationMessage {
    public java.lang.Object getParams() {
        return null;
    }
    public java.lang.String getSkipContent() {
        return null;
    }
    public java.lang.Object getSkipType() {
        return null;
    }
}
