package app.core.base.sdk.launcher;

import app.analytics.events.AnalyticsEvents;

/**
 * What happens after a successful sign-in from the account SDK's screens.
 */
public final class LoginSuccessHandler {
    public static final LoginSuccessHandler INSTANCE = new LoginSuccessHandler();
    public volatile long lastLoginAt;

    public void onLoginSuccess() {
        lastLoginAt = System.currentTimeMillis();
        AnalyticsEvents.sink("login_success");
    }
}
