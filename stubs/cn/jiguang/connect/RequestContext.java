/* Stand-in for JCore's second name of its connection request (the connect and probe tasks'), missing from the
 * tree: the tree's ReportManager is that request and extends this type. */
package cn.jiguang.connect;

import java.util.Set;

public abstract class RequestContext {
    public android.content.Context context;
    /** The server list answer the connection chooser took last. */
    public ReportConfig config;

    public void applyConfig(ReportConfig config) {
        this.config = config;
    }

    public abstract ReportConfig requestConfig(long timeout);

    public abstract boolean isEnabled();

    public abstract int fetchCount();

    public abstract byte[] getPayloadBytes(Set<String> extraHosts) throws cn.jiguang.dispatch2.ServiceException;

    public abstract void saveRecord(int type, String ip, int port, long startMs, long endMs, int state);

    public abstract void updateMode(boolean flag);
}
