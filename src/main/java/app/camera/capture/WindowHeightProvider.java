package app.camera.capture;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The height of the window the given view is shown in. */
public final class WindowHeightProvider implements Function0<Integer> {

    private final View view;

    public WindowHeightProvider(View view) {
        this.view = view;
    }

    @Override
    public Integer invoke() {
        View root = view.getRootView();
        int h = root != null ? root.getHeight() : 0;
        return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }
}
