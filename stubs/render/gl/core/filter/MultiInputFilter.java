// Stand-in for the chained GPU filter library under its render.gl name: not served.
package render.gl.core.filter;

import java.util.List;

import gpu.render.core.source.TextureSource;
import render.gl.core.output.Filter;

/** gpu.render.core.filter.MultiInputFilter under this name: filters, clearFilters, setFilter, render and release. */
public class MultiInputFilter extends gpu.render.core.filter.MultiInputFilter {

    /** The sources by slot (the same list as inputFilters). */
    public final List<TextureSource> filters = inputFilters;

    public MultiInputFilter(int inputCount) {
        super(inputCount);
    }

    public void clearFilters() {
        clearInputs();
    }

    public void setFilter(Filter source, int index) {
        setInput((TextureSource) source, index);
    }

    @Override
    public void newTextureReady(int texture, TextureSource source, boolean newData) {
        render(texture, (Filter) source, newData);
    }

    public void render(int texture, Filter source, boolean newData) {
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
