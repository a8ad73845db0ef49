/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.st;

public class KeyManager {
    public static com.huawei.hianalytics.mn.no.st.KeyManager getInstance() {
        return null;
    }
    public static java.lang.String getStoredKey() {
        return null;
    }
    public static java.lang.Object refreshKey() {
        return null;
    }
}
