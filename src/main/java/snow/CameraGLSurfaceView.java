/*
 * Wraps a GLSurfaceView whose measured height follows the screen's height-to-width ratio, and
 * reports each measured size and each surface teardown to a ResizeListener. setListener sets up
 * EGL for OpenGL ES 2 with 8-bit RGBA and a 16-bit depth buffer. setGLRenderer then attaches the
 * VideoRenderer and switches to on-demand drawing. The screen size is read once, on first use, and
 * kept for the life of the view.
 */
package snow;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;

import com.bxxjandroid.cameraaccts.R;

import app.video.render.gl.VideoRenderer;
import app.ui.panel.resize.ResizeListener;
import app.ads.util.StringKeys;
import app.toast.ToastHelper;
import app.cache.image.ScreenUtil;
import app.graphics.opengl.common.base.utils.GlUtil;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CameraGLSurfaceView extends GLSurfaceView {

    public VideoRenderer renderer;
    public ResizeListener resizeListener;
    /**
     * The screen size is read on the first measure and cached, so later changes to the screen size
     * are not picked up by this view.
     */
    public final Lazy displaySize$delegate = LazyKt.lazy(new Function0<Size>() {
        @Override
        public final Size invoke() {
            return new Size(ScreenUtil.getScreenSize().x, ScreenUtil.getScreenSize().y);
        }
    });

    private final Size getMDisplaySize() {
        return (Size) this.displaySize$delegate.getValue();
    }

    public CameraGLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        // The height spec is ignored and the height is scaled from the width by integer division.
        // For example, width 720 on a 1080x2400 screen gives 720*2400/1080 = 1600, and width 1080
        // gives 2400.
        int scaledHeight = (width * getMDisplaySize().getHeight()) / getMDisplaySize().getWidth();
        setMeasuredDimension(width, scaledHeight);
        ResizeListener listener = resizeListener;
        if (listener != null) {
            // The listener runs on every measure pass, not only when the size changes.
            listener.onResize(width, scaledHeight);
        }
    }

    public final void setGLRenderer(VideoRenderer iRenderer) {
        renderer = iRenderer;
        setRenderer(iRenderer);
        // Mode 0 is GLSurfaceView.RENDERMODE_WHEN_DIRTY, so frames are drawn only when
        // requestRender is called rather than continuously.
        setRenderMode(0);
    }

    public final void setListener(ResizeListener iSizeChangeListener) {
        // GLSurfaceView requires the EGL version and config chooser to be set before setRenderer,
        // so this must run before setGLRenderer. When GlUtil.inBackground returns false, a toast
        // is shown and UnsupportedOperationException is thrown before any state changes.
        if (!GlUtil.inBackground(getContext())) {
            ToastHelper.showSafely(getContext().getApplicationContext(), R.string.aiz);
            throw new UnsupportedOperationException();
        }
        try {
            this.resizeListener = iSizeChangeListener;
            setEGLContextClientVersion(2);
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            getHolder().setFormat(3);
            getHolder().setType(3);
            getHolder().addCallback(this);
        } catch (Exception exception) {
            // If any EGL or holder setup call fails, the listener is dropped so no resize or
            // destroy callbacks reach it.
            this.resizeListener = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        super.surfaceCreated(surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        ResizeListener iSizeChangeListener = resizeListener;
        if (iSizeChangeListener != null) {
            // The listener hears about the teardown before the base class handles it.
            iSizeChangeListener.onSurfaceDestroyed();
        }
        super.surfaceDestroyed(surfaceHolder);
    }

    static {
        StringKeys.decode("IgtUMB8AMn4ZOwgPTg==");
    }
}
