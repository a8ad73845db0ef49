/*
 * Holds fixed integer identifiers for the browser's layouts, such as its progress bar, permission
 * dialog, error view and web view component.
 */
package telmelia.res;

public final class TelmeliaIds {
    public static final int telmelia_browser_progress_bar = 2131559301;
    public static final int telmelia_dialog_web_permission = 2131559302;
    public static final int telmelia_error_view = 2131559303;
    public static final int telmelia_video_loading_progress = 2131559304;
    public static final int telmelia_webview_component = 2131559305;
}
