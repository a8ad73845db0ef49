/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control;

public class ServiceHelper {
    public static java.lang.Object dispatchAction(android.content.Context p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
    public static java.lang.Object dispatchLocal(android.content.Context p0, java.lang.String p1, android.os.Bundle p2) {
        return null;
    }
    public static cn.jiguang.control.ServiceHelper getInstance() {
        return null;
    }
    public static java.lang.String getProcessName(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getServiceName(android.content.Context p0) {
        return null;
    }
}
