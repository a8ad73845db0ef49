package app.camera.focus;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import app.core.base.camera.ui.camera.CameraOverlayView;
import app.core.startup.main.model.AspectRatio;
import app.sdk.lib.camera.device.camera.AdjustView;

/**
 * The camera view's touch focus: a touch moves the focus ring there and asks the camera to focus; a failed focus is
 * handed to the listener, and 3 s later the touch focus ends (cancelled, the camera back to its own focus mode).
 */
public class FocusManager {
    public static final long RESET_DELAY = 3000L;

    public interface Listener {
        void onFocusFailed();

        void onFocusAutoRetry();

        void onCancelFocus();
    }

    public final Handler handler;
    public final CameraOverlayView overlayView;
    public final Listener listener;
    public final boolean mirror;
    public Camera.Parameters parameters;
    public AdjustView.EventTracker proxy;
    public AspectRatio aspectRatio;
    public boolean enabled;
    public boolean active = true;

    public final Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            if (overlayView != null) {
                overlayView.clear();
            }
            if (enabled) {
                listener.onCancelFocus();
                listener.onFocusAutoRetry();
            }
        }
    };

    public FocusManager(Looper looper, CameraOverlayView overlayView, Listener listener, boolean mirror) {
        this.handler = new Handler(looper);
        this.overlayView = overlayView;
        this.listener = listener;
        this.mirror = mirror;
    }

    public void attach(Camera.Parameters parameters, AdjustView.EventTracker proxy) {
        this.parameters = parameters;
        this.proxy = proxy;
    }

    public void start() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
        handler.removeCallbacks(resetRunnable);
        if (overlayView != null) {
            overlayView.clear();
        }
    }

    public void setFocusActive(boolean active) {
        this.active = active;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void focusAt(int x, int y) {
        if (!enabled || !active || proxy == null) {
            return;
        }
        handler.removeCallbacks(resetRunnable);
        if (overlayView != null) {
            overlayView.showFocus(mirror && overlayView.getWidth() > 0 ? overlayView.getWidth() - x : x, y);
        }
        proxy.autoFocus((success, camera) -> handler.post(() -> {
            if (success) {
                if (overlayView != null) {
                    overlayView.setFocused(true);
                }
            } else {
                listener.onFocusFailed();
            }
        }));
        handler.postDelayed(resetRunnable, RESET_DELAY);
    }

    /** Drops the pending end of a focus and its ring (the preview restarts). */
    public void reset() {
        handler.removeCallbacks(resetRunnable);
        if (overlayView != null) {
            overlayView.clear();
        }
    }

    public void release() {
        disable();
        proxy = null;
        parameters = null;
    }
}
