package app.ui.panel.resize;

import app.media.core.base.model.CapturedShot;
import app.ui.core.view.result.CaptureResult;

/**
 * Follows one picture request of the camera view: started, the shot taken (its result), finished.
 * The camera view calls onStart, onResult and dismiss; the page implements the onShot methods.
 */
public interface SizeController {
    void onShotStarted();

    void onShotTaken(CapturedShot item);

    void onShotFinished();

    default void onStart() {
        onShotStarted();
    }

    default void onResult(CaptureResult result) {
        onShotTaken(new CapturedShot(result));
    }

    default void dismiss() {
        onShotFinished();
    }
}
