package app.common.core.core;

import app.sdk.device.AppFacade;

/** Whether the gift result page shows its ad (remote switch "gift_result_ad": "1" or "true"). */
public final class AdSwitch {

    public static final String KEY = "gift_result_ad";

    private AdSwitch() {
    }

    public static boolean isEnabled() {
        String v = AppFacade.getConfig(KEY, "0");
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }
}
