package app.core.base.camera.render;

import android.content.Context;
import android.media.MediaActionSound;
import android.opengl.GLSurfaceView;

import app.core.base.camera.callback.RendererCallback;
import app.core.base.camera.callback.SurfaceCallback;
import app.core.startup.main.model.IntSize;
import app.video.render.gl.VideoRenderer;

/** The camera view's GL renderer: VideoRenderer's camera texture and filter chain, held while a photo is taken. */
public class CameraRenderer extends VideoRenderer {
    public final RendererCallback rendererCallback;
    public float brightness = -1f;
    public boolean holding;
    public IntSize size;

    public CameraRenderer(GLSurfaceView glView, RendererCallback rendererCallback, SurfaceCallback surfaceCallback, Context context) {
        super(glView, surfaceCallback, context);
        this.rendererCallback = rendererCallback;
    }

    /** The exposure brightness the user set on the focus ring (-1 when none); a new frame is drawn. */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
        requestRender();
    }

    /** A photo is being taken: the preview holds its last frame until onStart. */
    public void onTakePhoto() {
        holding = true;
    }

    public void onStart() {
        holding = false;
        requestRender();
    }

    @Override
    public void requestRender() {
        if (!holding) {
            super.requestRender();
        }
    }

    /** The shutter sound, when the camera is switched with sound on. */
    public void onSelect() {
        new MediaActionSound().play(MediaActionSound.SHUTTER_CLICK);
    }

    /** Whether the camera texture is there. */
    public boolean isReady() {
        return surfaceTexture != null;
    }

    /** The preview size the camera delivers. */
    public void setSize(IntSize size) {
        this.size = size;
    }

    /** Drops the filter chain on the GL thread. */
    public void release() {
        holding = true;
        if (controlPanel != null && glSurfaceView != null) {
            glSurfaceView.queueEvent(() -> {
                if (controlPanel != null) {
                    controlPanel.release();
                    controlPanel = null;
                }
            });
        }
    }
}
