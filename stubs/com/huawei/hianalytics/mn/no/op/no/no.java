/* Stand-in for the HiAnalytics SDK's header base (com.huawei.hianalytics.mn.no.op.no.no), missing from the tree:
 * the header fields its subclass (the tree's mn/qr/no) writes as JSON, each set by the setter of its name (the
 * device-info base op's fields, and rs). */
package com.huawei.hianalytics.mn.no.op.no;

public abstract class no extends op {
    public String rs = "";

    public void rs(String value) {
        rs = value;
    }
}
