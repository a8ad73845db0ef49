/* Stand-in for the QQ sign-in SDK's constants: the login request's parameter names (named after the constants). */
package app.jsbridge.MenuItem.MenuItem;

public class LoginKeys {
    public static final String KEY_TOKEN = "token";
    public static final String KEY_SILENT = "silent";
    public static final String KEY_RETRY = "retry";
}
