package app.ui.core.view.result;

/**
 * One photo the camera view saved: its path and its thumbnail's path.
 */
public class CaptureResult {

    public String path;
    public String thumb;

    public void setPath(String arg0) {
        path = arg0;
    }

    public void setThumb(String arg0) {
        thumb = arg0;
    }
}
