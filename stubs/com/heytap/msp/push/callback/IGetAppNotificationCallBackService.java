/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.heytap.msp.push.callback;

public class IGetAppNotificationCallBackService {
    public void onGetAppNotificationSwitch(int p0, int p1) {
        
    }
}
