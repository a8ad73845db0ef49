/* Stand-in for the HiAnalytics SDK's session registry (com.huawei.hianalytics.mn.no.tu.mn), missing from the tree:
 * one session (tu/no, the tree's SessionManager) per instance tag; mn(tag, time) brings the tag's session up to an
 * event's time and hands it out, mn(tag) drops it (an instance given new settings starts a new one). */
package com.huawei.hianalytics.mn.no.tu;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class mn {
    private static final mn INSTANCE = new mn();
    private final Map<String, no> sessions = new ConcurrentHashMap<>();

    public static mn mn() {
        return INSTANCE;
    }

    public no mn(String tag, long eventTime) {
        no session = sessions.get(tag);
        if (session == null) {
            session = new no();
            sessions.put(tag, session);
        }
        synchronized (session) {
            session.updateSession(eventTime);
        }
        return session;
    }

    public void mn(String tag) {
        no session = sessions.remove(tag);
        if (session != null) {
            session.clearSession();
        }
    }
}
