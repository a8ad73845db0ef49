// Stand-in for the chained GPU filter library under its lib.image.processing name: not served.
package lib.image.processing.pipeline;

import gpu.render.core.filter.ShaderPass;

/** gpu.render.core.filter.FilterGroup under this name: addFilter takes an initial filter, addNode an inner one, setOutput the terminal one. */
public class FilterGroup extends gpu.render.core.filter.FilterGroup {

    @Override
    public void addFilter(ShaderPass filter) {
        addInitialFilter(filter);
    }

    public void addNode(ShaderPass filter) {
        filters.add(filter);
    }

    public void setOutput(ShaderPass filter) {
        setTerminalFilter(filter);
    }
}
