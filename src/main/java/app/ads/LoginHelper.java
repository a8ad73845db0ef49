package app.ads;

import android.content.Context;

import app.ads.util.account.LoginState;

public final class LoginHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final boolean isLoggedIn(Context context) {
            return LoginState.Companion.isLoggedIn();
        }
    }
}
