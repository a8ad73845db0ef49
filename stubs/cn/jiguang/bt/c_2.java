/* Stand-in for JCore's plain connection (cn.jiguang.bt.c_2), missing from the tree: bt/a over the tree's
 * socket/NioConnection (packet size limit, header length). */
package cn.jiguang.bt;

public class c_2 extends a {
    public c_2(int maxSize, int headerLength) {
        super(new cn.jiguang.socket.NioConnection(maxSize, headerLength));
    }
}
