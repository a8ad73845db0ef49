package app.media.core.base.model;

import app.ui.core.view.result.CaptureResult;

/** A photo taken by the camera page (the camera view's capture result), as handed on to the page that receives the shots. */
public final class CapturedShot {
    public final CaptureResult result;

    public CapturedShot(CaptureResult result) {
        this.result = result;
    }

    public final CaptureResult getResult() {
        return result;
    }
}
