package app.camera;

/**
 * Written from its callers.
 */
public class GridHider implements app.video.render.gl.VideoRenderer.AnimationListener {

    public com.bramerel.edit.free.view.CameraXView view;

    public GridHider() {
    }

    public GridHider(com.bramerel.edit.free.view.CameraXView arg0) {
        this.view = arg0;
    }

    /** The transition has finished: the view redraws without it. */
    @Override
    public void onComplete() {
        if (view != null) {
            view.postInvalidate();
        }
    }

}
