// Stand-in for the chained GPU filter library under its render.gl name: not served.
package render.gl.core.filter;

import gpu.render.core.filter.ShaderPass;

/** gpu.render.core.filter.FilterGroup under this name: register calls; addFilter adds a target, as on every filter of this name. */
public class FilterGroup extends gpu.render.core.filter.FilterGroup {

    @Override
    public void addFilter(ShaderPass target) {
        addTarget(target);
    }

    public void registerInitialFilter(ShaderPass filter) {
        addInitialFilter(filter);
    }

    public void registerFilter(ShaderPass filter) {
        filters.add(filter);
    }

    public void registerTerminalFilter(ShaderPass filter) {
        setTerminalFilter(filter);
    }
}
