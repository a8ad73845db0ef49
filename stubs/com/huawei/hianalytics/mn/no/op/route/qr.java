/* Stand-in for the HiAnalytics SDK's instance settings (com.huawei.hianalytics.mn.no.op.route.qr), missing from the
 * tree: the per-type request settings (mn/op/mn/op) of one instance tag, as the tree's mn/rs/op sets and reads
 * them: type 0 through no(), 1 through mn(), 2 through op(), 3 through pq(). */
package com.huawei.hianalytics.mn.no.op.route;

import com.huawei.hianalytics.mn.no.op.mn.op;

public class qr {
    private final String tag;
    private volatile op type0;
    private volatile op type1;
    private volatile op type2;
    private volatile op type3;

    public qr(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public op no() {
        return type0;
    }

    public void no(op part) {
        type0 = part;
    }

    public op mn() {
        return type1;
    }

    public void mn(op part) {
        type1 = part;
    }

    public op op() {
        return type2;
    }

    public void op(op part) {
        type2 = part;
    }

    public op pq() {
        return type3;
    }

    public void pq(op part) {
        type3 = part;
    }
}
