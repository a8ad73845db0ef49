/*
 * Sizes a GL drawing surface to a chosen aspect ratio inside the space its parent offers, and
 * reports the measured size and surface teardown to a ResizeListener. setListener configures the
 * EGL context (GLES 2, 8-bit RGBA with a 16-bit depth buffer) and registers the holder callback.
 * setGLRenderer then attaches the renderer in on-demand mode. GLSurfaceView rejects EGL
 * configuration once a renderer is set, so setListener must run before setGLRenderer. onMeasure
 * runs on each layout pass, including the one that setAspectRatio triggers with requestLayout.
 */
package snow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import com.bxxjandroid.cameraaccts.R;

import app.core.startup.main.model.AspectRatio;
import app.graphics.opengl.common.base.utils.GlUtil;
import app.ads.util.StringDecoder2;
import app.cache.image.ScreenUtil;
import app.ui.panel.resize.ResizeListener;
import app.video.render.gl.VideoRenderer;
import app.toast.ToastHelper;
import app.sdk.device.AppFacade;

public class AspectGLSurfaceView extends GLSurfaceView {

    public AspectRatio aspectRatio;
    public GLSurfaceView.Renderer renderer = null;
    public ResizeListener sizeListener;
    public Point screenSize = ScreenUtil.getScreenSize();

    static {
        StringDecoder2.decode("JiYZAyQkPQ==");
    }

    public AspectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int initialWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int initialHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        int measuredWidth;
        int measuredHeight;

        // A null ratio, 16:9 and 9:16 keep the full size the parent offers, and any other ratio is
        // fitted inside it.
        if (aspectRatio == null // default
                || AspectRatio.of(16, 9).equals(aspectRatio)
                || AspectRatio.of(9, 16).equals(aspectRatio)) {
            measuredWidth = initialWidth;
            measuredHeight = initialHeight;
        } else {
            // Picks the limiting side with integer math. For example, a 1080x1920 offer at 4:3
            // gives 1920*4/3 = 2560 > 1080, so the width stays 1080 and the height becomes
            // 1080*3/4 = 810.
            if (initialWidth < initialHeight * aspectRatio.getWidth() / aspectRatio.getHeight()) {
                measuredWidth = initialWidth;
                measuredHeight = initialWidth * aspectRatio.getHeight() / aspectRatio.getWidth();
            } else {
                measuredHeight = initialHeight;
                measuredWidth = initialHeight * aspectRatio.getWidth() / aspectRatio.getHeight();
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
        // The listener hears every measure pass, even one that repeats the previous size.
        if (sizeListener != null) sizeListener.onSizeChanged(measuredWidth, measuredHeight);
    }

    public void setAspectRatio(AspectRatio ratio) {
        // Null is rejected here, so the null branch in onMeasure only applies before the first
        // call.
        if (ratio == null)
            throw new IllegalArgumentException(StringDecoder2.decode("MgNDME0CC1c7AhVKWzBNDw9eNBkIHFx7"));
        aspectRatio = ratio;
        requestLayout();
    }

    public void setGLRenderer(final VideoRenderer mRenderer) {
        this.renderer = mRenderer;
        setRenderer(mRenderer);
        // Frames are drawn only when a render is requested. This must follow setRenderer, because
        // the GL thread exists only after it.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setListener(ResizeListener listener) {
        // When GlUtil.inBackground reports false for this context, a long toast is shown and the
        // call throws, so nothing below is configured.
        if (!GlUtil.inBackground(getContext())) {
            ToastHelper.showSafely(getContext().getApplicationContext(), AppFacade.getContext().getString(R.string.aiz), Toast.LENGTH_LONG);
            throw new UnsupportedOperationException();
        }
        try {
            sizeListener = listener;
            setEGLContextClientVersion(2);
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            getHolder().setFormat(PixelFormat.RGB_888);
            getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            getHolder().addCallback(this);
        } catch (Exception e) {
            // If any configuration step throws, the listener is dropped, so no size or teardown
            // callbacks are delivered.
            sizeListener = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The listener is told before the superclass tears down the GL surface.
        if(sizeListener != null) sizeListener.onSurfaceDestroyed();
        super.surfaceDestroyed(holder);
    }

    public void setIsNOMOModel(boolean isNOMOModel_p) {
    }

    public void setNOMOModel(boolean isNOMOModel_p) {
    }

}
