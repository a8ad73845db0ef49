// Stand-in for the chained GPU filter library under its lib.image.processing name: not served.
package lib.image.processing.pipeline.blend;

/** Two inputs: slot 1 laid over slot 0 by its alpha. */
public class BlendNode extends gpu.render.core.filter.MultiInputFilter {

    public BlendNode() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return MIX_SHADER;
    }
}
