package app.ui.res;

import com.bxxjandroid.cameraaccts.R;

/**
 * Written from its callers.
 */
public class StringRes2 {

    public static int today_text = R.string.today_text;

    public static int yesterday_text = R.string.yesterday_text;

    public static int album_camera = R.string.album_camera;

    public static int album_loading = R.string.album_loading;

    public static int album_recent = R.string.album_recent;

    public static int album_screenshot = R.string.album_screenshot;

    public static int album_wechat = R.string.album_wechat;

    public static int album_download = R.string.album_download;

    public static int album_pictures = R.string.album_pictures;

    public static int photo_has_already_deleted = R.string.photo_has_already_deleted;

    public static int sticker = R.string.sticker;
    public static int done = R.string.done;
    public static int portrait_title = R.string.portrait_title;
}
