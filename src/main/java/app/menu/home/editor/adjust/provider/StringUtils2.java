package app.menu.home.editor.adjust.provider;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import bolts.Task;

import app.gpu.filter.egl.BaseFragment;
import app.gpu.filter.effect.ContrastFilter;
import app.gpu.filter.effect.HighlightFilter;
import app.gpu.filter.effect.SaturationFilter;
import app.gpu.filter.effect.SharpnessFilter;
import app.gpu.filter.effect.ToneCurveFilter;
import app.gpu.filter.effect.VignetteFilter;
import app.gpu.filter.effect.WhiteBalanceFilter;
import app.filter.transform.FitConfig;
import app.filter.transform.Orientation;
import app.filter.transform.Point2;
import app.filter.transform.Rect2;
import app.gl.render.BlendLayer;
import app.gl.render.GLRenderer;
import app.ads.util.StringKeys;
import app.menu.home.editor.adjust.listener.MenuItem;
import app.filter.model.FilterParams;
import app.canvas.layer.StickerView;

public class StringUtils2 {

    static {
        StringKeys.decode("");
    }

    public BaseFragment glView;
    public GLRenderer renderer;
    public FrameLayout container;
    public FilterParams filterParams;
    public ToneCurveFilter toneCurve;
    public Bitmap sourceBitmap;
    public boolean pendingReveal = false;
    public StickerView currentSticker;
    public boolean showingBackground = false;

    public VignetteFilter vignette;
    public WhiteBalanceFilter whiteBalance;
    public SaturationFilter saturation;
    public SharpnessFilter sharpness;
    public ContrastFilter contrast;
    public HighlightFilter highlight;

    public StringUtils2(FrameLayout parent) {
        container = parent;
        renderer = new GLRenderer();
        glView = new BaseFragment(parent.getContext());
        glView.setEGLContextClientVersion(2);
        glView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        glView.setRenderer(renderer);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        glView.setPreserveEGLContextOnPause(true);
    }

    public void applyFilter(StickerView view, MenuItem l) {
        if (showingBackground) {
            renderer.capture(capture -> {
                deliverBitmap(view, l, capture);
                return null;
            });
            return;
        }
        if (filterParams == null) return;
        if (!filterParams.isReady()) {
            deliverBitmap(view, null, null);
            return;
        }
        filterParams = null;
        renderer.capture(bitmap -> {
            deliverBitmap(view, l, bitmap);
            return null;
        });
    }

    public void release() {
        if (glView != null) glView.setVisibility(View.INVISIBLE);
        container.removeAllViews();
        container.setVisibility(View.GONE);
        filterParams = null;
        renderer = null;
        toneCurve = null;
        showingBackground = false;
    }

    public void setFilterParams(FilterParams params) {
        this.filterParams = params;
        if (pendingReveal) {
            pendingReveal = false;
            // Upload the source bitmap once, then hide the original view shortly after
            renderer.loadBitmap(sourceBitmap, Orientation.UP, FitConfig.CENTER, () -> {
                Task.call(() -> {
                    glView.postDelayed(() -> currentSticker.setViewVisibility(View.INVISIBLE), 50);
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
                return null;
            });
        }
        GLRenderer renderer = this.renderer;
        renderer.runOnGlThread(() -> {
            BlendLayer layer = renderer.getBlendLayer();
            layer.getLayers().clear();
            FilterParams filterParams = this.filterParams;
            if (filterParams == null) return;
            if (filterParams.highlight != 0.0f) {
                if (highlight == null) highlight = new HighlightFilter(filterParams.highlight);
                highlight.setAmount(filterParams.highlight);
                layer.addFilter(highlight);
            }
            if (filterParams.contrast != 1.0f) {
                if (contrast == null) contrast = new ContrastFilter(filterParams.contrast);
                contrast.setAmount(filterParams.contrast);
                layer.addFilter(contrast);
            }
            if (filterParams.sharpness != 0.0f) {
                if (sharpness == null) sharpness = new SharpnessFilter(filterParams.sharpness);
                sharpness.setAmount(filterParams.sharpness);
                layer.addFilter(sharpness);
            }
            if (filterParams.saturation != 1.0f) {
                if (saturation == null) saturation = new SaturationFilter(filterParams.saturation);
                saturation.setAmount(filterParams.saturation);
                layer.addFilter(saturation);
            }
            if (filterParams.vignette != 0.0f) {
                if (vignette == null) vignette = new VignetteFilter(0.4f, filterParams.vignette);
                vignette.setAmount(filterParams.vignette);
                layer.addFilter(vignette);
            }
            if (filterParams.temperature != 5000.0f) {
                if (whiteBalance == null) whiteBalance = new WhiteBalanceFilter(5000.0f, 0.0f);
                whiteBalance.setTemperature(filterParams.temperature);
                layer.addFilter(whiteBalance);
            }
        });
    }

    public void layoutView(Bitmap bitmap, int width, int height) {
        Rect2 container = new Rect2(0, 0, width, height);
        Rect2 bitmapBounds = new Rect2(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect2 rect2 = bitmapBounds.map(bitmapBounds.fit(container, FitConfig.CENTER));
        this.container.removeAllViews();
        this.container.addView(glView);
        this.container.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) glView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = Math.round(rect2.getWidth());
        params.height = Math.round(rect2.getHeight());
        glView.setLayoutParams(params);
    }

    public final Bitmap flipVertically(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.postScale(1f, -1f);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public void updateCurve(int i, Point2[] channelPoints) {
        showingBackground = true;
        if (pendingReveal) {
            pendingReveal = false;
            renderer.loadBitmap(sourceBitmap, Orientation.UP, FitConfig.CENTER, () -> {
                Task.call(() -> {
                    glView.postDelayed(() -> currentSticker.setViewVisibility(View.INVISIBLE), 50);
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
                return null;
            });
        }
        renderer.queueFrameTask(() -> {
            if (toneCurve == null) {
                Point2[] defaultChannel = {new Point2(0, 0), new Point2(255, 255)};
                Point2[] defaultChannel2 = {new Point2(0, 0), new Point2(255, 255)};
                Point2[] defaultChannel3 = {new Point2(0, 0), new Point2(255, 255)};
                toneCurve = new ToneCurveFilter(defaultChannel, defaultChannel2, defaultChannel3);
                renderer.getBlendLayer().addFilter(toneCurve);
            }
            switch (i) {
                case 0:
                    toneCurve.setMasterPoints(channelPoints);
                    break;
                case 1:
                    toneCurve.setRedPoints(channelPoints);
                    break;
                case 2:
                    toneCurve.setGreenPoints(channelPoints);
                    break;
                case 3:
                    toneCurve.setBluePoints(channelPoints);
                    break;
            }
        }, 2);
    }

    public final void deliverBitmap(StickerView view, MenuItem l, Bitmap result) {
        Task.call(() -> {
            if (l != null) l.onBitmap(flipVertically(result));
            view.setViewVisibility(View.VISIBLE);
            this.container.postDelayed(() -> {
                container.removeAllViews();
                this.container.setVisibility(View.GONE);
            }, 50);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
        GLRenderer renderer = this.renderer;
        renderer.runOnGlThread(() -> renderer.getBlendLayer().setLayer(null));
    }

    public void show(StickerView view, Bitmap bitmap, int w, int h) {
        layoutView(bitmap, w, h);
        sourceBitmap = bitmap;
        pendingReveal = true;
        currentSticker = view;
    }
}
