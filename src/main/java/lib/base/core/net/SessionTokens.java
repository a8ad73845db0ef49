package lib.base.core.net;

public final class SessionTokens {
    private SessionTokens() {
    }

    /** Whether the session token is a usable one (present and not blank). */
    public static boolean isTestMode(String token) {
        return token != null && token.trim().length() > 0;
    }
}
