package app.ads.util.user;

import app.prefs3.Preferences;

public final class UserSession {
    private UserSession() {
    }

    public static String getUserToken() {
        return Preferences.getToken();
    }
}
