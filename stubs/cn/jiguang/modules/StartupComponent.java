/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.modules;

public class StartupComponent {
    public static cn.jiguang.modules.StartupComponent getInstance() {
        return null;
    }
    public static java.lang.Object start(android.content.Context p0) {
        return null;
    }
}
