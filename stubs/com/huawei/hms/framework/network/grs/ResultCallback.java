/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs;

public class ResultCallback {
    public void onComplete(com.huawei.hms.framework.network.grs.request.GrsResponse p0) {
        
    }
    public void onError() {
        
    }
}
