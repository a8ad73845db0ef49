/* Stand-in for JCore's crash wrapper (cn.jiguang.bw.c_2), missing from the tree: an error with how it was caught
 * (a()) and the thread it was caught on (c()), as bw/d reads it. */
package cn.jiguang.bw;

public class c_2 extends RuntimeException {
    private final cn.jiguang.bx.b mechanism;
    private final Thread thread;

    public c_2(cn.jiguang.bx.b mechanism, Throwable cause, Thread thread) {
        super(cause);
        this.mechanism = mechanism;
        this.thread = thread;
    }

    public cn.jiguang.bx.b a() {
        return mechanism;
    }

    public Thread c() {
        return thread;
    }
}
