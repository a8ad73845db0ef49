/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.heytap.msp.push.callback;

public class IDataMessageCallBackService {
    public void processMessage(android.content.Context p0, com.heytap.msp.push.mode.DataMessage p1) {
        
    }
}
