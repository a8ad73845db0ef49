/* Stand-in for JCore's connection thread (cn.jiguang.bo.h), missing from the tree: bq/h makes it when JCore starts
 * its connection, starts it (b()) and stops it (c()); the thread is the tree's own ConnectListener. bq/h also asks it for
 * its connection (d(), and getSender() as the named ConnectionManager's callers ask it; null until one is open:
 * nothing in the tree shows it open one). */
package cn.jiguang.bo;

import cn.jiguang.connect.ConnectListener;

public class h {
    public cn.jiguang.bt.a connection;
    private ConnectListener listener;

    public h() {
    }
    public h(android.content.Context p0) {
        listener = new ConnectListener(p0);
    }
    public void b() {
        listener.start();
    }
    public void c() {
        listener.stop();
    }
    public cn.jiguang.bt.a d() {
        return connection;
    }
    public cn.jiguang.bt.a getSender() {
        return connection;
    }
}
