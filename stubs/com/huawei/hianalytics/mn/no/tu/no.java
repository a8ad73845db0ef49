/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.tu;

public class no {
    public byte[] mn() {
        return null;
    }
    public java.lang.Boolean no() {
        return null;
    }
}
