package app.ui.base.util.root;

/**
 * Written from its callers.
 */
public class StatusBarHelper {

    public static void prepareWindow(Object arg0) {
    }

    public static void setStatusBarIcons(Object arg0, boolean arg1) {
    }

    public static void setTransparentBar(Object arg0, boolean arg1) {
    }
}
