/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.op.no;

public class op {
    public org.json.JSONObject op() {
        return null;
    }
}
