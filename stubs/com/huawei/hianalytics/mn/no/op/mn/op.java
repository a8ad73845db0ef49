/* Stand-in for the HiAnalytics SDK's per-type request settings (com.huawei.hianalytics.mn.no.op.mn.op), missing from
 * the tree: what an instance (the tree's mn/rs/op) keeps for one report type: two texts and a switch text it sets
 * (op(), rs(), pq()), copied when an instance takes the settings (op(op)), and the address the reports go to
 * (tu()), without which mn/rs/op takes the type as not set up. Nothing in the tree gives that address (the app
 * builds no settings), so it reads as unset. */
package com.huawei.hianalytics.mn.no.op.mn;

public class op {
    private String first = "";
    private String second = "";
    private String switchText = "";
    private String address;

    public op() {
    }

    public op(op other) {
        if (other != null) {
            first = other.first;
            second = other.second;
            switchText = other.switchText;
            address = other.address;
        }
    }

    public void op(String value) {
        first = value;
    }

    public void rs(String value) {
        second = value;
    }

    public void pq(String value) {
        switchText = value;
    }

    public String tu() {
        return address;
    }
}
