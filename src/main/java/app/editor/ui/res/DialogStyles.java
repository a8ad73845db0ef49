package app.editor.ui.res;

/**
 * Written from its callers.
 */
public class DialogStyles {

    public static int dialog = 0;

    public static int square_moment_report_dialog_style = 0;
}
