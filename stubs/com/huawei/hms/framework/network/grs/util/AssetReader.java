/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.util;

public class AssetReader {
    public static java.lang.String readAssetFile(java.lang.String p0, android.content.Context p1) {
        return null;
    }
}
