package core.sdk.common.util.web;

import app.ads.util.StringKeys;

/**
 * The addresses of the app's web pages.
 */
public class WebConfig {
    public static final String POLICY_URL = StringKeys.decode("");
    public static final String AGREEMENT_URL = StringKeys.decode("");

    /** The privacy policy page. */
    public static String getPolicyUrl() {
        return POLICY_URL;
    }

    /** The user agreement page. */
    public static String getAgreementUrl() {
        return AGREEMENT_URL;
    }
}
