package app.ui.core.view.result;

/**
 * Written from its callers.
 */
public class CaptureResult {

    public void setPath(String arg0) {
    }

    public void setThumb(String arg0) {
    }
}
