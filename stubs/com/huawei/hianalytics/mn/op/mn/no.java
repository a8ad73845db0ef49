/* Stand-in for the HiAnalytics SDK's kinds of unique device id (com.huawei.hianalytics.mn.op.mn.no), missing from
 * the tree: the four kinds the tree's mn/op/no/no tells apart and mn/pq/mn switches over. */
package com.huawei.hianalytics.mn.op.mn;

public enum no {
    mn, no, op, pq
}
