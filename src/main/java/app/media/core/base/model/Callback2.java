package app.media.core.base.model;

import app.ui.core.view.result.CaptureResult;

/** A photo taken by the camera page (the camera view's capture result), as handed on to the page that receives the shots. */
public final class Callback2 {
    public final CaptureResult result;

    public Callback2(CaptureResult result) {
        this.result = result;
    }

    public final CaptureResult getResult() {
        return result;
    }
}
