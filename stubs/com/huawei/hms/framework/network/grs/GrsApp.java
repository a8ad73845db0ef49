/* Stand-in for the GRS SDK's app settings (com.huawei.hms.framework.network.grs.GrsApp): the brand that prefixes
 * the GRS asset names (this app sets none, so the names stand alone) and the name of the app's own GRS config
 * (none). */
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();
    private final String brand = "";
    private final String appConfigName = "";

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /** The brand followed by the separator, or "" when no brand is set. */
    public String getBrand(String separator) {
        return brand.isEmpty() ? "" : brand + (separator == null ? "" : separator);
    }

    public String getAppConfigName() {
        return appConfigName;
    }
}
