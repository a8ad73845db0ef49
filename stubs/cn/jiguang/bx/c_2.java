/* Stand-in for JCore's crash-report model (cn.jiguang.bx.c_2), missing from the tree: one error of a crash (its
 * class, message, package, thread id, stack and how it was caught), as bw/j_2 makes it and bw/d writes it. */
package cn.jiguang.bx;

public class c_2 {
    public String type;
    public String value;
    public String module;
    public Long threadId;
    public f stack;
    public b mechanism;

    public String a() {
        return type;
    }

    public String b() {
        return value;
    }

    public String c() {
        return module;
    }

    public Long d() {
        return threadId;
    }

    public f e() {
        return stack;
    }

    public b f() {
        return mechanism;
    }
}
