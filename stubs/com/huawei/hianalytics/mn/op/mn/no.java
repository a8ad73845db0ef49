/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.op.mn;

public class no {
    public static java.lang.String mn;
    public static com.huawei.hianalytics.mn.op.mn.no no;
    public static com.huawei.hianalytics.mn.no.op.route.pq op;
    public static org.json.JSONObject pq;
}
