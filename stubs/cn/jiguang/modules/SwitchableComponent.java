/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.modules;

public class SwitchableComponent {
    public static java.lang.Object applyConfig(android.content.Context p0, boolean p1) {
        return null;
    }
    public static cn.jiguang.modules.SwitchableComponent getInstance() {
        return null;
    }
    public static java.lang.Object start(android.content.Context p0) {
        return null;
    }
}
