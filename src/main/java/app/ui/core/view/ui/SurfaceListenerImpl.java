package app.ui.core.view.ui;

/**
 * Written from its callers.
 */
public class SurfaceListenerImpl extends app.camera.core.base.capture.listener.SurfaceListener {
}
