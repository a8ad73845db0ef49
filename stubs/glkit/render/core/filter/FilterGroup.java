// Stand-in for the chained GPU filter library under its glkit.render name: not served.
package glkit.render.core.filter;

import gpu.render.core.filter.ShaderPass;

/** gpu.render.core.filter.FilterGroup under this name, with its register calls. */
public class FilterGroup extends gpu.render.core.filter.FilterGroup {

    public void registerInitialFilter(ShaderPass filter) {
        addInitialFilter(filter);
    }

    public void registerFilter(ShaderPass filter) {
        addFilter(filter);
    }

    public void registerTerminalFilter(ShaderPass filter) {
        setTerminalFilter(filter);
    }
}
