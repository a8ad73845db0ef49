/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.op.no;

public class qr {
    public qr() {
    }
    public qr(com.huawei.hianalytics.mn.no.pq.st p0) {
    }
    public org.json.JSONObject op() {
        return null;
    }
}
