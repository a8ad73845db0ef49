package app.cache.core.session;

import android.text.TextUtils;

import app.prefs3.Preferences;

/** The signed-in user as the VIP requests need it. */
public final class AdHelper {
    public static final AdHelper INSTANCE = new AdHelper();

    private AdHelper() {
    }

    public final String getUserId() {
        String userId = Preferences.getUserId();
        return TextUtils.isEmpty(userId) ? null : userId;
    }

    /** Whether a user is signed in (a token is held). */
    public final boolean isReady() {
        return !TextUtils.isEmpty(Preferences.getToken());
    }
}
