/* Stand-in for the HiAnalytics SDK's unique device id (com.huawei.hianalytics.mn.op.mn.mn), missing from the tree:
 * its kind (mn()) and value (no()), as the tree's mn/op/no/no makes it and mn/pq/mn reads it. */
package com.huawei.hianalytics.mn.op.mn;

public class mn {
    private final no kind;
    private final String value;

    public mn(no kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    public no mn() {
        return kind;
    }

    public String no() {
        return value;
    }
}
