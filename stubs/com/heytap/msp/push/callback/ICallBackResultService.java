/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.heytap.msp.push.callback;

public class ICallBackResultService {
    public void onError(int p0, java.lang.String p1) {
        
    }
    public void onGetNotificationStatus(int p0, java.lang.Object p1) {
        
    }
    public void onGetPushStatus(int p0, java.lang.Object p1) {
        
    }
    public void onRegister(int p0, java.lang.String p1) {
        
    }
    public void onSetPushTime(int p0, java.lang.String p1) {
        
    }
    public void onUnRegister(int p0) {
        
    }
}
