package app.ads.core.util.user;

import app.ads.util.account.LoginState;

/**
 * The signed-in user's state as the page checks ask for it.
 */
public class UserState {

    public static final UserState INSTANCE = new UserState();

    public Current getCurrent() {
        return new Current(LoginState.Companion.isLoggedIn());
    }

    /** A snapshot: whether a user is signed in. */
    public static final class Current {
        public final boolean active;

        public Current(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }
}
