// Stand-in for the chained GPU filter library's multi-input filter under its escaped-Devanagari name: not served.
package u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930;

import java.util.List;

import gpu.render.core.source.TextureSource;

/** gpu.render.core.filter.MultiInputFilter with this name's members: the input list, clear, set-input and render. */
public class u92eu924u935u94du930u92eu94du936_2 extends gpu.render.core.filter.MultiInputFilter {

    /** The sources by slot (the same list as inputFilters). */
    public final List<TextureSource> मुव = inputFilters;

    public u92eu924u935u94du930u92eu94du936_2(int inputCount) {
        super(inputCount);
    }

    public void मषषम() {
        clearInputs();
    }

    public void षशर्ुेतत(u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u936u930u947u94du924 source, int index) {
        setInput((TextureSource) source, index);
    }

    @Override
    public void newTextureReady(int texture, TextureSource source, boolean newData) {
        शरे्त(texture, source, newData);
    }

    public void शरे्त(int texture, u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u936u930u947u94du924 source, boolean newData) {
        super.render(texture, (TextureSource) source, newData);
    }
}
