/* Stand-in for the HiAnalytics SDK's header base (com.huawei.hianalytics.mn.no.op.no.no), missing from the tree:
 * the header fields its subclass (the tree's mn/qr/no) writes as JSON, each set by the setter of its name. */
package com.huawei.hianalytics.mn.no.op.no;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class no {
    public String mn = "";
    public String no = "";
    public String op = "";
    public String pq = "";
    public String qr = "";
    public String rs = "";

    public void mn(String value) {
        mn = value;
    }

    public void no(String value) {
        no = value;
    }

    public void op(String value) {
        op = value;
    }

    public void pq(String value) {
        pq = value;
    }

    public void qr(String value) {
        qr = value;
    }

    public void rs(String value) {
        rs = value;
    }

    public abstract JSONObject op() throws JSONException;
}
