package app.install.referrer;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

/** Settings of the install referrer report. */
public final class ReferrerReportSettings {

    /** Hours after which a report is sent again when none was confirmed; one day unless configured. */
    public static final int DEFAULT_EXPIRY_HOURS = 24;

    private ReferrerReportSettings() {
    }

    public static int getExpiryHours() {
        String value = AppFacade.getConfig(StringKeys.decode(""), null);
        if (value == null) {
            return DEFAULT_EXPIRY_HOURS;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_EXPIRY_HOURS;
        }
    }
}
