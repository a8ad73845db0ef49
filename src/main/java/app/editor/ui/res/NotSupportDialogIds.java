package app.editor.ui.res;

/**
 * Written from its callers.
 */
public class NotSupportDialogIds {

    public static int confirm_btn = 0;

    public static int close_btn = 0;

    public static int desc_view = 0;

    public static int img_title = 0;
}
