/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.report3;

public class ServerAddress extends cn.jiguang.report3.ReportResult {
    public ServerAddress() {
        super(0, null);
    }
    public ServerAddress(int p0, java.lang.String p1) {
        super(0, null);
    }
}
