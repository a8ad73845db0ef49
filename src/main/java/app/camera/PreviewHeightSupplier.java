package app.camera;

import com.bramerel.edit.free.view.CameraXView;

import kotlin.jvm.functions.Function0;

/**
 * The height of the camera view (its measured height, else the screen's).
 */
public class PreviewHeightSupplier implements Function0<Integer> {
    public final CameraXView view;

    public PreviewHeightSupplier(CameraXView view) {
        this.view = view;
    }

    @Override
    public Integer invoke() {
        int height = view.getHeight();
        return height > 0 ? height : PreviewSizeProvider.INSTANCE.invoke().getHeight();
    }
}
