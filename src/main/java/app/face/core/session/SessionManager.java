package app.face.core.session;

import android.content.Context;

import app.prefs3.Preferences;

/** The user's session of the face services. */
public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    /** Drops the expired session: the saved token is cleared, so the user signs in again. */
    public final void onSessionExpired(Context context) {
        Preferences.setToken("");
    }
}
