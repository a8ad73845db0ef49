/* Stand-in for JCore's report JSON names (cn.jiguang.report.ReportKeys), missing from the tree: the names are among
 * the SDK's hidden strings, so they are read as the code reads every hidden string. */
package cn.jiguang.report;

import app.ads.util.StringKeys;

public class ReportKeys {
    public static final String KEY_APP_KEY = StringKeys.decode("");
    public static final String KEY_APP_NAME = StringKeys.decode("");
    public static final String KEY_APP_VERSION = StringKeys.decode("");
    public static final String KEY_BUNDLE_VERSION = StringKeys.decode("");
    public static final String KEY_CHANNEL = StringKeys.decode("");
    public static final String KEY_EXTRA = StringKeys.decode("");
    public static final String KEY_LIST = StringKeys.decode("");
    public static final String KEY_LONG_VALUE = StringKeys.decode("");
    public static final String KEY_PACKAGE_NAME = StringKeys.decode("");
    public static final String KEY_TIME = StringKeys.decode("");
    public static final String KEY_TYPE = StringKeys.decode("");
    public static final String KEY_VERSION = StringKeys.decode("");
}
