/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.api;

public class CallBackParams {
    public int action;
    public java.lang.Object alias;
    public int pros;
    public int protoType;
    public int sequence;
    public boolean tagAliasCallBack;
    public boolean tags;
    public static boolean isTimeOut(long p0) {
        return false;
    }
}
