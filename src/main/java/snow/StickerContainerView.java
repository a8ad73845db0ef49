/*
 * A FrameLayout that hosts two interchangeable sticker views and a layer view, sends editing calls
 * to whichever sticker view is active, and composes the finished picture into a bitmap. initViews
 * inflates the children and picks stickerView by editEnabled. setEditEnabled then runs initEditor,
 * which swaps visibility, creates the RenderController only in edit mode, and installs scale and
 * drag listeners that move the background mask, the watermark and every layer together. Many
 * controller-backed calls return early unless editEnabled is set, because initEditor is the only
 * place that assigns controller. onLayout keeps lastX, lastY, lastScale and lastMatrix as a
 * baseline so that layers follow the image when the view is laid out again. buildBitmap copies the
 * background, then draws the background mask, the layers and optionally the watermark through the
 * draw helpers, which share one Paint and one Matrix and reset them at each step.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.Iterator;
import java.util.List;

import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.camera.core.feature.anim.SimpleAnimationListener;
import app.editor.core.sticker.filter.FilterData;
import app.ui.gesture.SimpleCallback;
import app.editor.core.main.ui.background.config.BackgroundEffect;
import app.render.image.gpu.core.bean.RenderCallback;
import app.ui.gesture.TouchMoveListener;
import app.browser.nav.LayerHistory;
import app.editor.core.sticker.render.gl.RenderController;
import app.editor.core.sticker.render.layer.blend.BlendConfig;
import app.drawing.layer.BitmapSticker;
import app.editor.core.sticker.resource.background.BackgroundEntity;
import app.editor.core.sticker.resource.event.ResourceEvent;
import app.editor.core.sticker.resource.load.StickerLoader;
import app.camera.focus.StateSnapshot;
import app.canvas.layer.PathData;
import app.canvas.layer.LayerOperationListener;
import app.canvas.layer.StickerView;
import app.drawing.layer.Sticker;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.ProxyBitmapSticker;
import app.filter.model.FilterParams;
import app.gpu.image.filter.base.effect.FilterRegistry;
import app.gpu.image.filter.base.layer.FilterInfo;
import app.ui.filter.ColorAdjustment;
import app.gpu.image.filter.base.source.DownloadedFilterLoader;
import app.editor.common.ui.sticker.layer.LayerFilter;
import app.filter.Filter;
import app.ui.tree.TreeNode;
import app.task.common.snapshot.callback.OperationCallback;
import app.task.model.snapshot.EditCommand;

public class StickerContainerView extends FrameLayout {

    /**
     * Handed to the StickerLoader constructor in startLoading.
     */
    public FrameLayout contentFrame;
    /**
     * Shows the pen radius. setPenSize sizes it, showPenSize reveals it and hidePenSizeView fades
     * it out.
     */
    public CenterCircleView penSizeView;
    /**
     * Source image set by setBackground. buildBitmap copies it and preview mode displays it; when
     * it is null or recycled, buildBitmap falls back to the transparent drawable.
     */
    public Bitmap backgroundBitmap;
    /**
     * Sticker view used in edit mode. initEditor also hands it to the RenderController.
     */
    public LayerEditView copyStickerView;
    /**
     * Sticker view used when editing is off. This is the one chosen at construction.
     */
    public StickerCanvasView stickerEditView;
    public ImageView previewView;
    /**
     * The active sticker view, reassigned by initViews and initEditor. Most forwarding methods
     * dereference it without a null check, so they must not run before initViews.
     */
    public StickerView stickerView;
    /**
     * Still false when the constructor calls initViews, because field initializers run right after
     * super() and before that call. Only setEditEnabled changes it.
     */
    public boolean editEnabled = false;
    public LayerEditView layerView;
    /**
     * Null until initEditor runs with editEnabled true. Each such run replaces it with a new
     * instance.
     */
    public RenderController controller;
    /**
     * Lazily created and then reused by drawBackgroundLayer and drawDstInLayer, so repeated
     * exports do not allocate new modes.
     */
    public PorterDuffXfermode srcXfermode;
    public PorterDuffXfermode dstInXfermode;
    public PorterDuffXfermode srcInXfermode;
    /**
     * Created in startLoading and dropped (set to null) once the background has been applied or
     * released. onEvent and onTimer need it to be non-null.
     */
    public StickerLoader loader;
    /**
     * Group layer saved by resetHandingGroupLayer or zoomToGroupLayer. restorePendingLayer makes
     * it the handled layer again and clears this field.
     */
    public Sticker pendingLayer;

    static {
        // Runs once when the class loads. The decoded result is discarded.
        StringKeys.decode("Mh5QNgYEGHU0FA4fTQ==");
    }

    public StickerContainerView(Context context, AttributeSet attrs) {
        // Delegates with a defStyle of 0, so all inflation goes through the three-argument
        // constructor.
        this(context, attrs, 0);
    }

    public StickerContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The children are inflated and found here, after super() has finished. No listeners or
        // controller exist until setEditEnabled calls initEditor.
        initViews(context);
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws. buildBitmap copies the result
     * with mutable set to true, because a Canvas can only draw into a mutable bitmap.
     */
    private Bitmap getTransparentBackground() {
        BitmapDrawable transparentDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.ano);
        return transparentDrawable.getBitmap();
    }

    public ColorAdjustment getBackgroundEditRendererBean() {
        // Returns null here, where getEditRendererBean returns an empty object.
        if (stickerView == null) {
            return null;
        }
        return stickerView.getBackgroundEditRendererBean();
    }

    /**
     * Throws if stickerView is null, unlike the null-checked getters around it.
     */
    public ProxyBitmapSticker getCurrentEffectsSticker() {
        return stickerView.getCurrentEffectsSticker();
    }

    /**
     * Unlike the background variant, this returns an empty ColorAdjustment rather than null when there is
     * no view.
     */
    public ColorAdjustment getEditRendererBean() {
        if (stickerView == null) {
            return new ColorAdjustment();
        }
        return stickerView.getEditRendererBean();
    }

    public ProxyBitmapSticker getHandingGroupLayer() {
        if (stickerView == null) {
            return null;
        }
        // A handled group of any type other than ProxyBitmapSticker yields null, the same as when
        // there is none.
        Sticker layer = stickerView.getHandingGroupLayer();
        if (layer instanceof ProxyBitmapSticker)
            return (ProxyBitmapSticker) layer;
        return null;
    }

    public Sticker getHandingLayer() {
        if (stickerView == null) {
            return null;
        } else
            return stickerView.getHandingLayer();
    }

    /**
     * False until the first layout. setBackground and resetLayout set it back to false so that the
     * next changed layout records a new baseline instead of moving the layers.
     */
    public boolean initialized = false;
    /**
     * Image translation in pixels at the previous layout, truncated to int. -1 means no layout
     * yet.
     */
    public int lastX = -1;
    public int lastY = -1;
    /**
     * Horizontal scale of the image matrix at the previous layout. A difference from the current
     * scale selects the re-mapping path in onLayout.
     */
    public float lastScale = 0;
    /**
     * Copy of the image matrix at the previous layout. Its inverse carries layers out of the old
     * image space.
     */
    public final Matrix lastMatrix = new Matrix();
    /**
     * Scratch array for Matrix.getValues, reused on each layout to avoid allocation.
     */
    public final float[] matrixValues = new float[9];
    /**
     * Holds the inverse of lastMatrix during onLayout. The loop's local variable of the same name
     * shadows this field, hence the explicit this.
     */
    public Matrix tempMatrix = new Matrix();

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out first so that the image matrix read below reflects the new bounds.
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            if (stickerView != null) {
                // The sticker view receives the new bounds before its image matrix is read, so the
                // translation and scale below describe the new layout.
                stickerView.updateBounds(l, t, r, b);
                Matrix matrix = stickerView.getImageMatrix();
                matrix.getValues(matrixValues);
                // Translation is truncated to whole pixels. For example, 40.7 becomes 40, which
                // keeps lastX and lastY comparable as ints.
                int newXTranslation = (int) matrixValues[Matrix.MTRANS_X];
                int newYTranslation = (int) matrixValues[Matrix.MTRANS_Y];
                float scale = matrixValues[Matrix.MSCALE_X];
                stickerView.setImageOffset(newXTranslation, newYTranslation, newXTranslation, newYTranslation);
                List<Sticker> list = stickerView.getLayersList();
                if (list != null) {
                    // On the first changed layout there is no valid baseline, so layers are left
                    // where they are and only the baseline is recorded.
                    if (initialized) {
                        // Layers follow the image: on a scale change the matrix delta is re-applied,
                        // otherwise they are shifted by the translation delta.
                        for (Sticker layer : list) {
                            // The layer's own matrix is changed in place by postConcat. This local
                            // shadows the tempMatrix field.
                            Matrix tempMatrix = layer.getLayerMatrix();
                            if (scale != lastScale) {
                                if (lastMatrix != null) {
                                    // The new layer matrix is current × inverse(last) × layer, so
                                    // a layer keeps its place relative to the image. Example: last
                                    // scale 2, current scale 1, no translation, layer at x 100 →
                                    // inverse gives 50 → current gives 50.
                                    lastMatrix.invert(this.tempMatrix);
                                    tempMatrix.postConcat(this.tempMatrix);
                                    tempMatrix.postConcat(stickerView.getImageMatrix());
                                }
                                // Lets the controller pick up the changed matrix. It acts only in
                                // edit mode.
                                selectLayer(layer);
                            } else {
                                // Only the image moved. Example: lastX 40 and new x 60 shift every
                                // layer by 20.
                                int xst = newXTranslation - lastX;
                                int lop = newYTranslation - lastY;
                                stickerView.translateLayer(layer, xst, lop);
                            }
                        }
                    } else {
                        initialized = true;
                    }
                }
                // The baseline is updated on every changed layout, including the first, so the
                // next layout compares against this one.
                lastX = newXTranslation;
                lastY = newYTranslation;
                lastScale = scale;
                lastMatrix.set(stickerView.getImageMatrix());
                stickerView.refresh();
                // Returns so that the unconditional refresh below runs only when the layout did
                // not change or stickerView is null.
                return;
            }
        }
        // Also reached when stickerView is null but changed is true, and then this dereference
        // throws. Otherwise it re-syncs the offset and baseline without moving any layer.
        stickerView.getImageMatrix().getValues(matrixValues);
        int newXTranslation = (int) matrixValues[Matrix.MTRANS_X];
        int newYTranslation = (int) matrixValues[Matrix.MTRANS_Y];
        float scale = matrixValues[Matrix.MSCALE_X];
        stickerView.setImageOffset(newXTranslation, newYTranslation, newXTranslation, newYTranslation);
        lastX = newXTranslation;
        lastY = newYTranslation;
        lastScale = scale;
        lastMatrix.set(stickerView.getImageMatrix());
        stickerView.refresh();
        // Any unchanged layout marks the baseline as valid, so a later changed layout will move
        // the layers.
        initialized = true;
    }

    public StickerView getStickerView() {
        return stickerView;
    }

    public void setApplyTemplateFlag(boolean v) {
        stickerView.setApplyTemplateFlag(v);
    }

    public void setBackgroundDeleteEnable(boolean v) {
        if (stickerView == null) {
            return;
        }
        stickerView.setBackgroundDeleteEnable(v);
    }

    public void setBackgroundEditRendererBean(ColorAdjustment bean) {
        if (stickerView == null) {
            return;
        }
        stickerView.setBackgroundEditRendererBean(bean);
    }

    public void setBackgroundFilterData(FilterData filterData) {
        stickerView.setBackgroundFilterData(filterData);
    }

    public void setBackgroundLayerSelectEnable(boolean v) {
        if (stickerView == null) {
            return;
        }
        stickerView.setBackgroundLayerSelectEnable(v);
    }

    public void setBorder(boolean draw) {
        if (stickerView == null) {
            return;
        }
        stickerView.setBorder(draw);
    }

    public void setBringToFrontCurrentSticker(Sticker curSticker) {
        stickerView.setBringToFrontCurrentSticker(curSticker);
    }

    public void setDeleteIconEnable(boolean v) {
        if (stickerView == null) {
            return;
        }
        stickerView.setDeleteIconEnable(v);
    }

    public void setDrawMode(int drawmodeName) {
        if (stickerView == null) {
            return;
        }
        stickerView.setDrawMode(drawmodeName);
    }

    public void setEditRendererBean(ColorAdjustment bean) {
        if (stickerView == null) {
            return;
        }
        stickerView.setEditRendererBean(bean);
    }

    public void setEnableDoubleClickTip(boolean enable) {
        stickerView.setEnableDoubleClickTip(enable);
    }

    public void setEnableSingleClickTip(boolean enable) {
        stickerView.setEnableSingleClickTip(enable);
    }

    public void setEraserType(int type) {
        stickerView.setEraserType(type);
    }

    public void setGLBackgroundColor(float[] color) {
        // The layer view is shown only in edit mode, so this color is ignored otherwise.
        if (!editEnabled)
            return;
        layerView.setGLBackgroundColor(color);
    }

    /**
     * Enabling hides the add or copy icons and the delete icons on both sticker views. Each view
     * is null-checked separately.
     */
    public void setHairEnable(boolean enable) {
        if (stickerEditView != null) {
            stickerEditView.setAddOneEnable(!enable);
            stickerEditView.setDeleteIconEnable(!enable);
        }
        if (copyStickerView != null) {
            copyStickerView.setCopyIconEnable(!enable);
            copyStickerView.setDeleteIconEnable(!enable);
        }
    }

    public void setHandlingLayer(Sticker curSticker) {
        stickerView.setHandlingLayer(curSticker);
    }

    public void setIcons(boolean a) {
        if (stickerView == null) {
            return;
        }
        stickerView.setIcons(a);
    }

    public void setLayerOperationListener(LayerOperationListener operationListener) {
        stickerView.setLayerOperationListener(operationListener);
    }

    public void setLockedHandlingLayer(boolean lock) {
        stickerView.setLockedHandlingLayer(lock);
        // The refresh makes the new lock take effect on screen right away.
        stickerView.refreshLockState();
    }

    public void setLockedLayersEdit(boolean lock) {
        if (stickerView == null) {
            return;
        }
        stickerView.setLockedLayersEdit(lock);
    }

    public void setOperationIconTurnDownEnable(boolean toTurnDownMode) {
        stickerView.setOperationIconTurnDownEnable(toTurnDownMode);
    }

    public void setPenSize(int penSize) {
        // Maps a 0–100 slider value onto PathData.minSize through minSize plus sizeRange.
        // Multiplication happens before the integer division. For example, if minSize were 10 and
        // sizeRange 90, an input of 50 gives 10 + 4500/100 = 55, and the indicator radius becomes
        // 27.
        penSize = PathData.minSize + PathData.sizeRange * penSize / 100;
        stickerView.setPenSize(penSize);
        penSizeView.setRadius(penSize / 2);
    }

    public void setPenType(int penType) {
        stickerView.setPenType(penType);
    }

    public void setPreviewMode(boolean on) {
        // Outside edit mode there is no layer view to swap, so nothing happens.
        if (!editEnabled)
            return;
        if (on) {
            previewView.setVisibility(View.VISIBLE);
            previewView.setImageBitmap(backgroundBitmap);
            layerView.setVisibility(View.INVISIBLE);
        } else {
            previewView.setVisibility(View.GONE);
            // Clearing the image drops the preview's reference to backgroundBitmap while the
            // preview is hidden.
            previewView.setImageBitmap(null);
            layerView.setVisibility(View.VISIBLE);
        }
    }

    public void setTemplateMode(int id) {
        stickerView.setTemplateMode(id);
    }

    public void setWatermarkClickEnable(boolean enable) {
        stickerView.setWatermarkClickEnable(enable);
    }

    public void setZoomable(boolean a) {
        stickerView.setZoomable(a);
    }

    public void moveLayer(Sticker curSticker, int direction) {
        stickerView.moveLayer(curSticker, direction);
    }

    /**
     * selectedItem must be non-null. Node types 21100 and 21101 are ignored, 21102 targets the
     * background mask, and any other type targets the currently selected layer through the
     * controller.
     */
    public void applyBlendConfig(BlendConfig blendConfig, TreeNode selectedItem) {
        if (!editEnabled)
            return;
        switch (selectedItem.type) {
            case 21100:
            case 21101:
                break;
            case 21102:
                controller.applyBackgroundMaskBlend(blendConfig);
                break;
            default:
                controller.applyLayerBlend(blendConfig);
                break;
        }
    }

    public void setBackgroundBitmap(Bitmap bitmap, boolean toTransparent) {
        // Passing a null ColorAdjustment clears any renderer settings stored on the background
        // element.
        setBackground(bitmap, null, toTransparent);
    }

    public final void initViews(Context context) {
        View.inflate(context, R.layout.sm, this);
        previewView = findViewById(R.id.aei);
        stickerEditView = findViewById(R.id.a3j);
        penSizeView = findViewById(R.id.acy);
        contentFrame = findViewById(R.id.s6);
        copyStickerView = findViewById(R.id.a3i);
        layerView = findViewById(R.id.kf);
        // At construction editEnabled is still false, so this picks stickerEditView.
        // setEditEnabled must run afterwards for listeners and a controller to exist.
        if (editEnabled)
            stickerView = copyStickerView;
        else
            stickerView = stickerEditView;
    }

    public void onEvent(int eventType, EditCommand[] command) {
        // Requires startLoading to have created the loader first.
        loader.execute(eventType, command);
    }

    /**
     * Restores one aspect of the background mask from a history snapshot. Operation 1 restores the
     * renderer, 2 the blend, 3 the filter and 4 the mask info; other values do nothing. A missing
     * snapshot or value falls back to an empty ColorAdjustment, a new BlendConfig, a null filter
     * or a null mask.
     */
    public final void applyBackgroundMask(LayerHistory filterData, int operationType) {
        if (!editEnabled)
            return;
        Sticker mask = stickerView.getBackgroundLayerMask();
        if (mask != null) {
            StateSnapshot renderBean = filterData.getLayerState(mask);
            FilterData filterData2;
            BitmapSticker renderBean2;
            switch (operationType) {
                case 3:
                    filterData2 = renderBean == null ? null : renderBean.filterData;
                    applyBackground(mask, filterData2);
                    break;
                case 2:
                    if (renderBean != null && renderBean.blendConfig != null) {
                        // The copy() result is stored on the mask's state, while the controller
                        // receives the snapshot's own object. The index -1 addresses the
                        // background mask rather than a list layer.
                        mask.getState().blendConfig = renderBean.blendConfig.copy();
                        controller.applyBlend(mask, renderBean.blendConfig,
                                -1);
                    } else {
                        mask.getState().blendConfig = null;
                        controller.applyBlend(mask, new BlendConfig(),
                                -1);
                    }
                    break;
                case 1:
                    if (renderBean != null && renderBean.rendererBean != null) {
                        mask.getState().rendererBean = renderBean.rendererBean.copy();
                        controller.applyBackgroundRenderer(renderBean.rendererBean);
                    } else {
                        mask.getState().rendererBean = null;
                        controller.applyBackgroundRenderer(new ColorAdjustment());
                    }
                    break;
                case 4:
                    renderBean2 = renderBean == null ? null : renderBean.maskInfo;
                    applyLayerMask(mask, renderBean2);
                    break;
            }
        }

    }

    public void updateLayer(Sticker layer) {
        if (layer == null)
            return;
        if (!editEnabled)
            return;
        // Both a null layer and non-edit mode are ignored, so callers need not check.
        controller.updateLayer(layer);
    }

    /**
     * Does the same job as applyBackgroundMask for one list layer or mask, with the same operation
     * codes.
     */
    public final void applyLayerRenderBean(LayerHistory filterData, Sticker layer, int operationType) {
        if (!editEnabled)
            return;
        StateSnapshot renderBean = filterData.getLayerState(layer);
        int index = stickerView.getLayerIndex(layer);
        MaskDrawable maskLayer = null;
        // For a mask, the index becomes its parent layer's position (see indexOfLayer), and the
        // mask itself is passed along so the controller can target it instead of the parent.
        if (layer instanceof MaskDrawable) {
            maskLayer = (MaskDrawable) layer;
            index = indexOfLayer(layer);
        }
        FilterData filterData2;
        BitmapSticker renderBean2;

        switch (operationType) {
            case 1:
                if (renderBean != null && renderBean.rendererBean != null) {
                    layer.getState().rendererBean = renderBean.rendererBean.copy();
                    controller.applyLayerRenderer(renderBean.rendererBean, index, maskLayer);
                } else {
                    layer.getState().rendererBean = null;
                    controller.applyLayerRenderer(new ColorAdjustment(), index, maskLayer);
                }
                break;
            case 3:
                filterData2 = renderBean == null ? null : renderBean.filterData;
                applyBackground(layer, filterData2);
                break;
            case 2:
                if (renderBean != null && renderBean.blendConfig != null) {
                    layer.getState().blendConfig = renderBean.blendConfig.copy();
                    controller.applyBlend(layer, renderBean.blendConfig,
                            index);
                } else {
                    layer.getState().blendConfig = null;
                    controller.applyBlend(layer, new BlendConfig(),
                            index);
                }
                break;
            case 4:
                renderBean2 = renderBean == null ? null : renderBean.maskInfo;
                applyLayerMask(layer, renderBean2);
                break;
        }
    }

    public void undoLastEdit() {
        stickerView.undoLastEdit();
    }

    public MaskDrawable attachMask(ProxyBitmapSticker sticker, Bitmap bitmap) {
        return stickerView.attachMask(sticker, bitmap);
    }

    /**
     * Hidden or absent watermarks are skipped. The watermark layer is cast to BitmapSticker, so
     * any other type throws.
     */
    public final void drawWatermark(Canvas canvas, Matrix drawMatrix, Paint canvasPaint, float scaleOnScreen, int anchorX,
                                    int anchorY, float offsetX, float offsetY) {
        // The same transform chain is used for every layer: layer matrix, then scale by
        // scaleOnScreen about the anchor, then shift by the negative offset. This maps screen
        // positions into output bitmap pixels.
        Sticker watermark = stickerView.getWatermarkLayer();
        BitmapSticker mask = (BitmapSticker) watermark;
        if (mask != null && !mask.isHidden) {
            Bitmap b = mask.getBitmap();
            canvasPaint.setAlpha(255);
            canvasPaint.setColorFilter(null);
            // The layer is opened with full alpha and no color filter, so the watermark's own
            // alpha, set below, is the only fading applied.
            int count = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), canvasPaint, Canvas.ALL_SAVE_FLAG);
            drawMatrix.set(watermark.getLayerMatrix());
            drawMatrix.postScale(scaleOnScreen, scaleOnScreen, anchorX, anchorY);
            drawMatrix.postTranslate(-offsetX, -offsetY);
            canvasPaint.setAlpha(mask.getAlpha());
            // A null xfermode means normal source-over drawing onto the offscreen layer.
            canvasPaint.setXfermode(null);
            canvas.drawBitmap(b, drawMatrix, canvasPaint);
            canvas.restoreToCount(count);
        }
    }

    public boolean isLayerSelected() {
        return stickerView.isLayerSelected();
    }

    public void applyRenderBean(LayerHistory filterData, TreeNode selecetdRenderBean, int operationType) {
        if (filterData == null) {
            return;
        }
        // 21100: background, background mask and every layer; 21101: background; 21102: background mask
        switch (selecetdRenderBean.type) {
            case 21101:
                applyBackgroundBean(filterData, operationType);
                break;
            case 21100:
                applyBackgroundBean(filterData, operationType);
                applyBackgroundMask(filterData, operationType);
                List<Sticker> layers = stickerView.getLayersList();
                for (int i = 0; i < layers.size(); i++) {
                    Sticker layer = layers.get(i);
                    applyLayerRenderBean(filterData, layer, operationType);
                    // Masks are not in the layer list, so each ProxyBitmapSticker's mask is
                    // restored separately after its owner.
                    if (layer instanceof ProxyBitmapSticker) {
                        MaskDrawable widget = ((ProxyBitmapSticker) layer).getMask();
                        if (widget != null)
                            applyLayerRenderBean(filterData, widget, operationType);
                    }
                }
                break;
            case 21102:
                applyBackgroundMask(filterData, operationType);
                break;
            default:
                // Any other node type names a single layer. filterData.findSticker resolves it,
                // and the call returns quietly when nothing matches.
                Sticker mask = filterData.findSticker(selecetdRenderBean);
                if (mask == null)
                    return;
                applyLayerRenderBean(filterData, mask, operationType);
                break;
        }

    }

    public void selectFilterLayer(Sticker layer) {
        if (!editEnabled)
            return;
        controller.selectFilterLayer(layer);
    }

    public void selectLayer(Sticker layer) {
        if (!editEnabled)
            return;
        controller.selectLayer(layer);
    }

    /**
     * Restores the background from history. A transparent background is skipped entirely, and
     * operation 2 (blend) has no case here.
     */
    public final void applyBackgroundBean(LayerHistory filterData, int operationType) {
        if (!editEnabled)
            return;
        if (stickerView.getTransparentBackground()) {
            return;
        }
        StateSnapshot mEntity = filterData.getBackgroundState();
        switch (operationType) {
            case 1:
                if (mEntity != null && mEntity.rendererBean != null) {
                    // The renderer goes to the sticker view, not the controller, unlike the other
                    // operations in this method.
                    stickerView.setBackgroundEditRendererBean(mEntity.rendererBean);
                } else {
                    stickerView.setBackgroundEditRendererBean(new ColorAdjustment());
                }
                break;
            case 3:
                if (mEntity != null && mEntity.filterData != null) {
                    // Filter type 0 is looked up in FilterRegistry by id and applied with the
                    // stored intensity. Any other type is loaded as a downloaded filter and
                    // applied at index -1 as a non-mask target, which is the background.
                    if (mEntity.filterData.type == 0) {
                        FilterParams bean = FilterRegistry.INSTANCE.getFilter(mEntity.filterData.
                                filterId);
                        controller.applyBackgroundFilter(bean, mEntity.filterData.
                                intensity);
                    } else {
                        FilterInfo filterInfo = DownloadedFilterLoader.load(CameraApp.getGlobalContext(), mEntity.filterData.
                                filterId);
                        controller.applyFilterInfo(-1, false, filterInfo);
                    }
                } else {
                    // With no stored filter, a null filter at intensity 1.0 is applied.
                    controller.applyBackgroundFilter(null, 1.0f);
                }
                break;
            case 4:
                if (mEntity != null && mEntity.maskInfo != null) {
                    controller.applyBackgroundMask(mEntity.maskInfo);
                    // The mask info is mirrored onto the background element so that the element
                    // and the controller agree.
                    getStickerView().getBackgroundLayerElement().maskInfo = mEntity.maskInfo;
                } else {
                    // An empty BitmapSticker is sent instead of null, and the element's mask info
                    // is cleared to match.
                    controller.applyBackgroundMask(new BitmapSticker(new StateSnapshot(), null));
                    getStickerView().getBackgroundLayerElement().maskInfo = null;
                }
                break;
        }
    }

    /**
     * Returns -1 for null, for types other than ProxyBitmapSticker and MaskDrawable, and for a mask
     * whose parent is not in the list.
     */
    public int indexOfLayer(Sticker layer) {
        if (layer == null)
            return -1;
        if (layer instanceof ProxyBitmapSticker) {
            return stickerView.getLayerIndex(layer);
        } else if (layer instanceof MaskDrawable) {
            // a mask belongs to the layer whose id is its parent id
            List<Sticker> list = stickerView.getLayersList();
            // The scan is linear in the layer count and returns the first layer with a matching
            // id.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == layer.getParentId())
                    return i;
            }
        }
        return -1;
    }

    public void resetHandingGroupLayer() {
        Sticker layer = stickerView.getHandingGroupLayer();
        // Layers of type 3 are not remembered. In every case the handled layer is cleared, and
        // restorePendingLayer can bring the saved one back.
        if (layer != null && layer.type != 3) {
            pendingLayer = layer;
        }
        stickerView.resetHandingLayer();
    }

    public void scaleLayerToFit(Sticker sticker) {
        Rect clipRect = stickerView.getStickerClipRect();
        // The size is taken from the screen width, not the clip rect; the clip rect only guards
        // against a zero width before the view is laid out. Example: screen 1080 and sticker
        // 1200×600 give min(540/1200, 540/600) = 0.45.
        float clipStartWidth = DisplayUtils.getScreenWidth(getContext());
        float scale = 0.f;
        if (clipRect.width() != 0) {
            scale = Math.min(clipStartWidth / 2.f / sticker
                    .getWidth(), clipStartWidth / 2.f / sticker.getHeight());
            // Capped at 1 so small stickers are never enlarged.
            if (scale > 1.f)
                scale = 1.f;
        }
        stickerView.addSticker(sticker, 1,
                scale);
    }

    public void refreshStickerView() {
        stickerView.refresh();
    }

    /** Sets the blur marker of a layer (null: the background) and redraws. */
    public void setState(Sticker layer, app.camera.image.editor.tools.ui.marker.BlurMarker marker) {
        // The background element is used when no layer is given. A null state skips the
        // assignment, but the view is still refreshed.
        StateSnapshot state = layer != null ? layer.getState() : stickerView.getBackgroundLayerElement();
        if (state != null) {
            state.marker = marker;
        }
        stickerView.refresh();
    }

    public void onOperationChange(boolean isPreview, OperationCallback operationCallback) {
        if (!editEnabled)
            return;
        controller.onOperationChange(isPreview, operationCallback);
    }

    public void clearEditorLayers() {
        if (!editEnabled)
            return;
        controller.clearLayers();
    }

    public void removeLayerFromView(Sticker sticker) {
        stickerView.removeLayer(sticker);
    }

    public void onBackgroundLoaded(boolean imageExist, BackgroundEntity entity) {
        // A null entity means nothing to apply. The view is shown, and the loader is released 50
        // ms later; the delayed task tolerates the loader having been cleared by then.
        if (entity == null) {
            stickerView.setViewVisibility(View.VISIBLE);
            postDelayed(() -> {
                if (loader != null)
                    loader.release();
                loader = null;
            }, 50);
            return;
        }
        // When the image exists, the loader applies the entity and is then dropped. Otherwise the
        // view is shown and the loader is released on the next message-queue pass.
        if (imageExist) {
            loader.apply(stickerView, entity);
            loader = null;
        } else {
            stickerView.setViewVisibility(View.VISIBLE);
            post(() -> {
                loader.release();
                loader = null;
            });
        }
    }

    public void addLayer(Sticker sticker) {
        stickerView.addLayer(sticker);
    }

    public void changeLayerOrder(MaskDrawable maskLayer, int layerIndex) {
        if (!editEnabled)
            return;
        // A handled group equal to the background mask, when there is one, routes the update to
        // the background mask variant.
        if (stickerView.getBackgroundLayerMask() != null
                && getHandingGroupLayer() == stickerView.getBackgroundLayerMask()) {
            this.controller.updateBackgroundMaskLayer(maskLayer, layerIndex);
        } else {
            this.controller.updateMaskLayer(maskLayer, layerIndex);
        }
    }

    /**
     * Used for mask mode 0. The base layer is opened with the paint as drawLayerContent left it
     * (blend mode, opacity and color filter), so those take effect when the layer is restored. The
     * paint is then reset for drawing inside the layer.
     */
    public final void drawBackgroundLayer(Canvas canvas, MaskDrawable layer, Matrix drawMatrix, Paint canvasPaint, float scaleOnScreen, int anchorX,
                                          int anchorY, float offsetX, float offsetY) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int baseLayerSave = canvas.saveLayer(0, 0, width, height, canvasPaint, Canvas.ALL_SAVE_FLAG);
        canvasPaint.setAlpha(255);
        canvasPaint.setColorFilter(null);
        // Clears the offscreen layer to full transparency, so only the owner and the mask below
        // end up in it.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // owner layer content first, then the mask bitmap is kept only where it overlaps (SRC_IN)
        if (srcXfermode == null)
            srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        canvasPaint.setXfermode(srcXfermode);
        drawMaskedLayer(canvas, layer, canvasPaint, drawMatrix, scaleOnScreen, anchorX, anchorY, offsetX, offsetY);
        if (srcInXfermode == null) {
            srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        }
        canvasPaint.setXfermode(srcInXfermode);
        // The second layer is opened with SRC_IN. When it is restored, the mask bitmap drawn into
        // it survives only where the owner content already has coverage.
        int slaveLayerSave = canvas.saveLayer(0, 0, width, height, canvasPaint, Canvas.ALL_SAVE_FLAG);
        Bitmap displayBitmap = layer.getMaskBitmap();
        drawMatrix.set(layer.getLayerMatrix());
        drawMatrix.postScale(scaleOnScreen, scaleOnScreen, anchorX, anchorY);
        drawMatrix.postTranslate(-offsetX, -offsetY);
        canvasPaint.setXfermode(null);
        canvas.drawBitmap(displayBitmap, drawMatrix, canvasPaint);
        // The inner layer is restored first, then the outer one, so the masked result is
        // composited onto the caller's canvas last.
        canvas.restoreToCount(slaveLayerSave);
        canvas.restoreToCount(baseLayerSave);
    }

    public void handleMenuAction(Sticker layer, int operation) {
        if (stickerView == null) {
            return;
        }
        // Each menu code maps to one sticker-view action. Unknown codes and a missing view do
        // nothing.
        switch (operation) {
            case 22028:
                stickerView.deleteLayer(layer);
                break;
            case 22027:
                stickerView.copyLayer(layer);
                break;
            case 22031:
                stickerView.bringLayerToFront(layer);
                break;
            case 22029:
                stickerView.flipLayerHorizontal(layer);
                break;
            case 22030:
                stickerView.flipLayerVertical(layer);
                break;
            case 22023:
                stickerView.lockLayer(layer);
                break;
        }
    }

    /**
     * Synchronized on this view, like renderWatermarkBitmap and buildBitmapSnapshot, so exports
     * run one at a time. The returned bitmap is a new mutable copy that the caller owns.
     */
    public synchronized Bitmap buildBitmap(boolean needWatermark) {
        boolean defaultBackground = stickerView.getTransparentBackground();
        Bitmap mainBitmap = null;
        if (backgroundBitmap == null || backgroundBitmap.isRecycled()) {
            // With no usable background bitmap, the transparent drawable is copied instead and
            // nothing is redrawn over it.
            defaultBackground = true;
            Bitmap bitmap = getTransparentBackground();
            mainBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            // If the transparent flag is set but a bitmap exists, this plain copy is kept as it
            // is, without the view's alpha or color filter.
            mainBitmap = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
            mainBitmap.setHasAlpha(true);
        }
        Canvas mainCanvas = new Canvas(mainBitmap);
        if (!defaultBackground) {
            ColorFilter filter = stickerView.getColorFilter();
            int alpha = stickerView.getImageAlphaVal();
            Paint backgroundPaint = new Paint();
            backgroundPaint.setAlpha(alpha);
            if (filter != null) {
                backgroundPaint.setColorFilter(filter);
            }
            // The copy is cleared and the original redrawn with the view's alpha and color filter,
            // so the export matches the displayed background.
            mainCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            mainCanvas.drawBitmap(backgroundBitmap, 0, 0, backgroundPaint);
        }
        float[] values = new float[9];

        Matrix mainStackMatrix = new Matrix(stickerView.getImageMatrix());
        mainStackMatrix.getValues(values);

        // undo the on-screen scale so layers are drawn at bitmap resolution
        float scaleOnScreen = 1f / values[Matrix.MSCALE_X];

        int anchorX = getWidth() / 2;
        int anchorY = getHeight() / 2;

        int deltaX = anchorX;
        int deltaY = anchorY;

        // Rescaling about the view center and reading the new translation gives the offset to
        // subtract. Example: view 1080×1920, scale 0.5, translation (100, 200) → offset
        // (2·(100−540)+540, 2·(200−960)+960) = (−340, −560). The image corner then lands at (0,
        // 0).
        mainStackMatrix.postScale(scaleOnScreen, scaleOnScreen, deltaX, deltaY);

        mainStackMatrix.getValues(values);

        float offsetX = values[Matrix.MTRANS_X];
        float offsetY = values[Matrix.MTRANS_Y];

        Paint canvasPaint = new Paint();
        Matrix drawMatrix = new Matrix();

        // The background mask is drawn first, directly over the background. drawLayerContent
        // ignores null.
        MaskDrawable bg = (MaskDrawable) stickerView.getBackgroundLayerMask();
        drawLayerContent(mainCanvas, bg, drawMatrix, canvasPaint, scaleOnScreen, anchorX,
                anchorY, offsetX, offsetY);
        List<Sticker> layers = stickerView.getLayersList();
        // Layers are drawn from the end of the list to the start, so index 0 is painted last and
        // ends up on top.
        for (int i = layers.size() - 1; i >= 0; i--) {
            Sticker layer = layers.get(i);
            drawStickerLayer(mainCanvas, layer, drawMatrix, canvasPaint, scaleOnScreen, anchorX, anchorY, offsetX, offsetY);

        }
        // The watermark is drawn over everything. buildBitmapSnapshot passes false to leave it
        // out.
        if (needWatermark)
            drawWatermark(mainCanvas, drawMatrix, canvasPaint, scaleOnScreen, anchorX, anchorY, offsetX, offsetY);
        return mainBitmap;
    }

    /**
     * Layers without a bitmap are skipped. Any mask of a ProxyBitmapSticker is drawn right after
     * its owner, so it composites over the owner and under the layers drawn later.
     */
    public final void drawStickerLayer(Canvas canvas, Sticker stickerLayer, Matrix drawMatrix, Paint canvasPaint, float scaleOnScreen, int anchorX,
                                       int anchorY, float offsetX, float offsetY) {
        if (stickerLayer == null)
            return;
        Bitmap displayBitmap = stickerLayer.getBitmap();
        if (displayBitmap == null)
            return;
        // The layer's blend mode is put on the paint that opens the overlay layer, so it applies
        // when the overlay is composited onto the content already drawn. A config without a mode,
        // or no config at all, means normal drawing.
        BlendConfig config = stickerLayer.getState().blendConfig;
        if (config != null) {
            PorterDuff.Mode current = config.getMode();
            if (current != null)
                canvasPaint.setXfermode(new PorterDuffXfermode(current));
            else
                canvasPaint.setXfermode(null);
        } else {
            canvasPaint.setXfermode(null);
        }
        canvasPaint.setAlpha(255);
        canvasPaint.setColorFilter(null);
        int overlaySave = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), canvasPaint, Canvas.ALL_SAVE_FLAG);
        drawMatrix.set(stickerLayer.getLayerMatrix());
        drawMatrix.postScale(scaleOnScreen, scaleOnScreen, anchorX, anchorY);
        drawMatrix.postTranslate(-offsetX, -offsetY);
        canvasPaint.setColorFilter(stickerLayer.getColorFilter());
        canvasPaint.setAlpha(stickerLayer.getAlpha());
        // Inside the overlay the bitmap is drawn normally, with the layer's color filter and
        // alpha. The blend mode was already captured when the overlay was opened.
        canvasPaint.setXfermode(null);
        canvas.drawBitmap(displayBitmap, drawMatrix, canvasPaint);
        canvas.restoreToCount(overlaySave);
        if (stickerLayer instanceof ProxyBitmapSticker) {
            MaskDrawable m = ((ProxyBitmapSticker) stickerLayer).getMask();
            if (m != null) {
                drawLayerContent(canvas, m, drawMatrix, canvasPaint, scaleOnScreen, anchorX,
                        anchorY, offsetX, offsetY);
            }
        }
    }

    public final void drawLayerContent(Canvas canvas, MaskDrawable layer, Matrix drawMatrix, Paint canvasPaint, float scaleOnScreen, int anchorX, int anchorY, float offsetX, float offsetY) {
        if (layer == null)
            return;
        StateSnapshot snapshot = layer.getState();
        BlendConfig config = snapshot.blendConfig;
        if (config != null) {
            PorterDuff.Mode current = config.getMode();
            if (current != null)
                canvasPaint.setXfermode(new PorterDuffXfermode(current));
            else
                canvasPaint.setXfermode(null);
            // Opacity is a percentage turned into a paint alpha by integer math. For example, 60
            // becomes 60·255/100 = 153.
            canvasPaint.setAlpha(snapshot.blendConfig.opacity * 255 / 100);
        } else {
            canvasPaint.setXfermode(null);
            canvasPaint.setAlpha(255);
        }
        ColorFilter colorFilter = layer.getColorFilter();
        canvasPaint.setColorFilter(colorFilter);
        // Mask mode 0 uses the SRC_IN path, where the mask is shown over the owner. Any other mode
        // uses the DST_IN path, where the owner is cut by the mask.
        if (layer.getMaskMode() == 0) {
            drawBackgroundLayer(canvas, layer, drawMatrix, canvasPaint, scaleOnScreen, anchorX, anchorY, offsetX, offsetY);
        } else {
            drawDstInLayer(canvas, layer, drawMatrix, canvasPaint, scaleOnScreen, anchorX, anchorY, offsetX, offsetY);
        }
    }

    /**
     * Draws the mask's own bitmap, or the owner's bitmap when the mask has none, placed with the
     * owner's matrix. Nothing is drawn when there is no owner or no bitmap.
     */
    public final void drawMaskedLayer(Canvas canvas, MaskDrawable layer, Paint paint, Matrix matrix, float scaleOnScreen, int anchorX, int anchorY, float offsetX, float offsetY) {
        Bitmap bitmap = layer.getBitmap();
        Sticker ownerLayer = layer.getOwnerLayer();
        if (ownerLayer != null) {
            if (bitmap == null)
                bitmap = ownerLayer.getBitmap();
            if (bitmap == null)
                return;
            matrix.set(ownerLayer.getLayerMatrix());
            matrix.postScale(scaleOnScreen, scaleOnScreen, anchorX, anchorY);
            matrix.postTranslate(-offsetX, -offsetY);
            // Resetting the xfermode overrides the SRC mode the callers set just before this call.
            paint.setXfermode(null);
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    @Nullable
    public synchronized Bitmap renderWatermarkBitmap() {
        Sticker watermark = stickerView.getWatermarkLayer();
        BitmapSticker mask = (BitmapSticker) watermark;
        if (mask == null || mask.isHidden) {
            return null;
        }
        float[] values = new float[9];

        Matrix drawMatrix = stickerView.getImageMatrix();
        drawMatrix.getValues(values);

        float scaleOnScreen = 1.f / values[Matrix.MSCALE_X];

        Bitmap maskBitmap = mask.getBitmap();
        watermark.getLayerMatrix().getValues(values);
        float scale = values[Matrix.MSCALE_X] * scaleOnScreen;
        int width = (int) (maskBitmap.getWidth() * scale);
        // The int cast truncates, so a product below one pixel becomes 0, which
        // Bitmap.createBitmap rejects.
        int height = (int) (maskBitmap.getHeight() * scale);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return bitmap;
    }

    public void release() {
        // The layer view is only in use in edit mode. The controller is released whenever one
        // exists.
        if (editEnabled) {
            layerView.release();
        }
        if (controller != null) {
            controller.release();
        }
    }

    public void startLoading() {
        if (loader == null) {
            loader = new StickerLoader(contentFrame);
        }
        // Uses the current view size, so this should run after layout. An existing loader is
        // reused rather than replaced.
        loader.start(stickerView, backgroundBitmap, getWidth(), getHeight());
    }

    public void resetLayers() {
        stickerView.resetLayers();
    }

    public void resetMatrix() {
        stickerView.resetMatrix();
    }

    public void setGestureCallback(int mode, SimpleCallback callback) {
        if (stickerView == null) {
            return;
        }
        stickerView.setGestureCallback(mode, callback);
    }

    public boolean hasEdits() {
        return stickerView.hasEdits();
    }

    /**
     * Applies a filter to the given layer or mask. It does nothing without a controller, that is,
     * before edit mode is enabled.
     */
    public final void applyBackground(Sticker layer, FilterData filterData) {
        if (controller == null)
            return;
        // No filter data, or an id that FilterRegistry does not know, clears the filter with a
        // null filter at intensity 1.0.
        if (filterData == null)
            controller.applyLayerFilter(layer, null, 1.0f);
        else if (filterData.type == 0) {
            FilterParams bean = FilterRegistry.INSTANCE.getFilter(filterData.filterId);
            if (bean == null) {
                controller.applyLayerFilter(layer, null, 1.0f);
            } else {
                controller.applyLayerFilter(layer, bean,
                        filterData.intensity);
            }
        } else {
            // Downloaded filters are addressed by position: the list index, or the parent's index
            // for a mask, together with a mask flag.
            int index = indexOfLayer(layer);
            boolean isMask = layer instanceof MaskDrawable;
            FilterInfo filterInfo = DownloadedFilterLoader.load(CameraApp.getGlobalContext(),
                    filterData.filterId);
            controller.applyFilterInfo(index, isMask, filterInfo);
        }
    }

    public boolean canUndo() {
        return stickerView.canUndo();
    }

    public boolean canRedo() {
        return stickerView.canRedo();
    }

    public void setBackground(Bitmap bitmap, ColorAdjustment entity, boolean transparentBg) {
        // A null bitmap is ignored, and every earlier setting stays as it was.
        if (bitmap == null)
            return;
        stickerView.setViewVisibility(View.VISIBLE);
        backgroundBitmap = bitmap;
        stickerView.getBackgroundLayerElement().rendererBean = entity;
        stickerView.setTransparentBackground(transparentBg);
        stickerView.setBgImageBitmap(bitmap);
        // Only a transparent background gets the checkerboard resource and a refresh of it.
        if (transparentBg) {
            stickerView.setTransparentBackgroundResId(R.drawable.gd);
            stickerView.updateTransparentBackground();
        }
        // The next changed layout takes a new baseline, so layers are not shifted by the matrix
        // change caused by the new image.
        initialized = false;
        stickerView.updateLayers();
    }

    /**
     * Returns true when a saved group layer was restored. Otherwise the handled layer is cleared
     * and false is returned.
     */
    public boolean restorePendingLayer() {
        if (pendingLayer != null) {
            stickerView.setHandlingLayer(pendingLayer);
            pendingLayer = null;
            return true;
        }
        stickerView.setHandlingLayer(null);
        return false;
    }

    public void applyLayerMask(Sticker layer, BitmapSticker mask) {
        if (!editEnabled)
            return;
        // A null layer targets the background mask slot. The background mask layer itself is
        // flagged true so the controller treats it apart from list layers.
        if (layer == null) {
            controller.applyBackgroundMask(mask);
        } else {
            if (layer == stickerView.getBackgroundLayerMask()) {
                controller.applyLayerMask(layer, mask, true);
            } else {
                controller.applyLayerMask(layer, mask, false);
            }
        }
    }

    public void setEditEnabled(boolean enabled) {
        // Each call rebuilds the editor. In edit mode that means a new RenderController and new
        // listeners, replacing the earlier ones.
        editEnabled = enabled;
        initEditor();
    }

    public void fitLayer(Sticker sticker) {
        fitLayerToView(sticker, false);
    }

    public void fitLayerToView(Sticker sticker, boolean longSide) {
        float scale = 0.f;
        // The long-side path hands mode 32 and a scale of 0 to addSticker. Any sizing is then up
        // to the sticker view.
        if (longSide) {
            stickerView.addSticker(sticker, 32,
                    scale);
        } else {
            Rect clipRect = stickerView.getStickerClipRect();
            if (clipRect.width() != 0) {
                // The sticker fits a third of the clip rect. Example: clip 900×1200 and sticker
                // 600×600 give min(0.5, 0.667) = 0.5. An empty clip rect leaves the scale at 0.
                scale = Math.min(clipRect.width() / 3.f / sticker
                        .getWidth(), clipRect.height() / 3.f / sticker.getHeight());
            }
            stickerView.addSticker(sticker, 1,
                    scale);
        }
    }

    public void fillLayerToView(Sticker sticker) {
        Rect clipRect = stickerView.getStickerClipRect();
        float scale = 0.f;
        // Covers the whole clip rect by taking the larger ratio. Example: clip 900×1200 and
        // sticker 600×600 give max(1.5, 2) = 2.
        if (clipRect.width() != 0) {
            scale = Math.max(clipRect.width() / 1.f / sticker.getWidth(),
                    clipRect.height() / 1.f / sticker.getHeight());
        }
        stickerView.addSticker(sticker, 1, scale);
    }

    /**
     * Used for non-zero mask modes. It differs from drawBackgroundLayer in two ways: the color
     * filter is cleared before the owner is drawn, and DST_IN keeps the owner only where the mask
     * bitmap is opaque.
     */
    public final void drawDstInLayer(Canvas canvas, MaskDrawable layer, Matrix drawMatrix, Paint canvasPaint, float scaleOnScreen, int anchorX,
                                     int anchorY, float offsetX, float offsetY) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int baseLayerSave = canvas.saveLayer(0, 0, width, height, canvasPaint, Canvas.ALL_SAVE_FLAG);
        canvasPaint.setAlpha(255);
        // With PorterDuff CLEAR the color argument has no effect, and the layer becomes fully
        // transparent.
        canvas.drawColor(0xFFFFFFFF, PorterDuff.Mode.CLEAR);
        // owner layer content first, then it is kept only where the mask bitmap has alpha (DST_IN)
        if (srcXfermode == null)
            srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        canvasPaint.setColorFilter(null);
        canvasPaint.setXfermode(srcXfermode);
        drawMaskedLayer(canvas, layer, canvasPaint, drawMatrix, scaleOnScreen, anchorX, anchorY, offsetX, offsetY);
        if (dstInXfermode == null) {
            dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        }
        canvasPaint.setXfermode(dstInXfermode);
        // The inner layer is opened with DST_IN. When it is restored, its alpha cuts the owner
        // content drawn just before.
        int slaveLayerSave = canvas.saveLayer(0, 0, width, height, canvasPaint, Canvas.ALL_SAVE_FLAG);
        canvasPaint.setXfermode(null);
        Bitmap displayBitmap = layer.getMaskBitmap();
        drawMatrix.set(layer.getLayerMatrix());
        drawMatrix.postScale(scaleOnScreen, scaleOnScreen, anchorX, anchorY);
        drawMatrix.postTranslate(-offsetX, -offsetY);
        canvas.drawBitmap(displayBitmap, drawMatrix, canvasPaint);
        canvas.restoreToCount(slaveLayerSave);
        canvas.restoreToCount(baseLayerSave);
    }

    public boolean isAdjusting() {
        return stickerView.isAdjusting();
    }

    public void applyLayerAction(Sticker layer, OperationCallback actionCallback) {
        if (!editEnabled)
            return;
        controller.applyLayerAction(layer, actionCallback);
    }


    public final void initEditor() {
        if (editEnabled) {
            // Edit mode shows the copy view and the layer view and builds a new controller over
            // both. Otherwise only stickerEditView stays visible.
            copyStickerView.setVisibility(View.VISIBLE);
            stickerEditView.setVisibility(View.INVISIBLE);
            controller = new RenderController(layerView, copyStickerView);
            layerView.setVisibility(View.VISIBLE);
            layerView.initialized();
            stickerView = copyStickerView;
        } else {
            layerView.setVisibility(View.INVISIBLE);
            copyStickerView.setVisibility(View.INVISIBLE);
            stickerEditView.setVisibility(View.VISIBLE);
            stickerView = stickerEditView;
        }
        stickerView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        stickerView.postRefreshMatrixFlag(true);
        // The listeners read the stickerView field on each call, so they follow later swaps of the
        // active view.
        stickerView.setOnScaleChangeListener((currentScale, middleX, middleY) -> {
            if (stickerView == null) {
                return;
            }
            Sticker mask = stickerView.getBackgroundLayerMask();

            if (mask != null) {
                // The background mask, the watermark and every list layer are scaled by the same
                // factor around the pinch center, so they stay aligned with the image.
                stickerView.scaleLayer(mask, currentScale, currentScale, middleX, middleY);
            }
            Sticker watermark = stickerView.getWatermarkLayer();
            if (watermark != null)
                stickerView.scaleLayer(watermark,
                        currentScale, currentScale, middleX, middleY);
            List<Sticker> layers = stickerView
                    .getLayersList();
            if (layers == null)
                return;
            Iterator<Sticker> iterator = layers
                    .iterator();
            while (iterator.hasNext()) {
                Sticker layer = iterator.next();
                stickerView.scaleLayer(layer,
                        currentScale, currentScale, middleX, middleY);
            }
            // The offset is re-synced on a later message, once the image matrix has changed. Then
            // the layers are updated.
            postRefreshMatrix();
            stickerView.updateLayers();
        });
        stickerView.setOnViewDragListener(new TouchMoveListener() {
            @Override
            public void onMove(float dx, float dy) {
                // A zero drag is ignored. Any other drag shifts the background mask, the watermark
                // and each layer by the same delta.
                if (dx == 0 && dy == 0) {
                    return;
                }
                if (stickerView == null) {
                    return;
                }
                Sticker mask = stickerView.getBackgroundLayerMask();
                if (mask != null) {
                    stickerView.translateLayer(mask, dx,
                            dy);
                }
                Sticker watermark = stickerView.getWatermarkLayer();
                if (watermark != null)
                    stickerView.translateLayer(watermark,
                            dx, dy);
                List<Sticker> layers = stickerView
                        .getLayersList();
                if (layers == null)
                    return;
                Iterator<Sticker> iterator = layers
                        .iterator();
                while (iterator.hasNext()) {
                    Sticker layer = iterator.next();
                    stickerView.translateLayer(layer, dx,
                            dy);
                }
                stickerView.updateLayers();
            }

            @Override
            public void onMoveEnd(float downX, float downY) {
            }
        });
    }

    /**
     * Behaves the same as onBackgroundLoaded. A null entity releases the loader after a delay, an
     * existing image is applied, and otherwise the loader is released on the next message-queue
     * pass.
     */
    public void onBackgroundApplied(boolean imageExist, BackgroundEntity entity) {
        if (entity == null) {
            stickerView.setViewVisibility(View.VISIBLE);
            postDelayed(() -> {
                if (loader != null)
                    loader.release();
                loader = null;
            }, 50);
            return;
        }
        if (imageExist) {
            loader.apply(stickerView, entity);
            loader = null;
        } else {
            stickerView.setViewVisibility(View.VISIBLE);
            post(() -> {
                loader.release();
                loader = null;
            });
        }
    }

    public void refreshView() {
        stickerView.refreshView();
    }

    public void moveLayerToTop(Sticker layer) {
        stickerView.moveLayerToTop(layer);
    }

    public MaskDrawable createMask(Bitmap bitmap) {
        return stickerView.createMask(bitmap);
    }

    public synchronized Bitmap buildBitmapSnapshot() {
        return buildBitmap(false);
    }

    public void zoomToGroupLayer(ProxyBitmapSticker layer) {
        // Remembers the handled group like resetHandingGroupLayer, but does not clear the handled
        // layer. The layer is then added at a cover scale, for example max(900/600, 1200/600) = 2.
        Sticker handingGroup = stickerView.getHandingGroupLayer();
        if (handingGroup != null) {
            if (handingGroup.type != 3)
                pendingLayer = handingGroup;
        }
        Rect clipRect = stickerView.getStickerClipRect();
        float scale = 0.f;
        if (clipRect.width() != 0) {
            float scaleh = clipRect.width() * 1.f / layer
                    .getWidth();
            float scalev = clipRect.height() * 1.f / layer.getHeight();
            scale = Math.max(scaleh, scalev);
        }
        stickerView.addSticker(layer, 1,
                scale);
    }

    public void showPenSize() {
        penSizeView.setVisibility(View.VISIBLE);
    }

    public void hidePenSizeView() {
        // Fades out over 300 ms and sets GONE only at the end, so the indicator stays visible
        // during the fade.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                penSizeView.setVisibility(View.GONE);
            }

        });
        penSizeView.startAnimation(alphaAnimation);
    }

    public void postRefreshMatrix() {
        // Posted so that it reads the image matrix after pending matrix and layout changes have
        // been applied on the UI thread.
        post(() -> {
            float[] tempArray = new float[9];
            stickerView.getImageMatrix().getValues(tempArray);
            int newXTranslation = (int) tempArray[Matrix.MTRANS_X];
            int newYTranslation = (int) tempArray[Matrix.MTRANS_Y];
            stickerView.setImageOffset(newXTranslation, newYTranslation, newXTranslation, newYTranslation);
        });
    }

    /**
     * Uses the controller without a null check, so it needs edit mode. The chosen filter is stored
     * on the states, and the view is refreshed in every non-null case.
     */
    public void applyLayerParams(Sticker layer, FilterParams params, float alpha,
                                 TreeNode filterData) {
        if (filterData == null) {
            return;
        }
        switch (filterData.type) {
            case 21100:
                // Type 21100 covers everything. The background and its mask are filtered unless
                // the background is transparent. A null params still applies the clear, but leaves
                // the stored id and intensity as they were.
                if (!stickerView.getTransparentBackground()) {
                    if (stickerView.getBackgroundLayerElement().filterData == null) {
                        stickerView.getBackgroundLayerElement().filterData = new FilterData();
                    }
                    if (params != null) {
                        stickerView.getBackgroundLayerElement().filterData.filterId = params.
                                filterId;
                        stickerView.getBackgroundLayerElement().filterData.intensity = params.intensity;
                    }
                    controller.applyBackgroundFilter(params, alpha);
                    Sticker backgroundLayerMask = stickerView.getBackgroundLayerMask();
                    if (backgroundLayerMask != null)
                        controller.applyLayerFilter(backgroundLayerMask,
                                params, alpha);
                }
                List<Sticker> layers = stickerView.getLayersList();
                // Each layer gets a FilterData when it has none, then the filter, and its mask
                // gets the same filter.
                for (int i = 0; i < layers.size(); i++) {
                    Sticker layerInList = layers.get(i);
                    if (layerInList.getState().filterData == null) {
                        layerInList.getState().filterData = new FilterData();
                    }
                    if (params != null) {
                        layerInList.getState().filterData.filterId = params.
                                filterId;
                        layerInList.getState().filterData.intensity = params.intensity;
                    }
                    controller.applyLayerFilter(layerInList, params, alpha);
                    if (layerInList instanceof ProxyBitmapSticker) {
                        MaskDrawable mask = ((ProxyBitmapSticker) layerInList).getMask();
                        if (mask != null)
                            controller.applyLayerFilter(mask, params, alpha);
                    }
                }
                break;
            default:
                controller.applyLayerFilter(layer, params, alpha);
                break;
            case 21101:
                controller.applyBackgroundFilter(params, alpha);
                break;
        }
        stickerView.refresh();
    }

    /**
     * Indexes follow the controller's scheme: -1 is the background, i is the i-th list layer, and
     * the mask flag selects that slot's mask. Nothing happens outside edit mode.
     */
    public void applyFilterInfo(Sticker layer, FilterInfo filterInfo, TreeNode selectedItem) {
        if (selectedItem == null) {
            return;
        }
        if (editEnabled) {
            switch (selectedItem.type) {
                case 21100:
                    if (!stickerView.getTransparentBackground()) {
                        controller.applyFilterInfo(-1, false, filterInfo);
                        if (stickerView.getBackgroundLayerMask() != null) {
                            controller.applyFilterInfo(-1, true, filterInfo);
                        }
                    }
                    List<Sticker> layers = stickerView.getLayersList();
                    for (int i = 0; i < layers.size(); i++) {
                        Sticker layerInList = layers.get(i);
                        controller.applyFilterInfo(i, false, filterInfo);
                        if (layerInList instanceof ProxyBitmapSticker
                                && ((ProxyBitmapSticker) layerInList).getMask() != null) {
                            controller.applyFilterInfo(i, true, filterInfo);
                        }
                    }
                    break;
                case 21101:
                    controller.applyFilterInfo(-1, false, filterInfo);
                    break;
                default:
                    int index = indexOfLayer(layer);
                    boolean isMask = layer instanceof MaskDrawable;
                    controller.applyFilterInfo(index, isMask, filterInfo);
                    break;
            }
        }
    }

    public void onTimer(ResourceEvent event) {
        // Requires a live loader created by startLoading.
        loader.onEvent(event);
    }

    /** Whether the layers can be moved by touch. */
    public void setMovable(boolean movable) {
        stickerView.setMoveEnabled(movable);
    }

    // What StickerPreviewView asks of the container. A layer's filter is kept on its state (the GL
    // layer view that draws filters is not in this build).
    public void setLayerFilter(Sticker layer, Filter filter, float percent, TreeNode node) {
        // A null filter clears the layer's filter. The node argument is not used.
        setLayerFilterState(layer, filter == null ? null : new LayerFilter(filter, percent));
    }

    public void setFilter(LayerFilter filter) {
        // Targets the handled layer. When none is handled, setLayerFilterState ignores the call.
        setLayerFilterState(stickerView.getHandingLayer(), filter);
    }

    public void setBackgroundFilter(LayerFilter filter) {
        StateSnapshot background = stickerView.getBackgroundLayerElement();
        if (background != null) {
            background.filter = filter;
        }
        stickerView.refresh();
    }

    public final void setLayerFilterState(Sticker layer, LayerFilter filter) {
        // Layers that are null or have no state are skipped without a redraw. Otherwise only that
        // sticker is invalidated.
        if (layer != null && layer.getState() != null) {
            layer.getState().filter = filter;
            stickerView.invalidateSticker(layer);
        }
    }

    public void setBitmapAndRefresh(Bitmap bitmap, boolean toTransparent) {
        setBackgroundBitmap(bitmap, toTransparent);
        refreshView();
    }

    public void deleteHandlingLayer() {
        stickerView.deleteCurrent();
    }

    public void setLayerSelectable(boolean selectable) {
        stickerView.setLayerEnabled(selectable);
    }

    // What StickerEditorView asks of the container.
    /** The mask becomes the background's mask under the id. */
    public void applyMask(MaskDrawable mask, int maskId) {
        if (mask == null) {
            return;
        }
        mask.setId(maskId);
        stickerView.setBackgroundLayerMask(mask);
        stickerView.refresh();
    }

    /** The cutout layer becomes the main one (its state's type 1, see StickerView.getMainCutoutSticker). */
    public void setMainCutout(ProxyBitmapSticker layer) {
        // A layer without a config is left unchanged, but the view is still refreshed.
        if (layer != null && layer.getConfig() != null) {
            layer.getConfig().type = 1;
        }
        stickerView.refresh();
    }

    public void setStickerVisible(ProxyBitmapSticker layer, boolean visible) {
        if (layer == null) {
            return;
        }
        // Only the one sticker is invalidated, not the whole view.
        layer.setHidden(!visible);
        stickerView.invalidateSticker(layer);
    }

    /** The next layout takes a fresh baseline (see onLayout). */
    public void resetLayout() {
        initialized = false;
        requestLayout();
    }

    /**
     * Only the non-null parts of the effect overwrite the background's stored values. In edit mode
     * the blend goes through applyBlendConfig, which ignores node types 21100 and 21101.
     */
    public void applyBackgroundEffect(BackgroundEffect appConfig, TreeNode node) {
        if (appConfig == null) {
            return;
        }
        StateSnapshot background = stickerView.getBackgroundLayerElement();
        if (appConfig.adjust != null) {
            stickerView.setBackgroundEditRendererBean(appConfig.adjust);
        }
        if (background != null) {
            if (appConfig.filterData != null) {
                background.filterData = appConfig.filterData;
            }
            if (appConfig.blendConfig != null) {
                background.blendConfig = appConfig.blendConfig;
            }
        }
        if (editEnabled && node != null) {
            applyBlendConfig(appConfig.blendConfig != null ? appConfig.blendConfig : new BlendConfig(), node);
        }
        stickerView.refresh();
    }

    public void addLayerWithCallback(Sticker layer, RenderCallback callback, TreeNode node) {
        // The layer is added and pushed to the controller (only in edit mode) before the callback
        // runs, and the callback runs synchronously on the calling thread.
        addLayer(layer);
        updateLayer(layer);
        if (callback != null) {
            callback.onRendered(layer);
        }
    }
}
