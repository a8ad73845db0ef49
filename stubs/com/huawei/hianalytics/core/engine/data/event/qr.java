/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.engine.data.event;

public class qr extends com.huawei.hianalytics.mn.no.op.no.qr {
    public <R> R mn(com.huawei.hianalytics.mn.model.no p0) {
        return null;
    }
    public <R> R mn(java.lang.Object p0) {
        return null;
    }
    public <R> R mn(java.util.List p0) {
        return null;
    }
}
