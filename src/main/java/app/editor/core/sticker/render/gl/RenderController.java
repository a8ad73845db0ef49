package app.editor.core.sticker.render.gl;

import java.util.List;

import app.camera.focus.StateSnapshot;
import app.drawing.layer.BitmapSticker;
import app.drawing.layer.MaskDrawable;
import app.drawing.layer.ProxyBitmapSticker;
import app.drawing.layer.Sticker;
import app.editor.core.sticker.render.layer.blend.BlendConfig;
import app.filter.model.FilterParams;
import app.gpu.image.filter.base.layer.FilterInfo;
import app.task.common.snapshot.callback.OperationCallback;
import app.ui.filter.ColorAdjustment;
import snow.LayerEditView;

/**
 * The sticker container's edit mode: what the editor sets on the background, its mask and each
 * layer (adjustment, blend, filter, mask) is kept in their states and shown on the edit canvas.
 * Index -1 stands for the background; a layer's mask is addressed by its owner's index.
 */
public class RenderController {
    public final LayerEditView renderView;
    public final LayerEditView editView;
    public Sticker selectedLayer;
    public Sticker filterLayer;
    public boolean preview;

    public RenderController(LayerEditView renderView, LayerEditView editView) {
        this.renderView = renderView;
        this.editView = editView;
    }

    public final StateSnapshot backgroundState() {
        return editView.getBackgroundLayerElement();
    }

    /** The layer at the index (-1: the background mask when isMask, else none), or its mask. */
    public final Sticker layerAt(int index, boolean isMask) {
        if (index < 0) {
            return isMask ? editView.getBackgroundLayerMask() : null;
        }
        List<Sticker> layers = editView.getLayersList();
        if (layers == null || index >= layers.size()) {
            return null;
        }
        Sticker layer = layers.get(index);
        if (isMask) {
            return layer instanceof ProxyBitmapSticker ? ((ProxyBitmapSticker) layer).getMask() : null;
        }
        return layer;
    }

    public final void refresh() {
        editView.refreshView();
        if (renderView != null && renderView != editView) {
            renderView.refreshView();
        }
    }

    public void applyBackgroundRenderer(ColorAdjustment bean) {
        editView.setBackgroundEditRendererBean(bean);
        refresh();
    }

    public void applyLayerRenderer(ColorAdjustment bean, int index, MaskDrawable mask) {
        Sticker layer = mask != null ? mask : layerAt(index, false);
        if (layer instanceof ProxyBitmapSticker) {
            ((ProxyBitmapSticker) layer).setAdjust(bean);
        }
        refresh();
    }

    public void applyBlend(Sticker layer, BlendConfig config, int index) {
        Sticker target = layer != null ? layer : layerAt(index, false);
        if (target != null && target.getState() != null) {
            target.getState().blendConfig = config;
        }
        refresh();
    }

    public void applyBackgroundMaskBlend(BlendConfig config) {
        applyBlend(editView.getBackgroundLayerMask(), config, -1);
    }

    public void applyLayerBlend(BlendConfig config) {
        applyBlend(selectedLayer != null ? selectedLayer : editView.getHandingLayer(), config, -1);
    }

    public void applyBackgroundFilter(FilterParams params, float alpha) {
        StateSnapshot state = backgroundState();
        if (state != null) {
            state.filter = params;
        }
        refresh();
    }

    public void applyLayerFilter(Sticker layer, FilterParams params, float alpha) {
        if (layer != null && layer.getState() != null) {
            layer.getState().filter = params;
        }
        refresh();
    }

    public void applyFilterInfo(int index, boolean isMask, FilterInfo info) {
        StateSnapshot state;
        if (index < 0 && !isMask) {
            state = backgroundState();
        } else {
            Sticker layer = layerAt(index, isMask);
            state = layer != null ? layer.getState() : null;
        }
        if (state != null) {
            state.filter = info;
        }
        refresh();
    }

    public void applyBackgroundMask(BitmapSticker mask) {
        StateSnapshot state = backgroundState();
        if (state != null) {
            state.maskInfo = mask;
        }
        refresh();
    }

    public void applyLayerMask(Sticker layer, BitmapSticker mask, boolean background) {
        if (layer != null && layer.getState() != null) {
            layer.getState().maskInfo = mask;
        }
        refresh();
    }

    public void applyLayerAction(Sticker layer, OperationCallback callback) {
        selectLayer(layer);
        if (callback != null) {
            callback.onOperationDone(layer != null);
        }
    }

    public void onOperationChange(boolean isPreview, OperationCallback callback) {
        preview = isPreview;
        refresh();
        if (callback != null) {
            callback.onOperationDone(true);
        }
    }

    public void selectLayer(Sticker layer) {
        selectedLayer = layer;
        editView.setSelectedLayer(layer);
    }

    public void selectFilterLayer(Sticker layer) {
        filterLayer = layer;
        refresh();
    }

    public void updateLayer(Sticker layer) {
        editView.invalidateSticker(layer);
    }

    /** Puts the mask's owner layer at the index of the layer list. */
    public void updateMaskLayer(MaskDrawable mask, int index) {
        List<Sticker> layers = editView.getLayersList();
        if (mask != null && layers != null) {
            for (Sticker layer : layers) {
                if (layer.getId() == mask.getGroupId()) {
                    layers.remove(layer);
                    editView.insertLayerAt(layer, Math.max(0, Math.min(index, layers.size())));
                    break;
                }
            }
        }
        refresh();
    }

    public void updateBackgroundMaskLayer(MaskDrawable mask, int index) {
        editView.setBackgroundLayerMask(mask);
        refresh();
    }

    public void clearLayers() {
        editView.clearLayers();
        selectedLayer = null;
        filterLayer = null;
    }

    public void release() {
        selectedLayer = null;
        filterLayer = null;
    }
}
