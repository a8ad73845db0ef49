package app2.app.editor.filter.graph.params;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bramerel.edit.free.CameraApp;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

import snow.LayerGLView;
import snow.LayerOperationView;

import app2.render.editor.editor.filter.BlurShape;
import app.editor.filter.graph.params.BlurType;
import app2.render.editor.editor.filter.MaskMode;
import app2.render.editor.editor.filter.RenderSettings;
import app2.render.editor.layer.model.RenderLayer;
import app2.render.editor.layer.LayerFlags;
import app.editor.layer.setting.LayerType;
import app.editor.layer.setting.LayerAction;
import app2.render.editor.layer.LayerOperation;
import app2.render.editor.core.editor.LayerStyle;
import app.render.gl.geom.util.Quad;
import app2.render.core.processor.editor.EffectProcessor;
import app2.app.editor.filter.state.LayerEditState;
import app2.app.editor.filter.StringDecoder;
import app2.app.editor.filter.ui.OnLayerListener;
import app2.app.editor.filter.ui.EditOperation;
import app2.app.editor.filter.ui.layers.GroupLayer;
import app2.app.editor.filter.ui.layers.GroupBitmapRenderer;
import app2.app.editor.filter.ui.layers.MaskLayer;
import app2.app.editor.filter.ui.layers.StickerLayer;
import app2.app.editor.filter.ui.layers.BaseLayer;
import app2.app.editor.filter.data.OverlayConfig;
import app2.app.editor.filter.graph.effect.blur.BlurConfig;
import app2.app.editor.filter.graph.effect.opacity.OpacityConfig;
import app2.app.editor.core.params.BitmapUtils;
import app2.graph.editor.editor.editor.settings.EffectRepository;
import app2.graph.editor.editor.editor.effect.Adjustments;
import app2.graph.editor.editor.editor.effect.EffectItem;
import app2.graph.editor.editor.editor.texture.TextureItem;
import app2.graph.editor.editor.editor.texture.TextureRepository;
import app2.graph.editor.editor.editor.texture.TextureFileLoader;
import lib.editor.editor.core.EffectFilter;

public class AppConfig {

    public final LayerGLView layerView;
    public final LayerOperationView layerEditView;
    public final float[] points = new float[8];
    public final float[] mappedPoints = new float[8];
    public final WeakHashMap<String, Bitmap> bitmapCache = new WeakHashMap<>();

    public Bitmap currentBitmap;
    public boolean suspended = false;

    public AppConfig(LayerGLView layerView, LayerOperationView layerEditView) {
        this.layerView = layerView;
        this.layerEditView = layerEditView;

        layerEditView.setGLDataHelper(this);
        layerView.setLayerOperationView(layerEditView);

        layerEditView.setOnLayerListener(new OnLayerListener() {
            @Override
            public void onLayerSelected(BaseLayer imageLayer, int index) {
                if (index != -1) {
                    LayerEditState state = imageLayer.getLayerState();
                    if (state == null) {
                        return;
                    }
                    layerView.setSelectedLayer(state.layerId, index);
                }
            }

            @Override
            public void onAllLayersDismissed() {
                layerView.removeLayer(-1, true);
            }

            @Override
            public void onLayerRemoved(BaseLayer layer, int index) {
                if (index != -1) {
                    layerView.removeLayer(index, layer instanceof MaskLayer);
                }
            }

            @Override
            public void onLayerChanged(BaseLayer layer, Matrix matrix) {
                Quad rect;
                if (layer instanceof GroupLayer) {
                    Bitmap bitmap = layer.getBitmap();
                    if (bitmap == null) {
                        return;
                    }
                    rect = AppConfig.this.computeMappedRect(matrix, bitmap);
                    int layerIndex = AppConfig.layerIndexOf(AppConfig.this, layer);
                    if (layerIndex >= 0 && layerView != null) {
                        layerView.updateGroupLayerQuad(layer.getSource(), rect, layerIndex, matrix);
                    }
                } else if (layer instanceof MaskLayer) {
                    Bitmap mask = ((MaskLayer) layer).getMask();
                    if (mask == null) {
                        return;
                    }
                    rect = AppConfig.this.computeMappedRect(matrix, mask);
                    if (layer == layerEditView.getBackgroundLayerMask()) {
                        layerView.updateBackgroundMaskQuad(layer.getSource(), rect, matrix);
                    } else {
                        int layerIndex = AppConfig.layerIndexOf(AppConfig.this, layer);
                        if (layerIndex >= 0 && layerView != null) {
                            layerView.updateMaskLayerQuad(layer.getSource(), rect, layerIndex, matrix);
                        }
                    }
                } else if (layer instanceof StickerLayer) {
                    Bitmap bitmap = layer.getBitmap();
                    if (bitmap == null) {
                        return;
                    }
                    rect = AppConfig.this.computeMappedRect(matrix, bitmap);
                    if (layerView != null) {
                        layerView.updateStickerQuad(layer.getSource(), rect, matrix);
                    }
                }
            }
        });
    }

    public static int layerIndexOf(AppConfig helper, BaseLayer layer) {
        return helper.layerIndex(layer);
    }

    public void applyBackgroundAdjust(BlurConfig blur) {
        LayerOperation layerState = new LayerOperation();
        RenderLayer layer = new RenderLayer();

        layerState.setAction(LayerAction.Modify);
        layerState.setLayerType(LayerType.Background);
        layerState.setLayer(layer);

        RenderSettings layer1Settings = layer.getSettings().getLayerSettings();

        enableAllFlags(layerState.getFlags().getLayerFlags());

        applyEffect(layer1Settings, blur);

        layerView.pushCanvasState(layerState);
    }

    public void applyLayerBlur(BaseLayer imageLayer, BlurConfig blur, boolean background) {
        LayerOperation layerState = new LayerOperation();
        RenderLayer layer = new RenderLayer();
        imageLayer.getLayerState().blur = blur;
        layerState.setAction(LayerAction.Modify);
        if (background) {
            layerState.setLayerType(LayerType.Background);
        }
        layerState.setIndex(layerIndex(imageLayer));
        layerState.setLayer(layer);
        RenderSettings layer1Settings = layer.getSettings().getLayerSettings();
        LayerFlags layer2Settings = layerState.getFlags().getLayerFlags();
        if (imageLayer instanceof MaskLayer) {
            layer1Settings = layer.getSettings().getMaskSettings();
            layer2Settings = layerState.getFlags().getMaskFlags();
        }
        enableAllFlags(layer2Settings);
        applyEffect(layer1Settings, blur);
        layerView.pushCanvasState(layerState);
    }

    public void applyEditMode(OpacityConfig opacity) {
        int layer = layerIndex(layerEditView.getHandingLayer());
        boolean isMask = layerEditView.getHandingLayer() instanceof MaskLayer;
        layerView.setLayerOpacity(layer, opacity.getBlendMode(), opacity.opacity / 100.0f, isMask);
    }

    public void applyLayerEffects(BaseLayer imageLayer) {
        LayerOperation layerState = createLayerState(imageLayer, layerIndex(imageLayer), LayerAction.Modify);
        layerView.pushCanvasState(layerState);
    }

    public void applyBackgroundOpacity(OpacityConfig opacity) {
        layerView.setLayerOpacity(-1, opacity.getBlendMode(), opacity.opacity / 100.0f, true);
    }

    public void applyLayerOpacity(BaseLayer imageLayer, OpacityConfig opacity, int index) {
        boolean isMask = imageLayer instanceof MaskLayer;
        layerView.setLayerOpacity(index, opacity.getBlendMode(), opacity.opacity / 100.0f, isMask);
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;

        if (!suspended) {
            List<BaseLayer> list = layerEditView.getLayersList();
            for (int i = 0; i < list.size(); i++) {
                BaseLayer imageLayer = list.get(i);
                addLayerInternal(imageLayer, i, false);

                if (imageLayer instanceof GroupLayer) {
                    MaskLayer imageLayer2 = ((GroupLayer) imageLayer).getMaskLayer();
                    if (imageLayer2 != null) {
                        addLayerInternal(imageLayer2, i, false);
                    }
                }
            }
            for (int i = 0; i < list.size(); i++) {
                BaseLayer imageLayer = list.get(i);
                pushLayer(imageLayer);

                if (imageLayer instanceof GroupLayer) {
                    MaskLayer imageLayer2 = ((GroupLayer) imageLayer).getMaskLayer();
                    if (imageLayer2 != null) {
                        pushLayer(imageLayer2);
                    }
                }
            }

            layerEditView.postDelayed(() -> {
                if (layerView != null) {
                    layerView.requestRender();
                }
            }, 500L);
        }
    }

    public void pushLayer(BaseLayer imageLayer) {
        LayerOperation layerState = createVisibleLayerState(imageLayer, layerIndex(imageLayer), LayerAction.Modify);
        layerView.pushCanvasState(layerState);
    }

    public final void resetMaskFlags(LayerFlags flags) {
        flags.getTexture().setIntensity(true);
        flags.getTexture().setBitmap(true);
        flags.getTexture().setBlendType(true);
        flags.getTexture().setEnabled(true);

        flags.getLut().setEnabled(true);
        flags.getLut().setIntensity(true);
        flags.getLut().setData(true);

        flags.getEffect().setEnabled(true);
        flags.getEffect().setBitmap(true);
    }

    public void selectLayer(int groupIndex, int layerIndex) {
        layerView.selectLayer(groupIndex, layerIndex);
    }

    public void clearPending() {
        layerView.clearLayers();
    }

    public void refreshView() {
        if (layerView != null) {
            layerView.redraw();
        }
    }

    public void pushLayerBitmap(BaseLayer imageLayer) {
        LayerOperation layerState = createFilterLayerState(imageLayer, layerIndex(imageLayer));
        layerView.pushCanvasState(layerState);
    }

    public void setWatermark(BaseLayer watermark) {
        if (watermark == null) {
            return;
        }
        RenderLayer layer = new RenderLayer();
        layer.getSettings().getLayerSettings().getImage().setBitmap(watermark.getBitmap());
        layer.setSource(watermark.getSource());

        Bitmap bitmap1 = watermark.getBitmap();
        if (bitmap1 == null) {
            return;
        }
        Quad texRect1 = computeMappedRect(watermark.getMatrix(), bitmap1);
        if (texRect1 != null) {
            layer.getSettings().getLayerSettings().getImage().setQuad(texRect1);
        }

        layerView.setWatermarkLayer(layer);
    }

    public Quad computeMappedRect(Matrix matrix, Bitmap view) {
        Quad rect1 = buildMappedState(matrix, view);
        if (rect1 == null) {
            return null;
        }
        return rect1.normalize(layerView.getWidth(), layerView.getHeight());
    }

    public void applyMaskFilter(Adjustments filter) {
        if (filter == null) {
            return;
        }

        switch (layerEditView.getSelectMode()) {
            case 0: {
                int size = layerEditView.getLayersList().size();
                List<BaseLayer> list = layerEditView.getLayersList();

                for (int i = 0; i < size; i++) {
                    BaseLayer imageLayer = list.get(i);
                    imageLayer.getLayerState().adjustments = filter.copy();
                    layerView.applyLayerAdjustments(filter, i, null);

                    if (imageLayer instanceof GroupLayer) {
                        MaskLayer imageLayer2 = ((GroupLayer) imageLayer).getMaskLayer();
                        if (imageLayer2 != null) {
                            imageLayer2.getLayerState().adjustments = filter.copy();
                            layerView.applyLayerAdjustments(filter, i, imageLayer2);
                        }
                    }
                }

                if (!layerEditView.getTransparentBackground()) {
                    layerView.applyBackgroundAdjustments(filter, null);

                    BaseLayer mask = layerEditView.getBackgroundLayerMask();
                    if (mask != null) {
                        mask.getLayerState().adjustments = filter.copy();

                        layerView.applyBackgroundAdjustments(filter, (MaskLayer) mask);
                    }
                }
                break;
            }
            case 1: {
                int groupIndex = layerIndex(layerEditView.getHandingGroupLayer());
                BaseLayer layer = layerEditView.getHandingLayer();
                MaskLayer maskLayer = null;
                if (layer instanceof MaskLayer) {
                    maskLayer = (MaskLayer) layer;
                }
                if (layer == layerEditView.getBackgroundLayerMask()) {
                    layerView.applyBackgroundAdjustments(filter, (MaskLayer) layer);
                } else {
                    layerView.applyLayerAdjustments(filter, groupIndex, maskLayer);
                }
                break;
            }
            case 2: {
                layerView.applyBackgroundAdjustments(filter, null);
                break;
            }
        }
    }

    public void applyMaskFilterRaw(Adjustments adjustments) {
        if (adjustments == null) {
            return;
        }
        BaseLayer mask = layerEditView.getBackgroundLayerMask();
        if (mask != null) {
            layerView.applyBackgroundAdjustments(adjustments, (MaskLayer) mask);
        }
    }

    public void applyBackgroundAdjustments(Adjustments adjustments) {
        if (adjustments == null) {
            layerView.applyBackgroundAdjustments(new Adjustments(), null);
        } else {
            layerView.applyBackgroundAdjustments(adjustments, null);
        }
    }

    public void updateLayerBitmap(BaseLayer imageLayer, TextureItem filter, float alpha) {
        int layerIndex = layerIndex(imageLayer);
        boolean maskMode;
        if (imageLayer instanceof MaskLayer) {
            ((MaskLayer) imageLayer).clearMask();
            maskMode = true;
        } else {
            maskMode = false;
        }
        if (filter == null) {
            layerView.setLayerTexture(layerIndex, maskMode, null, 1.0f, null);
            return;
        }
        if (filter.kind == 0) {
            Bitmap bitmap = loadBitmap(filter);
            layerView.setLayerTexture(layerIndex, maskMode, bitmap, alpha, filter.blendType);
        } else if (filter.kind == 1) {
            if (filter.lutData != null) {
                layerView.setLayerLut(layerIndex, alpha, filter.lutData);
            }
        }
    }

    public final Bitmap loadBitmap(TextureItem filter) {
        Bitmap bitmap = null;
        if (filter != null && filter != TextureRepository.INSTANCE.getNone() && !TextUtils.isEmpty(filter.path)) {
            bitmap = bitmapCache.get(filter.path);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(filter.path);
            }
            bitmapCache.put(filter.path, bitmap);
        }
        return bitmap;
    }

    public void setBackgroundBitmap(Bitmap bitmap, LayerEditState layerState, boolean showImage) {
        if (bitmap == null) {
            return;
        }
        currentBitmap = bitmap;
        layerView.clearAll();
        applyBitmapLayer(layerState, bitmap, showImage);
        layerEditView.setImageBitmap(bitmap);
    }

    public void applyBitmapLayer(LayerEditState state, Bitmap bitmap, boolean show) {
        if (state != null) {
            LayerOperation layerState = createBitmapState(state, bitmap, show);
            layerView.pushCanvasState(layerState);
        }
    }

    public final LayerOperation createBitmapState(LayerEditState state, Bitmap bitmap, boolean show) {
        LayerOperation layerState = new LayerOperation();
        RenderLayer layer = new RenderLayer();
        layerState.setAction(LayerAction.Modify);
        layerState.setLayerType(LayerType.Background);
        layerState.setLayer(layer);
        RenderSettings layer1Settings = layer.getSettings().getLayerSettings();
        LayerFlags layer2Settings = layerState.getFlags().getLayerFlags();

        // A true flag shows the background image.
        if (show) {
            layer1Settings.getImage().setEnabled(true);
        } else {
            layer1Settings.getImage().setEnabled(false);
        }
        layer1Settings.getImage().setBitmap(bitmap);
        layer2Settings.getImage().setBitmap(true);
        layer2Settings.getImage().setEnabled(true);

        enableAllAdjust(layer2Settings);
        applyLayerFlags(layer1Settings, state.adjustments);
        enableAllFlags(layer2Settings);
        applyEffect(layer1Settings, state.blur);
        resetMaskFlags(layer2Settings);
        applyFilterLayerOpts(layer1Settings, state.overlay, bitmap);

        return layerState;
    }

    public synchronized void addFilterLayer(BaseLayer imageLayer, EditOperation comp, List<EditOperation> fillter,
                                            Point lp, Point tex, int fx) {
        if (imageLayer == null) {
            return;
        }
        Bitmap bitmap = null;
        if (imageLayer instanceof GroupLayer) {
            GroupBitmapRenderer handler = ((GroupLayer) imageLayer).getRenderer();
            handler.prepare();
            bitmap = handler.render(comp, fillter);
        }
        if (bitmap == null) {
            return;
        }
        if (comp != null) {
            Log.i("", StringDecoder.decode("") + lp);
        }

        LayerOperation layerState = new LayerOperation();
        RenderLayer layer = new RenderLayer();
        int index = layerIndex(imageLayer);
        layerState.setAction(LayerAction.Modify);
        layerState.setIndex(index);
        layerState.setLayer(layer);
        RenderSettings layer1Settings = layer.getSettings().getLayerSettings();
        enableLayerBlend(layerState.getFlags().getLayerFlags());
        applyBitmapFlag(layer1Settings, bitmap);
        layerView.pushCanvasState(layerState);

        // Second operation draws the magnifier overlay.
        LayerOperation state = new LayerOperation();
        RenderLayer cursor = new RenderLayer();
        state.setLayerType(LayerType.Magnifier);
        state.setAction(LayerAction.Modify);
        state.setLayer(cursor);
        LayerFlags layer2Settings = state.getFlags().getLayerFlags();
        RenderSettings cursorSettings = cursor.getSettings().getLayerSettings();
        enableShadowFlags(layer2Settings);
        applyPoints(cursorSettings, lp, tex, fx);
        layerView.pushCanvasState(state);
    }

    public void applyFilterLayer(BaseLayer imageLayer, EditOperation comp, List<EditOperation> fillter) {
        addFilterLayer(imageLayer, comp, fillter, null, null, 0);
    }

    public final void applyPoints(RenderSettings layer1Settings, Point lp, Point tex, int fx) {
        layer1Settings.getMagnifier().setEnabled(true);
        if (lp != null) {
            layer1Settings.getMagnifier().getTarget().setVisible(true);
            layer1Settings.getMagnifier().getSource().setVisible(true);
            int half = fx / 2;
            layer1Settings.getMagnifier().getSource().setWidth(half);
            layer1Settings.getMagnifier().getSource().setHeight(half);
            layer1Settings.getMagnifier().getSource().setX(lp.x);
            layer1Settings.getMagnifier().getSource().setY(lp.y);

            layer1Settings.getMagnifier().getTarget().setOffsetX(-1);
            layer1Settings.getMagnifier().getTarget().setOffsetY(-3);
            layer1Settings.getMagnifier().getTarget().setWidth(fx);
            layer1Settings.getMagnifier().getTarget().setHeight(fx);
            layer1Settings.getMagnifier().getTarget().setX(tex.x);
            layer1Settings.getMagnifier().getTarget().setY(tex.y);
        } else {
            layer1Settings.getMagnifier().getTarget().setVisible(false);
            layer1Settings.getMagnifier().getSource().setVisible(false);
        }
    }

    public final void enableAllFlags(LayerFlags settings) {
        settings.getBlur().setEnabled(true);
        settings.getBlur().setStrength(true);
        settings.getBlur().setShape(true);
        settings.getBlur().setSize(true);
        settings.getBlur().setAngle(true);
        settings.getBlur().setType(true);
        settings.getBlur().setCenterX(true);
        settings.getBlur().setCenterY(true);
    }

    public final void applyLayerFlags(RenderSettings layer, Adjustments adjustments) {
        if (adjustments != null) {
            if (adjustments.brightness == 1.0F) {
                layer.getAdjustments().getBrightness().setEnabled(false);
            } else {
                layer.getAdjustments().getBrightness().setEnabled(true);
                layer.getAdjustments().getBrightness().setValue((adjustments.brightness - 1.0F) * 0.5F);
            }
            if (adjustments.contrast == 1.0F) {
                layer.getAdjustments().getContrast().setEnabled(false);
            } else {
                layer.getAdjustments().getContrast().setEnabled(true);
                layer.getAdjustments().getContrast().setValue(adjustments.contrast);
            }
            if (adjustments.saturation == 1.0F) {
                layer.getAdjustments().getSaturation().setEnabled(false);
            } else {
                layer.getAdjustments().getSaturation().setEnabled(true);
                layer.getAdjustments().getSaturation().setValue(adjustments.saturation);
            }
            if (adjustments.tone == 1.0F) {
                layer.getAdjustments().getTone().setEnabled(false);
            } else {
                layer.getAdjustments().getTone().setEnabled(true);
                layer.getAdjustments().getTone().setLowRange(adjustments.tone - 1.0F);
                layer.getAdjustments().getTone().setHighRange(adjustments.tone - 1.0F);
            }
            if (adjustments.exposure == 1.0F) {
                layer.getAdjustments().getExposure().setEnabled(false);
            } else {
                layer.getAdjustments().getExposure().setEnabled(true);
                layer.getAdjustments().getExposure().setValue(adjustments.exposure - 1.0F);
            }
            if (adjustments.highlights == 1.0F) {
                layer.getAdjustments().getHighlights().setEnabled(false);
            } else {
                layer.getAdjustments().getHighlights().setEnabled(true);
                layer.getAdjustments().getHighlights().setValue(adjustments.highlights - 1.0F);
            }
            if (adjustments.sharpness == 0.0F) {
                layer.getAdjustments().getSharpness().setEnabled(false);
            } else {
                layer.getAdjustments().getSharpness().setEnabled(true);
                layer.getAdjustments().getSharpness().setValue(adjustments.sharpness * 0.5F);
            }
            if (adjustments.vignette == 0.0F) {
                layer.getAdjustments().getVignette().setEnabled(false);
            } else {
                layer.getAdjustments().getVignette().setEnabled(true);
                layer.getAdjustments().getVignette().setValue(1.0F - adjustments.vignette * 0.5F);
            }
        } else {
            layer.getAdjustments().getBrightness().setEnabled(false);
            layer.getAdjustments().getContrast().setEnabled(false);
            layer.getAdjustments().getSaturation().setEnabled(false);
            layer.getAdjustments().getSharpness().setEnabled(false);
            layer.getAdjustments().getHighlights().setEnabled(false);
            layer.getAdjustments().getExposure().setEnabled(false);
            layer.getAdjustments().getVignette().setEnabled(false);
            layer.getAdjustments().getTone().setEnabled(false);
        }
    }

    public final int layerIndex(BaseLayer imageLayer) {
        return layerEditView.indexOfLayer(imageLayer);
    }

    public final void enableAllAdjust(LayerFlags layer2Settings) {
        layer2Settings.getAdjustments().getBrightness().setEnabled(true);
        layer2Settings.getAdjustments().getBrightness().setValue(true);

        layer2Settings.getAdjustments().getContrast().setEnabled(true);
        layer2Settings.getAdjustments().getContrast().setValue(true);

        layer2Settings.getAdjustments().getSaturation().setEnabled(true);
        layer2Settings.getAdjustments().getSaturation().setValue(true);

        layer2Settings.getAdjustments().getTone().setEnabled(true);
        layer2Settings.getAdjustments().getTone().setLowRange(true);
        layer2Settings.getAdjustments().getTone().setHighRange(true);

        layer2Settings.getAdjustments().getHighlights().setEnabled(true);
        layer2Settings.getAdjustments().getHighlights().setValue(true);

        layer2Settings.getAdjustments().getExposure().setEnabled(true);
        layer2Settings.getAdjustments().getExposure().setValue(true);

        layer2Settings.getAdjustments().getVignette().setEnabled(true);
        layer2Settings.getAdjustments().getVignette().setValue(true);

        layer2Settings.getAdjustments().getSharpness().setEnabled(true);
        layer2Settings.getAdjustments().getSharpness().setValue(true);
    }

    public final void applyBitmapFlag(RenderSettings settings, Bitmap bitmap) {
        if (bitmap == null) {
            settings.getMagnifier().setEnabled(false);
        } else {
            settings.getMagnifier().setEnabled(true);
        }
        settings.getMagnifier().setBitmap(bitmap);
    }

    public final Bitmap applyFilterBitmap(Bitmap bitmap, EffectFilter source) {
        if (BitmapUtils.isInvalid(bitmap)) {
            return null;
        }
        EffectProcessor context = new EffectProcessor();
        context.setInput(bitmap);
        Bitmap result = context.process(source);
        context.release();
        return result;
    }

    public final void enableLayerBlend(LayerFlags settings) {
        settings.getMagnifier().setEnabled(true);
        settings.getMagnifier().setBitmap(true);
    }

    public final void enableShadowFlags(LayerFlags settings) {
        settings.getMagnifier().setEnabled(true);
        settings.getMagnifier().getTarget().setVisible(true);
        settings.getMagnifier().getTarget().setSize(true);
        settings.getMagnifier().getTarget().setPosition(true);
        settings.getMagnifier().getTarget().setOffset(true);
        settings.getMagnifier().getSource().setVisible(true);
        settings.getMagnifier().getSource().setPosition(true);
        settings.getMagnifier().getSource().setOffset(true);
    }

    public final LayerOperation createFilterLayerState(BaseLayer imageLayer, int layerIdx) {
        LayerOperation layerState;
        RenderLayer layer;
        RenderSettings layer1Settings;
        LayerFlags layer2Settings;

        boolean isMask = imageLayer instanceof MaskLayer;
        layerState = new LayerOperation();
        layerState.setAction(LayerAction.Modify);
        layer = new RenderLayer();
        layer.setSource(imageLayer.getSource());
        if (layerIdx == -1 && isMask) {
            layerState.setLayerType(LayerType.Background);
        } else {
            layerState.setIndex(layerIdx);
        }
        layerState.setLayer(layer);
        if (isMask) {
            layer1Settings = layer.getSettings().getMaskSettings();
            layer2Settings = layerState.getFlags().getMaskFlags();
        } else {
            layer1Settings = layer.getSettings().getLayerSettings();
            layer2Settings = layerState.getFlags().getLayerFlags();
        }

        if (imageLayer.hidden) {
            layer1Settings.getImage().setEnabled(false);
        } else {
            layer1Settings.getImage().setEnabled(true);
        }
        layer2Settings.getImage().setEnabled(true);
        return layerState;
    }

    public final LayerOperation createLayerState(BaseLayer imageLayer, int layerIdx, LayerAction type) {
        LayerOperation layerState;
        RenderLayer layer;
        LayerFlags layer2Settings;

        boolean isMask = imageLayer instanceof MaskLayer;
        layerState = new LayerOperation();
        layerState.setAction(type);
        layer = new RenderLayer();
        layer.setSource(imageLayer.getSource());
        if (layerIdx == -1 && isMask) {
            layerState.setLayerType(LayerType.Background);
        } else {
            layerState.setIndex(layerIdx);
        }
        layerState.setLayer(layer);

        Matrix matrix = imageLayer.getMatrix();
        if (isMask) {
            RenderSettings layer1Settings = layer.getSettings().getMaskSettings();
            layer2Settings = layerState.getFlags().getMaskFlags();
            Quad rect = computeMappedRect(matrix, ((MaskLayer) imageLayer).getMask());
            if (rect != null) {
                layer1Settings.getImage().setQuad(rect);
            }
        } else {
            RenderSettings layer1Settings = layer.getSettings().getLayerSettings();
            layer2Settings = layerState.getFlags().getLayerFlags();
            Quad rect = computeMappedRect(matrix, imageLayer.getBitmap());
            if (rect != null) {
                layer1Settings.getImage().setQuad(rect);
            }
        }

        layer2Settings.getImage().setEnabled(true);
        layer2Settings.getImage().setQuad(true);

        return layerState;
    }

    public final LayerOperation createVisibleLayerState(BaseLayer imageLayer, int layerIdx, LayerAction type) {
        return buildLayerState(imageLayer, layerIdx, type, true);
    }

    public final LayerOperation buildLayerState(BaseLayer imageLayer, int layerIdx, LayerAction type, boolean show) {
        LayerOperation layerState;
        RenderLayer layer;
        RenderSettings layer1Settings;
        LayerFlags layer2Settings;

        boolean isMask = imageLayer instanceof MaskLayer;
        layerState = new LayerOperation();
        layerState.setAction(type);
        layer = new RenderLayer();
        layer.setSource(imageLayer.getSource());
        if (layerIdx == -1 && isMask) {
            layerState.setLayerType(LayerType.Background);
        } else {
            layerState.setIndex(layerIdx);
        }
        layerState.setLayer(layer);
        Matrix matrix = imageLayer.getMatrix();
        if (isMask) {
            MaskLayer maskLayer = (MaskLayer) imageLayer;
            int type1 = maskLayer.getMaskType();
            layer1Settings = layer.getSettings().getMaskSettings();
            layer1Settings.setMaskMode(type1 == 1 ? MaskMode.Shear : MaskMode.Cover);
            layer2Settings = layerState.getFlags().getMaskFlags();
            layer2Settings.setMaskMode(true);
            layer1Settings.getImage().setBitmap(maskLayer.getMask());
            Quad rect = computeMappedRect(matrix, maskLayer.getMask());
            if (rect != null) {
                layer1Settings.getImage().setQuad(rect);
            }
        } else {
            layer1Settings = layer.getSettings().getLayerSettings();
            layer2Settings = layerState.getFlags().getLayerFlags();
            layer1Settings.getImage().setBitmap(imageLayer.getBitmap());
            Quad rect = computeMappedRect(matrix, imageLayer.getBitmap());
            if (rect != null) {
                layer1Settings.getImage().setQuad(rect);
            }
        }

        layer1Settings.getImage().setEnabled(show);

        layer2Settings.getOpacity().setEnabled(true);
        layer2Settings.getOpacity().setOpacity(true);
        layer2Settings.getOpacity().setBlendMode(true);
        layer2Settings.getImage().setEnabled(true);
        layer2Settings.getImage().setBitmap(true);
        layer2Settings.getImage().setQuad(true);

        LayerEditState state = imageLayer.getLayerState();
        if (!isMask) {
            layer2Settings.getImage().setLayerId(true);
            layer1Settings.getImage().setLayerId(state.layerId);
        }
        if (state.opacity != null) {
            layer1Settings.getOpacity().setBlendMode(state.opacity.getBlendMode());
            layer1Settings.getOpacity().setOpacity(state.opacity.opacity / 100f);
            layer1Settings.getOpacity().setEnabled(show);
        } else {
            layer1Settings.getOpacity().setEnabled(show);
        }

        enableAllAdjust(layer2Settings);
        applyLayerFlags(layer1Settings, state.adjustments);
        resetMaskFlags(layer2Settings);
        applyFilterLayerOpts(layer1Settings, state.overlay, imageLayer.getBitmap());
        enableAllFlags(layer2Settings);
        applyEffect(layer1Settings, state.blur);
        enableLayerBlend(layer2Settings);
        applyBitmapFlag(layer1Settings, null);

        return layerState;
    }

    public final void applyFilterLayerOpts(RenderSettings settings, OverlayConfig overlay, Bitmap bitmap) {
        if (overlay != null) {
            if (overlay.kind == 0) {
                TextureItem texture = null;
                int resourceId = overlay.resourceId;
                if (resourceId != 200070) {
                    texture = TextureRepository.INSTANCE.findById(resourceId);
                    if (texture == null) {
                        texture = TextureRepository.INSTANCE.loadById(overlay.resourceId);
                    }
                }
                if (texture != null) {
                    int kind = texture.kind;
                    if (kind == 0) {
                        Bitmap textureBitmap = loadBitmap(texture);
                        settings.getTexture().setBitmap(textureBitmap);
                        settings.getTexture().setIntensity(overlay.intensity);
                        settings.getTexture().setEnabled(true);
                    } else if (kind == 1) {
                        if (texture.lutData == null) {
                            texture.lutData = TextureFileLoader.of(new File(texture.path)).readBytes();
                        }
                        if (texture.lutData != null) {
                            settings.getLut().setData(texture.lutData);
                            settings.getLut().setIntensity(overlay.intensity);
                            settings.getLut().setEnabled(true);
                        } else {
                            settings.getLut().setEnabled(false);
                        }
                    }
                } else {
                    settings.getTexture().setEnabled(false);
                }
                settings.getEffect().setEnabled(false);
            } else {
                settings.getTexture().setEnabled(false);
                EffectItem effect = EffectRepository.findEffect(CameraApp.getGlobalContext(), overlay.resourceId);
                if (effect != null) {
                    EffectFilter filter = effect.filter;
                    if (filter != null) {
                        if (bitmap != null) {
                            Bitmap filtered = applyFilterBitmap(bitmap, filter);
                            if (filtered != null) {
                                settings.getEffect().setEnabled(true);
                                settings.getEffect().setBitmap(filtered);
                                return;
                            }
                            settings.getEffect().setEnabled(false);
                            return;
                        }
                        settings.getEffect().setEnabled(false);
                        return;
                    }
                }
                settings.getEffect().setEnabled(false);
            }
        } else {
            settings.getTexture().setEnabled(false);
            settings.getEffect().setEnabled(false);
        }
    }

    public void applyViewport() {
        layerView.resetViewport();
    }

    public void mapPointsToBitmap(Matrix matrix, Bitmap bitmap, @NonNull float[] mappedPts) {
        // Corners: top-left, top-right, bottom-left, bottom-right.
        points[0] = 0;
        points[1] = 0;
        points[2] = bitmap.getWidth();
        points[3] = 0;
        points[4] = 0;
        points[5] = bitmap.getHeight();
        points[6] = bitmap.getWidth();
        points[7] = bitmap.getHeight();
        matrix.mapPoints(mappedPts, points);
    }

    public final Quad buildMappedState(Matrix matrix, Bitmap bitmap) {
        Quad quad = new Quad();
        if (bitmap != null) {
            mapPointsToBitmap(matrix, bitmap, mappedPoints);
            quad.getTopLeft().setX(mappedPoints[0]);
            quad.getTopLeft().setY(mappedPoints[1]);
            quad.getTopRight().setX(mappedPoints[2]);
            quad.getTopRight().setY(mappedPoints[3]);
            quad.getBottomLeft().setX(mappedPoints[4]);
            quad.getBottomLeft().setY(mappedPoints[5]);
            quad.getBottomRight().setX(mappedPoints[6]);
            quad.getBottomRight().setY(mappedPoints[7]);
            return quad;
        }
        return null;
    }

    public final void applyEffect(RenderSettings settings, BlurConfig filter) {
        boolean visible = false;
        if (filter == null) {
            settings.getBlur().setEnabled(false);
            return;
        }

        RectF image = layerEditView.getDisplayRect();
        float scale = 1.0f;
        if (currentBitmap != null && image != null) {
            scale = currentBitmap.getWidth() * 1.0f / image.width();
        }
        int imageX = image != null ? (int) image.left : 0;
        int imageY = image != null ? (int) image.top : 0;

        float size = filter.size / 100f;
        int width = (int) (filter.width / scale);

        int x = (int) (filter.x / scale) + imageX;
        int y = (int) (filter.y / scale) + imageY;
        float angle = filter.angle;
        BlurShape type = BlurShape.None;
        BlurType blur = BlurType.None;
        float strength = 0.0f;

        switch (filter.type) {
            case 0: {
                type = BlurShape.None;
                blur = BlurType.None;
                break;
            }
            case 1: {
                type = BlurShape.None;
                blur = BlurType.Gaussian;
                visible = true;
                break;
            }
            case 2: {
                type = BlurShape.None;
                blur = BlurType.Motion;
                strength = filter.strength * 1.8f;
                visible = true;
                break;
            }
            case 3: {
                type = BlurShape.None;
                blur = BlurType.RadialSpin;
                visible = true;
                break;
            }
            case 4: {
                type = BlurShape.None;
                blur = BlurType.RadialZoom;
                visible = true;
                break;
            }
            case 5: {
                type = BlurShape.None;
                blur = BlurType.Pixelation;
                visible = true;
                break;
            }
            case 6: {
                type = BlurShape.None;
                blur = BlurType.Boken;
                visible = true;
                break;
            }
            case 101: {
                type = BlurShape.Circle;
                blur = BlurType.Gaussian;
                visible = true;
                break;
            }
            case 102: {
                type = BlurShape.TwoLines;
                blur = BlurType.Gaussian;
                visible = true;
                break;
            }
            default: {
                visible = true;
                break;
            }
        }

        settings.getBlur().setEnabled(visible);
        settings.getBlur().setSize(size);
        settings.getBlur().setType(blur);
        settings.getBlur().setStrength(strength);
        settings.getBlur().setShape(type);
        settings.getBlur().setCenterX(x);
        settings.getBlur().setCenterY(y);
        settings.getBlur().setAngle(angle);
        settings.getBlur().setWidth(width);
    }

    public void selectLayerFilter(Adjustments filter, int layerIndex, MaskLayer maskLayer) {
        layerView.applyLayerAdjustments(filter, layerIndex, maskLayer);
    }

    public void applyMask(boolean preview, LayerStyle props) {
        layerView.setBackgroundStyle(preview, props);
    }

    public void addLayer(BaseLayer imageLayer, int layerIdx) {
        addLayerInternal(imageLayer, layerIdx, true);
    }

    public void addLayerInternal(BaseLayer imageLayer, int layerIdx, boolean show) {
        if (imageLayer != null && !suspended) {
            if (imageLayer.getBitmap() == null) {
                return;
            }
            LayerOperation layerState = buildLayerState(imageLayer, layerIdx,
                    (imageLayer instanceof MaskLayer) ? LayerAction.Modify : LayerAction.Add, show);
            layerView.pushCanvasState(layerState);
        }
    }

    public void applyLayerBlend(MaskLayer maskLayer) {
        Bitmap bitmap1 = maskLayer.getMask();
        if (bitmap1 == null) {
            return;
        }
        Quad rect = computeMappedRect(maskLayer.getMatrix(), bitmap1);

        MaskMode comp = MaskMode.Cover;
        if (maskLayer.getMaskType() == 1) {
            comp = MaskMode.Shear;
        }

        layerView.setBackgroundMask(bitmap1, rect, comp);
    }

    public void applyShear(MaskLayer maskLayer, int type) {
        MaskMode comp = MaskMode.Cover;
        if (type == 1) {
            comp = MaskMode.Shear;
        }
        layerView.setMaskMode(layerIndex(maskLayer), maskLayer, comp);
    }

    public void setBlend(BaseLayer imageLayer, LayerStyle style) {
        int layerIndex = layerIndex(imageLayer);
        layerView.setLayerStyle(layerIndex, style);
    }

    public void setLayerCover(MaskLayer filter, int type) {
        MaskMode comp = MaskMode.Cover;
        if (type == 1) {
            comp = MaskMode.Shear;
        }
        if (layerEditView.getHandingLayer() == layerEditView.getBackgroundLayerMask()) {
            layerView.setMaskMode(-1, filter, comp);
        } else {
            int layerIndex = layerIndex(layerEditView.getHandingGroupLayer());
            layerView.setMaskMode(layerIndex, filter, comp);
        }
    }

    public void setLayerFilter(int layerIndex, boolean mask, EffectItem effect) {
        layerView.setLayerEffect(layerIndex, mask, effect);
    }

    public void setBackgroundBitmapSource(TextureItem filter, float alpha) {
        if (filter == null) {
            layerView.setBackgroundTexture(null, 1.0f, null);
        } else if (filter.kind == 1) {
            if (filter.lutData == null) {
                return;
            }
            layerView.setLayerLut(-1, alpha, filter.lutData);
        } else if (filter.kind == 0) {
            Bitmap bitmap = loadBitmap(filter);
            layerView.setBackgroundTexture(bitmap, alpha, filter.blendType);
        }
    }

    public void updateFilterLayer(BaseLayer imageLayer, MaskLayer maskLayer) {
        Bitmap mask = maskLayer.getMask();
        if (mask == null) {
            return;
        }
        Quad rect = computeMappedRect(maskLayer.getMatrix(), mask);

        int layerIndex = layerIndex(imageLayer);
        MaskMode comp = MaskMode.Cover;
        if (maskLayer.getMaskType() == 1) {
            comp = MaskMode.Shear;
        }

        layerView.setLayerMask(layerIndex, mask, rect, comp);
    }

    public void flushPending() {
        if (layerView != null) {
            layerView.requestRender();
        }
    }
}
