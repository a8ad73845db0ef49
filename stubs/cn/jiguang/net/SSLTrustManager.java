/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.net;

public class SSLTrustManager implements javax.net.ssl.TrustManager {
    public SSLTrustManager() {
    }
    public SSLTrustManager(java.lang.String p0) {
    }
}
