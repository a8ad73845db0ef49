/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.heytap.mcssdk.dispatcher;

public interface MessageHandler {
    void handle(android.content.Context p0, com.heytap.msp.push.mode.BaseMode p1, com.heytap.msp.push.callback.IDataMessageCallBackService p2);
}
