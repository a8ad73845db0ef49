/* Stand-in for the HiAnalytics SDK's session of one instance under its obfuscated name
 * (com.huawei.hianalytics.mn.no.tu.no): the tree holds the session as session/SessionManager, which this extends;
 * mn() is its id, no() whether it is still valid. */
package com.huawei.hianalytics.mn.no.tu;

import com.huawei.hianalytics.session.SessionManager;

public class no extends SessionManager {
    public String mn() {
        return getSessionId();
    }

    public Boolean no() {
        return isSessionValid();
    }
}
