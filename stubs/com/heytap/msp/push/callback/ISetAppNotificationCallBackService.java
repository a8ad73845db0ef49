/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.heytap.msp.push.callback;

public class ISetAppNotificationCallBackService {
    public void onSetAppNotificationSwitch(int p0) {
        
    }
}
