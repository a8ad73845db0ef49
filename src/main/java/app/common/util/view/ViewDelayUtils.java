package app.common.util.view;

/**
 * Written from its callers.
 */
public class ViewDelayUtils {

    public static Object setDelayedClickListener$default(android.widget.TextView arg0, long arg1, kotlin.jvm.functions.Function1 arg2, int arg3, Object arg4) {
        return null;
    }
}
