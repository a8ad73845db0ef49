// Stand-in for the chained GPU filter library's filter group: not served.
package gpu.render.core.filter;

import java.util.ArrayList;
import java.util.List;

import gpu.render.core.source.TextureSource;

/**
 * A chain built inside one filter: the group's input goes to each initial filter, the terminal
 * filter's output (the terminal filter has the group as its target) leaves the group to its targets.
 */
public class FilterGroup extends BaseFilter implements render.filter.FilterGroup {

    public final List<ShaderPass> initialFilters = new ArrayList<>();
    public final List<ShaderPass> filters = new ArrayList<>();
    public ShaderPass terminalFilter;

    public void addInitialFilter(ShaderPass filter) {
        initialFilters.add(filter);
    }

    /** In a group, registers a filter of its inner chain (not a target). */
    @Override
    public void addFilter(ShaderPass filter) {
        filters.add(filter);
    }

    public void setTerminalFilter(ShaderPass filter) {
        terminalFilter = filter;
    }

    @Override
    public void newTextureReady(int texture, TextureSource source, boolean newData) {
        if (source == terminalFilter) {
            setWidth(source.getWidth());
            setHeight(source.getHeight());
            deliver(texture, newData);
            return;
        }
        for (ShaderPass initial : new ArrayList<>(initialFilters)) {
            initial.newTextureReady(texture, source, newData);
        }
    }

    @Override
    public void render(int texture, TextureSource source, boolean newData) {
        newTextureReady(texture, source, newData);
    }

    @Override
    public void onDestroy() {
        for (ShaderPass filter : initialFilters) {
            filter.destroy();
        }
        for (ShaderPass filter : filters) {
            filter.destroy();
        }
        if (terminalFilter != null) {
            terminalFilter.destroy();
        }
    }
}
