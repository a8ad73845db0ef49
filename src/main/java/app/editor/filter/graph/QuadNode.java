/*
 * Draws one layer's output as a positioned, tinted quad that the blend node composites. update
 * copies the fragment's output bounds, texture rectangle, colour and alpha into the layout and
 * colour filters. render then runs the layout, colour filter, blend and a final plain pass through
 * the inherited target pool, so update must run before render.
 */
package app.editor.filter.graph;

import app.gl.filter.ColorBorderFilter;
import app.render.gl.geom.util.Quad;
import app.render.gl.geom.util.Vector2;
import app.render.RenderTarget;

/**
 * Scene node that draws one layer through its layout, a colour filter and the blend node.
 */
public class QuadNode extends SceneNode {

    public ColorBorderFilter colorFilter = new ColorBorderFilter();

    public QuadNode() {
    }

    /**
     * The base children come first, so colorFilter is updated after the layout, blend and plain
     * filters, and init binds it to the GL context with the others.
     */
    @Override
    public void attachChildren() {
        super.attachChildren();
        getChildren().add(colorFilter);
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        // A node whose bounds are not visible is disabled, and render then only passes its first
        // input through.
        setEnabled(getLayerPair().getFragment().getOutput().getBounds().isVisible());

        // Bounds x and y are the quad's centre. The halves use integer division, so x = 100 with
        // width 50 gives edges at 75 and 125.
        int         outX    = getLayerPair().getFragment().getOutput().getBounds().getX();
        int         outY    = getLayerPair().getFragment().getOutput().getBounds().getY();
        int         outW    = getLayerPair().getFragment().getOutput().getBounds().getWidth();
        int         outH    = getLayerPair().getFragment().getOutput().getBounds().getHeight();
        getLayout().setQuad(new Quad(new Vector2((float) (outX - outW / 2), (float) (outY - outH / 2)),
                new Vector2((float) (outX + outW / 2), (float) (outY - outH / 2)),
                new Vector2((float) (outX - outW / 2), (float) (outY + outH / 2)),
                new Vector2((float) (outX + outW / 2), (float) (outY + outH / 2)))
                    .setSize(getWidth(),
                             getHeight()));

        int         texX    = getLayerPair().getFragment().getOutput().getTexture().getX();
        int         texY    = getLayerPair().getFragment().getOutput().getTexture().getY();
        int         texW    = getLayerPair().getFragment().getOutput().getTexture().getWidth();
        int         texH    = getLayerPair().getFragment().getOutput().getTexture().getHeight();
        getLayout().setTexCoords(getTexCoords(texX, texY, texW, texH));

        // This is set after the layout's quad and texture coordinates, so the colour filter is
        // given the layout params as they were set this frame.
        colorFilter.setTargetQuad(getLayout().getParams());
        colorFilter.setColor(getLayerPair().getFragment().getOutput().getBounds().getColor());
        colorFilter.setAlpha(getLayerPair().getFragment().getOutput().getBounds().getAlpha());

        getBlendNode().setBlendMode(getLayerPair().getFragment().getTarget().getBlendMode());
        getBlendNode().setInput(getLayerPair().getFragment().getTarget().getSource());
    }

    // Texture rectangle normalised to the node size, with the y axis flipped.
    private float[] getTexCoords(int texX, int texY, int texW, int texH) {
        // The texture rectangle is centred on texX and texY, and the halves are taken in integer
        // arithmetic before conversion to float.
        float       l       = texX - texW / 2;
        float       r       = texX + texW / 2;
        float       b       = texY - texH / 2;
        float       t       = texY + texH / 2;
        // Corners run top-left, top-right, bottom-left, bottom-right, matching the quad. With texY
        // = 50, texH = 20 and node height 100, t = 60 gives v = 0.4 for the top row, and b = 40
        // gives v = 0.6 for the bottom row.
        return new float[] { l / getWidth(), 1 - t / getHeight(), r / getWidth(), 1 - t / getHeight(), l / getWidth(), 1 - b / getHeight(), r / getWidth(), 1 - b / getHeight() };
    }

    @Override
    public void render(int[] fbos, int w, int h) {
        if (!isEnabled()) {
            setResultIndex(fbos[0]);
            return;
        }

        for (int i = 0; i < getDimensions().size(); i++) {
            getDimensions().get(i).bind();
        }
        // With no pool yet, one target of node size is added, and the first pass then grows the
        // pool through ensureDimensions.
        if (getDimensions().isEmpty()) {
            RenderTarget    renderTarget    = new RenderTarget();
            renderTarget.setSize(getWidth(), getHeight());
            getDimensions().add(renderTarget);
        }

        // Index 0 is the first target to draw into, and value -1 means no pass has produced output
        // yet.
        SceneNode.Dimensions    dims    = new SceneNode.Dimensions(0, -1);

        processDefaults(this, getLayout(), new int[] { fbos[0] }, dims, false, 8, null);
        processDefaults(this, colorFilter, new int[] { dims.getValue() }, dims, false, 8, null);

        // Blend the colour-filtered layer over the base input.
        processDefaults(this, getBlendNode(), new int[] { fbos[0], dims.getValue() }, dims, false, 8, null);

        // The plain pass draws without advancing the index, and its texture becomes the node's
        // result.
        process(getPlainFilter(), new int[] { dims.getValue() }, dims, true);

        setResultIndex(dims.getValue());
    }

}
