/*
 * Runs a node's filters as a chain of offscreen passes. Each pass draws into a target from a
 * pooled list and hands its texture to the next pass through a Dimensions cursor. init attaches
 * and binds the child filters and seeds the pool, setSize attaches every pool target and resizes
 * every child, and update forwards the frame time to each child. render runs layout, blend and
 * plain passes and keeps the final texture in resultIndex, and release frees and empties both
 * lists.
 */
package app.editor.filter.graph;

import java.util.ArrayList;

import app.editor.filter.graph.params.LayerPair;
import app.gl.filter.GlFilter;
import app.gl.filter.PlainFilter;
import app.gl.filter.SimpleFilter;
import app.render.effect.blend.node.NormalBlendNode;
import app.render.effect.shader.GlContext;
import app.render.RenderTarget;

/**
 * Runs its filters as a chain through a pool of offscreen render targets.
 */
public class SceneNode extends EmptyNode {

    public final ArrayList<GlFilter>     children       = new ArrayList<>();
    public LayerPair                     layerPair      = new LayerPair(null, null, 3, null);
    /**
     * This is the pool of offscreen targets that passes draw into, indexed by Dimensions.index. It
     * grows in steps of five.
     */
    public ArrayList<RenderTarget>       dimensions     = new ArrayList<>();
    public int                           width;
    public int                           height;
    /**
     * It defaults to false, so render passes its input straight through until the node is enabled.
     */
    public boolean                       enabled;
    public NormalBlendNode               blendNode      = new NormalBlendNode();
    public SimpleFilter                  layout         = new SimpleFilter();
    public PlainFilter                   plainFilter    = new PlainFilter();

    /**
     * It holds a texture handle, not a list index: the last pass's output, or the pass-through
     * input when the node is disabled. It is -1 before any render.
     */
    public int                           resultIndex    = -1;

    public SceneNode() {
    }

    // The *Defaults helpers fill in default arguments for the bits set in the mask.
    public static void processDefaults(SceneNode node, GlFilter filter, int[] inputs, Dimensions d,
                                       boolean asPass, int mask, Object marker) {
        // A non-null marker is refused. Otherwise bit 8 forces asPass to false, so mask 8 with
        // asPass true still advances the target index.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: process");
        }
        node.process(filter, inputs, d, (mask & 8) != 0 ? false : asPass);
    }

    public static void updateDefaults(SceneNode node, float dt, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: update");
        }
        // Bit 1 replaces dt with zero.
        node.update((mask & 1) != 0 ? 0.0F : dt);
    }

    public static void renderDefaults(SceneNode node, int[] fboInputs, int videoWidth, int videoHeight,
                                      int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: render");
        }
        // Bit 1 replaces the inputs with {-1}, and bits 2 and 4 replace the width and height with
        // -1. Mask 6 keeps the inputs but passes -1 for both sizes.
        node.render((mask & 1) != 0 ? new int[] { -1 } : fboInputs, (mask & 2) != 0 ? -1 : videoWidth,
                (mask & 4) != 0 ? -1 : videoHeight);
    }

    public void init(LayerPair layerPair, GlContext glContext) {
        // Children must be attached before they are bound. attachChildren appends without
        // checking, so a second init needs a release in between or each filter is listed twice.
        attachChildren();
        for (int i = 0; i < getChildren().size(); i++) {
            getChildren().get(i).bindShaderManager(glContext);
        }
        // The node stores a copy of layerPair, not the argument itself.
        setLayerPair(layerPair.copy());
        // The five seeded targets are not attached here; setSize attaches every target in the pool
        // at its size.
        if (getDimensions().isEmpty()) {
            for (int i = 0; i < 5; i++) {
                getDimensions().add(new RenderTarget());
            }
        }
    }

    public void update(float dt) {
        for (int i = 0; i < getChildren().size(); i++) {
            getChildren().get(i).update(dt);
        }
    }

    public void render(int[] fboInputs, int videoWidth, int videoHeight) {
        if (!isEnabled()) {
            // A disabled node outputs its first input unchanged, so fboInputs must hold at least
            // one element.
            resultIndex = fboInputs[0];
            return;
        }
        for (int i = 0; i < getDimensions().size(); i++) {
            getDimensions().get(i).clear();
        }
        // Only an empty pool gets a single attached target here, and ensureDimensions grows it
        // after the first pass.
        if (getDimensions().isEmpty()) {
            RenderTarget    renderTarget    = new RenderTarget();
            renderTarget.attach(getWidth(), getHeight());
            getDimensions().add(renderTarget);
        }
        Dimensions      d       = new Dimensions(0, -1);

        // The layout draws into target 0. The blend then reads the original input and that layout
        // texture, and draws into target 1.
        processDefaults(this, getLayout(), new int[] { fboInputs[0] }, d, false, 8, null);
        processDefaults(this, getBlendNode(), new int[] { fboInputs[0], d.getValue() }, d, false, 8, null);
        process(getPlainFilter(), new int[] { d.getValue() }, d, true);

        resultIndex = d.getValue();
    }

    public final void process(GlFilter filter, int[] inputs, Dimensions d, boolean plainPass) {
        renderInternal(true, filter, inputs, d, plainPass);
    }

    /**
     * The draw goes into the framebuffer of the target at d.index, and d.value records that target's
     * texture. The value is set before the index moves on, so the next pass reads this output.
     */
    public final void renderInternal(boolean shouldRender, GlFilter filter, int[] inputs, Dimensions d, boolean asPass) {
        // With shouldRender false nothing is drawn and d is left unchanged.
        if (shouldRender) {
            GlFilter.render$default(filter, inputs, getDimensions().get(d.getIndex()).getFramebuffer(), 0, 4, null);
            d.setValue(getDimensions().get(d.getIndex()).getTexture());
            // A pass-mode draw keeps the index, so a later pass would draw over this same target.
            if (asPass) {
                return;
            }
            d.setIndex(d.getIndex() + 1);
            ensureDimensions(d.getIndex());
        }
    }

    public void attachChildren() {
        getChildren().add(getLayout());
        getChildren().add(getBlendNode());
        getChildren().add(getPlainFilter());
    }

    public void release() {
        // Children and targets are each released before their list is cleared, so a later init can
        // rebuild both lists.
        for (int i = 0; i < getChildren().size(); i++) {
            getChildren().get(i).release();
        }
        getChildren().clear();

        for (int i = 0; i < getDimensions().size(); i++) {
            getDimensions().get(i).release();
        }
        getDimensions().clear();
    }

    public final void ensureDimensions(int index) {
        // With five targets and index 2, the check 5 < 6 is true and five more attached targets
        // are added, giving ten.
        if (getDimensions().size() < index + 4) {
            for (int i = 0; i < 5; i++) {
                RenderTarget    renderTarget    = new RenderTarget();
                renderTarget.attach(getWidth(), getHeight());
                getDimensions().add(renderTarget);
            }
        }
    }

    public ArrayList<GlFilter> getChildren() {
        return children;
    }

    public ArrayList<RenderTarget> getDimensions() {
        return dimensions;
    }

    public LayerPair getLayerPair() {
        return layerPair;
    }

    public void setLayerPair(LayerPair layerPair) {
        this.layerPair = layerPair;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
        // Each target is released before it is re-attached at the new size. Only attached children
        // are notified, so init must run first.
        for (int i = 0; i < getDimensions().size(); i++) {
            getDimensions().get(i).release();
            getDimensions().get(i).attach(width, height);
        }
        for (int i = 0; i < getChildren().size(); i++) {
            getChildren().get(i).onSizeChanged(width, height);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public NormalBlendNode getBlendNode() {
        return blendNode;
    }

    public SimpleFilter getLayout() {
        return layout;
    }

    public PlainFilter getPlainFilter() {
        return plainFilter;
    }

    public final int getResultIndex() {
        return resultIndex;
    }

    public final void setResultIndex(int resultIndex) {
        this.resultIndex = resultIndex;
    }

    /**
     * This cursor is shared by a render's passes: index is the pool slot the next pass draws into,
     * and value is the texture of the latest output.
     */
    public static final class Dimensions {
        public int      index;
        public int      value;

        public Dimensions(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public final int getIndex() {
            return index;
        }

        public final void setIndex(int index) {
            this.index = index;
        }

        public final int getValue() {
            return value;
        }

        public final void setValue(int value) {
            this.value = value;
        }

    }

}
