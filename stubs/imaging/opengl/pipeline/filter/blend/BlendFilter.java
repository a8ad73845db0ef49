// Stand-in for the chained GPU filter library under its imaging name: not served.
package imaging.opengl.pipeline.filter.blend;

/** Two inputs: slot 1 laid over slot 0 by its alpha. */
public class BlendFilter extends imaging.opengl.pipeline.filter.MultiInputFilter {

    public BlendFilter() {
        super(2);
    }

    @Override
    public String getKey() {
        return MIX_SHADER;
    }
}
