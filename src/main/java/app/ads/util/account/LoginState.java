package app.ads.util.account;

import android.app.Activity;
import android.text.TextUtils;

import app.cache.db2.CacheRecord;
import app.cache.dialog2.ApiCallback;
import app.cache.dialog2.ListItem;
import app.prefs3.Preferences;

/** The signed-in state of the user: the saved token and the account shown on the profile tab. */
public final class LoginState {
    public static final Companion Companion = new Companion();

    public static ListItem userItem;
    public static CacheRecord cacheRecord;

    public static final class Companion {
        private Companion() {
        }

        public final boolean isLoggedIn() {
            return !TextUtils.isEmpty(Preferences.getToken());
        }

        public final ListItem getUserItem() {
            return isLoggedIn() ? userItem : null;
        }

        public final CacheRecord getCacheRecord() {
            return isLoggedIn() ? cacheRecord : null;
        }

        /** Signs out locally: the token, the user id and the account held here are dropped. */
        public final void logout(Activity activity, ApiCallback callback) {
            if (callback != null) {
                callback.onStart();
            }
            Preferences.setToken("");
            Preferences.setUserId("");
            userItem = null;
            cacheRecord = null;
            if (callback != null) {
                callback.onSuccess("");
                callback.onFinish();
            }
        }
    }
}
