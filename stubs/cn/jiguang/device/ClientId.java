/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.device;

public class ClientId {
    public static java.lang.String getClientId(android.content.Context p0) {
        return null;
    }
}
