/* Stand-in for JCore's crash-report model (cn.jiguang.bx.b), missing from the tree: how an error was caught
 * (its kind, and whether it was handled), as bw/d writes it. */
package cn.jiguang.bx;

public class b {
    private final String type;
    private final Boolean handled;

    public b(String type, Boolean handled) {
        this.type = type;
        this.handled = handled;
    }

    public String a() {
        return type;
    }

    public Boolean b() {
        return handled;
    }
}
