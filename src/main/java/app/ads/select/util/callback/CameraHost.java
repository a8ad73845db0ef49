package app.ads.select.util.callback;

/** An activity hosting the camera page that can ask for it without the settings (menus). */
public interface CameraHost {
    boolean isNoSetting();
}
