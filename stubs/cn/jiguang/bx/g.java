/* Stand-in for JCore's crash-report model (cn.jiguang.bx.g), missing from the tree: one thread at a crash (id,
 * name, state, priority, whether it crashed, is a daemon, is the current one, and its stack), as bw/l makes it
 * and bw/d writes it. */
package cn.jiguang.bx;

public class g {
    public Long id;
    public String name;
    public String state;
    public Integer priority;
    public Boolean crashed;
    public Boolean daemon;
    public Boolean current;
    public f stack;

    public Long a() {
        return id;
    }

    public Integer b() {
        return priority;
    }

    public String c() {
        return name;
    }

    public String d() {
        return state;
    }

    public f e() {
        return stack;
    }

    public Boolean f() {
        return crashed;
    }

    public Boolean g() {
        return daemon;
    }

    public Boolean h() {
        return current;
    }
}
