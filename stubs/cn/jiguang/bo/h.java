/* Stand-in for JCore's connection thread (cn.jiguang.bo.h), missing from the tree: bq/h makes it and asks it for
 * its connection (d(), and getSender() as the named ConnectionManager's callers ask it; null until one is open:
 * nothing in the tree shows it open one). */
package cn.jiguang.bo;

public class h {
    public cn.jiguang.bt.a connection;

    public h() {
    }
    public h(android.content.Context p0) {
    }
    public static <R> R b() {
        return null;
    }
    public void c() {
        
    }
    public cn.jiguang.bt.a d() {
        return connection;
    }
    public cn.jiguang.bt.a getSender() {
        return connection;
    }
}
