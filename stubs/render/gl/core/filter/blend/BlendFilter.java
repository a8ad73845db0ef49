// Stand-in for the chained GPU filter library under its render.gl name: not served.
package render.gl.core.filter.blend;

/** Two inputs: slot 1 laid over slot 0 by its alpha. */
public class BlendFilter extends render.gl.core.filter.MultiInputFilter {

    public BlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return MIX_SHADER;
    }
}
