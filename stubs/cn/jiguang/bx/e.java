/* Stand-in for JCore's crash-report model (cn.jiguang.bx.e), missing from the tree: one stack frame as bw/d writes
 * it; bw/j_2 and bw/l fill in the file (n), method (a), class (c), line (d) and whether it is native (h); the
 * other values are not shown by the tree and stay unset. */
package cn.jiguang.bx;

public class e {
    public String file;
    public String function;
    public String module;
    public Integer line;
    public Boolean nativeFrame;

    public e(StackTraceElement element) {
        file = element.getFileName();
        function = element.getMethodName();
        module = element.getClassName();
        line = element.getLineNumber() >= 0 ? element.getLineNumber() : null;
        nativeFrame = element.isNativeMethod();
    }

    public String a() {
        return function;
    }

    public Object b() {
        return null;
    }

    public String c() {
        return module;
    }

    public Integer d() {
        return line;
    }

    public Object e() {
        return null;
    }

    public Object f() {
        return null;
    }

    public Object g() {
        return null;
    }

    public Boolean h() {
        return nativeFrame;
    }

    public Object i() {
        return null;
    }

    public Object j() {
        return null;
    }

    public Object k() {
        return null;
    }

    public Object l() {
        return null;
    }

    public Object m() {
        return null;
    }

    public String n() {
        return file;
    }

    public Object o() {
        return null;
    }
}
