// Stand-in for the chained GPU filter library's filter group under its escaped-Devanagari name: not served.
package u92eu937u937u92e.u936u930u947u94du924.u936u930u947u94du924.u937u937u93eu92eu94du947u936u924u930;

import gpu.render.core.filter.ShaderPass;

/** gpu.render.core.filter.FilterGroup with this name's members: initial, inner and terminal filters. */
public class u937u947u935u937u936u937_2 extends gpu.render.core.filter.FilterGroup {

    public void षशर्ुेतत(ShaderPass filter) {
        addInitialFilter(filter);
    }

    public void मुव(ShaderPass filter) {
        addFilter(filter);
    }

    public void शि्ुि्मे्(ShaderPass filter) {
        setTerminalFilter(filter);
    }
}
