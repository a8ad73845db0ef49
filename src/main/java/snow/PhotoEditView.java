/*
 * A compound editor view that inflates one layout, binds its child views and switches editing
 * modes over one shared background bitmap. setBitmapInternal is the one place that replaces that
 * bitmap, pushing it into the sticker container; crop, aspect ratio, doodle preview and sticker
 * flattening all feed their output back through setBitmap. Modes change by toggling visibility:
 * the sticker layer is hidden while the crop view or drawing surface is up and shown again on
 * exit. The drawing surface (renderHolder) is created lazily by enterPreview, so methods that use
 * it without a null check need a preview to have been entered first.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.imaging.cropping.transform.TransformEvents;
import app.filter.model.FilterParams;
import app.core.ui.editor.adjust.menu.EffectItem;
import app.camera.core.feature.anim.SimpleAnimationListener;
import app.camera.focus.StateSnapshot;
import app.camera.core.editor.ui.panel.PanelTab;
import app.gesture.RenderHolder;
import app.gesture.ScaleToggleListener;
import app.canvas.layer.LayerOperationListener;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.overlay.config.OverlayOptions;
import app.resource.config.text.StringDecoder2;

public class PhotoEditView extends FrameLayout {

    /**
     * Set only through setBitmapInternal; the crop, aspect-ratio, preview, blur, spiral and frame
     * modes all read it as their source image.
     */
    public Bitmap backgroundBitmap;
    /**
     * Null until ensureGraffitiView runs; release, showRenderHolder and hideRenderHolder check it,
     * the other pen and color setters and restorePreview do not.
     */
    public RenderHolder renderHolder;
    public HintOverlayView hintView;
    public View placeholderView;
    public StickerContainerView stickerLayout;
    public CropView cropView;

    /**
     * Created on demand by getAdjustBean and set back to null by applyAdjust, so the next
     * getAdjustBean after applying starts from a fresh FilterParams.
     */
    public FilterParams adjustBean;
    public AspectRatioView aspectRatioView;

    public BlurView blurView;

    public View previewButton;
    /**
     * May be null, in which case the preview button still consumes its touches but nothing is
     * notified.
     */
    public TouchListener previewListener;
    public MaskImageView spiralEditView;
    public ImageFrameView frameEditView;
    public FrameLayout containerLayout;
    public OverlayOptions drawableOptions;

    /**
     * Both buttons are supplied by enterPreview; until then the enable setters return early.
     */
    public ImageView undoButton;
    public ImageView redoButton;
    /**
     * True from enterPreview until restorePreview.
     */
    public boolean previewing = false;

    /**
     * Receives the crop view's scale progress, forwarded by transformListener.
     */
    public TransformEvents.ScaleListener adjustListener;


    public CenterCircleView centerCircleView;

    public PhotoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    public FilterParams getAdjustBean() {
        if (adjustBean == null) {
            adjustBean = new FilterParams();
        }
        return adjustBean;
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public ProxyBitmapSticker getCurrentSelectSticker() {
        if (stickerLayout != null) {
            return stickerLayout.getHandingGroupLayer();
        }
        return null;
    }

    public ImageFrameView getFrameEditView() {
        return frameEditView;
    }

    public BlurView getPortraitEditView() {
        return blurView;
    }

    public MaskImageView getSpiralEditView() {
        return spiralEditView;
    }



    public StickerContainerView getStickerLayout() {
        return stickerLayout;
    }

    public List<Sticker> getStickerList() {
        return getStickerLayout().getStickerView().getLayersList();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    /**
     * Keeps this field and the sticker container in step; getAdjustBean afterwards returns this
     * same object.
     */
    public void setAdjustBean(FilterParams adjustBean) {
        this.adjustBean = adjustBean;
        stickerLayout.setAdjustBean(adjustBean);
    }

    public void setBitmap(Bitmap bitmap) {
        // Replaces the background without zoom; a null bitmap is ignored.
        setBitmapInternal(bitmap, false);
    }

    public void setBorder(boolean style) {
        if (stickerLayout != null) {
            stickerLayout.setBorder(style);
            // The same flag drives both the border and the icons.
            stickerLayout.setIcons(style);
        }
    }

    public void setBringToFrontCurrentSticker(Sticker currentSticker) {
        stickerLayout.getStickerView().setBringToFrontCurrentSticker(currentSticker);
    }

    public void setCropType(PanelTab type) {
        aspectRatioView.setCrop(type);
    }

    public void setGraffitiViewPen(Bitmap bitmap) {
        renderHolder.setPen(RenderHolder.PageInfo2.PEN);
        // Selects pen mode with a fixed paint size of 45 and takes the color from the bitmap;
        // setPenSize can change the size later.
        renderHolder.setPaintSize(45.0f);
        renderHolder.setColor(bitmap);
    }

    public void setIfHairOrNot(boolean isHair) {
        stickerLayout.setHairEnable(isHair);
    }

    public void setOnPreviewListener(TouchListener listener) {
        previewListener = listener;
    }

    public void setOnStickerOperationListener(LayerOperationListener l) {
        stickerLayout.setLayerOperationListener(l);
    }

    public void setPenSize(int size) {
        renderHolder.setPaintSize((float) size);
        // Integer division: a size of 45 gives radius 22, so the circle shows half the paint size
        // rounded down.
        centerCircleView.setRadius(size / 2);
    }

    public void setPreviewBtnVisibility(int visibility) {
        previewButton.setVisibility(visibility);
    }

    public void setZoomable(boolean zoomable) {
        stickerLayout.setZoomable(zoomable);
    }


    /**
     * Disabled buttons are dimmed to 30% opacity and enabled ones restored to full; the null check
     * covers calls made before enterPreview supplied the buttons.
     */
    public final void setRedoEnabled(boolean enabled) {
        if (redoButton == null) {
            return;
        }
        if (enabled) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1.0f);
            return;
        }
        redoButton.setEnabled(false);
        redoButton.setAlpha(0.3f);
    }

    public void setGraffitiColor(int color) {
        renderHolder.setColor(color);
    }

    public void resetCrop() {
        this.cropView.reset();
    }







    /**
     * Unlike dismissAspectRatio, this resets the overlay but does not clear its image or touch the
     * sticker selection.
     */
    public void hideCropOptions() {
        aspectRatioView.setVisibility(GONE);
        aspectRatioView.reset();
    }

    public void applyAdjust(boolean apply, EffectItem menuItem) {
        // Dropping the cached FilterParams makes getAdjustBean create a new one for the next
        // adjustment.
        this.adjustBean = null;
        stickerLayout.applyAdjust(apply,menuItem);
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void applyStickers(int i, StringDecoder2[] stickerConfigs) {
        stickerLayout.setStickers(i, stickerConfigs);
    }

    public StateSnapshot getStateSnapshot(String sourcePath) {
        // The snapshot comes from the sticker view's background layer; only its source name is
        // filled in here.
        StateSnapshot stateSnapshot = stickerLayout.getStickerView().getBackgroundLayerElement().createSnapshot();
        stateSnapshot.sourceName = sourcePath;
        return stateSnapshot;
    }


    public void attachSticker(Sticker sticker) {
        stickerLayout.getStickerView().addLayer(sticker);
    }


    /**
     * With no stickers nothing is rendered and false is returned. Otherwise the container is
     * rendered into a bitmap that becomes the new background, and the layers are cleared because
     * they are now part of it.
     */
    public boolean flattenStickers() {
        if (stickerLayout.getStickerView().getStickerCount() == 0) {
            return false;
        }
        setBitmap(stickerLayout.buildBitmap(false));
        stickerLayout.getStickerView().clearLayers();
        return true;
    }

    public void refreshStickers() {
        stickerLayout.refreshView();
    }

    /** The sticker layer is the one shown (not hidden by the doodle preview or the crop view). */
    public boolean isStickerMode() {
        return stickerLayout.getVisibility() == VISIBLE;
    }

    /**
     * renderHolder exists only once a preview has been entered, hence its check; stickerLayout is
     * bound by init.
     */
    public void release() {
        if (renderHolder != null) {
            renderHolder.release();
        }
        stickerLayout.release();
    }


    public void showRenderHolder() {
        if (renderHolder != null) {
            renderHolder.show();
        }
    }

    public void dismissAspectRatio() {
        aspectRatioView.setVisibility(GONE);
        aspectRatioView.clearImage();
        // Leaving the mode also drops the handled sticker and redraws the container.
        stickerLayout.resetHandingGroupLayer();
        stickerLayout.invalidate();
    }

    public void resetStickerLayout() {
        stickerLayout.getStickerView().clearLayers();
    }

    public void enterAspectRatio() {
        // The handled layer and gesture callback are cleared first so no sticker stays selected
        // while the overlay is shown.
        stickerLayout.setHandlingLayer(null);
        stickerLayout.setGestureCallback(1, null);
        aspectRatioView.setVisibility(VISIBLE);
        // The overlay edits the current background and returns its result through setBitmap, which
        // replaces it.
        aspectRatioView.setImage((bitmap) -> setBitmap(bitmap), backgroundBitmap);
    }

    public interface ResultCallback {
        void onResult(boolean result);
    }


    public void deselectStickers() {
        stickerLayout.getStickerView().clearSelection();
    }

    public void selectSticker(Sticker sticker) {
        stickerLayout.getStickerView().selectSticker(sticker);
    }

    public boolean restorePreview(boolean apply) {
        previewing = false;
        // Discard path, taken when apply is false or nothing was drawn: the sticker layer returns,
        // the surface is hidden later via post and released, and false means the background is
        // unchanged. Otherwise the drawn result becomes the new background and true is returned.
        if (!apply || !renderHolder.hasContent()) {
            stickerLayout.setVisibility(VISIBLE);
            renderHolder.post(() -> renderHolder.setVisibility(GONE));
            renderHolder.release();
            return false;
        }
        setBitmap(renderHolder.getResult());
        stickerLayout.setVisibility(VISIBLE);
        renderHolder.setVisibility(GONE);
        return true;
    }




    public void cancelCrop() {
        this.cropView.cancelCropping();
    }


    public void finishCrop(boolean apply, final ResultCallback callback) {
        // Both views come from the layout; if either is missing, the callback is never invoked.
        if (hintView == null || blurView == null) {
            return;
        }
        // The blur view always starts from the current background.
        blurView.setOriginBitmap(backgroundBitmap);
        // Applying only the mask reports at once whether any pixel was picked.
        if (apply) {
            blurView.applyMaskOnly();
            if (callback != null) {
                callback.onResult(blurView.hasPickPixel());
            }
            return;
        }
        // When a re-cut is needed, the hint is shown and the result is delivered through the blur
        // view's callback, which hides the hint and forwards the result.
        if (blurView.getNeedRecut()) {
            hintView.show(R.string.a9e);
            blurView.setCallback(result -> {
                if (hintView != null) {
                    hintView.hide();
                }
                if (callback != null) {
                    callback.onResult(result);
                }
                return null;
            });
        } else if (callback != null) {
            callback.onResult(blurView.hasPickPixel());
        }
    }


    public void enterPreview(ImageView undoBtn,ImageView redoBtn) {

        // Creates the drawing surface on the first call; later calls reuse it.
        ensureGraffitiView();
        renderHolder.setPen(RenderHolder.PageInfo2.PEN);
        renderHolder.setShape(RenderHolder.CountingInput.SHAPE);
        renderHolder.reset();
        renderHolder.setImageBitmap(backgroundBitmap);
        renderHolder.prepare();
        renderHolder.start();
        // INVISIBLE, not GONE, keeps the sticker layer's layout size while the surface covers it;
        // isStickerMode returns false meanwhile.
        stickerLayout.setVisibility(INVISIBLE);
        renderHolder.setVisibility(VISIBLE);

        undoButton = undoBtn;
        redoButton = redoBtn;

        // Both buttons start disabled; the render holder's ScaleToggleListener callbacks update
        // them afterwards.
        setUndoEnabled(false);
        setRedoEnabled(false);
        previewing = true;
    }

    public void setGraffitiColorFromBitmap(Bitmap bitmap) {
        renderHolder.setColor(bitmap);
    }

    public final void setUndoEnabled(boolean enabled) {
        if (undoButton == null) {
            return;
        }
        if (enabled) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1.0f);
            return;
        }
        undoButton.setEnabled(false);
        undoButton.setAlpha(0.3f);
    }

    public void applySpiral(boolean apply) {
        spiralEditView.setImage(backgroundBitmap,apply);
    }

    public void showCenterCircle() {
        centerCircleView.setVisibility(VISIBLE);
    }

    public void enterCropMode() {
        stickerLayout.setHandlingLayer(null);
        stickerLayout.setGestureCallback(1, null);
        cropView.setVisibility(VISIBLE);
        // The crop view works on the current background and reports scale progress through
        // transformListener.
        cropView.setImageBitmap(backgroundBitmap);
        cropView.setTransformImageListener(this.transformListener);
        cropView.setFreestyleCropMode(1);
        stickerLayout.setVisibility(INVISIBLE);
    }

    public void setAddOneIconVisibility(boolean visible) {
    }

    public void confirmCrop() {
        cropView.apply();
    }

    /**
     * Only progress events are forwarded, and only while an adjust listener is set; start and end
     * are ignored.
     */
    public TransformEvents.ScaleListener transformListener = new TransformEvents.ScaleListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(float scale) {
            TransformEvents.ScaleListener listener = adjustListener;
            if (listener != null) {
                listener.onProgress(scale);
            }
        }

        @Override
        public void onEnd(float scaleFactor) {
        }
    };

    /**
     * A null bitmap leaves the previous background in place. The first non-null bitmap hides the
     * placeholder, and nothing in this class shows it again.
     */
    public void setBitmapInternal(Bitmap bitmap, boolean useZoom) {
        if (bitmap == null) {
            return;
        }
        backgroundBitmap = bitmap;
        this.stickerLayout.setBackgroundBitmap(bitmap, useZoom);
        this.placeholderView.setVisibility(GONE);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        // Children are bound by id right after inflating; every later method relies on these
        // fields being set here.
        FrameLayout.inflate(context, R.layout.gd, this);

        stickerLayout = findViewById(R.id.apr);
        aspectRatioView = findViewById(R.id.kg);
        cropView = findViewById(R.id.b46);
        placeholderView = findViewById(R.id.mh);
        hintView = findViewById(R.id.a7y);
        blurView = findViewById(R.id.adn);
        previewButton = findViewById(R.id.b6r);
        frameEditView = findViewById(R.id.rm);
        spiralEditView = findViewById(R.id.ap2);

        // Stickers start non-zoomable and untouchable, with the handling layer unlocked.
        stickerLayout.setZoomable(false);
        stickerLayout.getStickerView().setTouchDisabled(true);
        stickerLayout.getStickerView().setLockedHandlingLayer(false);

        containerLayout = findViewById(R.id.sb);
        centerCircleView = findViewById(R.id.sa);

        // Returning true consumes every event, so down and up go only to previewListener and the
        // button does no click handling of its own.
        previewButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (previewListener != null) {
                        previewListener.onTouchDown();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (previewListener != null) {
                        previewListener.onTouchUp();
                    }
                    break;
            }
            return true;
        });
    }

    /**
     * Leaves crop mode without taking the result; applyCroppedBitmap replaces the background first
     * and then does the same steps.
     */
    public void exitCropMode() {
        cropView.setVisibility(GONE);
        stickerLayout.setVisibility(VISIBLE);
        cropView.clearCrop();
    }

    public void applyFrame() {
        frameEditView.setSourceBitmap(backgroundBitmap);
    }

    public void setCropScale(float scale) {
        this.cropView.setScale(scale);
    }


    public void applyEffect(boolean apply, EffectItem menuItem) {
        stickerLayout.setEffect(apply,menuItem);
    }

    public void addStickerToLayout(Sticker sticker) {
        stickerLayout.getStickerView().addStickerAnimated(sticker, 1, 0f);
    }


    /**
     * Creates OverlayOptions and the RenderHolder at most once. The holder's two callbacks drive
     * the redo and undo buttons, and it is added to the container at MATCH_PARENT (-1) in both
     * dimensions.
     */
    public final void ensureGraffitiView() {
        if (drawableOptions == null) {
            drawableOptions = new OverlayOptions();
        }
        if (renderHolder == null) {
            renderHolder = new RenderHolder(getContext(), new ScaleToggleListener() {
                @Override
                public void onScaleEnabled(boolean redoEnabled) {
                    setRedoEnabled(redoEnabled);
                }

                @Override
                public void onScaleDisabled(boolean undoEnabled) {
                    setUndoEnabled(undoEnabled);
                }
            });
            renderHolder.setIsDrawableOutside(drawableOptions.drawableOutside);
            containerLayout.addView(renderHolder, -1, -1);
        }
    }

    public void hideRenderHolder() {
        if (renderHolder != null) {
            renderHolder.hide();
        }
    }


    public void setPen(RenderHolder.PageInfo2 pen) {
        renderHolder.setPen(pen);
    }


    public interface TouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    /**
     * The circle fades over 300 ms and becomes GONE only when the animation ends, so it stays
     * visible during the fade.
     */
    public void fadeOutCenterCircle() {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300L);
        fadeOut.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                centerCircleView.setVisibility(GONE);
            }
        });
        centerCircleView.startAnimation(fadeOut);
    }


    public void fitSticker(Sticker sticker) {
        stickerLayout.fitLayer(sticker);
    }

    public void applyCroppedBitmap() {
        setBitmap(cropView.getCroppedBitmap());
        cropView.setVisibility(GONE);
        stickerLayout.setVisibility(VISIBLE);
        cropView.clearCrop();
    }

    /**
     * Same effect as resetStickerLayout; the background bitmap is not changed.
     */
    public void clearStickers() {
        stickerLayout.getStickerView().clearLayers();
    }

    public void setAdjustListener(TransformEvents.ScaleListener adjustListener) {
        this.adjustListener = adjustListener;
    }
}
