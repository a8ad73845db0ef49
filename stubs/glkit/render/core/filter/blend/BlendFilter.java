// Stand-in for the chained GPU filter library under its glkit.render name: not served.
package glkit.render.core.filter.blend;

import gpu.render.core.source.TextureSource;

/** Two inputs: slot 1 laid over slot 0 by its alpha. */
public class BlendFilter extends gpu.render.core.filter.MultiInputFilter {

    public BlendFilter() {
        super(2);
    }

    public void setInputFilter(TextureSource source, int index) {
        setInput(source, index);
    }

    @Override
    public String getFragmentShader() {
        return MIX_SHADER;
    }
}
