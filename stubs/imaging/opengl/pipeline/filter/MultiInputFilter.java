// Stand-in for the chained GPU filter library under its imaging name: not served.
package imaging.opengl.pipeline.filter;

import java.util.List;

import gpu.render.core.source.TextureSource;
import imaging.opengl.pipeline.renderer.TextureOutput;

/** gpu.render.core.filter.MultiInputFilter under this name: filters, reset, attach, render, release and its shader key. */
public class MultiInputFilter extends gpu.render.core.filter.MultiInputFilter {

    /** The sources by slot (the same list as inputFilters). */
    public final List<TextureSource> filters = inputFilters;

    public MultiInputFilter(int inputCount) {
        super(inputCount);
    }

    public void reset() {
        clearInputs();
    }

    public void attach(TextureOutput source, int index) {
        setInput((TextureSource) source, index);
    }

    @Override
    public void newTextureReady(int texture, TextureSource source, boolean newData) {
        render(texture, (TextureOutput) source, newData);
    }

    public void render(int texture, TextureOutput source, boolean newData) {
        super.render(texture, (TextureSource) source, newData);
    }

    @Override
    public void onDestroy() {
        release();
    }

    public void release() {
        super.onDestroy();
    }

    @Override
    public String getFragmentShader() {
        return getKey();
    }

    /** The fragment shader of this pass. */
    public String getKey() {
        return super.getFragmentShader();
    }
}
