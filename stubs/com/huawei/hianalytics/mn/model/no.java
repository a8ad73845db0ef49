/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.model;

public class no extends com.huawei.hianalytics.mn.op.mn.no {
    public void no(java.lang.String p0) {
        
    }
    public void st(java.lang.String p0) {
        
    }
}
