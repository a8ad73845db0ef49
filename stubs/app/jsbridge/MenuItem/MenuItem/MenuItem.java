/* Stand-in for the QQ sign-in SDK's constants: the login request's parameter names. */
package app.jsbridge.MenuItem.MenuItem;

public class MenuItem {
    public static final String KEY_TOKEN = "scope";
    public static final String KEY_SILENT = "qrcode";
    public static final String KEY_RETRY = "enable_show_download_url";
}
