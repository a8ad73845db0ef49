package app.editor.ui.util.display;

/**
 * Written from its callers.
 */
public class DialogUtils {

    public static void dismissSafely(Object arg0) {
    }
}
