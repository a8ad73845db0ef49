/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.session;

public class AuthManager {
    public static com.huawei.hianalytics.session.AuthManager getInstance() {
        return null;
    }
    public static com.huawei.hianalytics.session.SessionManager getSessionForEvent(java.lang.String p0, long p1) {
        return null;
    }
}
