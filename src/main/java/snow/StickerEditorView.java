/*
 * A FrameLayout that inflates its editing layout and forwards nearly every call to a
 * StickerContainerView, which holds the sticker layers, the background and undo/redo, plus a
 * MoveableBlurView for blur-mask editing. It keeps two pieces of background state itself:
 * backgroundBitmap, set by applyBitmap and setTransparentBackground, and defaultBackground, which
 * those same methods update. setEditMode switches the container between editing setups, and its
 * mode 3 reads backgroundBitmap, so a background must be applied first. setBlurryVisible shows or
 * hides an overlay holding a Lottie animation, a timed hint image and a reward count text. Child
 * views are looked up in initViews from the constructor, and most forwarders then use them without
 * null checks.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.camera.focus.StateSnapshot;
import app.ads.util.StringKeys;
import app.ads.config.RewardAdCounter;
import app.ads.callbacks.SettingsHolder;
import app.analytics.events.AnalyticsEvents;
import app.canvas.layer.StickerView;
import app.canvas.layer.LayerOperationListener;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.Sticker;
import app.browser.nav.LayerHistory;
import app.core.base.feature.editor.chapter.AnimationEndHider;
import app.editor.core.main.ui.background.config.BackgroundEffect;
import app.ui.gesture.SimpleCallback;
import app.editor.core.sticker.filter.FilterData;
import app.ui.filter.ColorAdjustment;
import app.render.image.gpu.core.bean.RenderCallback;
import app.filter.Filter;
import app.ui.tree.TreeNode;

public class StickerEditorView extends FrameLayout {
    /**
     * Almost every method forwards to this container. It is found in initViews, and all methods
     * that do not test it for null assume the layout contains it.
     */
    public StickerContainerView stickerContainer;
    public MoveableBlurView blurMaskView;
    public View blurryContainer;
    public LottieAnimationView lottieView;
    public ImageView hintImage;
    public View rewardView;
    public View vipView;
    public TextView countText;
    /**
     * Holds the last bitmap passed to applyBitmap, or the resource bitmap loaded by
     * setTransparentBackground. setEditMode(3) reads its height and width, so it must be non-null
     * before that mode is chosen.
     */
    public Bitmap backgroundBitmap;
    /**
     * Records the last value passed to setEditMode, including values the switch does not handle.
     */
    public int editMode;
    /**
     * Starts true. applyBitmap sets it to the inverse of isRoot, and setTransparentBackground sets
     * it to false.
     */
    public boolean defaultBackground = true;
    /**
     * Mirrors the last value given to setBlurryVisible. It is left unchanged when blurryContainer
     * is missing, because that method returns before storing it.
     */
    public boolean blurryVisible;

    /**
     * Only the XML inflation constructor exists, so every child view is looked up before
     * construction finishes.
     */
    public StickerEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * Inflates the layout with this view as the root and then resolves children by id. lottieView
     * and blurMaskView are later used unguarded, while rewardView, vipView, hintImage and
     * countText are null-checked where used.
     */
    public final void initViews(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.e6, this);
        stickerContainer = findViewById(R.id.apr);
        blurMaskView = findViewById(R.id.ec);
        blurryContainer = findViewById(R.id.i4);
        rewardView = findViewById(R.id.a7p);
        lottieView = findViewById(R.id.a8g);
        // The image asset folder is set before the raw animation is loaded, so the animation's
        // images are resolved from that folder.
        lottieView.setImageAssetsFolder(StringKeys.decode("AARQOA=="));
        lottieView.setAnimation(R.raw.n);
        lottieView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap stops the animation and removes it from layout; it reaches the field
                // through the static getter.
                getLottieView(StickerEditorView.this).cancelAnimation();
                getLottieView(StickerEditorView.this).setVisibility(GONE);
            }
        });
        hintImage = findViewById(R.id.a2s);
        vipView = findViewById(R.id.a7l);
        // The VIP view is optional in the layout; when present it is forced visible at startup.
        if (vipView != null) {
            vipView.setVisibility(VISIBLE);
        }
        countText = findViewById(R.id.b2m);
    }

    public void setZoomable(boolean zoomable) {
        stickerContainer.setZoomable(zoomable);
    }

    /**
     * Returns null instead of throwing when the container was not found.
     */
    public Sticker getHandingLayer() {
        if (stickerContainer != null)
            return stickerContainer.getHandingLayer();
        return null;
    }

    // Each mode sets the draw mode, locks and icon options of the sticker container.
    public void setEditMode(int mode) {
        // The mode is stored before the switch, so an unhandled value is recorded but changes no
        // settings.
        editMode = mode;
        switch (mode) {
            // Modes 0 and 6 apply the same settings: nothing locked, border, icons and both delete
            // options on, zoom on, blur mask hidden and recentred.
            case 0:
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(false);
                stickerContainer.setLockedLayersEdit(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(true);
                stickerContainer.setBackgroundDeleteEnable(true);
                blurMaskView.setVisibility(GONE);
                stickerContainer.setZoomable(true);
                blurMaskView.resetCenter();
                break;

            // Locks the handled layer but never touches the locked-layers-edit flag, so that flag
            // keeps whatever an earlier mode set.
            case 1:
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(true);
                stickerContainer.setBackgroundDeleteEnable(true);
                blurMaskView.setVisibility(GONE);
                stickerContainer.setZoomable(true);
                blurMaskView.resetCenter();
                break;
            // Hides icons and turns zoom off; the delete options are left as an earlier mode set
            // them.
            case 2:
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(false);
                blurMaskView.setVisibility(GONE);
                stickerContainer.setZoomable(false);
                blurMaskView.resetCenter();
                break;
            // This is the only mode that shows the blur mask and does not call resetCenter, so the
            // mask keeps its position. Zoom is left unchanged.
            case 3: {
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(false);
                blurMaskView.setVisibility(VISIBLE);
                // Height divided by width; for example, a 1080×1920 background gives 1920 / 1080 ≈
                // 1.78. It throws if backgroundBitmap is null.
                final float aspectRatio = (float) backgroundBitmap.getHeight() / (float) backgroundBitmap.getWidth();
                // The ratio is posted to the blur view's queue, so it is applied after the
                // visibility change above rather than during this call.
                blurMaskView.post(new Runnable() {
                    @Override
                    public void run() {
                        blurMaskView.setAspectRatio(aspectRatio);
                    }
                });
                break;
            }
            // Modes 4 and 5 differ from the others mainly in draw mode (1 and 2). Neither changes
            // zoom, and mode 5 also leaves the delete options untouched.
            case 4:
                stickerContainer.setDrawMode(1);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(true);
                stickerContainer.setBackgroundDeleteEnable(true);
                blurMaskView.setVisibility(GONE);
                blurMaskView.resetCenter();
                break;
            case 5:
                stickerContainer.setDrawMode(2);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                blurMaskView.setVisibility(GONE);
                blurMaskView.resetCenter();
                break;
            case 6:
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(false);
                stickerContainer.setLockedLayersEdit(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(true);
                stickerContainer.setBackgroundDeleteEnable(true);
                stickerContainer.setZoomable(true);
                blurMaskView.setVisibility(GONE);
                blurMaskView.resetCenter();
                break;
            // The handled layer is unlocked but both delete options are turned off.
            // Locked-layers-edit and zoom are not changed.
            case 7:
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(false);
                stickerContainer.setBackgroundDeleteEnable(false);
                blurMaskView.setVisibility(GONE);
                blurMaskView.resetCenter();
                break;
            // This is the only mode that turns the border off and sets locked-layers-edit to true,
            // which leaves the layers locked with no icons, deletion or zoom.
            case 8:
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedLayersEdit(true);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(false);
                stickerContainer.setIcons(false);
                stickerContainer.setDeleteIconEnable(false);
                stickerContainer.setBackgroundDeleteEnable(false);
                blurMaskView.setVisibility(GONE);
                stickerContainer.setZoomable(false);
                blurMaskView.resetCenter();
                break;
            // This is the only mode that sets a template mode. No other mode resets it, so it
            // persists after switching away.
            case 9:
                stickerContainer.setTemplateMode(2);
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setLockedLayersEdit(false);
                stickerContainer.setDeleteIconEnable(false);
                stickerContainer.setBackgroundDeleteEnable(false);
                blurMaskView.setVisibility(GONE);
                blurMaskView.resetCenter();
                break;
        }
    }

    public boolean isSelectMode() {
        // Returns false when the container is missing; otherwise it is true only while the sticker
        // view reports select mode 2.
        return stickerContainer != null && stickerContainer.getStickerView().getSelectMode() == 2;
    }

    public boolean hasSelectedLayer() {
        return stickerContainer.isLayerSelected();
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    /**
     * The callback is registered in gesture slot 1 only when unlocking. Locking does not remove a
     * callback set earlier.
     */
    public void updateHandlingLock(boolean lock, SimpleCallback callback) {
        stickerContainer.setLockedHandlingLayer(lock);
        if (!lock) {
            stickerContainer.setGestureCallback(1, callback);
        }
    }

    public StickerView getStickerView() {
        return stickerContainer == null ? null : stickerContainer.getStickerView();
    }

    public void setOnStickerOperationListener(LayerOperationListener onStickerOperationListener) {
        stickerContainer.setLayerOperationListener(onStickerOperationListener);
    }

    public void setPenSize(int eraserSize) {
        stickerContainer.setPenSize(eraserSize);
    }

    public void setPenType(int penType) {
        stickerContainer.setPenType(penType);
    }

    private Bitmap getTransparentBackground() {
        // The resource is cast to BitmapDrawable, so it must be a bitmap drawable or the cast
        // fails.
        return ((BitmapDrawable) getResources().getDrawable(R.drawable.ano)).getBitmap();
    }

    public void setBlurType(int blurType) {
        blurMaskView.setBlurType(blurType);
    }

    public MoveableBlurView getBlurMaskView() {
        return blurMaskView;
    }

    public void setTransparentBackground() {
        // The resource bitmap is loaded only when no background exists yet. Otherwise the current
        // backgroundBitmap is set again as root with no color adjustment.
        if (backgroundBitmap == null) {
            backgroundBitmap = getTransparentBackground();
        }
        defaultBackground = false;
        stickerContainer.setBackground(backgroundBitmap, null, true);
        StateSnapshot layerElement = getBackgroundLayerElement();
        // After the container takes the bitmap, the background layer's snapshot is applied.
        layerElement.apply();
    }

    public ColorAdjustment getBackgroundEditRendererBean() {
        if (stickerContainer == null) {
            return null;
        }
        ColorAdjustment bean = stickerContainer.getBackgroundEditRendererBean();
        if (bean == null) {
            return null;
        }
        // Returns the result of copy() rather than the container's own object, and null when the
        // container or its bean is missing.
        return bean.copy();
    }

    public void clearEditor() {
        stickerContainer.getStickerView().reset();
    }

    public void selectLayer(Sticker layer) {
        stickerContainer.setHandlingLayer(layer);
    }

    public StateSnapshot getBackgroundLayerElement() {
        return stickerContainer.getStickerView().getBackgroundLayerElement();
    }

    public void setBackgroundFilterData(FilterData filterData) {
        stickerContainer.setBackgroundFilterData(filterData);
    }

    public void setBackgroundFromParams(StateSnapshot params) {
        // A null argument is ignored.
        if (params == null) {
            return;
        }
        StateSnapshot layerElement = getStickerView().getBackgroundLayerElement();
        // Only type, value and source are copied onto the live background element. Other fields
        // stay as they were, and no redraw is requested here.
        layerElement.backgroundType = params.backgroundType;
        layerElement.backgroundValue = params.backgroundValue;
        layerElement.backgroundSource = params.backgroundSource;
    }

    public StickerContainerView getStickerLayout() {
        return stickerContainer;
    }

    public void setEraserType(int bgEraser) {
        stickerContainer.setEraserType(bgEraser);
    }

    public void setBackgroundEffect(final BackgroundEffect appConfig, TreeNode listener) {
        stickerContainer.applyBackgroundEffect(appConfig, listener);
    }

    public void setCurrentSticker(ProxyBitmapSticker layer) {
        stickerContainer.setHandlingLayer(layer);
    }

    public ProxyBitmapSticker getCurrentEffectsSticker() {
        return stickerContainer.getCurrentEffectsSticker();
    }

    public void undoEdit() {
        // The mode is reset to 0 before the container undoes its last edit, and the eraser type
        // goes back to 0 afterwards.
        setEditMode(0);
        stickerContainer.undoLastEdit();
        stickerContainer.setEraserType(0);
    }

    public boolean resetEraser() {
        // Unlike undoEdit, this undoes on the sticker view first and returns that call's result.
        // It then resets the mode and eraser type.
        boolean status = stickerContainer.getStickerView().undo();
        setEditMode(0);
        stickerContainer.setEraserType(0);
        return status;
    }

    public void applyMask(MaskDrawable maskDrawable, int maskId) {
        stickerContainer.applyMask(maskDrawable, maskId);
    }

    public Matrix getImageMatrix() {
        return getStickerLayout().getStickerView().getImageMatrix();
    }

    public void setBitmap(final Bitmap resBitmap) {
        // Passes false as isRoot, so defaultBackground ends up true.
        setBitmapWithFlag(resBitmap, false);
    }

    public void startEditing() {
        stickerContainer.getStickerView().setEditable(true);
        stickerContainer.setEnableDoubleClickTip(true);
    }

    public void addLayer(Sticker layer) {
        stickerContainer.addLayer(layer);
    }

    public boolean isDefaultBackground() {
        return defaultBackground;
    }

    public void refreshView() {
        stickerContainer.refreshView();
    }

    public void setEditorCallback(SimpleCallback callback) {
        stickerContainer.setGestureCallback(1, callback);
    }

    // Before a history step snapshots the background: its bitmap is cached under a new key.
    public void prepare() {
        stickerContainer.getStickerView().saveBackgroundBitmap();
    }

    public StateSnapshot createBackgroundSnapshot(String reason) {
        // The caller gets a labelled copy; the live background element is not changed.
        StateSnapshot state = stickerContainer.getStickerView().getBackgroundLayerElement().copy();
        state.label = reason;
        return state;
    }

    public ColorAdjustment getEditRendererBean() {
        if (stickerContainer == null) {
            // Unlike the background variant, a missing container yields a new default
            // ColorAdjustment, and the container's bean is returned without copying.
            return new ColorAdjustment();
        }
        return stickerContainer.getEditRendererBean();
    }

    public void zoomToGroupLayer(ProxyBitmapSticker layer) {
        stickerContainer.zoomToGroupLayer(layer);
    }

    /**
     * Static accessors for the animation and hint views; the click listener in initViews uses the
     * first one.
     */
    public static LottieAnimationView getLottieView(StickerEditorView stickerEditorView) {
        return stickerEditorView.lottieView;
    }

    public static ImageView getHintImage(StickerEditorView stickerEditorView) {
        return stickerEditorView.hintImage;
    }

    public int indexOfLayer(Sticker stickerLayer) {
        return stickerContainer.indexOfLayer(stickerLayer);
    }

    public void applyRenderBean(LayerHistory task, TreeNode listener, int levelSize) {
        stickerContainer.applyRenderBean(task, listener, levelSize);
    }

    public boolean isAdjusting() {
        return stickerContainer.isAdjusting();
    }

    public void setEditRendererBean(ColorAdjustment bean) {
        if (stickerContainer == null) {
            return;
        }
        stickerContainer.setEditRendererBean(bean);
    }

    public void undoStickerEdit() {
        stickerContainer.getStickerView().undo();
    }

    public void applyBitmap(Bitmap bitmap, ColorAdjustment colorBean, boolean isRoot) {
        // A null bitmap is ignored and leaves both fields as they were.
        if (bitmap == null) {
            return;
        }
        // For example, setBitmap(bmp) passes isRoot false, so defaultBackground becomes true;
        // applyBitmap(bmp, null, true) makes it false.
        defaultBackground = !isRoot;
        backgroundBitmap = bitmap;
        stickerContainer.setBackground(bitmap, colorBean, isRoot);
    }

    public void setEnableDoubleClickTip(boolean enable) {
        stickerContainer.setEnableDoubleClickTip(enable);
    }

    public void hideBackground() {
        stickerContainer.getStickerView().setBackgroundDrawEnable(false);
    }

    public void enableEditing() {
        stickerContainer.setEditEnabled(true);
    }

    public void applyFilter(Sticker targetLayer, Filter filter, float intensity, TreeNode listener) {
        stickerContainer.setLayerFilter(targetLayer, filter, intensity, listener);
    }

    public void deleteLayer(Sticker layer) {
        stickerContainer.removeLayerFromView(layer);
    }

    public void setLayerOrder(ProxyBitmapSticker layer, int position) {
        stickerContainer.moveLayer(layer, position);
    }

    public void resetLayers() {
        stickerContainer.resetLayers();
    }

    public void setBorder(boolean border) {
        // Only the container call is null-guarded. The background color of this view changes
        // regardless.
        if (stickerContainer != null)
            stickerContainer.setBorder(border);
        if (border) {
            // With the border on, this view is transparent; with it off, it is filled with a color
            // resource.
            setBackgroundColor(Color.TRANSPARENT);
        } else {
            setBackgroundColor(getResources().getColor(R.color.i6));
        }
    }

    public void setBackgroundLayerElement(StateSnapshot savedState) {
        stickerContainer.getStickerView().setBackgroundLayerElement(savedState);
    }

    public Sticker getSelectedLayer() {
        return stickerContainer.getStickerView().getCurrentSticker();
    }

    public List<Sticker> getLayersList() {
        return stickerContainer.getStickerView().getLayersList();
    }

    public void setMainCutoutSticker(ProxyBitmapSticker layer) {
        stickerContainer.setMainCutout(layer);
    }

    public boolean canRedo() {
        return stickerContainer.canRedo();
    }

    public void addLayerWithCallback(Sticker layer, RenderCallback callback, TreeNode listener) {
        stickerContainer.addLayerWithCallback(layer, callback, listener);
    }

    public void bringLayerToFront(Sticker layer) {
        stickerContainer.moveLayerToTop(layer);
    }

    // Counts the layers whose type is 1.
    public String countLayers() {
        // Returns null rather than "0" when the container is missing.
        if (stickerContainer == null) {
            return null;
        }
        List<Sticker> layers = stickerContainer.getStickerView().getLayersList();
        int count = 0;
        for (Sticker layer : layers) {
            // For example, layers of types 1, 0 and 1 give the string "2".
            if (layer.type == 1) {
                count++;
            }
        }
        return String.valueOf(count);
    }

    public void resetBackground() {
        stickerContainer.getStickerView().resetBackground();
    }

    public void setBitmapWithFlag(Bitmap resBitmap, boolean noNeedAnimation) {
        // The flag is passed straight through as isRoot, so true marks the background as not
        // default.
        applyBitmap(resBitmap, null, noNeedAnimation);
    }

    public void setOnMoveListener(MoveableBlurView.OnMoveListener onMoveListener) {
        blurMaskView.setOnMoveListener(onMoveListener);
    }

    @Override
    public void onDetachedFromWindow() {
        // Only delegates to the superclass; no listeners or animations are released here.
        super.onDetachedFromWindow();
    }

    public void undoLayerEdit() {
        stickerContainer.undoLastEdit();
    }

    public void setIcons(boolean showDot) {
        if (stickerContainer != null)
            stickerContainer.setIcons(showDot);
    }

    public ProxyBitmapSticker getMainCutoutSticker() {
        return stickerContainer.getStickerView().getMainCutoutSticker();
    }

    public void fitSticker(ProxyBitmapSticker layer) {
        stickerContainer.fitLayer(layer);
    }

    public void clearLayers() {
        stickerContainer.getStickerView().clearLayers();
    }

    public List<ProxyBitmapSticker> getCutoutLayerList() {
        return stickerContainer.getStickerView().getCutoutLayerList();
    }

    public boolean hasRedo() {
        // Gives the same answer as canRedo.
        return stickerContainer.canRedo();
    }

    public ProxyBitmapSticker getHandingGroupLayer() {
        if (stickerContainer != null)
            return stickerContainer.getHandingGroupLayer();
        return null;
    }

    public void setStickerVisible(ProxyBitmapSticker layer, boolean visible) {
        stickerContainer.setStickerVisible(layer, visible);
    }

    public void setBitmap(Bitmap original, ColorAdjustment background) {
        // Always passes isRoot false, so defaultBackground becomes true.
        applyBitmap(original, background, false);
    }

    public void setBlurLevel(int maxBlurValue, boolean fullRange) {
        blurMaskView.setBlurLevel(maxBlurValue, fullRange);
    }

    public boolean getBlurryVisible() {
        return blurryVisible;
    }

    public void setBlurryVisible(boolean blurryVisible) {
        // Without the overlay container nothing happens, and the stored flag keeps its old value.
        if (blurryContainer == null) {
            return;
        }
        blurryContainer.setVisibility(blurryVisible ? VISIBLE : GONE);
        if (blurryVisible) {
            // Showing the overlay starts the animation and sends one analytics event whose keys
            // are read through StringKeys.decode.
            lottieView.playAnimation();
            AnalyticsEvents.sendStatEvent(StringKeys.decode("FQ9UJQEAHlwKGA8GVjYGPg1MPAkE"), null, StringKeys.decode("FwNdMAI="), null,
                    null, StringKeys.decode("DwtNPBsE"), 0L, StringKeys.decode("Ah9NOhgVNUogDz4aWDII"));
            if (hintImage != null) {
                // The hint is shown only when SettingsHolder reports enabled, and showTip is
                // called each time it is shown.
                if (SettingsHolder.instance.isEnabled()) {
                    SettingsHolder.instance.showTip();
                    hintImage.setVisibility(VISIBLE);
                    // The hint stays fully visible for 1000 ms, then fades from opaque to
                    // transparent over 3000 ms. An AnimationEndHider built with this view is the
                    // animation listener.
                    hintImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final AlphaAnimation hideAlphaAnimation = new AlphaAnimation(1f, 0);
                            hideAlphaAnimation.setDuration(3000);
                            hideAlphaAnimation.setAnimationListener(new AnimationEndHider(StickerEditorView.this));
                            hintImage.startAnimation(hideAlphaAnimation);
                        }
                    }, 1000);
                }
            }
            if (countText != null) {
                countText.setVisibility(VISIBLE);
                // The count text is made visible and filled with the message from RewardAdCounter
                // each time the overlay is shown.
                countText.setText(RewardAdCounter.instance.getCountMessage());
            }
        } else {
            // Hiding only cancels the animation. The container was set to GONE above, and the hint
            // and count views keep their own visibility.
            lottieView.cancelAnimation();
        }
        this.blurryVisible = blurryVisible;
    }

    public boolean canUndo() {
        return stickerContainer.canUndo();
    }

    public void setRewardClickListener(OnClickListener listener) {
        // A null listener is ignored, so an existing listener is not cleared.
        if (rewardView != null && listener != null) {
            rewardView.setOnClickListener(listener);
        }
    }

    public void resetStickerLayout() {
        stickerContainer.resetLayout();
    }

    public void setOnVipClickListener(OnClickListener onClickListener) {
        // As with the reward view, a null listener or a missing VIP view leaves things unchanged.
        if (vipView != null && onClickListener != null) {
            vipView.setOnClickListener(onClickListener);
        }
    }
}
