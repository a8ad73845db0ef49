/* Stand-in for JCore's TLS connection (cn.jiguang.bt.b), missing from the tree: bt/a over the tree's
 * socket/SslConnection (packet size limit, header length). */
package cn.jiguang.bt;

public class b extends a {
    public b(int maxSize, int headerLength) {
        super(new cn.jiguang.socket.SslConnection(maxSize, headerLength));
    }
}
