// Stand-in for the chained GPU filter library under its glkit.core name: not served.
package glkit.core.engine.filter;

import gpu.render.core.filter.ShaderPass;

/** gpu.render.core.filter.FilterGroup under this name: the terminal filter is its output. */
public class FilterGroup extends gpu.render.core.filter.FilterGroup {

    public void setOutput(ShaderPass filter) {
        setTerminalFilter(filter);
    }
}
