package app.ui.res;

/**
 * Written from its callers.
 */
public class StringRes2 {

    public static int today_text = 0;

    public static int yesterday_text = 0;

    public static int album_camera = 0;

    public static int album_screenshot = 0;

    public static int album_wechat = 0;

    public static int album_download = 0;

    public static int album_pictures = 0;
}
