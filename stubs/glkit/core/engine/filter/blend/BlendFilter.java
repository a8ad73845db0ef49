// Stand-in for the chained GPU filter library under its glkit.core name: not served.
package glkit.core.engine.filter.blend;

/** Two inputs: slot 1 laid over slot 0 by its alpha. */
public class BlendFilter extends glkit.core.engine.filter.MultiInputFilter {

    public BlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return MIX_SHADER;
    }
}
