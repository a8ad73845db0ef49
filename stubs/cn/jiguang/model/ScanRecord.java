/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.model;

public class ScanRecord {
    public int cid;
    public java.lang.Object dbm;
    public java.lang.Object lac;
    public java.lang.Object mcc;
    public java.lang.Object mnc;
    public java.lang.Object networkInfo;
    public java.lang.Object networkTypeName;
    public java.lang.Object operatorName;
    public java.lang.Object timestamp;
}
