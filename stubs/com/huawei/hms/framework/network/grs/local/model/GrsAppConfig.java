/* Stand-in for the GRS SDK's local config under its named form (com.huawei.hms.framework.network.grs.local.model.
 * GrsAppConfig), which the tree's GrsServiceQuery reads the app name of: the config itself is local/model/a
 * (which extends this). */
package com.huawei.hms.framework.network.grs.local.model;

public abstract class GrsAppConfig {
    public abstract String getAppName();
}
