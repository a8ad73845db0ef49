/* Stand-in for the JPush SDK's response base (cn.jpush.android.local.JPushResponse), missing from the tree:
 * a JPush packet's command, ids and body; subclasses parse the body. */
package cn.jpush.android.local;

import java.nio.ByteBuffer;

public abstract class JPushResponse {
    public int cmd;
    public long rid;
    public long rquestId;
    public ByteBuffer body;

    public JPushResponse(int cmd, long rid, long requestId, ByteBuffer body) {
        this.cmd = cmd;
        this.rid = rid;
        this.rquestId = requestId;
        this.body = body;
    }

    public abstract void parseBody();

    public int getCmd() { return cmd; }
    public long getRid() { return rid; }
    public long getRquestId() { return rquestId; }
    public ByteBuffer getBody() { return body; }

    @Override
    public String toString() {
        return "cmd=" + cmd + ", rid=" + rid + ", requestId=" + rquestId;
    }
}
