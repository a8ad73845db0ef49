package app.editor.ui.res;

/**
 * Written from its callers.
 */
public class DialogLayouts {

    public static int resource_not_support_dialog_layout = 0;
}
