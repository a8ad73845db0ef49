/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.connect;

public class ChannelConnector {
    public ChannelConnector() {
    }
    public ChannelConnector(java.lang.Object p0) {
    }
    public cn.jiguang.socket.BaseConnection connect(java.lang.Object p0) {
        return null;
    }
}
