/*
 * Holds fixed integer identifiers for individual views, read by name: the retry view, progress
 * widgets, the lite web view and the parts of the web permission prompt.
 */
package telmelia.res;

public final class ViewIds {
    public static final int error_retry_view = 2131362310;
    public static final int fly_star = 2131362473;
    public static final int lite_webview = 2131363567;
    public static final int progress_bar = 2131363983;
    public static final int progress_indicator = 2131363986;
    /**
     * The search_web_permission entries belong together as the title, description, confirm and
     * cancel controls inside one layout.
     */
    public static final int search_web_permission_cancel = 2131364277;
    public static final int search_web_permission_confirm = 2131364278;
    public static final int search_web_permission_desc = 2131364279;
    public static final int search_web_permission_layout = 2131364280;
    public static final int search_web_permission_title = 2131364281;
}
