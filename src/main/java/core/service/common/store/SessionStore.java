package core.service.common.store;

import java.util.UUID;

/** The id of the current app session; a new one on every start. */
public final class SessionStore {
    private static volatile String sessionId;

    private SessionStore() {
    }

    public static synchronized void newSession() {
        sessionId = UUID.randomUUID().toString();
    }

    public static String getSessionId() {
        if (sessionId == null) newSession();
        return sessionId;
    }
}
