/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report;

public class ReportKeys {
    public static java.lang.Object KEY_APP_KEY;
    public static java.lang.Object KEY_APP_NAME;
    public static java.lang.Object KEY_APP_VERSION;
    public static java.lang.Object KEY_BUNDLE_VERSION;
    public static java.lang.Object KEY_CHANNEL;
    public static java.lang.Object KEY_EXTRA;
    public static java.lang.Object KEY_LIST;
    public static java.lang.Object KEY_LONG_VALUE;
    public static java.lang.Object KEY_PACKAGE_NAME;
    public static java.lang.Object KEY_TIME;
    public static java.lang.Object KEY_TYPE;
    public static java.lang.Object KEY_VERSION;
}
