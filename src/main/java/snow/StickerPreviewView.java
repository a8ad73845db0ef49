/*
 * Preview frame that inflates a sticker container and a loading view, then mostly forwards calls
 * to that container and its sticker view. It keeps its own copies of the last background bitmap
 * and of the filter and percent given to applyFilter, which the getters return without asking the
 * container. initView runs from the constructor and sets stickerLayout, which the other methods
 * depend on; some accessors fall back to null, 0 or a new ColorAdjustment when the field is null,
 * while the rest call it directly. setEditMode switches the container between three preset
 * interaction states.
 */
package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.editor.core.sticker.filter.FilterData;
import app.camera.focus.StateSnapshot;
import app.canvas.layer.LayerOperationListener;
import app.canvas.layer.StickerView;
import app.editor.common.ui.sticker.layer.LayerFilter;
import app.drawing.layer.Sticker;
import app.toast.ToastHelper;
import app.filter.Filter;
import app.ui.filter.ColorAdjustment;
import app.ui.tree.TreeNode;

public class StickerPreviewView extends FrameLayout {

    public Bitmap backgroundBitmap;

    public StickerContainerView stickerLayout;

    public LoadingView loadingView;

    public Filter currentFilter;

    /**
     * Updated only when applyFilter receives a non-null filter, so a null filter leaves the
     * previous percent in place.
     */
    public float currentFilterPercent;

    public StickerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public FilterData getBackgroundEditFilter() {
        return stickerLayout.getStickerView().getBackgroundLayerElement().editFilter;
    }

    public ColorAdjustment getBackgroundEditRendererBean() {
        return stickerLayout.getBackgroundEditRendererBean();
    }

    public StateSnapshot getBackgroundLayerElement() {
        return stickerLayout.getStickerView().getBackgroundLayerElement();
    }

    public Filter getCurrentFilter() {
        return currentFilter;
    }

    public float getCurrentFilterPercent() {
        return currentFilterPercent;
    }

    public ColorAdjustment getEditRendererBean() {
        // Never returns null: a new ColorAdjustment is built when there is no container or the
        // container has none, and that object is not stored, so edits to it take effect only
        // through setEditRendererBean.
        if (stickerLayout == null) {
            return new ColorAdjustment();
        }
        ColorAdjustment backgroundEditRendererBean = stickerLayout.getBackgroundEditRendererBean();
        return backgroundEditRendererBean == null ?
                new ColorAdjustment() : backgroundEditRendererBean;
    }

    public Sticker getHandingLayer() {
        if (stickerLayout != null) {
            return stickerLayout.getHandingLayer();
        }
        return null;
    }

    public Matrix getImageMatrix() {
        return getStickerLayout().getStickerView().getImageMatrix();
    }

    public StickerContainerView getStickerLayout() {
        return stickerLayout;
    }

    public List<Sticker> getStickerList() {
        return getStickerLayout().getStickerView().getLayersList();
    }

    /**
     * Counts every layer in the sticker view, or returns 0 when there is no container.
     */
    public int getStickerSize() {
        if (stickerLayout != null) {
            return stickerLayout.getStickerView().getLayersList().size();
        }
        return 0;
    }

    public StickerView getStickerView() {
        if (stickerLayout == null) {
            return null;
        }
        return stickerLayout.getStickerView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setBackgroundLayerElement(StateSnapshot backgroundLayerElement) {
        stickerLayout.getStickerView().setBackgroundLayerElement(backgroundLayerElement);
    }

    public void setBitmap(Bitmap bitmap) {
        applyBitmap(bitmap, false);
    }

    /**
     * One flag drives both the selection border and the operation icons.
     */
    public void setBorder(boolean z) {
        if (stickerLayout != null) {
            stickerLayout.setBorder(z);
            stickerLayout.setIcons(z);
        }
    }

    /**
     * Supported modes are 0, 1 and 8; any other value leaves the container unchanged. Mode 1
     * enables the delete icon and background delete, and mode 0 does not turn them off, so going
     * from 1 back to 0 keeps them enabled.
     */
    public void setEditMode(int mode) {
        switch (mode) {
            // Free editing: no layer locks, and background selection, zoom and watermark clicks
            // are all off.
            case 0:
                stickerLayout.setDrawMode(0);
                stickerLayout.setLockedHandlingLayer(false);
                stickerLayout.setLockedLayersEdit(false);
                stickerLayout.setBorder(true);
                stickerLayout.setIcons(true);
                stickerLayout.setBackgroundLayerSelectEnable(false);
                stickerLayout.setZoomable(false);
                stickerLayout.setWatermarkClickEnable(false);
                return;
            // Locks the handling layer while other layers stay editable, and lets the watermark
            // react to clicks.
            case 1:
                stickerLayout.setDrawMode(0);
                stickerLayout.setLockedHandlingLayer(true);
                stickerLayout.setLockedLayersEdit(false);
                stickerLayout.setBorder(true);
                stickerLayout.setIcons(true);
                stickerLayout.setDeleteIconEnable(true);
                stickerLayout.setBackgroundDeleteEnable(true);
                stickerLayout.setZoomable(false);
                stickerLayout.setWatermarkClickEnable(true);
                return;
            // Locks both the handling layer and layer editing, with background selection and zoom
            // off.
            case 8:
                stickerLayout.setDrawMode(0);
                stickerLayout.setLockedHandlingLayer(true);
                stickerLayout.setLockedLayersEdit(true);
                stickerLayout.setBackgroundLayerSelectEnable(false);
                stickerLayout.setBorder(true);
                stickerLayout.setIcons(true);
                stickerLayout.setZoomable(false);
                return;
            default:
                return;
        }
    }

    public void setEditRendererBean(ColorAdjustment editRendererBean) {
        if (stickerLayout == null) {
            return;
        }
        stickerLayout.setEditRendererBean(editRendererBean);
    }

    public void setOnStickerOperationListener(LayerOperationListener operationListener) {
        stickerLayout.setLayerOperationListener(operationListener);
    }

    public void setPreviewMode(boolean z) {
        stickerLayout.setPreviewMode(z);
    }

    public void setZoomable(boolean z) {
        stickerLayout.setZoomable(z);
    }

    public void removeWatermark() {
        Sticker watermarkLayer = stickerLayout.getStickerView().getWatermarkLayer();

        stickerLayout.getStickerView().removeLayer(watermarkLayer);
    }

    /**
     * The filter is stored even when null, and its percent is written onto the filter object
     * itself; the fields are updated before the container check, so the getters reflect the
     * request even without a container.
     */
    public void applyFilter(Sticker sticker, Filter filter, float percent, TreeNode node) {
        this.currentFilter = filter;
        if (filter != null) {
            filter.percent = percent;
            currentFilterPercent = percent;
        }

        if (stickerLayout == null) {
            return;
        }

        stickerLayout.setLayerFilter(sticker, filter, percent, node);
    }

    /**
     * A null bitmap is ignored, leaving both the stored bitmap and the container unchanged; the
     * flag goes straight to setBitmapAndRefresh, and setBitmap always passes false.
     */
    public void applyBitmap(Bitmap bitmap, boolean z) {
        if (bitmap == null) {
            return;
        }
        backgroundBitmap = bitmap;
        stickerLayout.setBitmapAndRefresh(bitmap, z);
    }

    public void clearFilter() {
        stickerLayout.getStickerView().removeLayer(null);
    }

    public void setFilter(LayerFilter filter) {
        stickerLayout.setFilter(filter);
    }

    public void setBackgroundFilter(LayerFilter filter) {
        stickerLayout.setBackgroundFilter(filter);
    }

    public void removeHandlingLayer() {
        stickerLayout.deleteHandlingLayer();
    }

    /**
     * Moves the handling layer up one step, or shows the tl toast when it is last in the list;
     * with three layers, for example, index 2 gets the toast and index 1 moves up.
     */
    public void handleLayerOrder() {
        // The handling layer is already the topmost one
        if (stickerLayout.getStickerView().indexOfLayer(stickerLayout.getHandingLayer()) ==
                stickerLayout.getStickerView().getLayersList().size() - 1) {
            ToastHelper.showSafely(getContext(), R.string.tl);
        } else {
            stickerLayout.getStickerView().moveLayerUp();
        }
    }

    /**
     * The container is configured before setEditMode(0), which turns zoom off again and applies
     * the remaining mode-0 flags; touch input on the inner sticker view starts disabled.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.rs, this);
        stickerLayout = (StickerContainerView) findViewById(R.id.apr);
        loadingView = (LoadingView) findViewById(R.id.hp);
        stickerLayout.setZoomable(false);
        stickerLayout.setLayerSelectable(true);
        stickerLayout.getStickerView().setTouchDisabled(true);
        stickerLayout.setOperationIconTurnDownEnable(true);
        setEditMode(0);
    }
}
