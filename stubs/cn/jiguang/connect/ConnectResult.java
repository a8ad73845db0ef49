/* Stand-in for JCore's second name of the server list answer (the UDP probe's), missing from the tree: the tree's
 * ReportConfig reads the same answer. */
package cn.jiguang.connect;

public class ConnectResult extends ReportConfig {
    public ConnectResult(String json) {
        super(json);
    }
}
