package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.editor.filter.graph.SceneNode;
import app.editor.filter.graph.params.LayerPair;
import app.render.RenderTarget;
import app.render.effect.shader.GlContext;

/**
 * A scene node's pass chain: each pass draws into a pool target's framebuffer and hands that
 * target's texture on, the pool keeps four targets ahead of the pass index, and a disabled node
 * passes its first input through.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlSceneNodeTest {

    @Test
    public void passesHandOnTheTargetTextureAndDisabledPassesThrough() {
        SceneNode node = new SceneNode();
        LayerPair pair = new LayerPair(null, null, 3, null);
        node.init(pair, new GlContext());
        assertNotSame(pair, node.getLayerPair());
        assertEquals(5, node.getDimensions().size());
        node.setSize(64, 48);

        node.render(new int[]{7}, 64, 48);
        assertEquals(7, node.getResultIndex());

        node.setEnabled(true);
        node.render(new int[]{7}, 64, 48);
        // Two advancing passes (layout, blend) and the final pass into the third target.
        RenderTarget last = node.getDimensions().get(2);
        assertEquals(last.getTexture(), node.getResultIndex());
        assertEquals(10, node.getDimensions().size());

        node.release();
        assertEquals(0, node.getDimensions().size());
        assertEquals(0, node.getChildren().size());
    }
}
