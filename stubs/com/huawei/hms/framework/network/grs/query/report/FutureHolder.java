/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.query.report;

public class FutureHolder {
    public FutureHolder() {
    }
    public FutureHolder(java.util.concurrent.Future p0) {
    }
    public java.lang.Object getFuture() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
