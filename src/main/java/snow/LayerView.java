/*
 * Turns editing calls into CanvasState commands and feeds them to a LayerRenderer that draws on
 * demand. Nearly every public method builds a fresh CanvasState and picks its target:
 * LayerType.Background or Watermark, or a layer index where -1 usually means the background. It
 * then writes values into the state's ComponentModel, raises the matching entries in
 * state.getFlags() and passes the state to submitState, which queues it on the renderer and
 * requests a frame. initGl must run once to configure the GL surface and to wire the renderer's
 * frame, state-list and bitmap callbacks back into this view. Export results reach callers through
 * the single exportCallback field, and the attached LayerEditView is redrawn after watermark and
 * flag edits and receives the renderer's restored state list.
 */
package snow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.ui.filter.ColorAdjustment;
import app.ui.filter.FilterSettings;
import app.drawing.layer.MaskDrawable;
import app.bitmap.util.ImageLoader;
import app.editor.filter.graph.params.TransitionType;
import app.editor.layer.setting.CanvasState;
import app.editor.layer.setting.Layer;
import app.editor.layer.setting.LayerAction;
import app.editor.layer.setting.LayerType;
import app.editor.core.layer.model.ComponentModel;
import render.LayerRenderer;
import app.render.effect.blend.node.BlendMode;
import app.render.gl.geom.util.Quad;
import app.editor.render.pipeline.core.Pipeline;
import app.editor.render.view.BaseRenderView;
import effects.core.core.render.FilterConfig;

/**
 * OpenGL surface view that turns layer edits into {@link CanvasState} commands for the {@link LayerRenderer}.
 */
public final class LayerView extends BaseRenderView {
    /**
     * Only one export can be pending per view. Each export method overwrites this field, and the
     * bitmap callback installed in initGl reads it when the renderer delivers, so whichever
     * callback was stored last gets the bitmap.
     */
    public LayerRenderer.BitmapCallback exportCallback;
    /**
     * May be null, and every use checks for that; setLayerOperationView also routes this overlay's
     * matrix changes into setBackgroundRect.
     */
    public LayerEditView layerEditView;
    /**
     * Created with the view and handed to setRenderer in initGl, so the same instance both draws
     * frames and receives every queued state.
     */
    public LayerRenderer renderer  = new LayerRenderer();

    public LayerView(final Context context, final AttributeSet attrs) {
        // GL setup is deliberately not done here; initGl performs it and must be called
        // separately.
        super(context, attrs);

        new LinkedHashMap<>();
    }


    /**
     * Copies a ColorAdjustment into eight toggle-and-value slots of the state's model, choosing
     * the model path and the flag group by whether a mask is present. Each slot is switched off
     * when its input sits at its neutral value (1 for content, detail, header, value, blur and
     * fill; 0 for mask and stroke), and otherwise switched on with a value derived from the input.
     * Comparisons are exact float equality, so 1.0001 still enables a slot. Callers set mode and
     * target before this and submit afterwards.
     */
    public final void applyLayerAdjustments(
            CanvasState state,
            ColorAdjustment adjustment,
            MaskDrawable mask
    ) {
        if (mask != null) {
            // All seventeen flags of this group are raised unconditionally, so slots switched off
            // below are marked too and their off state travels with the enabled ones.
            state.getFlags().content().content().content().detail(true);
            state.getFlags().content().content().content().value(true);
            state.getFlags().content().content().detail().detail(true);
            state.getFlags().content().content().detail().value(true);
            state.getFlags().content().content().blur().detail(true);
            state.getFlags().content().content().blur().value(true);
            state.getFlags().content().content().stroke().detail(true);
            state.getFlags().content().content().stroke().blur(true);
            state.getFlags().content().content().stroke().fill(true);
            state.getFlags().content().content().mask().detail(true);
            state.getFlags().content().content().mask().value(true);
            state.getFlags().content().content().value().detail(true);
            state.getFlags().content().content().value().value(true);
            state.getFlags().content().content().header().detail(true);
            state.getFlags().content().content().header().value(true);
            state.getFlags().content().content().fill().detail(true);
            state.getFlags().content().content().fill().value(true);

            // With a mask the values go under model.content().detail(); the unmasked branch writes
            // the same slots under model.content().header().
            ComponentModel model = state.getModel();
            if (model != null) {
                // Centred and halved: content 1.4 sends (1.4 - 1) * 0.5 = 0.2, and content 0.6
                // sends -0.2.
                if (adjustment.content ==  1f) {
                    model.content().detail().detail().content().detail(false);
                } else {
                    model.content().detail().detail().content().detail(true);
                    model.content().detail().detail().content().value((adjustment.content - 1) * 0.5f);
                }

                // Detail and header are passed through unchanged, so detail 1.3 is sent as 1.3,
                // unlike the slots that subtract 1.
                if (adjustment.detail ==  1f) {
                    model.content().detail().detail().detail().detail(false);
                } else {
                    model.content().detail().detail().detail().detail(true);
                    model.content().detail().detail().detail().value(adjustment.detail);
                }

                if (adjustment.header ==  1f) {
                    model.content().detail().detail().blur().detail(false);
                } else {
                    model.content().detail().detail().blur().detail(true);
                    model.content().detail().detail().blur().value(adjustment.header);
                }

                // One input feeds both the blur and fill fields of the stroke slot; value 1.25
                // sends 0.25 to each.
                if (adjustment.value ==  1f) {
                    model.content().detail().detail().stroke().detail(false);
                } else {
                    model.content().detail().detail().stroke().detail(true);
                    model.content().detail().detail().stroke().blur(adjustment.value - 1);
                    model.content().detail().detail().stroke().fill(adjustment.value - 1);
                }

                if (adjustment.blur ==  1f) {
                    model.content().detail().detail().mask().detail(false);
                } else {
                    model.content().detail().detail().mask().detail(true);
                    model.content().detail().detail().mask().value(adjustment.blur - 1);
                }

                if (adjustment.fill ==  1f) {
                    model.content().detail().detail().value().detail(false);
                } else {
                    model.content().detail().detail().value().detail(true);
                    model.content().detail().detail().value().value(adjustment.fill - 1);
                }

                // Mask is neutral at 0 and mapped through (mask * -0.5 + 1) * 0.5: mask 1 sends
                // 0.25 and mask -1 sends 0.75, so raising the input lowers the value sent.
                if (adjustment.mask ==  0f) {
                    model.content().detail().detail().header().detail(false);
                } else {
                    model.content().detail().detail().header().detail(true);
                    model.content().detail().detail().header().value((adjustment.mask * -0.5f + 1f) * 0.5f);
                }

                // Stroke is neutral at 0 and halved, so stroke 0.6 sends 0.3.
                if (adjustment.stroke == 0f) {
                    model.content().detail().detail().fill().detail(false);
                } else {
                    model.content().detail().detail().fill().detail(true);
                    model.content().detail().detail().fill().value(adjustment.stroke * 0.5f);
                }
            }
        } else {
            // The unmasked flag group carries the same seventeen entries. Flag group and model
            // path must change together: across this class, content() flags pair with
            // model.content().detail() and detail() flags pair with model.content().header().
            state.getFlags().detail().content().content().detail(true);
            state.getFlags().detail().content().content().value(true);
            state.getFlags().detail().content().detail().detail(true);
            state.getFlags().detail().content().detail().value(true);
            state.getFlags().detail().content().blur().detail(true);
            state.getFlags().detail().content().blur().value(true);
            state.getFlags().detail().content().stroke().detail(true);
            state.getFlags().detail().content().stroke().blur(true);
            state.getFlags().detail().content().stroke().fill(true);
            state.getFlags().detail().content().mask().detail(true);
            state.getFlags().detail().content().mask().value(true);
            state.getFlags().detail().content().value().detail(true);
            state.getFlags().detail().content().value().value(true);
            state.getFlags().detail().content().header().detail(true);
            state.getFlags().detail().content().header().value(true);
            state.getFlags().detail().content().fill().detail(true);
            state.getFlags().detail().content().fill().value(true);

            ComponentModel model = state.getModel();
            if (model != null) {
                // Same formulas as the masked branch; content 1.4 again sends 0.2, here on the
                // header path.
                if (adjustment.content ==  1f) {
                    model.content().header().detail().content().detail(false);
                } else {
                    model.content().header().detail().content().detail(true);
                    model.content().header().detail().content().value((adjustment.content - 1) * 0.5f);
                }

                if (adjustment.detail ==  1f) {
                    model.content().header().detail().detail().detail(false);
                } else {
                    model.content().header().detail().detail().detail(true);
                    model.content().header().detail().detail().value(adjustment.detail);
                }

                if (adjustment.header ==  1f) {
                    model.content().header().detail().blur().detail(false);
                } else {
                    model.content().header().detail().blur().detail(true);
                    model.content().header().detail().blur().value(adjustment.header);
                }

                if (adjustment.value ==  1f) {
                    model.content().header().detail().stroke().detail(false);
                } else {
                    model.content().header().detail().stroke().detail(true);
                    model.content().header().detail().stroke().blur(adjustment.value - 1);
                    model.content().header().detail().stroke().fill(adjustment.value - 1);
                }

                // Like value and fill, blur is sent as blur - 1, as in the masked branch.
                if (adjustment.blur ==  1f) {
                    model.content().header().detail().mask().detail(false);
                } else {
                    model.content().header().detail().mask().detail(true);
                    model.content().header().detail().mask().value(adjustment.blur - 1);
                }

                if (adjustment.fill ==  1f) {
                    model.content().header().detail().value().detail(false);
                } else {
                    model.content().header().detail().value().detail(true);
                    model.content().header().detail().value().value(adjustment.fill - 1);
                }

                // As in the masked branch, mask 1 sends 0.25 and mask 0 switches the slot off.
                if (adjustment.mask ==  0f) {
                    model.content().header().detail().header().detail(false);
                } else {
                    model.content().header().detail().header().detail(true);
                    model.content().header().detail().header().value((adjustment.mask * -0.5f + 1f) * 0.5f);
                }

                if (adjustment.stroke == 0f) {
                    model.content().header().detail().fill().detail(false);
                } else {
                    model.content().header().detail().fill().detail(true);
                    model.content().header().detail().fill().value(adjustment.stroke * 0.5f);
                }
            }
        }
    }



    /**
     * Turns off the header blur slot and the header mask slot and sets the mask's fill to null. It
     * then flags the detail().fill() and detail().value() groups so these values go out with the
     * state. Only applyLayerEffect calls it, after writing its stroke values, so an effect also
     * drops a filter result (header blur) and an overlay bitmap (header mask) on that layer.
     */
    public final void resetLayerState(CanvasState state) {
        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().header().blur().detail(false);
            model.content().header().mask().fill(null);
            model.content().header().mask().detail(false);
        }

        state.getFlags().detail().fill().fill(true);
        state.getFlags().detail().fill().detail(true);
        state.getFlags().detail().value().detail(true);
    }



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Rendering is switched off and the renderer released whenever the view leaves the window;
        // only enableRender in this class switches rendering back on.
        releaseResources();
    }

    @Override
    public void onLayout(
            boolean changed,
            int left,
            int top,
            int right,
            int bottom
    ) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a real size change reaches the renderer. The size is the view's extent: a view laid
        // out from 0 to 1080 horizontally passes a width of 1080.
        if (changed) {
            // This runs on the UI thread during layout, where no GL object exists, so null takes
            // its place.
            renderer.onSurfaceChanged(null, right - left, bottom - top);
        }
    }

    /**
     * Every command in this class ends here. The state is queued before requestRender so the frame
     * it triggers can already find it; with the on-request render mode set in initGl, a queued
     * state with no request would wait for some later frame.
     */
    public final void submitState(CanvasState state) {
        renderer.enqueueState(state);

        requestRender();
    }

    /**
     * Places a quad on the background with a transform. The detail image slot is enabled with the
     * quad, and the model index is set to position. Only the shape detail and stroke flags are
     * raised, so no bitmap (shape fill) is sent.
     */
    public void addBackgroundQuad(int position, Quad quad, Matrix matrix) {
        CanvasState state = new CanvasState();
        // ComponentModel(null, 0, null, 7, null) is the blank model that most builders here start
        // from; fields not written keep whatever that constructor gives them.
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        state.setType(LayerType.Background);
        state.setMatrix(matrix);

        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().detail().image().detail(true);
            model.content().detail().image().stroke(quad);

            model.setIndex(position);
        }

        state.getFlags().content().shape().detail(true);
        state.getFlags().content().shape().stroke(true);

        submitState(state);
    }

    public void addMaskedQuadLayer(int position, Quad quad, int layerName, Matrix matrix) {
        // Mask variant; addQuadLayer calls the same helper with isMask false.
        addQuadLayerInternal(position, quad, layerName, matrix, true);
    }

    /**
     * layerName selects the target through the state index, while position goes into the model's
     * own index. isMask picks both halves of a pair: content() flags with
     * model.content().detail(), or detail() flags with model.content().header(). Only the stroke
     * (quad) flag is raised.
     */
    public final void addQuadLayerInternal(
            int position,
            Quad quad,
            int layerName,
            Matrix matrix,
            boolean isMask
    ) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        state.setIndex(layerName);
        state.setMatrix(matrix);

        if (isMask) {
            state.getFlags().content().shape().stroke(true);
        } else {
            state.getFlags().detail().shape().stroke(true);
        }

        ComponentModel model = state.getModel();
        if (model != null) {
            model.setIndex(position);

            if (isMask) {
                model.content().detail().image().stroke(quad);
            } else {
                model.content().header().image().stroke(quad);
            }
        }

        submitState(state);
    }

    /**
     * Puts a new bitmap on the background. It enables the detail image with the bitmap and quad,
     * attaches the transition and resets the blend to Normal with factor 1. The seven flags match
     * the fields written: shape fill, detail and stroke, mode for the transition, and the three
     * blend entries. setLayerBitmap does the same for an indexed layer.
     */
    public void addBitmapLayer(
            Bitmap bitmap,
            Quad quad,
            TransitionType transitionType
    ) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        state.setType(LayerType.Background);

        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().detail().image().detail(true);
            model.content().detail().image().fill(bitmap);
            model.content().detail().image().detail(true);
            model.content().detail().image().stroke(quad);
            model.content().detail().callback(transitionType);
            model.content().detail().header().detail(true);
            model.content().detail().header().fill(BlendMode.Normal);
            model.content().detail().header().blur(1f);
        }

        state.getFlags().content().shape().fill(true);
        state.getFlags().content().shape().detail(true);
        state.getFlags().content().shape().stroke(true);
        state.getFlags().content().mode(true);
        state.getFlags().content().detail().detail(true);
        state.getFlags().content().detail().blur(true);
        state.getFlags().content().detail().fill(true);

        submitState(state);
    }

    /**
     * Turns a rectangle, such as one from the overlay's matrix listener, into a background quad
     * scaled to this view's current size. Before the first layout getWidth and getHeight are 0, so
     * an earlier call resizes against zero. No matrix is set, and only the header image stroke is
     * flagged.
     */
    public void setBackgroundRect(RectF rectF) {
        Quad quad = new Quad(null, null, null, null, 15, null);
        quad.setRect(rectF);
        Quad resolvedQuad =  quad.resize(getWidth(), getHeight());

        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setType(LayerType.Background);
        state.setMode(LayerAction.Modify);
        state.getFlags().detail().shape().stroke(true);

        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().header().image().stroke(resolvedQuad);
        }

        submitState(state);
    }

    public void exportOneLayer(int layerName, LayerRenderer.BitmapCallback callback) {
        // The callback is stored before the state is queued, so it is in place whenever the
        // renderer delivers the bitmap.
        this.exportCallback = callback;

        CanvasState state = new CanvasState();
        // This always exports without a watermark; the result arrives later through
        // exportCallback, not as a return value.
        state.setMode(LayerAction.ExportOneLayerWithoutWatermark);
        state.setIndex(layerName);

        submitState(state);
    }

    public void exportAllLayers(boolean value, LayerRenderer.BitmapCallback callback) {
        this.exportCallback = callback;

        CanvasState state = new CanvasState();
        // value true exports with the watermark, false without it.
        if (value) {
            state.setMode(LayerAction.ExportAllLayers);
        } else {
            state.setMode(LayerAction.ExportAllLayersWithoutWatermark);
        }

        submitState(state);
    }

    public void addQuadLayer(int position, Quad quad, int layerName, Matrix matrix) {
        addQuadLayerInternal(position, quad, layerName, matrix, false);
    }

    /**
     * With removeQuad true the layer is kept but its image is emptied: the detail image fill is
     * set to null and the slot disabled, and -1 also retargets the command to the background. With
     * removeQuad false a Remove action is issued for the indexed layer, with no -1 handling.
     */
    public void removeLayer(int layerName, boolean removeQuad) {
        CanvasState state = new CanvasState();
        if (removeQuad) {
            state.setShape(new ComponentModel(null, 0, null, 7, null));
            state.setIndex(layerName);
            if (layerName == -1) {
                state.setType(LayerType.Background);
            }
            state.setMode(LayerAction.Modify);

            ComponentModel model = state.getModel();
            if (model != null) {
                model.content().detail().image().fill(null);
                model.content().detail().image().detail(false);
            }

            state.getFlags().content().shape().detail(true);
            state.getFlags().content().shape().fill(true);
        } else {
            state.setShape(new ComponentModel(null, 0, null, 7, null));
            state.setIndex(layerName);
            state.setMode(LayerAction.Remove);
        }

        submitState(state);
    }

    /**
     * Positions the watermark: header image quad plus transform, with id stored in the model index
     * and only the stroke flag raised.
     */
    public void addWatermark(int id, Quad quad, Matrix matrix) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        state.setType(LayerType.Watermark);
        state.setMatrix(matrix);
        state.getFlags().detail().shape().stroke(true);

        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().header().image().stroke(quad);

            model.setIndex(id);
        }

        submitState(state);
    }

    /**
     * Sends the caller's model as it is instead of a blank one, so any fields the caller set
     * travel with it; the shape fill, detail and stroke flags are raised.
     */
    public void setWatermarkLayer(ComponentModel layer) {
        CanvasState state = new CanvasState();
        state.setShape(layer);
        state.setMode(LayerAction.Modify);
        state.setType(LayerType.Watermark);

        state.getFlags().detail().shape().fill(true);
        state.getFlags().detail().shape().detail(true);
        state.getFlags().detail().shape().stroke(true);

        submitState(state);

        // The overlay is invalidated only after the state is queued, so its redraw follows the new
        // command.
        View view = layerEditView;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Hides the watermark by switching off the header image, flagging only that toggle.
     */
    public void resetWatermark() {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().header().image().detail(false);
        }

        state.setMode(LayerAction.Modify);
        state.setType(LayerType.Watermark);
        state.getFlags().detail().shape().detail(true);

        submitState(state);

        View view = layerEditView;
        if (view != null) {
            view.invalidate();
        }
    }



    public void enableRender() {
        renderer.setRenderEnabled(true);
    }

    public void releaseResources() {
        // Rendering is switched off before the renderer releases its resources.
        renderer.setRenderEnabled(false);
        renderer.release();
    }

    /**
     * The EGL client version and config chooser are set before setRenderer, as GLSurfaceView
     * requires. That gives an OpenGL ES 2.0 context with 8-bit RGBA, a 16-bit depth buffer and an
     * 8-bit stencil buffer.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initGl() {
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);

        setRenderer(renderer);
        // render only when requested
        setRenderMode(0);
        // Asks to keep the EGL context across pause so renderer resources can survive a pause and
        // resume where the device allows it.
        setPreserveEGLContextOnPause(true);

        renderer.setFrameCallback(new LayerRenderer.FrameCallback() {
            @Override
            public void onFrameFinished() {
                // Each finished frame requests one redraw at once and another 500 ms later. Each
                // requested frame ends here again, so drawing continues past the on-request mode.
                LayerView.this.requestRender();
                postDelayed(LayerView.this::requestRender, 500L);
            }

            @Override
            public void onStatesReady(ArrayList<CanvasState> states) {
                // Restores the overlay's layer list from the renderer's states when an overlay is
                // attached; otherwise the list is dropped.
                LayerEditView layerOperation = getLayerOperation();
                if (layerOperation != null) {
                    layerOperation.restoreLayerList(states);
                }
            }
        });

        renderer.setBitmapCallback(new LayerRenderer.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                // The export callback is read when the bitmap arrives, not when initGl ran, so
                // callbacks stored by later export calls receive it.
                LayerRenderer.BitmapCallback callback = getExportBitmapCallback();
                if (callback != null) callback.onBitmap(bitmap);
            }
        });
    }



    public final LayerRenderer.BitmapCallback getExportBitmapCallback() {
        return exportCallback;
    }

    public final LayerEditView getLayerOperation() {
        return layerEditView;
    }

    /**
     * Writes the same field the export methods overwrite, so an export started afterwards replaces
     * this callback.
     */
    public final void setExportBitmapCallback(LayerRenderer.BitmapCallback
                                                      bitmapCallback) {
        this.exportCallback = bitmapCallback;
    }

    public final void setGLBackgroundColor(float[] color) {
        renderer.setBackgroundColor(color);
    }

    /**
     * Changes only the transition of an existing layer. -1 targets the background instead of an
     * index, and only the mode flag is raised; the image argument is not read.
     */
    public void setLayerTransition(int layerName, MaskDrawable image, TransitionType transition) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        if (layerName == -1) {
            state.setType(LayerType.Background);
        } else {
            state.setIndex(layerName);
        }
        state.getFlags().content().mode(true);

        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().detail().callback(transition);
        }

        submitState(state);
    }

    /**
     * Stores the overlay without registering a matrix listener; setLayerOperationView is the
     * variant that links overlay moves to the background.
     */
    public final void setLayerOperation(LayerEditView layerOperationView) {
        this.layerEditView = layerOperationView;
    }

    public final void setLayerOperationView(LayerEditView
                                                    layerOperationView) {
        this.layerEditView = layerOperationView;
        if (this.layerEditView != null) {
            // Each rectangle the overlay reports becomes a setBackgroundRect command through
            // onMatrixChanged, which ignores null rectangles.
            this.layerEditView.setOnMatrixChangeListener(rectF -> onMatrixChanged(this, rectF));
        }
    }

    /**
     * Writes the boolean into the header image's mask field and flags only that field, then
     * redraws the overlay.
     */
    public void setLayerFlag(boolean flag, int layerName) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));

        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().header().image().mask(flag);
        }
        state.getFlags().detail().shape().mask(true);
        state.setIndex(layerName);
        state.setMode(LayerAction.Modify);

        submitState(state);

        View view = layerEditView;
        if (view != null) {
            view.invalidate();
        }
    }

    public void switchLayer(int sourceLayer, int targetLayer) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        // Only the action and the two indices are set; no model field or flag is written.
        state.setIndex(sourceLayer);
        state.setMode(LayerAction.Switch);
        state.setTargetIndex(targetLayer);

        submitState(state);
    }

    /**
     * A missing filter clears the layer's filter result. A present filter runs synchronously on
     * the calling thread over the layer's current bitmap, and the output is sent as a new command.
     * isHive picks the content() flags with model.content().detail(), or the detail() flags with
     * model.content().header().
     */
    public void applyLayerFilter(
            final int layerName,
            boolean isHive,
            FilterSettings filterPreset
    ) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        state.setIndex(layerName);
        // For -1 the type becomes Background while the index also stays -1.
        if (-1 == layerName) {
            state.setType(LayerType.Background);
        }

        // A null preset and a preset with a null value both take the clearing path, which disables
        // both the result slot (blur) and the overlay bitmap slot (mask).
        FilterConfig pipeline = filterPreset != null ? filterPreset.value : null;
        if (pipeline == null) {
            if (isHive) {
                ComponentModel model = state.getModel();
                if (model != null) {
                    model.content().detail().blur().detail(false);
                    model.content().detail().mask().detail(false);
                }

                state.getFlags().content().value().detail(true);
                state.getFlags().content().fill().detail(true);
            } else {
                ComponentModel model = state.getModel();
                if (model != null) {
                    model.content().header().blur().detail(false);
                    model.content().header().mask().detail(false);
                }

                state.getFlags().detail().value().detail(true);
                state.getFlags().detail().fill().detail(true);
            }

            submitState(state);

            return;
        }

        // The source is the renderer's output layer for -1, otherwise the entry of
        // renderer.getLayers() at layerName, so layerName must be a valid position there.
        Bitmap snapshotBitmap = layerName == -1 ?
                renderer.getOutputLayer().getBitmap() :
                ((Layer) renderer.getLayers().get(layerName)).getBitmap();
        // With no usable source nothing is submitted, and the layer keeps its previous filter.
        if (snapshotBitmap == null
                || ImageLoader.isBitmapInvalid(snapshotBitmap)) {
            return;
        }

        // A pipeline is built per call and released as soon as it has produced the filtered
        // bitmap.
        Pipeline lutPipeline = new Pipeline();
        lutPipeline.setInput(snapshotBitmap);
        Bitmap filteredBitmap = lutPipeline.process(pipeline);
        lutPipeline.release();

        // A failed run also returns without submitting.
        if (filteredBitmap == null) return;
        if (isHive) {
            ComponentModel model = state.getModel();
            if (model != null) {
                // The filtered bitmap goes into the blur slot and the mask slot is switched off,
                // so a filter replaces an overlay bitmap set by applyLayerBitmap on the same path.
                model.content().detail().blur().detail(true);
                model.content().detail().blur().value(filteredBitmap);
                model.content().detail().mask().detail(false);
            }

            state.getFlags().content().value().detail(true);
            state.getFlags().content().value().value(true);
            state.getFlags().content().fill().detail(true);
        } else {
            ComponentModel model = state.getModel();
            if (model != null) {
                model.content().header().blur().detail(true);
                model.content().header().blur().value(filteredBitmap);
                model.content().header().mask().detail(false);
            }

            state.getFlags().detail().value().detail(true);
            state.getFlags().detail().value().value(true);
            state.getFlags().detail().fill().detail(true);
        }


        submitState(state);
    }

    /**
     * Indexed counterpart of addBitmapLayer, with the same fields and seven flags. -1 is not
     * mapped to Background here, so it stays a plain index.
     */
    public void setLayerBitmap(
            int layerName,
            Bitmap bitmap,
            Quad quad,
            TransitionType transitionType
    ) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setIndex(layerName);
        state.setMode(LayerAction.Modify);

        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().detail().image().fill(bitmap);
            model.content().detail().image().detail(true);
            model.content().detail().image().stroke(quad);
            model.content().detail().callback(transitionType);
            model.content().detail().header().detail(true);
            model.content().detail().header().fill(BlendMode.Normal);
            model.content().detail().header().blur(1f);
        }

        state.getFlags().content().shape().fill(true);
        state.getFlags().content().shape().detail(true);
        state.getFlags().content().shape().stroke(true);
        state.getFlags().content().mode(true);
        state.getFlags().content().detail().detail(true);
        state.getFlags().content().detail().blur(true);
        state.getFlags().content().detail().fill(true);

        submitState(state);
    }

    /**
     * Adjustments for an indexed layer; applyLayerRect sends the same adjustments to the
     * background.
     */
    public void applyLayerAdjust(ColorAdjustment adjustment, int layerName, MaskDrawable image) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        state.setIndex(layerName);

        applyLayerAdjustments(state, adjustment, image);

        submitState(state);
    }

    public void applyLayerRect(ColorAdjustment adjustment, MaskDrawable image) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        state.setType(LayerType.Background);
        applyLayerAdjustments(state, adjustment, image);

        submitState(state);
    }

    /**
     * -1 targets the background, and any other value targets a Common layer at that index. Flag
     * names do not match model names: header().stroke() pairs with the detail().mask() flags,
     * header().blur() with detail().value(), and header().mask() with detail().fill().
     */
    public void applyLayerEffect(int layerName, float alpha, byte[] stroke) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        if (layerName == -1) {
            state.setType(LayerType.Background);
        } else {
            state.setType(LayerType.Common);
            state.setIndex(layerName);
        }

        ComponentModel model = state.getModel();
        if (model != null) {
            // Switching off the filter result and overlay slots here means the effect is the only
            // header image treatment left on this layer.
            model.content().header().blur().detail(false);
            model.content().header().mask().detail(false);
            // The byte array and alpha are stored as given; resetLayerState below adds the flags
            // that carry the disabled slots.
            model.content().header().stroke().blur(stroke);
            model.content().header().stroke().detail(true);
            model.content().header().stroke().fill(alpha);
        }

        state.getFlags().detail().mask().blur(true);
        state.getFlags().detail().mask().detail(true);
        state.getFlags().detail().mask().fill(true);

        resetLayerState(state);

        submitState(state);
    }

    /**
     * Sets or clears an overlay bitmap with an opacity. A null bitmap switches the overlay off.
     * useFlag picks model.content().detail().mask() with content() flags, or
     * model.content().header().mask() with detail() flags. The header blur slot is switched off in
     * both branches.
     */
    public void applyLayerBitmap(
            int layerName,
            boolean useFlag,
            Bitmap bitmap,
            float opacity,
            String blendMode
    ) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        if (-1 == layerName) {
            state.setType(LayerType.Background);
        } else {
            state.setIndex(layerName);
        }
        state.setMode(LayerAction.Modify);

        if (useFlag) {
            ComponentModel model = state.getModel();
            if (model != null) {
                model.content().header().blur().detail(false);
                if (bitmap == null) {
                    model.content().detail().mask().detail(false);
                } else {
                    model.content().detail().mask().fill(bitmap);
                    model.content().detail().mask().detail(true);
                    model.content().detail().mask().image(opacity);
                }
            }

            state.getFlags().content().fill().fill(true);
            state.getFlags().content().fill().detail(true);
            state.getFlags().content().fill().image(true);
            state.getFlags().content().value().detail(true);
        } else {
            ComponentModel model = state.getModel();
            if (model != null) {
                model.content().header().blur().detail(false);
                if (bitmap == null) {
                    model.content().header().mask().detail(false);
                }  else {
                    model.content().header().mask().fill(bitmap);
                    model.content().header().mask().detail(true);
                    model.content().header().mask().image(opacity);
                }
            }

            state.getFlags().detail().fill().fill(true);
            state.getFlags().detail().fill().detail(true);
            state.getFlags().detail().fill().image(true);
            state.getFlags().detail().value().detail(true);
        }

        // applyLayerAlpha also switches off the header stroke slot and clears its bytes, so a
        // bitmap sent here replaces an effect from applyLayerEffect.
        applyLayerAlpha(state);

        submitState(state);
    }

    /**
     * Background-only form of the useFlag-false branch of applyLayerBitmap, including the call to
     * applyLayerAlpha.
     */
    public void applyBackgroundBitmap(Bitmap bitmap, float opacity, String mask) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);
        state.setType(LayerType.Background);
        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().header().blur().detail(false);
            if (bitmap == null) {
                model.content().header().mask().detail(false);
            } else {
                model.content().header().mask().fill(bitmap);
                model.content().header().mask().detail(true);
                model.content().header().mask().image(opacity);
            }
        }

        state.getFlags().detail().fill().fill(true);
        state.getFlags().detail().fill().detail(true);
        state.getFlags().detail().fill().image(true);
        state.getFlags().detail().value().detail(true);

        applyLayerAlpha(state);

        submitState(state);
    }

    /**
     * Sets the blend mode and factor of a layer or, for -1, the background. useFlag picks the
     * content().detail() flags with model.content().detail().header(), or the detail().detail()
     * flags with model.content().header().header().
     */
    public void applyBlendMode(int layerName, BlendMode blendMode, float factor, boolean useFlag) {
        CanvasState state = new CanvasState();
        state.setShape(new ComponentModel(null, 0, null, 7, null));
        state.setMode(LayerAction.Modify);

        if (layerName == -1) {
            state.setType(LayerType.Background);
        } else {
            state.setIndex(layerName);
        }

        if (useFlag) {
            state.getFlags().content().detail().detail(true);
            state.getFlags().content().detail().blur(true);
            state.getFlags().content().detail().fill(true);

            ComponentModel model = state.getModel();
            if (model != null) {
                model.content().detail().header().detail(true);
                model.content().detail().header().fill(blendMode);
                model.content().detail().header().blur(factor);
            }
        } else {
            state.getFlags().detail().detail().detail(true);
            state.getFlags().detail().detail().blur(true);
            state.getFlags().detail().detail().fill(true);

            ComponentModel model = state.getModel();
            if (model != null) {
                model.content().header().header().detail(true);
                model.content().header().header().fill(blendMode);
                model.content().header().header().blur(factor);
            }
        }

        submitState(state);
    }

    /**
     * Switches off the header blur slot and the header stroke slot, clears the stroke bytes to
     * null, and flags both toggles. The callers run it after writing their bitmap, so these
     * switches go out in the same state.
     */
    public void applyLayerAlpha(CanvasState state) {
        ComponentModel model = state.getModel();
        if (model != null) {
            model.content().header().blur().detail(false);
            model.content().header().stroke().detail(false);
            model.content().header().stroke().blur(null);
        }

        state.getFlags().detail().mask().detail(true);
        state.getFlags().detail().value().detail(true);
    }

    public void removeAllCommonLayers() {
        CanvasState state = new CanvasState();
        // No shape, type or index is set; the action alone describes the command.
        state.setMode(LayerAction.RemoveAllCommon);

        submitState(state);
    }

    /**
     * Static bridge used by the overlay's matrix listener; a null rectangle is ignored rather than
     * forwarded.
     */
    public static final void onMatrixChanged(LayerView view, RectF rect) {
        if (rect != null) {
            view.setBackgroundRect(rect);
        }
    }

    /**
     * Submits a state built elsewhere unchanged, so the caller must have set the mode, the target,
     * the model values and their matching flags.
     */
    public final void submitLayer(CanvasState state) {
        submitState(state);
    }
}
