/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.connect;

public class RequestContext {
    public android.content.Context context;
    public java.lang.Object applyConfig(boolean p0) {
        return null;
    }
    public cn.jiguang.connect.ConnectResult awaitResult(int p0) {
        return null;
    }
    public int fetchCount() {
        return (int) 0;
    }
    public byte[] getPayloadBytes(java.util.Set p0) throws cn.jiguang.dispatch2.ServiceException {
        return null;
    }
    public java.lang.Object isIpv6Enabled() {
        return null;
    }
    public void saveRecord(int p0, java.lang.String p1, int p2, long p3, long p4, int p5) {
        
    }
    public void updateMode(boolean p0) {
        
    }
}
