package app.common.core.view;

/**
 * Written from its callers.
 */
public class ViewDelayUtils {

    public static void clickWithDelay(Object arg0, long arg1, Object arg2, int arg3, Object arg4) {
    }
}
