// Stand-in for the chained GPU filter library's filter group under its render.filter name: not served.
package render.filter;

/** A chain inside one filter (gpu.render.core.filter.FilterGroup is it). */
public interface FilterGroup extends FilterRenderer {
}
