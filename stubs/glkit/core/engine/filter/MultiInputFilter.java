// Stand-in for the chained GPU filter library under its glkit.core name: not served.
package glkit.core.engine.filter;

import java.util.List;

import glkit.core.engine.output.TextureOutput;
import gpu.render.core.source.TextureSource;

/** gpu.render.core.filter.MultiInputFilter under this name: inputs, draw and release. */
public class MultiInputFilter extends gpu.render.core.filter.MultiInputFilter {

    /** The sources by slot (the same list as inputFilters). */
    public final List<TextureSource> inputs = inputFilters;

    public MultiInputFilter(int inputCount) {
        super(inputCount);
    }

    public void setInput(TextureOutput source, int index) {
        setInput((TextureSource) source, index);
    }

    @Override
    public void newTextureReady(int texture, TextureSource source, boolean newData) {
        draw(texture, source, newData);
    }

    public void draw(int texture, TextureOutput source, boolean newData) {
        super.render(texture, (TextureSource) source, newData);
    }

    @Override
    public void onDestroy() {
        release();
    }

    public void release() {
        super.onDestroy();
    }
}
