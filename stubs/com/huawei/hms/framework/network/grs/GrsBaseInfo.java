/* Stand-in for the GRS SDK's request settings (com.huawei.hms.framework.network.grs.GrsBaseInfo): the app name and
 * the countries a GRS query is for, joined into the query's parameters and into the key its answers are cached
 * under. */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class GrsBaseInfo {
    private String appName = "";
    private String serCountry = "";
    private String regCountry = "";
    private String issueCountry = "";

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName == null ? "" : appName;
    }

    public String getSerCountry() {
        return serCountry;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry == null ? "" : serCountry;
    }

    public String getRegCountry() {
        return regCountry;
    }

    public void setRegCountry(String regCountry) {
        this.regCountry = regCountry == null ? "" : regCountry;
    }

    public String getIssueCountry() {
        return issueCountry;
    }

    public void setIssueCountry(String issueCountry) {
        this.issueCountry = issueCountry == null ? "" : issueCountry;
    }

    /** The settings as one text, telling instances made for other settings apart. */
    public String uniqueCode() {
        return appName + "#" + serCountry + "#" + regCountry + "#" + issueCountry;
    }

    /**
     * The query parameters: this info's app name (when withAppName, else the given name), the app's package
     * (when withPackageName) and the countries; empty values are left out.
     */
    public String getGrsReqParamJoint(boolean withAppName, boolean withPackageName, String otherAppName,
                                      Context context) {
        StringBuilder joint = new StringBuilder();
        append(joint, "appName", withAppName ? appName : otherAppName);
        append(joint, "packageName", withPackageName && context != null ? context.getPackageName() : "");
        append(joint, "serCountry", serCountry);
        append(joint, "regCountry", regCountry);
        append(joint, "issueCountry", issueCountry);
        return joint.toString();
    }

    /** The key a query's answers are cached under: its parameters. */
    public String getGrsParasKey(boolean withAppName, boolean withPackageName, Context context) {
        return getGrsReqParamJoint(withAppName, withPackageName, "", context);
    }

    private static void append(StringBuilder joint, String name, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (joint.length() > 0) {
            joint.append('&');
        }
        try {
            joint.append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            joint.append(name).append('=').append(value);
        }
    }
}
